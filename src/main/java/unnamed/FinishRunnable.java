/*
 * Runnable that, when run, calls finish() on field a of the wrapped d instance.
 */
package unnamed;

import com.alipay.sdk.m.x.d;

public final class FinishRunnable implements Runnable {

    public final d wrapper;
    
    public FinishRunnable(d wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {
        wrapper.a.finish();
    }
}
