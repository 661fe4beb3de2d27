/*
 * Holds the remote-view wrappers of a game note widget card: a header, a status area for the
 * not-bound, verify and error states, and rows for resin, home coins, commissions, transformer,
 * discounts and expeditions. The constructor builds each wrapper on the given context, stores the
 * named ones in fields, and registers every wrapper, named or not, in views by its id. Code that
 * knows only an id, such as the five unnamed expedition slots, reaches them through that map.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.HashMap;
import java.util.Map;

/**
 * The Genshin real-time note card: header, the "not bound / verify / error" state, and the data
 * rows (resin, home coins, commissions, transformer, discounts, expeditions). Every view is also
 * in views by its id, for the five expedition slots.
 */
public final class DailyNoteLayout {
    /**
     * The context every wrapper below was built on.
     */
    public final RemoteContext remoteViews;
    /**
     * Keyed by viewId and filled only in the constructor. A second put with the same id would
     * replace the earlier entry.
     */
    public final Map<Integer, RemoteView> views = new HashMap<>();
    /**
     * Wraps the card's outer parent layout; the background frame inside it is rootLayout.
     */
    public final RVRelativeLayout rootClick;
    public final RVFrameLayout rootLayout;
    public final RVTextView nicknameText;
    public final RVTextView levelText;
    public final RVTextView updateTimeText;
    public final RVImageView refreshButton;
    /**
     * The not-bound state area and its message text, next to dataLayout, which holds the data
     * rows.
     */
    public final RVLinearLayout unboundLayout;
    public final RVTextView statusText;
    public final RVLinearLayout dataLayout;
    public final RVTextView dailyTitle;
    /**
     * The resin and home coin rows each have an icon, a label, a current value, a max label, a max
     * value and a recovery text.
     */
    public final RVImageView resinIcon;
    public final RVTextView resinLabel;
    public final RVTextView currentResinText;
    public final RVTextView maxResinLabel;
    public final RVTextView maxResinText;
    public final RVTextView resinRecoveryText;
    public final RVImageView homeCoinIcon;
    public final RVTextView homeCoinLabel;
    public final RVTextView currentHomeCoinText;
    public final RVTextView maxHomeCoinLabel;
    public final RVTextView maxHomeCoinText;
    public final RVTextView homeCoinRecoveryText;
    public final RVImageView taskIcon;
    public final RVTextView taskLabel;
    public final RVTextView taskCountText;
    public final RVImageView transformerIcon;
    public final RVTextView transformerLabel;
    public final RVTextView transformerText;
    public final RVTextView discountLabel;
    public final RVTextView resinDiscountText;
    /**
     * Wraps the expedition info container; the image strip of the slots is expeditionLayout.
     */
    public final RVLinearLayout infoButton;
    public final RVImageView expeditionIcon;
    public final RVTextView expeditionLabel;
    public final RVTextView expeditionCountText;
    public final RVTextView expeditionEmpty;
    public final RVLinearLayout expeditionLayout;

    /**
     * Each put stores the wrapper in views and returns it, so the field assignment and the map
     * entry always refer to the same object.
     */
    public DailyNoteLayout(RemoteContext context) {
        remoteViews = context;
        rootClick = put(new RVRelativeLayout(context, R.id.parent_layout));
        rootLayout = put(new RVFrameLayout(context, R.id.bg_layout));
        nicknameText = put(new RVTextView(context, R.id.nickname_text));
        levelText = put(new RVTextView(context, R.id.level_text));
        updateTimeText = put(new RVTextView(context, R.id.update_time_text));
        refreshButton = put(new RVImageView(context, R.id.refresh));
        unboundLayout = put(new RVLinearLayout(context, R.id.unbound_layout));
        statusText = put(new RVTextView(context, R.id.status_text));
        dataLayout = put(new RVLinearLayout(context, R.id.data_layout));
        dailyTitle = put(new RVTextView(context, R.id.daily_title));
        resinIcon = put(new RVImageView(context, R.id.resin_icon));
        resinLabel = put(new RVTextView(context, R.id.resin_label));
        currentResinText = put(new RVTextView(context, R.id.current_resin_text));
        maxResinLabel = put(new RVTextView(context, R.id.max_resin_label));
        maxResinText = put(new RVTextView(context, R.id.max_resin_text));
        resinRecoveryText = put(new RVTextView(context, R.id.resin_recovery_text));
        homeCoinIcon = put(new RVImageView(context, R.id.home_coin_icon));
        homeCoinLabel = put(new RVTextView(context, R.id.home_coin_label));
        currentHomeCoinText = put(new RVTextView(context, R.id.current_home_coin_text));
        maxHomeCoinLabel = put(new RVTextView(context, R.id.max_home_coin_label));
        maxHomeCoinText = put(new RVTextView(context, R.id.max_home_coin_text));
        homeCoinRecoveryText = put(new RVTextView(context, R.id.home_coin_recovery_text));
        taskIcon = put(new RVImageView(context, R.id.task_icon));
        taskLabel = put(new RVTextView(context, R.id.task_label));
        taskCountText = put(new RVTextView(context, R.id.task_count_text));
        transformerIcon = put(new RVImageView(context, R.id.transformer_icon));
        transformerLabel = put(new RVTextView(context, R.id.transformer_label));
        transformerText = put(new RVTextView(context, R.id.transformer_text));
        discountLabel = put(new RVTextView(context, R.id.discount_label));
        resinDiscountText = put(new RVTextView(context, R.id.resin_discount_text));
        infoButton = put(new RVLinearLayout(context, R.id.wrap_expedition_info));
        expeditionIcon = put(new RVImageView(context, R.id.expedition_icon));
        expeditionLabel = put(new RVTextView(context, R.id.expedition_label));
        expeditionCountText = put(new RVTextView(context, R.id.expedition_count_text));
        expeditionEmpty = put(new RVTextView(context, R.id.expedition_empty));
        expeditionLayout = put(new RVLinearLayout(context, R.id.wrap_expedition_images));
        // Expedition slots 1 to 5 each have a background image, an image and a remaining-time
        // text, with ids ending in the slot number. They get no fields and are reached only
        // through views.
        put(new RVImageView(context, R.id.expedition_img_bg_1));
        put(new RVImageView(context, R.id.expedition_img_1));
        put(new RVTextView(context, R.id.expedition_remained_time_1));
        put(new RVImageView(context, R.id.expedition_img_bg_2));
        put(new RVImageView(context, R.id.expedition_img_2));
        put(new RVTextView(context, R.id.expedition_remained_time_2));
        put(new RVImageView(context, R.id.expedition_img_bg_3));
        put(new RVImageView(context, R.id.expedition_img_3));
        put(new RVTextView(context, R.id.expedition_remained_time_3));
        put(new RVImageView(context, R.id.expedition_img_bg_4));
        put(new RVImageView(context, R.id.expedition_img_4));
        put(new RVTextView(context, R.id.expedition_remained_time_4));
        put(new RVImageView(context, R.id.expedition_img_bg_5));
        put(new RVImageView(context, R.id.expedition_img_5));
        put(new RVTextView(context, R.id.expedition_remained_time_5));
    }

    /**
     * Generic in V so it returns the exact wrapper type it was given, letting each field keep its
     * RVTextView, RVImageView or layout type without a cast.
     */
    private <V extends RemoteView> V put(V view) {
        views.put(view.viewId, view);
        return view;
    }
}
