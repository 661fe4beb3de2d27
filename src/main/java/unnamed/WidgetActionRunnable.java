package unnamed;

import android.content.Context;

import com.jalnezo.comm.widget.global.extend.PictureSelectorUCropEngine;
import com.jalnezo.comm.widget.global.feature.CommTemplateHeadPicture0Feature;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.interesting.MuYuWidget;
import com.jalnezo.widget.picture.feature.NewImageFeature;
import com.dalsatec.core.widget.FixTextClock;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs one of several deferred actions chosen by type; target must be the class that type casts it
 * to, or run throws ClassCastException.
 */
public final class WidgetActionRunnable implements Runnable {

    public final int type;
    public final Object target;

    public WidgetActionRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any type other than 0 to 5 falls to the default branch and treats target as a Context.
        switch (this.type) {
            case 0:
                AppWidgetCenter.runCenterTask((AppWidgetCenter) this.target);
                return;
            case 1:
                {
                    ListenerDispatcher dispatcher = (ListenerDispatcher) this.target;
                    // An exception from the listener goes to the dispatcher's error path instead
                    // of escaping run.
                    try {
                        dispatcher.listener.onOpen();
                    } catch (Exception e) {
                        dispatcher.onError(e);
                    }
                    return;
                }
            case 2:
                {
                    CommTemplateHeadPicture0Feature feature = (CommTemplateHeadPicture0Feature) this.target;
                    UCrop.Options options = new UCrop.Options();
                    // A 1:1 aspect ratio with dragging disabled gives a square crop.
                    options.withAspectRatio(1.0F, 1.0F);
                    options.isDragCropImages(false);
                    // The cropped result is saved to a new file name in the feature's picture
                    // directory, so each pick writes a separate file.
                    feature.basePictureSelectorModel().setCropEngine(new PictureSelectorUCropEngine(options))
                            .forResult(new ImageResultListener(feature.getContext(), 250,
                                    new File(feature.getPictureDir(), FileNameHelper.newFileName()),
                                    new FeatureImageCallback(feature)));
                    return;
                }
            case 3:
                {
                    FixTextClock clock = (FixTextClock) this.target;
                    // The observer may never have been registered, so a null check comes before
                    // unregistering.
                    if (clock.contentObserver != null) {
                        clock.getContext().getContentResolver().unregisterContentObserver(clock.contentObserver);
                    }
                    return;
                }
            case 4:
                MuYuWidget.runPosted((MuYuWidget) this.target);
                return;
            case 5:
                NewImageFeature.runPosted((NewImageFeature) this.target);
                return;
            default:
                {
                    Context context = (Context) this.target;
                    // Each call builds a fresh single-thread executor with no core threads; its
                    // thread ends once idle.
                    new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())
                            .execute(new ContextTask(context, 5));
                    return;
                }
        }
    }
}
