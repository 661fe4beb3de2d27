package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;

import java.util.HashMap;
import java.util.Map;

/**
 * The result of the shortcut picker, by kind: 0 stores the picked shortcut as the launch row's
 * command ("appShortcut://pkg/id") with its label as the display name.
 */
public final class ShortcutPickListener implements PageInfo.ResultListener {
    public final Object target;
    public final int kind;

    public ShortcutPickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResult(Integer resultCode, Intent data) {
        // Only kind 0 is handled; for any other kind the result is dropped.
        switch (kind) {
            case 0: {
                AbsCommLaunchFeature feature = (AbsCommLaunchFeature) target;
                // A cancelled pick, or no data, leaves the row's command unchanged.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Map<String, String> map = new HashMap<>();
                    map.put(feature.getStyleKey(), "appShortcut://" + data.getStringExtra("pkg") + "/" + data.getStringExtra("shortcut_id"));
                    // The label goes under the style key plus "_ext"; one notifyStyle sends both
                    // entries together.
                    map.put(feature.getStyleKey() + "_ext", data.getStringExtra("name"));
                    feature.notifyStyle(map);
                }
                break;
            }
        }
    }
}
