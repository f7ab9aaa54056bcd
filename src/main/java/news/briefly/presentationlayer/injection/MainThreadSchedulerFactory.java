/*
 * Supplies the Android main-thread Scheduler from SchedulerModule.mainThreadScheduler, querying
 * the module on each get() and rejecting null.
 */
package news.briefly.presentationlayer.injection;

import dagger.internal.Factory;
import rx.Scheduler;

import static dagger.internal.Preconditions.checkNotNull;

public final class MainThreadSchedulerFactory implements Factory<Scheduler> {
    private final SchedulerModule module;

    public MainThreadSchedulerFactory(SchedulerModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Scheduler get() {
        return provideInstance();
    }

    public Scheduler provideInstance() {
        // The module returns AndroidSchedulers.mainThread(), so work observed on this scheduler
        // runs on the UI thread and must not block.
        return checkNotNull(module.mainThreadScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Scheduler> create(SchedulerModule module) {
        return new MainThreadSchedulerFactory(module);
    }
}
