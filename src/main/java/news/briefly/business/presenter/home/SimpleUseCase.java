package news.briefly.business.presenter.home;

import android.support.annotation.NonNull;

import news.briefly.business.model.PostQueryRepository;
import news.briefly.domain.callbacks.UseCase;

import rx.b_2;
import rx.e_2;

/**
 * It needs no setup, and every build calls getLatestPostId on the repository again.
 */
public class SimpleUseCase extends UseCase {


    PostQueryRepository repository;


    public SimpleUseCase(@NonNull e_2 subscribeScheduler,
                         @NonNull e_2 observeScheduler, PostQueryRepository repository) {
        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
    }


    @Override
    protected b_2 buildObservable() {
        return this.repository.getLatestPostId();
    }


}
