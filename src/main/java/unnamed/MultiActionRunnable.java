package unnamed;

import android.graphics.Typeface;

import androidx.lifecycle.DispatchQueue;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.search.SearchViewModel;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignViewModel;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;

/**
 * Runs a deferred action on a receiver with one argument; type picks the branch and fixes the
 * casts both fields need.
 */
public final class MultiActionRunnable implements Runnable {

    public final int type;
    public final Object receiver;
    public final Object argument;

    public MultiActionRunnable(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Fixes type to 5, so this runnable always runs the search query branch.
     */
    public MultiActionRunnable(String query, SearchViewModel viewModel) {
        this.type = 5;
        this.argument = query;
        this.receiver = viewModel;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AppWidgetCenter.runStringTask((AppWidgetCenter) this.receiver, (String) this.argument);
                return;
            case 1:
                {
                    ListenerDispatcher dispatcher = (ListenerDispatcher) this.receiver;
                    String comment = (String) this.argument;
                    // An exception from the listener goes to the dispatcher's error path instead
                    // of escaping run.
                    try {
                        dispatcher.listener.onComment(comment);
                    } catch (Exception e) {
                        dispatcher.onError(e);
                    }
                    return;
                }
            case 2:
                DispatchQueue.Ͱ((DispatchQueue) this.receiver, (Runnable) this.argument);
                return;
            case 3:
                MihoyoLoginActivity.runWithText((MihoyoLoginActivity) this.receiver, (String) this.argument);
                return;
            case 4:
                ((TypefaceLoader.Callback) this.receiver).onTypeface((Typeface) this.argument);
                return;
            case 5:
                SearchViewModel.runWithQuery((String) this.argument, (SearchViewModel) this.receiver);
                return;
            // Any type other than 0 to 5 is taken as a design data update, so receiver and
            // argument must match those casts.
            default:
                WidgetDesignActivity.applyDesignData((WidgetDesignActivity) this.receiver,
                        (CommDesignViewModel.Data) this.argument);
                return;
        }
    }
}
