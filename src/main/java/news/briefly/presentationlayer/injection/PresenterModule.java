/*
 * Creates the app's request and use-case objects, each from one or more repositories plus the
 * ioScheduler and mainScheduler RxJava Schedulers. Each method is package-private and stateless:
 * it forwards its arguments to a constructor and returns a new object, and factories in this
 * package such as ProvideHomeObserverFactory call it from their get(). One object depends on
 * another made here: newHomeRouter takes a SeriesPostsUseCase, the type newHomeScreenPresenter
 * returns, so that one has to be available first.
 */
package news.briefly.presentationlayer.injection;

import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.datalayer.repository.CommentRepository;
import news.briefly.datalayer.repository.MediaRepository;
import news.briefly.datalayer.repository.SessionRepository;
import news.briefly.datalayer.repository.StatisticRepository;
import news.briefly.business.presenter.ContentRequest;
import news.briefly.business.presenter.LikeRequest;
import news.briefly.business.presenter.StatisticRequest;
import news.briefly.business.presenter.UserPropertyRequest;
import news.briefly.business.presenter.VideoRequest;
import news.briefly.business.presenter.search.AuthorizationCallRequest;
import news.briefly.business.presenter.search.AuthorizationRequest;
import news.briefly.business.presenter.reader.BookmarkAddRequest;
import news.briefly.business.presenter.reader.BookmarkListRequest;
import news.briefly.business.presenter.reader.BookmarkRemoveRequest;
import news.briefly.business.presenter.sync.PortalRequest;
import news.briefly.business.presenter.feed.CommentUseCase;
import news.briefly.business.presenter.feed.PostByIdUseCase;
import news.briefly.business.presenter.home.CategoryEntityUseCase;
import news.briefly.business.presenter.home.CategoryPostsUseCase;
import news.briefly.business.presenter.home.DisabledUseCase;
import news.briefly.business.presenter.home.PartialIdUseCase;
import news.briefly.business.presenter.home.PostCategoryUseCase;
import news.briefly.business.presenter.home.PostIdUseCase;
import news.briefly.business.presenter.home.SeriesCategoryUseCase;
import news.briefly.business.presenter.home.SeriesPostsUseCase;
import news.briefly.business.presenter.home.SimpleUseCase;
import news.briefly.business.presenter.settings.AuthorizedUserRequest;
import news.briefly.business.presenter.settings.TokenUserRequest;
import news.briefly.business.presenter.settings.UserRequest;
import news.briefly.business.model.AuthorizationRepository;
import news.briefly.business.model.CategoryPostRepository;
import news.briefly.business.model.CategoryRepository;
import news.briefly.business.model.ConfigRepository;
import news.briefly.business.model.DeletedPostRepository;
import news.briefly.business.model.PostQueryRepository;
import news.briefly.business.model.PostRepository;
import news.briefly.business.model.SeriesRepository;
import news.briefly.business.model.UserPropertyRepository;
import news.briefly.business.model.UserRepository;
import news.briefly.presentationlayer.additional.PostAlarmScheduler;
import rx.Scheduler;

/**
 * Both schedulers have the type rx.Scheduler, so swapping ioScheduler and mainScheduler in any
 * call here still compiles; check each constructor's own argument order, which is not the same
 * across methods.
 */
public class PresenterModule {

    /**
     * AuthorizationRequest and the next method's AuthorizationCallRequest take identical
     * arguments, each a repository followed by the two schedulers.
     */
    AuthorizationRequest newSearchPresenter(AuthorizationRepository authorizationRepository, Scheduler ioScheduler, Scheduler mainScheduler) {
        return new AuthorizationRequest(authorizationRepository, ioScheduler, mainScheduler);
    }

    AuthorizationCallRequest newSearchView(AuthorizationRepository authorizationRepository, Scheduler ioScheduler, Scheduler mainScheduler) {
        return new AuthorizationCallRequest(authorizationRepository, ioScheduler, mainScheduler);
    }

