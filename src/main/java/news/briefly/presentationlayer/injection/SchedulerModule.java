/*
 * Returns the RxJava schedulers for the Android main thread, the shared io pool, and one new
 * thread per worker.
 */
package news.briefly.presentationlayer.injection;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Provides RxScheduler
 */
public class SchedulerModule {

    Scheduler mainThreadScheduler() {

        return AndroidSchedulers.mainThread();
    }

    Scheduler ioScheduler() {

        return Schedulers.io();
    }

    Scheduler newThreadScheduler() {

        return Schedulers.newThread();
    }

}
