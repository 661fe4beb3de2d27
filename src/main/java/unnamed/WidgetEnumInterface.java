package unnamed;

import com.example.raccoon.dialogwidget.app.config.WidgetGroupEnum;
import com.jalnezo.comm.widget.sdk.SDKWidget;

/**
 * One widget of the catalogue: its class, its discover group and how many grid columns its preview
 * takes in the discover list.
 */
public interface WidgetEnumInterface {
    Class<? extends SDKWidget> getWidgetClass();

    WidgetGroupEnum getGroup();

    /**
     * Counted in columns of the discover grid, not in launcher cells.
     */
    int getDiscoverSpanSize();
}
