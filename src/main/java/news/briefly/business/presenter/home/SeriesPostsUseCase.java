/*
 * Builds the chain that turns the current series into a scheduled push for its first post. Each
 * series from SeriesRepository is expanded into its posts, or an empty list for a null series. The
 * list is cut to its first post or null, given a category slug by PostSlugMapper using
 * categoryRepository, and handed to presentPost, which schedules a push through
 * PostAlarmScheduler. The package-level helper classes reach categoryRepository and the static
 * methods here directly, so those members are not private.
 */
package news.briefly.business.presenter.home;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import news.briefly.business.model.CategoryRepository;
import news.briefly.business.model.PostQueryRepository;
import news.briefly.business.model.SeriesRepository;
import news.briefly.domain.callbacks.UseCase;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.entity.SeriesEntity;
import news.briefly.presentationlayer.additional.PostAlarmScheduler;

import rx.Observable;
import rx.Scheduler;

public class SeriesPostsUseCase extends UseCase {


    /**
     * Package-private so PostSlugMapper can read it when it fetches the category tree.
     */
    final CategoryRepository categoryRepository;

    private final SeriesRepository seriesRepository;

    private final PostQueryRepository postRepository;


    private final PostAlarmScheduler additionalRepository;


    public SeriesPostsUseCase(@NonNull Scheduler subscribeScheduler, @NonNull Scheduler observeScheduler,
                              CategoryRepository categoryRepository, SeriesRepository seriesRepository,
                              PostQueryRepository postRepository, PostAlarmScheduler additionalRepository) {
        super(subscribeScheduler, observeScheduler);
        this.categoryRepository = categoryRepository;
        this.seriesRepository = seriesRepository;
        this.postRepository = postRepository;
        this.additionalRepository = additionalRepository;
    }

    @Override
    protected Observable buildObservable() {
        return seriesRepository.getSeries()
                .flatMap(new rx.functions.Func1<SeriesEntity, Observable<List<PostEntity>>>() {
                    @Override
                    public Observable<List<PostEntity>> call(SeriesEntity series) {
                        // A null series becomes an empty list instead of a repository call, which
                        // firstPost then turns into null.
                        if(series==null)
                        return Observable.just(new ArrayList<>());
                        else return postRepository.getPostsBySeries(series);
                    }
                })
                .map(FirstPostFunction.getInstance())
                .flatMap(new PostSlugMapper(this))
                .map(PresentPostFunction.of(this));
    }


    /**
     * Takes index 0 only: a list of three posts yields the first one, and an empty list yields
     * null rather than an exception.
     */
    static PostEntity firstPost(List posts) {
        return posts.isEmpty() ? null : (PostEntity) posts.get(0);
    }

    /**
     * A null post skips scheduling and passes through as null, and a non-null post is returned
     * unchanged after its push is scheduled.
     */
    private PostEntity presentPost(PostEntity post) {
        if (post != null) {
            this.additionalRepository.schedulePostPush(post);
        }
        return post;
    }

    // Gives PresentPostFunction access to the private presentPost
    static PostEntity callPresentPost(SeriesPostsUseCase useCase, PostEntity post) {
        return useCase.presentPost(post);
    }
}
