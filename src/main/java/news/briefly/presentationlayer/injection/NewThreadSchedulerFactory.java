/*
 * Supplies the Scheduler from SchedulerModule.newThreadScheduler, querying the module on each
 * get() and throwing if it returns null.
 */
package news.briefly.presentationlayer.injection;

import dagger.internal.Factory;
import rx.Scheduler;

import static dagger.internal.Preconditions.checkNotNull;

public final class NewThreadSchedulerFactory implements Factory<Scheduler> {
    private final SchedulerModule module;

    public NewThreadSchedulerFactory(SchedulerModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Scheduler get() {
        return provideInstance();
    }

    public Scheduler provideInstance() {
        // The module returns Schedulers.newThread(), whose workers each start a new thread rather
        // than drawing from a pool.
        return checkNotNull(module.newThreadScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Scheduler> create(SchedulerModule module) {
        return new NewThreadSchedulerFactory(module);
    }
}