    PartialIdUseCase newHomePresenter(DeletedPostRepository deletedPostRepository, Scheduler ioScheduler, Scheduler mainScheduler) {
        return new PartialIdUseCase(deletedPostRepository, ioScheduler, mainScheduler);
    }

    /**
     * Beyond the usual repository and schedulers, SeriesCategoryUseCase receives a ready
     * SeriesPostsUseCase as its last constructor argument.
     */
    SeriesCategoryUseCase newHomeRouter(PostQueryRepository postQueryRepository, Scheduler ioScheduler, Scheduler mainScheduler, SeriesPostsUseCase seriesPostsUseCase) {
        return new SeriesCategoryUseCase(postQueryRepository, ioScheduler, mainScheduler, seriesPostsUseCase);
    }

    CategoryPostsUseCase newHomeFeedPresenter(CategoryPostRepository categoryPostRepository, Scheduler ioScheduler, Scheduler mainScheduler) {
        return new CategoryPostsUseCase(categoryPostRepository, ioScheduler, mainScheduler);
    }

    /**
     * The three bookmark requests here each take a PostRepository from the business model package
     * and the two schedulers in the same order.
     */
    BookmarkListRequest newReaderPresenter(PostRepository postRepository, Scheduler ioScheduler, Scheduler mainScheduler) {
        return new BookmarkListRequest(postRepository, ioScheduler, mainScheduler);
    }

    BookmarkAddRequest newReaderView(PostRepository postRepository, Scheduler ioScheduler, Scheduler mainScheduler) {
        return new BookmarkAddRequest(postRepository, ioScheduler, mainScheduler);
    }

    BookmarkRemoveRequest newReaderRouter(PostRepository postRepository, Scheduler ioScheduler, Scheduler mainScheduler) {
        return new BookmarkRemoveRequest(postRepository, ioScheduler, mainScheduler);
    }

    /**
     * PostIdUseCase, PostCategoryUseCase, CategoryEntityUseCase and SimpleUseCase all draw on
     * PostQueryRepository; only SimpleUseCase takes it after the schedulers.
     */
    PostIdUseCase newHomeInteractor(PostQueryRepository postQueryRepository, Scheduler ioScheduler, Scheduler mainScheduler) {
        return new PostIdUseCase(postQueryRepository, ioScheduler, mainScheduler);
    }

    PostCategoryUseCase newHomeController(PostQueryRepository postQueryRepository, Scheduler ioScheduler, Scheduler mainScheduler) {
        return new PostCategoryUseCase(postQueryRepository, ioScheduler, mainScheduler);
    }

    /**
     * PostByIdUseCase, CommentUseCase, VideoRequest, StatisticRequest and LikeRequest take
     * repositories from the datalayer package directly, while most of the rest here take
     * business.model types.
     */
    PostByIdUseCase newFeedPresenter(CommentRepository commentRepository, Scheduler ioScheduler, Scheduler mainScheduler) {
        return new PostByIdUseCase(commentRepository, ioScheduler, mainScheduler);
    }

    CommentUseCase newFeedView(CommentRepository commentRepository, Scheduler ioScheduler, Scheduler mainScheduler) {
        return new CommentUseCase(commentRepository, ioScheduler, mainScheduler);
    }

    /**
     * AuthorizedUserRequest takes the authorization repository second, right after the user
     * repository.
     */
    AuthorizedUserRequest newSettingsPresenter(UserRepository userRepository, AuthorizationRepository authorizationRepository, Scheduler ioScheduler, Scheduler mainScheduler) {
        return new AuthorizedUserRequest(userRepository, authorizationRepository, ioScheduler, mainScheduler);
    }

    /**
     * TokenUserRequest expects the authorization repository last, after both schedulers, so the
     * arguments are reordered from this method's parameter list.
     */
    TokenUserRequest newSettingsView(UserRepository userRepository, AuthorizationRepository authorizationRepository, Scheduler ioScheduler, Scheduler mainScheduler) {
        return new TokenUserRequest(userRepository, ioScheduler, mainScheduler, authorizationRepository);
    }

