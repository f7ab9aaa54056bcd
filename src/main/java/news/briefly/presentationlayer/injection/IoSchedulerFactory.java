/*
 * Supplies the Scheduler returned by SchedulerModule.ioScheduler, asking the module again on every
 * get() and rejecting a null result.
 */
package news.briefly.presentationlayer.injection;

import dagger.internal.Factory;
import rx.Scheduler;

import static dagger.internal.Preconditions.checkNotNull;

public final class IoSchedulerFactory implements Factory<Scheduler> {
    private final SchedulerModule module;

    public IoSchedulerFactory(SchedulerModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Scheduler get() {
        return provideInstance();
    }

    public Scheduler provideInstance() {
        // SchedulerModule returns Schedulers.io(), RxJava's shared pool, so repeated calls reuse
        // it rather than build a new scheduler.
        return checkNotNull(module.ioScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Scheduler> create(SchedulerModule module) {
        return new IoSchedulerFactory(module);
    }
}
