package com.example.raccoon.dialogwidget.app.activity.main;

/** A tab that scrolls back to its top when its tab is selected again. */
public interface IBackTop {
    /**
     * MainFavoriteFragment implements this by smooth-scrolling its list to position 0.
     */
    void onBackTop();
}