    UserRequest newSettingsRouter(UserRepository userRepository, Scheduler ioScheduler, Scheduler mainScheduler) {
        return new UserRequest(userRepository, ioScheduler, mainScheduler);
    }

    /**
     * StatisticRequest wants the schedulers first and the repository last, the reverse of this
     * method's parameters.
     */
    StatisticRequest newSyncPresenter(StatisticRepository statisticRepository, Scheduler ioScheduler, Scheduler mainScheduler) {
        return new StatisticRequest(ioScheduler, mainScheduler, statisticRepository);
    }

    VideoRequest newViewPresenter(MediaRepository mediaRepository, Scheduler ioScheduler, Scheduler mainScheduler) {
        return new VideoRequest(mediaRepository, ioScheduler, mainScheduler);
    }

    SimpleUseCase newHomeNavigator(PostQueryRepository postQueryRepository, Scheduler ioScheduler, Scheduler mainScheduler) {
        // SimpleUseCase, like StatisticRequest and ContentRequest, takes both schedulers before
        // its repository.
        return new SimpleUseCase(ioScheduler, mainScheduler, postQueryRepository);
    }

    ContentRequest newSessionPresenter(ConfigRepository configRepository, Scheduler ioScheduler, Scheduler mainScheduler) {
        return new ContentRequest(ioScheduler, mainScheduler, configRepository);
    }

    LikeRequest newContentPresenter(SessionRepository sessionRepository, Scheduler ioScheduler, Scheduler mainScheduler) {
        return new LikeRequest(sessionRepository, ioScheduler, mainScheduler);
    }

    PortalRequest newSyncTask(CategoryRepository categoryRepository, Scheduler ioScheduler, Scheduler mainScheduler) {
        return new PortalRequest(categoryRepository, ioScheduler, mainScheduler);
    }

    /**
     * UserPropertyRequest gets the business.model UserPropertyRepository, the type
     * ProvideDigestFactory produces from the data-layer class of the same name.
     */
    UserPropertyRequest newDigestPresenter(UserPropertyRepository userPropertyRepository, Scheduler ioScheduler, Scheduler mainScheduler) {
        return new UserPropertyRequest(userPropertyRepository, ioScheduler, mainScheduler);
    }

    /**
     * Parameters match the SeriesPostsUseCase constructor one to one: schedulers, then category,
     * series and post query repositories, then the PostAlarmScheduler.
     * ProvideHomeScreenPresenterFactory passes its providers' values in this order.
     */
    SeriesPostsUseCase newHomeScreenPresenter(Scheduler ioScheduler, Scheduler mainScheduler, CategoryRepository topicProvider, SeriesRepository storylineProvider, PostQueryRepository articleProvider, PostAlarmScheduler additionalProvider) {
        return new SeriesPostsUseCase(ioScheduler, mainScheduler, topicProvider, storylineProvider, articleProvider, additionalProvider);
    }

    /**
     * DisabledUseCase takes the schedulers first, then the series repository, preferences and
     * PostAlarmScheduler, so the series repository moves from first parameter to third argument.
     */
    DisabledUseCase newSyncHomePresenter(SeriesRepository seriesRepository, Scheduler ioScheduler, Scheduler mainScheduler, AppPreferences preferences, PostAlarmScheduler additionalProvider) {
        return new DisabledUseCase(ioScheduler, mainScheduler, seriesRepository, preferences, additionalProvider);
    }

    /**
     * Called from ProvideHomeObserverFactory.get() with the repository its articleProvider
     * supplies.
     */
    CategoryEntityUseCase newHomeObserver(PostQueryRepository postQueryRepository, Scheduler ioScheduler, Scheduler mainScheduler) {
        return new CategoryEntityUseCase(postQueryRepository, ioScheduler, mainScheduler);
    }
}
