package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** RxJava's IO scheduler under the names its callers use; intervalScheduler is the computation one. */
public final class IoScheduler {
    public static final Scheduler INSTANCE = Schedulers.io();
    public static final Scheduler IO = INSTANCE;
    public static final Scheduler io = INSTANCE;
    public static final Scheduler instance = INSTANCE;
    public static final Scheduler scheduler = INSTANCE;
    public static final Scheduler intervalScheduler = Schedulers.computation();

    private IoScheduler() {
    }
}
