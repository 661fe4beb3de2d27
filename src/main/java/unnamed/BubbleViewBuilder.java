package unnamed;

import android.util.TypedValue;
import android.view.Gravity;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

/**
 * The avatar-and-text widget layouts: type 1 is the chat bubble (avatar chat_img, text
 * chat_content in a bubble), any other type the block (avatar head_img, text title_tv on a
 * rounded block). The avatar is the style's "head" picture, the background follows the style with
 * the given default corner radius, and the text takes the style's colour, size and weight.
 */
public class BubbleViewBuilder extends RemoteContext {
    public static final int TYPE_BLOCK = 0;
    public static final int TYPE_BUBBLE = 1;

    public final RVRelativeLayout container;
    public final RVImageView imageView;
    public final RVImageView bgView;
    public final RVTextView textView;

    public BubbleViewBuilder(WidgetRenderParams res) {
        // The short form builds the block layout with the default radius.
        this(res, DarkModeUtils.DEFAULT_RADIUS, TYPE_BLOCK);
    }

    public BubbleViewBuilder(WidgetRenderParams res, int defRadius, int type) {
        super(res, type == TYPE_BUBBLE ? R.layout.comm_remoteviews_bubble : R.layout.comm_remoteviews_block);
        boolean bubble = type == TYPE_BUBBLE;
        container = new RVRelativeLayout(this, R.id.parent_layout);
        imageView = new RVImageView(this, bubble ? R.id.chat_img : R.id.head_img);
        bgView = new RVImageView(this, R.id.bg_img);
        textView = new RVTextView(this, bubble ? R.id.chat_content : R.id.title_tv);
        // A radius the style already has wins. defRadius fills only a missing one and is written
        // into res.style, so later readers of the style see it too.
        if (!res.style.has("bg_radius")) {
            res.style.put("bg_radius", defRadius);
        }
        // This must come after the default radius is stored, so the background picks it up.
        bgView.setBackground(res);
        setHeadImg(imageView.viewId, res.style.get("", String.class, "head"), R.drawable.ic_launcher_circle_full);
        // The avatar's size within its box, whether it shows, and where the content sits.
        int box = bubble ? 50 : 48;
        // head_size is capped at the box, which is 50 for the bubble and 48 for the block. The
        // rest becomes equal padding: box 48 with head 40 gives 4 dp per side.
        int head = Math.min(box, res.style.get(box, int.class, "head_size"));
        imageView.setPadding(DefaultWriter.toPx(res.density, (box - head) / 2));
        imageView.setVisibility(res.style.get(true, boolean.class, "head_show"));
        // Horizontal and vertical gravity are stored apart and OR-ed together, with defaults LEFT
        // and CENTER_VERTICAL.
        container.setGravity(res.style.get(Gravity.LEFT, int.class, "layout_gravity")
                | res.style.get(Gravity.CENTER_VERTICAL, int.class, "layout_gravity_ver"));
        container.setPadding(DefaultWriter.toPx(res.density, res.style.get(4, int.class, "wgt_padding")));
        textView.setTextColor(res.textColor);
        // The size is in sp, 14 by default.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, res.style.get(14, int.class, "font_size"));
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    /** The text in the style's weight ("font_bold"). */
    public void updateTextStyle(CharSequence text) {
        // The text is regular unless the style sets font_bold.
        textView.setText(text, res.style.get(false, boolean.class, "font_bold"));
    }
}
