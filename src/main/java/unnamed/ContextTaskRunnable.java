package unnamed;

import com.jalnezo.comm.widget.global.feature.CommVideoFeature;

/** Runs once a permission is granted; kind picks what runs on target. Kind 1: the video row's gallery. */
public final class ContextTaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ContextTaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 1 acts, and its target must be a CommVideoFeature; any other kind does
        // nothing.
        switch (kind) {
            case 1: {
                ((CommVideoFeature) target).pickVideo();
                return;
            }
        }
    }
}
