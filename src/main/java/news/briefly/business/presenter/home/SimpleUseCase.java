/*
 * Exposes the repository's clearCachedPosts Observable as a use case, so clearing the post cache
 * runs on the use case's schedulers and can be cancelled through unsubscribe.
 */
package news.briefly.business.presenter.home;

import android.support.annotation.NonNull;

import news.briefly.business.model.PostQueryRepository;
import news.briefly.domain.callbacks.UseCase;

import rx.Observable;
import rx.Scheduler;

/**
 * It needs no setup, and every build calls clearCachedPosts on the repository again.
 */
public class SimpleUseCase extends UseCase {


    /**
     * Package-private and not final, so code in this package can replace the repository after
     * construction.
     */
    PostQueryRepository repository;


    public SimpleUseCase(@NonNull Scheduler subscribeScheduler,
                         @NonNull Scheduler observeScheduler, PostQueryRepository repository) {
        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
    }


    @Override
    protected Observable buildObservable() {
        return this.repository.clearCachedPosts();
    }


}
