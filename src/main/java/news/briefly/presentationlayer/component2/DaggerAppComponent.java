package news.briefly.presentationlayer.component2;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import news.briefly.App;
import news.briefly.AppMembersInjector;
import news.briefly.business.model.AuthorizationRepository;
import news.briefly.business.model.CategoryPostRepository;
import news.briefly.business.model.DeletedPostRepository;
import news.briefly.business.model.PostQueryRepository;
import news.briefly.business.model.UserRepository;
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
import news.briefly.datalayer.network.AccountCommentApi;
import news.briefly.datalayer.network.ApiParams;
import news.briefly.datalayer.network.MediaApi;
import news.briefly.datalayer.network.PostApi;
import news.briefly.datalayer.network.PushApi;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.datalayer.prefs.RepositoryCache;
import news.briefly.datalayer.prefs.RepositoryCacheFactory;
import news.briefly.datalayer.repository.AuthorizationRepositoryFactory;
import news.briefly.datalayer.repository.AuthorizationRepositoryImpl;
import news.briefly.datalayer.repository.BookmarkRepository;
import news.briefly.datalayer.repository.BookmarkRepositoryFactory;
import news.briefly.datalayer.repository.PostRepositoryImpl;
import news.briefly.datalayer.repository.PostRepositoryFactory;
import news.briefly.datalayer.repository.PostDeleteRepositoryImpl;
import news.briefly.datalayer.repository.PostDeleteRepositoryFactory;
import news.briefly.datalayer.repository.SeriesRepositoryImpl;
import news.briefly.datalayer.repository.SeriesRepositoryFactory;
import news.briefly.datalayer.repository.StatisticRepository;
import news.briefly.datalayer.repository.StatisticRepositoryFactory;
import news.briefly.datalayer.repository.UserRepositoryFactory;
import news.briefly.datalayer.repository.UserPropertyRepository;
import news.briefly.datalayer.repository.UserPropertyRepositoryFactory;
import news.briefly.datalayer.repository.CategoryRepository;
import news.briefly.datalayer.repository.CategoryRepositoryFactory;
import news.briefly.datalayer.repository.CommentRepository;
import news.briefly.datalayer.repository.CommentRepositoryFactory;
import news.briefly.datalayer.repository.ConfigRepository;
import news.briefly.datalayer.repository.ConfigRepositoryFactory;
import news.briefly.datalayer.repository.SessionRepository;
import news.briefly.datalayer.repository.SessionRepositoryFactory;
import news.briefly.datalayer.repository.MediaRepository;
import news.briefly.datalayer.repository.MediaRepositoryFactory;
import news.briefly.datalayer.repository.PostRepository;
import news.briefly.datalayer.repository.CategoryRepositoryFactory2;
import news.briefly.datalayer.authorization.AuthorizationSourceFactory;
import news.briefly.datalayer.authorization.AuthorizationSourceFactoryProvider;
import news.briefly.datalayer.category.CategoryLoaderFactory;
import news.briefly.datalayer.category.CategoryLoaderFactoryProvider;
import news.briefly.datalayer.repository.source.comment.list.CommentListLoader;
import news.briefly.datalayer.repository.source.comment.list.CommentListLoaderProvider;
import news.briefly.datalayer.repository.source.comment.post.CommentPoster;
import news.briefly.datalayer.repository.source.comment.post.CommentPosterProvider;
import news.briefly.datalayer.repository.source.config.ConfigLoader;
import news.briefly.datalayer.repository.source.config.ConfigLoaderProvider;
import news.briefly.datalayer.repository.source.login.LoginComponentFactory;
import news.briefly.datalayer.repository.source.login.LoginComponentFactoryProvider;
import news.briefly.datalayer.remote.post.ids.PostIdSourceProvider;
import news.briefly.datalayer.remote.post.ids.PostIdSourceProviderFactory;
import news.briefly.datalayer.remote.post.repository.PostRepositories;
import news.briefly.datalayer.remote.post.repository.PostRepositoriesFactory;
import news.briefly.datalayer.remote.post.store.PostStore;
import news.briefly.datalayer.remote.post.store.PostStoreFactory;
import news.briefly.datalayer.remote.series.SeriesRepositories;
import news.briefly.datalayer.remote.series.SeriesRepositoriesFactory;
import news.briefly.datalayer.statistic.StatisticFactory;
import news.briefly.datalayer.statistic.StatisticFactoryProvider;
import news.briefly.datalayer.entity.mapper.AuthorizationEntityMapper;
import news.briefly.datalayer.entity.mapper.AuthorizationEntityMapper_Factory;
import news.briefly.datalayer.entity.mapper.BookmarkEntityMapper;
import news.briefly.datalayer.entity.mapper.BookmarkEntityMapper_Factory;
import news.briefly.datalayer.entity.mapper.LoginFbMapper;
import news.briefly.datalayer.entity.mapper.LoginFbMapper_Factory;
import news.briefly.datalayer.entity.mapper.LoginUserMapper;
import news.briefly.datalayer.entity.mapper.LoginUserMapper_Factory;
import news.briefly.presentationlayer.additional.DeviceInfo;
import news.briefly.presentationlayer.additional.DeviceInfoFactory;
import news.briefly.presentationlayer.additional.PostAlarmScheduler;
import news.briefly.presentationlayer.additional.PostAlarmSchedulerFactory;
import news.briefly.presentationlayer.additional.ShareHelper;
import news.briefly.presentationlayer.additional.ShareHelperMembersInjector;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;
import news.briefly.presentationlayer.additional.analytics.GcaSessionTracker;
import news.briefly.presentationlayer.additional.analytics.ReadingAnalytics;
import news.briefly.presentationlayer.activity.BaseActivity;
import news.briefly.presentationlayer.base.view.BaseFragment;
import news.briefly.presentationlayer.component.parser.ArticleParser;
import news.briefly.presentationlayer.component.parser.ArticleParserFactory;
import news.briefly.presentationlayer.dialog.DialogItemProvider;
import news.briefly.presentationlayer.dialog.DialogItemProviderFactory;
import news.briefly.presentationlayer.injection.AppContextModule;
import news.briefly.presentationlayer.injection.ArticleDetailFactory;
import news.briefly.presentationlayer.injection.ArticleRepositoryFactory;
import news.briefly.presentationlayer.injection.ArticleSummaryFactory;
import news.briefly.presentationlayer.injection.ProvideReaderViewFactory;
import news.briefly.presentationlayer.injection.BookmarkFactory;
import news.briefly.presentationlayer.injection.CacheFactory;
import news.briefly.presentationlayer.injection.CategoryFactory;
import news.briefly.presentationlayer.injection.ChannelRepositoryFactory;
import news.briefly.presentationlayer.injection.DatabaseModule;
import news.briefly.presentationlayer.injection.DomainBindingModule;
import news.briefly.presentationlayer.injection.FeedFactory;
import news.briefly.presentationlayer.injection.FeedPresenterFactory;
import news.briefly.presentationlayer.injection.HeadlineFactory;
import news.briefly.presentationlayer.injection.IoSchedulerFactory;
import news.briefly.presentationlayer.injection.MainThreadSchedulerFactory;
import news.briefly.presentationlayer.injection.NavigationFactory;
import news.briefly.presentationlayer.injection.NetworkModule;
import news.briefly.presentationlayer.injection.NewThreadSchedulerFactory;
import news.briefly.presentationlayer.injection.PreferencesFactory;
import news.briefly.presentationlayer.injection.PresenterModule;
import news.briefly.presentationlayer.injection.ProfileFactory;
import news.briefly.presentationlayer.injection.ProvideBriefStatsApiFactory;
import news.briefly.presentationlayer.injection.ProvideArticleFactory;
import news.briefly.presentationlayer.injection.BindRepositoryAFactory;
import news.briefly.presentationlayer.injection.BindRepositoryKFactory;
import news.briefly.presentationlayer.injection.BindRepositoryRFactory;
import news.briefly.presentationlayer.injection.ProvideContextFactory;
import news.briefly.presentationlayer.injection.ProvideDigestFactory;
import news.briefly.presentationlayer.injection.ProvideFeedFactory;
import news.briefly.presentationlayer.injection.ProvideHeadlineFactory;
import news.briefly.presentationlayer.injection.ProvideHomeObserverFactory;
import news.briefly.presentationlayer.injection.ProvideHomeScreenPresenterFactory;
import news.briefly.presentationlayer.injection.ProvideInstagramApiFactory;
import news.briefly.presentationlayer.injection.ProvidePlayerApiFactory;
import news.briefly.presentationlayer.injection.ProvideBriefApiFactory;
import news.briefly.presentationlayer.injection.BindRepositoryGFactory;
import news.briefly.presentationlayer.injection.ProvidePreferencesFactory;
import news.briefly.presentationlayer.injection.ProvidePreferencesFactory2;
import news.briefly.presentationlayer.injection.ProvidePushApiFactory;
import news.briefly.presentationlayer.injection.ProvideReaderFactory;
import news.briefly.presentationlayer.injection.ProvideRetrofitFactory;
import news.briefly.presentationlayer.injection.ProvideRxAdapterFactoryFactory;
import news.briefly.presentationlayer.injection.ProvideSettingsFactory;
import news.briefly.presentationlayer.injection.ProvideSqliteOpenHelperFactory;
import news.briefly.presentationlayer.injection.ProvideStorIOFactory;
import news.briefly.presentationlayer.injection.ProvideStorageFactory;
import news.briefly.presentationlayer.injection.ProvideStorylineFactory;
import news.briefly.presentationlayer.injection.ProvideSyncHomePresenterFactory;
import news.briefly.presentationlayer.injection.ReadStateCoordinatorFactory;
import news.briefly.presentationlayer.injection.ReadStateFactory;
import news.briefly.presentationlayer.injection.ReadStateSyncFactory;
import news.briefly.presentationlayer.injection.SchedulerModule;
import news.briefly.presentationlayer.injection.SearchFactory;
import news.briefly.presentationlayer.injection.SettingsFactory;
import news.briefly.presentationlayer.injection.SourceListFactory;
import news.briefly.presentationlayer.injection.SourceRepositoryFactory;
import news.briefly.presentationlayer.injection.ThirdPartyModule;
import news.briefly.presentationlayer.injection.TopicFactory;
import news.briefly.presentationlayer.receiver.BootReceiver;
import news.briefly.presentationlayer.receiver.BootReceiverMembersInjector;
import news.briefly.presentationlayer.service.AlarmService;
import news.briefly.presentationlayer.service.AlarmServiceMembersInjector;
import news.briefly.presentationlayer.view.activity.ConfigPresenter;
import news.briefly.presentationlayer.view.activity.ConfigPresenterFactory;
import news.briefly.presentationlayer.view.activity.MainActivity;
import news.briefly.presentationlayer.view.activity.MainActivity_MembersInjector;
import news.briefly.presentationlayer.view.activity.SplashActivity;
import news.briefly.presentationlayer.view.activity.SplashActivity_MembersInjector;
import news.briefly.presentationlayer.view.activity.onboarding.presenter.OnboardingPresenter;
import news.briefly.presentationlayer.view.activity.onboarding.presenter.OnboardingPresenterFactory;
import news.briefly.presentationlayer.view.activity.onboarding.view.OnboardingActivity;
import news.briefly.presentationlayer.view.activity.onboarding.view.OnboardingActivityMembersInjector;
import news.briefly.presentationlayer.view.adapter.NewsFeedAdapter;
import news.briefly.presentationlayer.view.adapter.NewsFeedAdapterMembersInjector;
import news.briefly.presentationlayer.view.feed.holder.post.PostViewHolder;
import news.briefly.presentationlayer.view.feed.holder.post.PostViewHolder_MembersInjector;
import news.briefly.presentationlayer.view.feed.holder.video.VideoViewHolder;
import news.briefly.presentationlayer.view.feed.holder.video.VideoViewHolder_MembersInjector;
import news.briefly.presentationlayer.view.about.presenter.AboutPresenter;
import news.briefly.presentationlayer.view.about.presenter.AboutPresenterFactory;
import news.briefly.presentationlayer.view.about.view.AboutFragment;
import news.briefly.presentationlayer.view.about.view.AboutFragmentMembersInjector;
import news.briefly.presentationlayer.view.posts.presenter.PostsPresenter;
import news.briefly.presentationlayer.view.posts.presenter.PostsPresenter_Factory;
import news.briefly.presentationlayer.view.bookmarks.ui.BookmarksFragment;
import news.briefly.presentationlayer.view.bookmarks.ui.BookmarksFragment_MembersInjector;
import news.briefly.presentationlayer.view.comments.presenter.CommentsPresenter;
import news.briefly.presentationlayer.view.comments.presenter.CommentsPresenter_Factory;
import news.briefly.presentationlayer.view.comments.CommentsFragment;
import news.briefly.presentationlayer.view.comments.CommentsFragment_MembersInjector;
import news.briefly.presentationlayer.view.gallery.GalleryGuideFragment;
import news.briefly.presentationlayer.view.gallery.GalleryGuideFragment_MembersInjector;
import news.briefly.presentationlayer.view.content.presenter.ContentPresenter;
import news.briefly.presentationlayer.view.content.presenter.ContentPresenterFactory;
import news.briefly.presentationlayer.view.content.fragment.ContentFragment;
import news.briefly.presentationlayer.view.content.fragment.ContentFragmentMembersInjector;
import news.briefly.presentationlayer.view.feed.presenter.FeedPresenter;
import news.briefly.presentationlayer.view.feed.presenter.FeedPresenter_Factory;
import news.briefly.presentationlayer.view.feed.ui.FeedFragment;
import news.briefly.presentationlayer.view.feed.ui.FeedFragment_MembersInjector;
import news.briefly.presentationlayer.view.fragment.login.LoginDialogFragment;
import news.briefly.presentationlayer.view.fragment.login.LoginDialogMembersInjector;
import news.briefly.presentationlayer.view.fragment.login.LoginPresenter;
import news.briefly.presentationlayer.view.fragment.login.LoginPresenterFactory;
import news.briefly.presentationlayer.view.screens.navigation.NavigationFragment;
import news.briefly.presentationlayer.view.screens.navigation.NavigationFragment_MembersInjector;
import news.briefly.presentationlayer.view.onboarding.pages.OnboardingInternetFragment;
import news.briefly.presentationlayer.view.onboarding.pages.OnboardingInternetFragmentMembersInjector;
import news.briefly.presentationlayer.view.onboarding.pages.OnboardingMeasurementsFragment;
import news.briefly.presentationlayer.view.onboarding.pages.OnboardingMeasurementsFragmentMembersInjector;
import news.briefly.presentationlayer.view.post.PostPresenterFactory;
import news.briefly.presentationlayer.view.post.PostPresenterImpl;
import news.briefly.presentationlayer.view.post.gallery.FullGalleryMembersInjector;
import news.briefly.presentationlayer.view.post.gallery.GalleryFragment;
import news.briefly.presentationlayer.view.screens.settings.presenter.UserPresenter;
import news.briefly.presentationlayer.view.screens.settings.presenter.UserPresenter_Factory;
import news.briefly.presentationlayer.view.settings.FeedbackDialogFragment;
import news.briefly.presentationlayer.view.settings.FeedbackDialogMembersInjector;
import news.briefly.presentationlayer.view.settings.PresenterMembersInjector;
import news.briefly.presentationlayer.view.settings.ResponseDialogFragment;
import news.briefly.presentationlayer.view.settings.SettingsFragment;
import news.briefly.presentationlayer.view.settings.SettingsFragment_MembersInjector;
import news.briefly.presentationlayer.view.push.presenter.PushPresenter;
import news.briefly.presentationlayer.view.push.presenter.PushPresenterFactory;
import news.briefly.presentationlayer.view.push.notification.NotificationDisplayer;
import news.briefly.presentationlayer.view.push.notification.NotificationDisplayer_MembersInjector;

import rx.Scheduler;

/**
 * Every object behind a DoubleCheck-wrapped field is single per DaggerAppComponent instance, not
 * per process: two components built by the Builder would each create their own OkHttpClient,
 * StorIOSQLite and so on. The private fields are written only during construction and afterwards
 * only read by the inject methods and getGraph.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached Context taken from appContextModule; it is the one Context source in this graph and is
   * passed to preferences, analytics, HTTP, SQLite, device info, alarm scheduling and several data
   * sources, so all of them depend on Builder.appContextModule having been set.
   */
  private Provider<Context> context;

  /**
   * Cached AppPreferences handed to repositories, presenters and many member injectors; after the
   * first get() every holder receives the same object.
   */
  private Provider<AppPreferences> appPreferencesProvider;

  /**
   * Cached AnalyticsTracker from thirdPartyModule, handed to presenters, fragments, view holders,
   * the article parser, ShareHelper and AlarmService alike.
   */
  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * One OkHttpClient shared by all five network API providers here: postApi, pushApi,
   * accountCommentApi, mediaApi and apiParams.
   */
  private Provider<OkHttpClient> httpClientProvider;

  /**
   * Call adapter factory taken only by postApiProvider and accountCommentApiProvider; the push,
   * media and apiParams providers are built from httpClientProvider alone.
   */
  private Provider<retrofit2.CallAdapter.Factory> rxAdapterFactoryProvider;

  /**
   * Cached PostApi feeding the config, authorization, post, series, user-property, post-id,
   * statistic, category, post-store and session sources.
   */
  private Provider<PostApi> postApiProvider;

  /**
   * Not wrapped in DoubleCheck; configRepositoryImplProvider is its only reader here.
   */
  private Provider<ConfigLoader> configLoaderProvider;

  private Provider<ConfigRepository> configRepositoryImplProvider;

  /**
   * Business-model view of configRepositoryImplProvider; the qualified type name keeps it apart
   * from the data-layer ConfigRepository imported above.
   */
  private Provider<news.briefly.business.model.ConfigRepository> configRepositoryProvider;

  private Provider<Scheduler> mainThreadSchedulerProvider;

  /**
   * Three cached schedulers exist: mainThread, io and newThread. Every request and use-case
   * factory here takes mainThreadSchedulerProvider plus one of the other two, and which one it
   * gets is fixed by the line that creates it.
   */
  private Provider<Scheduler> ioSchedulerProvider;

  /**
   * Holds a ContentRequest built by SourceListFactory; ConfigPresenter is its one consumer in this
   * component.
   */
  private Provider<ContentRequest> loginPresenterProvider;

  /**
   * Cached mapper with no inputs, shared by authorizationSourceFactoryProvider and
   * authorizationRepositoryImplProvider so both work with the same instance.
   */
  private Provider<AuthorizationEntityMapper> authorizationEntityMapperProvider;

  private Provider<PushApi> pushApiProvider;

  private Provider<AuthorizationSourceFactory> authorizationSourceFactoryProvider;

  /**
   * SQLiteOpenHelper from databaseModule; cacheProvider is its only reader here.
   */
  private Provider<SQLiteOpenHelper> sqliteOpenHelper;

  /**
   * StorIOSQLite over sqliteOpenHelper, shared by the authorization, series, post-delete,
   * statistic, category, bookmark and post-store sources and returned by getGraph.
   */
  private Provider<com.pushtorefresh.storio.sqlite.StorIOSQLite> cacheProvider;

  private Provider<AuthorizationRepositoryImpl> authorizationRepositoryImplProvider;

  /**
   * Business-model AuthorizationRepository over the cached impl; read by the authorization call
   * and authorization request factories and by both authorized-user and token-user requests.
   */
  private Provider<AuthorizationRepository> authorizationRepositoryProvider;

  /**
   * Used as the second scheduler by several factories in place of ioSchedulerProvider.
   */
  private Provider<Scheduler> newThreadSchedulerProvider;

  private Provider<AuthorizationCallRequest> authorizationCallRequestProvider;

  /**
   * Cached, built from context and postApiProvider; both postRepositoryImplProvider and
   * postRepositoryDataProvider read it, so they share one PostRepositories object.
   */
  private Provider<PostRepositories> postRepositoriesProvider;

  private Provider<SeriesRepositories> seriesRepositoriesProvider;

  /**
   * Cached; read by postRepositoryImplProvider and by seriesRepositoryProvider, its business-model
   * binding.
   */
  private Provider<SeriesRepositoryImpl> seriesRepositoryImplProvider;

  /**
   * Not cached; read by postRepositoryImplProvider, disabledUseCaseProvider and
   * seriesPostsUseCaseProvider.
   */
  private Provider<PostAlarmScheduler> postAlarmSchedulerProvider;

  private Provider<RepositoryCache> repositoryCacheProvider;

  /**
   * Not wrapped in DoubleCheck, so this component adds no caching of its own here;
   * postQueryRepositoryProvider, the binding read by six use-case factories, sits on top of it.
   */
  private Provider<PostRepositoryImpl> postRepositoryImplProvider;

  private Provider<PostQueryRepository> postQueryRepositoryProvider;

  private Provider<SimpleUseCase> simpleUseCaseProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<ConfigPresenter> configPresenterProvider;

  /**
   * MembersInjector fields like this one are created once during construction and used by the
   * matching inject method; on each injection the injector reads its providers again, so cached
   * providers give the same object and uncached ones go back to their factory.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<UserPropertyRepository> userPropertyRepositoryImplProvider;

  private Provider<news.briefly.business.model.UserPropertyRepository> userPropertyRepositoryProvider;

  private Provider<UserPropertyRequest> userPropertyRequestProvider;

  private Provider<AuthorizationRequest> authorizationRequestProvider;

  private Provider<OnboardingPresenter> onboardingPresenterProvider;

  private MembersInjector<OnboardingActivity> onboardingActivityMembersInjector;

  /**
   * Cached; the post-delete repository is its only reader.
   */
  private Provider<PostIdSourceProvider> postIdSourceProvider;

  private Provider<PostDeleteRepositoryImpl> postDeleteRepositoryProvider;

  /**
   * Business-model binding over postDeleteRepositoryProvider; partialIdUseCaseProvider is its only
   * reader.
   */
  private Provider<DeletedPostRepository> deletedPostRepositoryProvider;

  private Provider<PartialIdUseCase> partialIdUseCaseProvider;

  /**
   * Cached tracker from thirdPartyModule; read by ContentPresenter and by the App injector.
   */
  private Provider<GcaSessionTracker> gcaSessionTrackerProvider;

  private Provider<StatisticFactory> statisticFactoryProvider;

  private Provider<StatisticRepository> statisticRepositoryProvider;

  /**
   * Statistic request read by ContentPresenter, PostPresenterImpl, PushPresenter, the feed item
   * presenter, VideoViewHolder and ShareHelper.
   */
  private Provider<StatisticRequest> statisticRequestProvider;

  private Provider<CategoryLoaderFactory> categoryLoaderFactoryProvider;

  /**
   * Not cached; built from the cached category loader factory and repositoryCacheProvider.
   */
  private Provider<CategoryRepository> categoryRepositoryImplProvider;

  /**
   * Business-model binding read by portalRequestProvider and seriesPostsUseCaseProvider.
   */
  private Provider<news.briefly.business.model.CategoryRepository> categoryRepositoryProvider;

  private Provider<PortalRequest> portalRequestProvider;

  private Provider<CategoryEntityUseCase> categoryEntityUseCaseProvider;

  /**
   * Business-model series repository, read by disabledUseCaseProvider and
   * seriesPostsUseCaseProvider.
   */
  private Provider<news.briefly.business.model.SeriesRepository> seriesRepositoryProvider;

  private Provider<DisabledUseCase> disabledUseCaseProvider;

  private Provider<ContentPresenter> contentPresenterProvider;

  private MembersInjector<ContentFragment> contentFragmentMembersInjector;

  /**
   * Read by seriesCategoryUseCaseProvider and by the AlarmService injector.
   */
  private Provider<SeriesPostsUseCase> seriesPostsUseCaseProvider;

  private Provider<SeriesCategoryUseCase> seriesCategoryUseCaseProvider;

  private Provider<PostIdUseCase> postIdUseCaseProvider;

  private Provider<BookmarkEntityMapper> bookmarkEntityMapperProvider;

  /**
   * Bookmark repository; not cached, and its business-model face is postRepositoryProvider.
   */
  private Provider<BookmarkRepository> bookmarkRepositoryProvider;

  /**
   * Business-model PostRepository backed by bookmarkRepositoryProvider, not by
   * postRepositoryDataProvider; the list, add and remove bookmark requests all read it.
   */
  private Provider<news.briefly.business.model.PostRepository> postRepositoryProvider;

  private Provider<BookmarkListRequest> bookmarkListRequestProvider;

  private Provider<PostStore> postStoreProvider;

  /**
   * Data-layer PostRepository built by CategoryRepositoryFactory2 and exposed through
   * categoryPostRepositoryProvider; unrelated to postRepositoryProvider despite the shared simple
   * name.
   */
  private Provider<PostRepository> postRepositoryDataProvider;

  private Provider<CategoryPostRepository> categoryPostRepositoryProvider;

  private Provider<CategoryPostsUseCase> categoryPostsUseCaseProvider;

  /**
   * The screen-level FeedPresenter; feedItemPresenterProvider holds a different FeedPresenter
   * class from the adapter package.
   */
  private Provider<FeedPresenter> feedPresenterProvider;

  private MembersInjector<FeedFragment> feedFragmentMembersInjector;

  private Provider<PostsPresenter> postsPresenterProvider;

  private MembersInjector<BookmarksFragment> bookmarksFragmentMembersInjector;

  /**
   * Cached API built by ProvideBriefStatsApiFactory; it backs the login component factory and both
   * comment sources.
   */
  private Provider<AccountCommentApi> accountCommentApiProvider;

  private Provider<LoginFbMapper> loginFbMapperProvider;

  private Provider<LoginUserMapper> loginUserMapperProvider;

  private Provider<LoginComponentFactory> loginComponentFactoryProvider;

  /**
   * Data-layer UserRepository, qualified to avoid a clash with the imported business-model
   * UserRepository; cached over loginComponentFactoryProvider.
   */
  private Provider<news.briefly.datalayer.repository.UserRepository> userRepositoryDataProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<UserRequest> userRequestProvider;

  private Provider<UserPresenter> userPresenterProvider;

  private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

  private Provider<AboutPresenter> aboutPresenterProvider;

  private MembersInjector<AboutFragment> aboutFragmentMembersInjector;

  private Provider<BookmarkAddRequest> bookmarkAddRequestProvider;

  private Provider<BookmarkRemoveRequest> bookmarkRemoveRequestProvider;

  private Provider<PostCategoryUseCase> postCategoryUseCaseProvider;

  /**
   * Not cached; likeRequestProvider is its only reader.
   */
  private Provider<SessionRepository> sessionRepositoryProvider;

  private Provider<LikeRequest> likeRequestProvider;

  private Provider<PostPresenterImpl> postPresenterImplProvider;

  private MembersInjector<GalleryFragment> galleryFragmentMembersInjector;

  private Provider<CommentListLoader> commentListLoaderProvider;

  private Provider<CommentPoster> commentPosterProvider;

  /**
   * Not cached; combines the two cached comment sources and feeds both postByIdUseCaseProvider and
   * commentUseCaseProvider.
   */
  private Provider<CommentRepository> commentRepositoryProvider;

  private Provider<PostByIdUseCase> postByIdUseCaseProvider;

  private Provider<CommentUseCase> commentUseCaseProvider;

  private Provider<CommentsPresenter> commentsPresenterProvider;

  private MembersInjector<CommentsFragment> commentsFragmentMembersInjector;

  private Provider<AuthorizedUserRequest> authorizedUserRequestProvider;

  private Provider<TokenUserRequest> tokenUserRequestProvider;

  private Provider<LoginPresenter> loginPresenterImplProvider;

  private MembersInjector<LoginDialogFragment> loginDialogFragmentMembersInjector;

  private Provider<PushPresenter> pushPresenterProvider;

  private MembersInjector<NotificationDisplayer> notificationDisplayerMembersInjector;

  /**
   * Cached; mediaRepositoryDataProvider is its only reader.
   */
  private Provider<MediaApi> mediaApiProvider;

  private Provider<MediaRepository> mediaRepositoryDataProvider;

  private Provider<VideoRequest> videoRequestProvider;

  private Provider<DialogItemProvider> dialogItemProvider;

  /**
   * The adapter-package FeedPresenter, used only by the NewsFeedAdapter injector.
   */
  private Provider<news.briefly.presentationlayer.view.feed.adapter.presenter.FeedPresenter> feedItemPresenterProvider;

  /**
   * Cached; articleParserProvider is its only reader.
   */
  private Provider<ApiParams> apiParamsProvider;

  private Provider<ArticleParser> articleParserProvider;

  private Provider<ReadingAnalytics> readingAnalyticsProvider;

  private MembersInjector<NewsFeedAdapter> newsFeedAdapterMembersInjector;

  private MembersInjector<GalleryGuideFragment> galleryGuideFragmentMembersInjector;

  private MembersInjector<VideoViewHolder> videoViewHolderMembersInjector;

  private MembersInjector<PostViewHolder> postViewHolderMembersInjector;

  private MembersInjector<ShareHelper> shareHelperMembersInjector;

  private MembersInjector<AlarmService> alarmServiceMembersInjector;

  private MembersInjector<BootReceiver> bootReceiverMembersInjector;

  private MembersInjector<OnboardingMeasurementsFragment> onboardingMeasurementsFragmentMembersInjector;

  private MembersInjector<OnboardingInternetFragment> onboardingInternetFragmentMembersInjector;

  /**
   * Fills the App object with preferences and the session tracker.
   */
  private MembersInjector<App> appInjector;

  private MembersInjector<NavigationFragment> navigationFragmentMembersInjector;

  private MembersInjector<FeedbackDialogFragment> feedbackDialogFragmentMembersInjector;

  /**
   * Built by PresenterMembersInjector with the analytics tracker as its one input.
   */
  private MembersInjector<ResponseDialogFragment> responseDialogFragmentMembersInjector;

  /**
   * Private, so the only path here is Builder.build(), which has filled every module field before
   * calling it.
   */
  private DaggerAppComponent(Builder builder) {
    // Checked only when JVM assertions are enabled; otherwise a null builder fails with a
    // NullPointerException at the first builder.appContextModule read.
    assert builder != null;
    // Must stay first: initializeViewInjectors reads postIdUseCaseProvider,
    // statisticRequestProvider, seriesPostsUseCaseProvider, disabledUseCaseProvider,
    // httpClientProvider and others set here, and reversed, those factories would capture null
    // fields.
    initializeApplicationInjectors(builder);
    initializeViewInjectors(builder);
  }

  /**
   * Only way to obtain a Builder, since its constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order is dependency order: each line reads only fields assigned on earlier lines, so
   * a new binding belongs after every provider it takes and before every line that takes it.
   */
  @SuppressWarnings("unchecked")
  private void initializeApplicationInjectors(final Builder builder) {
    // DoubleCheck.provider makes the factory a lazy single: nothing is built now; the module
    // method runs on the first get() and its result is returned on every later get(), guarded so
    // concurrent first calls still build one object.
    this.context = dagger.internal.DoubleCheck.provider(ProvideContextFactory.create(builder.appContextModule));

    // Preferences come from domainBindingModule and the cached context.
    this.appPreferencesProvider = dagger.internal.DoubleCheck.provider(ProvidePreferencesFactory2.create(builder.domainBindingModule, context));

    this.analyticsTrackerProvider = dagger.internal.DoubleCheck.provider(ProvideSettingsFactory.create(builder.thirdPartyModule, context));

    // ProvideRetrofitFactory yields the OkHttpClient here; networkModule builds it from context on
    // first use and every network API below shares that client.
    this.httpClientProvider = dagger.internal.DoubleCheck.provider(ProvideRetrofitFactory.create(builder.networkModule, context));

    this.rxAdapterFactoryProvider = dagger.internal.DoubleCheck.provider(ProvideRxAdapterFactoryFactory.create(builder.networkModule, context));

    // Example: the first postApiProvider.get() calls httpClientProvider.get() and
    // rxAdapterFactoryProvider.get(), each of which reaches context.get(); a later
    // accountCommentApiProvider.get() then reuses that same client and adapter factory instead of
    // building new ones.
    this.postApiProvider = dagger.internal.DoubleCheck.provider(ProvideBriefApiFactory.create(builder.networkModule, httpClientProvider, rxAdapterFactoryProvider));

    // Left without DoubleCheck, so this component does not cache the loader itself.
    this.configLoaderProvider = ConfigLoaderProvider.create(postApiProvider);

    // Cached, so the config repository is shared even though the loader under it is not cached
    // here.
    this.configRepositoryImplProvider = dagger.internal.DoubleCheck.provider(ConfigRepositoryFactory.create(configLoaderProvider));

    // Binding adapters like this one get no DoubleCheck and so add no cache of their own; whatever
    // the module method returns is built from the cached impl provider passed in.
    this.configRepositoryProvider = BindRepositoryRFactory.create(builder.domainBindingModule, configRepositoryImplProvider);

    this.mainThreadSchedulerProvider = dagger.internal.DoubleCheck.provider(MainThreadSchedulerFactory.create(builder.schedulerModule));

    this.ioSchedulerProvider = dagger.internal.DoubleCheck.provider(IoSchedulerFactory.create(builder.schedulerModule));

    // ContentRequest built by SourceListFactory from the business config repository and the
    // main-thread and io schedulers; no DoubleCheck here.
    this.loginPresenterProvider = SourceListFactory.create(builder.presenterModule, configRepositoryProvider, mainThreadSchedulerProvider, ioSchedulerProvider);

    this.authorizationEntityMapperProvider = dagger.internal.DoubleCheck.provider(AuthorizationEntityMapper_Factory.create());

    this.pushApiProvider = dagger.internal.DoubleCheck.provider(ProvidePushApiFactory.create(builder.networkModule, httpClientProvider));

    // Cached factory combining context, the shared mapper and both PostApi and PushApi;
    // authorizationRepositoryImplProvider is its only reader.
    this.authorizationSourceFactoryProvider = dagger.internal.DoubleCheck.provider(AuthorizationSourceFactoryProvider.of(context, authorizationEntityMapperProvider, postApiProvider, pushApiProvider));

    this.sqliteOpenHelper = dagger.internal.DoubleCheck.provider(ProvideSqliteOpenHelperFactory.create(builder.databaseModule, context));

    // The first get() here, including one through getGraph, also triggers sqliteOpenHelper.get()
    // and through it context.get().
    this.cacheProvider = dagger.internal.DoubleCheck.provider(ProvideStorIOFactory.create(builder.databaseModule, sqliteOpenHelper));

    // Cached repository drawing on five providers: the source factory, the mapper, the StorIO
    // cache, preferences and context.
    this.authorizationRepositoryImplProvider = dagger.internal.DoubleCheck.provider(AuthorizationRepositoryFactory.create(authorizationSourceFactoryProvider, authorizationEntityMapperProvider, cacheProvider, appPreferencesProvider, context));

    this.authorizationRepositoryProvider = BindRepositoryAFactory.create(builder.domainBindingModule, authorizationRepositoryImplProvider);

    this.newThreadSchedulerProvider = dagger.internal.DoubleCheck.provider(NewThreadSchedulerFactory.create(builder.schedulerModule));

    // Pairs the authorization repository with main-thread and newThread schedulers, unlike
    // authorizationRequestProvider, which gets io.
    this.authorizationCallRequestProvider = ProfileFactory.create(builder.presenterModule, authorizationRepositoryProvider, mainThreadSchedulerProvider, newThreadSchedulerProvider);

    this.postRepositoriesProvider = dagger.internal.DoubleCheck.provider(PostRepositoriesFactory.of(context, postApiProvider));

    this.seriesRepositoriesProvider = dagger.internal.DoubleCheck.provider(SeriesRepositoriesFactory.of(postApiProvider, cacheProvider));

    this.seriesRepositoryImplProvider = dagger.internal.DoubleCheck.provider(SeriesRepositoryFactory.create(seriesRepositoriesProvider, appPreferencesProvider));

    // PostAlarmSchedulerFactory is used as returned, with no DoubleCheck.
    this.postAlarmSchedulerProvider = PostAlarmSchedulerFactory.create(context);

    // Cached; read by postRepositoryImplProvider and categoryRepositoryImplProvider, so both see
    // one RepositoryCache object.
    this.repositoryCacheProvider = dagger.internal.DoubleCheck.provider(RepositoryCacheFactory.create(context));

    // Five inputs: the shared PostRepositories, the cached series impl, preferences, the alarm
    // scheduler and the repository cache; the series impl must already be assigned, which is why
    // it is built first.
    this.postRepositoryImplProvider = PostRepositoryFactory.create(postRepositoriesProvider, seriesRepositoryImplProvider, appPreferencesProvider, postAlarmSchedulerProvider, repositoryCacheProvider);

    // Read by the simple, category-entity, series-posts, series-category, post-id and
    // post-category use-case factories.
    this.postQueryRepositoryProvider = ProvideArticleFactory.create(builder.domainBindingModule, postRepositoryImplProvider);

    this.simpleUseCaseProvider = NavigationFactory.create(builder.presenterModule, postQueryRepositoryProvider, mainThreadSchedulerProvider, ioSchedulerProvider);

    // Cached device info handed to several presenters and fragment injectors.
    this.deviceInfoProvider = dagger.internal.DoubleCheck.provider(DeviceInfoFactory.create(context));

    // The no-op MembersInjector given first leaves the built presenter without field injection
    // beyond its constructor inputs; the other four are the ContentRequest, the authorization call
    // request, the simple use case and device info.
    this.configPresenterProvider = ConfigPresenterFactory.create(MembersInjectors.noOp(), loginPresenterProvider, authorizationCallRequestProvider, simpleUseCaseProvider, deviceInfoProvider);

    // MainActivity receives preferences, the analytics tracker and a ConfigPresenter from the
    // uncached presenter factory.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(appPreferencesProvider, analyticsTrackerProvider, configPresenterProvider);

    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(appPreferencesProvider);

    // Not cached; built from postApiProvider and preferences.
    this.userPropertyRepositoryImplProvider = UserPropertyRepositoryFactory.create(postApiProvider, appPreferencesProvider);

    this.userPropertyRepositoryProvider = ProvideDigestFactory.create(builder.domainBindingModule, userPropertyRepositoryImplProvider);

    this.userPropertyRequestProvider = ChannelRepositoryFactory.create(builder.presenterModule, userPropertyRepositoryProvider, mainThreadSchedulerProvider, ioSchedulerProvider);

    // Same repository as authorizationCallRequestProvider but with the io scheduler; read by
    // OnboardingPresenter and ContentPresenter.
    this.authorizationRequestProvider = ArticleSummaryFactory.create(builder.presenterModule, authorizationRepositoryProvider, mainThreadSchedulerProvider, ioSchedulerProvider);

    // Onboarding presenter from preferences, the user-property request, device info and the
    // authorization request, with a no-op injector.
    this.onboardingPresenterProvider = OnboardingPresenterFactory.create(MembersInjectors.noOp(), appPreferencesProvider, userPropertyRequestProvider, deviceInfoProvider, authorizationRequestProvider);

    this.onboardingActivityMembersInjector = OnboardingActivityMembersInjector.create(onboardingPresenterProvider, analyticsTrackerProvider, appPreferencesProvider);

    this.postIdSourceProvider = dagger.internal.DoubleCheck.provider(PostIdSourceProviderFactory.of(postApiProvider));

    // Cached; combines the post-id source with the shared StorIO cache.
    this.postDeleteRepositoryProvider = dagger.internal.DoubleCheck.provider(PostDeleteRepositoryFactory.create(postIdSourceProvider, cacheProvider));

    this.deletedPostRepositoryProvider = ProvideFeedFactory.create(builder.domainBindingModule, postDeleteRepositoryProvider);

    // Uses the newThread scheduler as its second scheduler.
    this.partialIdUseCaseProvider = SearchFactory.create(builder.presenterModule, deletedPostRepositoryProvider, mainThreadSchedulerProvider, newThreadSchedulerProvider);

    this.gcaSessionTrackerProvider = dagger.internal.DoubleCheck.provider(ProvideStorageFactory.create(builder.thirdPartyModule, context));

    // Cached statistic factory drawing on PostApi, PushApi and the StorIO cache.
    this.statisticFactoryProvider = dagger.internal.DoubleCheck.provider(StatisticFactoryProvider.create(postApiProvider, pushApiProvider, cacheProvider));

    this.statisticRepositoryProvider = dagger.internal.DoubleCheck.provider(StatisticRepositoryFactory.create(statisticFactoryProvider));

    // Not cached; built through SourceRepositoryFactory over the cached statistic repository.
    this.statisticRequestProvider = SourceRepositoryFactory.create(builder.presenterModule, statisticRepositoryProvider, mainThreadSchedulerProvider, ioSchedulerProvider);

    this.categoryLoaderFactoryProvider = dagger.internal.DoubleCheck.provider(CategoryLoaderFactoryProvider.create(postApiProvider, cacheProvider));

    // Not cached, but both of its inputs are.
    this.categoryRepositoryImplProvider = CategoryRepositoryFactory.create(categoryLoaderFactoryProvider, repositoryCacheProvider);

    this.categoryRepositoryProvider = BindRepositoryKFactory.create(builder.domainBindingModule, categoryRepositoryImplProvider);

    this.portalRequestProvider = SettingsFactory.create(builder.presenterModule, categoryRepositoryProvider, mainThreadSchedulerProvider, ioSchedulerProvider);

    // Same three inputs as simpleUseCaseProvider, but through ProvideHomeObserverFactory, so the
    // two providers yield different use-case types over one repository.
    this.categoryEntityUseCaseProvider = ProvideHomeObserverFactory.create(builder.presenterModule, postQueryRepositoryProvider, mainThreadSchedulerProvider, ioSchedulerProvider);

    // Assigned here and must stay before disabledUseCaseProvider and seriesPostsUseCaseProvider,
    // which both read it.
    this.seriesRepositoryProvider = ProvideStorylineFactory.create(builder.domainBindingModule, seriesRepositoryImplProvider);

    // Six inputs: the module, the series repository, both schedulers, preferences and the alarm
    // scheduler; read by ContentPresenter, the AlarmService injector and the BootReceiver
    // injector.
    this.disabledUseCaseProvider = ProvideSyncHomePresenterFactory.create(builder.presenterModule, seriesRepositoryProvider, mainThreadSchedulerProvider, ioSchedulerProvider, appPreferencesProvider, postAlarmSchedulerProvider);

    // Ten providers after the no-op injector; with no DoubleCheck around it, this component keeps
    // no shared ContentPresenter between ContentFragment injections.
    this.contentPresenterProvider = ContentPresenterFactory.create(MembersInjectors.noOp(), authorizationRequestProvider, partialIdUseCaseProvider, gcaSessionTrackerProvider, deviceInfoProvider, statisticRequestProvider, portalRequestProvider, appPreferencesProvider, analyticsTrackerProvider, categoryEntityUseCaseProvider, disabledUseCaseProvider);

    // ContentFragment gets the presenter and the analytics tracker.
    this.contentFragmentMembersInjector = ContentFragmentMembersInjector.create(contentPresenterProvider, analyticsTrackerProvider);

    // Unlike the other request factories, this one takes the schedulers before its repositories:
    // category, series and post-query, then the alarm scheduler.
    this.seriesPostsUseCaseProvider = ProvideHomeScreenPresenterFactory.create(builder.presenterModule, mainThreadSchedulerProvider, ioSchedulerProvider, categoryRepositoryProvider, seriesRepositoryProvider, postQueryRepositoryProvider, postAlarmSchedulerProvider);

    // Reads seriesPostsUseCaseProvider, so it has to follow the line above.
    this.seriesCategoryUseCaseProvider = ReadStateCoordinatorFactory.create(builder.presenterModule, postQueryRepositoryProvider, mainThreadSchedulerProvider, newThreadSchedulerProvider, seriesPostsUseCaseProvider);

    // Read by FeedPresenter here and by PushPresenter in the second pass.
    this.postIdUseCaseProvider = ReadStateSyncFactory.create(builder.presenterModule, postQueryRepositoryProvider, mainThreadSchedulerProvider, newThreadSchedulerProvider);

    this.bookmarkEntityMapperProvider = dagger.internal.DoubleCheck.provider(BookmarkEntityMapper_Factory.create());

    // Not cached; built from the cached mapper, the StorIO cache and context.
    this.bookmarkRepositoryProvider = BookmarkRepositoryFactory.create(bookmarkEntityMapperProvider, cacheProvider, context);

    this.postRepositoryProvider = BindRepositoryGFactory.create(builder.domainBindingModule, bookmarkRepositoryProvider);

    // Read by both FeedPresenter and PostsPresenter.
    this.bookmarkListRequestProvider = BookmarkFactory.create(builder.presenterModule, postRepositoryProvider, mainThreadSchedulerProvider, ioSchedulerProvider);

    // Cached post store over PostApi and the StorIO cache.
    this.postStoreProvider = dagger.internal.DoubleCheck.provider(PostStoreFactory.of(postApiProvider, cacheProvider));

    // Cached data-layer PostRepository from the post store, the shared PostRepositories and
    // preferences.
    this.postRepositoryDataProvider = dagger.internal.DoubleCheck.provider(CategoryRepositoryFactory2.of(postStoreProvider, postRepositoriesProvider, appPreferencesProvider));

    this.categoryPostRepositoryProvider = ProvideHeadlineFactory.create(builder.domainBindingModule, postRepositoryDataProvider);

    // Category posts use case on the newThread scheduler.
    this.categoryPostsUseCaseProvider = HeadlineFactory.create(builder.presenterModule, categoryPostRepositoryProvider, mainThreadSchedulerProvider, newThreadSchedulerProvider);

    // FeedPresenter combines four inputs: series-category, post-id, bookmark-list and
    // category-posts.
    this.feedPresenterProvider = FeedPresenter_Factory.create(MembersInjectors.noOp(), seriesCategoryUseCaseProvider, postIdUseCaseProvider, bookmarkListRequestProvider, categoryPostsUseCaseProvider);

    // FeedFragment gets analytics, the presenter, preferences and device info.
    this.feedFragmentMembersInjector = FeedFragment_MembersInjector.create(analyticsTrackerProvider, feedPresenterProvider, appPreferencesProvider, deviceInfoProvider);

    // Needs only the bookmark list request.
    this.postsPresenterProvider = PostsPresenter_Factory.create(MembersInjectors.noOp(), bookmarkListRequestProvider);

    this.bookmarksFragmentMembersInjector = BookmarksFragment_MembersInjector.create(postsPresenterProvider, analyticsTrackerProvider);

    this.accountCommentApiProvider = dagger.internal.DoubleCheck.provider(ProvideBriefStatsApiFactory.create(builder.networkModule, httpClientProvider, rxAdapterFactoryProvider));

    this.loginFbMapperProvider = dagger.internal.DoubleCheck.provider(LoginFbMapper_Factory.create());

    this.loginUserMapperProvider = dagger.internal.DoubleCheck.provider(LoginUserMapper_Factory.create());

    // Cached; draws on context, preferences, the account/comment API and both login mappers.
    this.loginComponentFactoryProvider = dagger.internal.DoubleCheck.provider(LoginComponentFactoryProvider.create(context, appPreferencesProvider, accountCommentApiProvider, loginFbMapperProvider, loginUserMapperProvider));

    this.userRepositoryDataProvider = dagger.internal.DoubleCheck.provider(UserRepositoryFactory.create(loginComponentFactoryProvider));

    // Business-model user repository, read by the user, authorized-user and token-user requests.
    this.userRepositoryProvider = ProvideReaderFactory.create(builder.domainBindingModule, userRepositoryDataProvider);

    this.userRequestProvider = TopicFactory.create(builder.presenterModule, userRepositoryProvider, mainThreadSchedulerProvider, newThreadSchedulerProvider);

    // Built from the user request and preferences.
    this.userPresenterProvider = UserPresenter_Factory.create(MembersInjectors.noOp(), userRequestProvider, appPreferencesProvider);

    // SettingsFragment gets the user presenter, preferences, analytics and device info.
    this.settingsFragmentMembersInjector = SettingsFragment_MembersInjector.create(userPresenterProvider, appPreferencesProvider, analyticsTrackerProvider, deviceInfoProvider);

    // Together with pushPresenterProvider, this is one of only two presenter providers passed
    // through DoubleCheck.provider. The other presenter providers are used as their factories
    // return them.
    this.aboutPresenterProvider = dagger.internal.DoubleCheck.provider(AboutPresenterFactory.create(MembersInjectors.noOp()));

    // Because aboutPresenterProvider is cached, every AboutFragment injected by this component
    // receives the same AboutPresenter object.
    this.aboutFragmentMembersInjector = AboutFragmentMembersInjector.create(aboutPresenterProvider);

    // Add and remove requests both sit on postRepositoryProvider with the io scheduler.
    this.bookmarkAddRequestProvider = ProvideReaderViewFactory.create(builder.presenterModule, postRepositoryProvider, mainThreadSchedulerProvider, ioSchedulerProvider);

    this.bookmarkRemoveRequestProvider = CategoryFactory.create(builder.presenterModule, postRepositoryProvider, mainThreadSchedulerProvider, ioSchedulerProvider);

    // Post-category use case on the newThread scheduler.
    this.postCategoryUseCaseProvider = ReadStateFactory.create(builder.presenterModule, postQueryRepositoryProvider, mainThreadSchedulerProvider, newThreadSchedulerProvider);

    this.sessionRepositoryProvider = SessionRepositoryFactory.create(postApiProvider);

    // Like request over the uncached session repository.
    this.likeRequestProvider = CacheFactory.create(builder.presenterModule, sessionRepositoryProvider, mainThreadSchedulerProvider, ioSchedulerProvider);

    // Six inputs after the no-op injector: bookmark add, bookmark remove, post-category,
    // statistic, like and preferences.
    this.postPresenterImplProvider = PostPresenterFactory.create(MembersInjectors.noOp(), bookmarkAddRequestProvider, bookmarkRemoveRequestProvider, postCategoryUseCaseProvider, statisticRequestProvider, likeRequestProvider, appPreferencesProvider);

    // GalleryFragment gets PostPresenterImpl, preferences, analytics and device info.
    this.galleryFragmentMembersInjector = FullGalleryMembersInjector.create(postPresenterImplProvider, appPreferencesProvider, analyticsTrackerProvider, deviceInfoProvider);

    // Comment loader and poster are each cached and each built from the account/comment API and
    // context.
    this.commentListLoaderProvider = dagger.internal.DoubleCheck.provider(CommentListLoaderProvider.create(accountCommentApiProvider, context));

    this.commentPosterProvider = dagger.internal.DoubleCheck.provider(CommentPosterProvider.create(accountCommentApiProvider, context));

    this.commentRepositoryProvider = CommentRepositoryFactory.create(commentListLoaderProvider, commentPosterProvider);

    // Both this and commentUseCaseProvider use the same comment repository with the newThread
    // scheduler.
    this.postByIdUseCaseProvider = PreferencesFactory.create(builder.presenterModule, commentRepositoryProvider, mainThreadSchedulerProvider, newThreadSchedulerProvider);

    this.commentUseCaseProvider = FeedPresenterFactory.create(builder.presenterModule, commentRepositoryProvider, mainThreadSchedulerProvider, newThreadSchedulerProvider);

    // Comments presenter from both comment use cases, analytics, preferences and device info.
    this.commentsPresenterProvider = CommentsPresenter_Factory.create(MembersInjectors.noOp(), postByIdUseCaseProvider, commentUseCaseProvider, analyticsTrackerProvider, appPreferencesProvider, deviceInfoProvider);

    this.commentsFragmentMembersInjector = CommentsFragment_MembersInjector.create(commentsPresenterProvider, analyticsTrackerProvider);

    // Authorized-user and token-user requests take the same four providers and differ only in
    // their factory.
    this.authorizedUserRequestProvider = ArticleRepositoryFactory.create(builder.presenterModule, userRepositoryProvider, authorizationRepositoryProvider, mainThreadSchedulerProvider, newThreadSchedulerProvider);

    this.tokenUserRequestProvider = ArticleDetailFactory.create(builder.presenterModule, userRepositoryProvider, authorizationRepositoryProvider, mainThreadSchedulerProvider, newThreadSchedulerProvider);

    // Login presenter from both user requests, device info and preferences.
    this.loginPresenterImplProvider = LoginPresenterFactory.create(MembersInjectors.noOp(), authorizedUserRequestProvider, tokenUserRequestProvider, deviceInfoProvider, appPreferencesProvider);

    this.loginDialogFragmentMembersInjector = LoginDialogMembersInjector.create(analyticsTrackerProvider, loginPresenterImplProvider, deviceInfoProvider);
  }

  /**
   * Second pass; every provider it reads from the first pass is assigned there already because the
   * constructor calls this method after initializeApplicationInjectors.
   */
  @SuppressWarnings("unchecked")
  private void initializeViewInjectors(final Builder builder) {
    // Every NotificationDisplayer injected by this component therefore gets the same
    // PushPresenter, built from the post-id use case, preferences, the statistic request and
    // analytics.
    this.pushPresenterProvider = dagger.internal.DoubleCheck.provider(PushPresenterFactory.create(postIdUseCaseProvider, appPreferencesProvider, statisticRequestProvider, analyticsTrackerProvider));

    this.notificationDisplayerMembersInjector = NotificationDisplayer_MembersInjector.create(pushPresenterProvider, appPreferencesProvider);

    // Cached, built from the shared HTTP client alone.
    this.mediaApiProvider = dagger.internal.DoubleCheck.provider(ProvidePlayerApiFactory.create(builder.networkModule, httpClientProvider));

    this.mediaRepositoryDataProvider = MediaRepositoryFactory.create(mediaApiProvider);

    // Video request read by the feed item presenter, the NewsFeedAdapter injector and the
    // VideoViewHolder injector.
    this.videoRequestProvider = FeedFactory.create(builder.presenterModule, mediaRepositoryDataProvider, mainThreadSchedulerProvider, ioSchedulerProvider);

    // Not cached; built from preferences and context.
    this.dialogItemProvider = DialogItemProviderFactory.create(appPreferencesProvider, context);

    // The adapter FeedPresenter, fully qualified because the screen FeedPresenter class shares its
    // simple name; seven providers after the no-op injector.
    this.feedItemPresenterProvider = news.briefly.presentationlayer.view.feed.adapter.presenter.FeedPresenter_Factory.create(MembersInjectors.noOp(), bookmarkRemoveRequestProvider, bookmarkAddRequestProvider, statisticRequestProvider, analyticsTrackerProvider, videoRequestProvider, appPreferencesProvider, dialogItemProvider);

    // Cached, built from the shared HTTP client.
    this.apiParamsProvider = dagger.internal.DoubleCheck.provider(ProvideInstagramApiFactory.create(builder.networkModule, httpClientProvider));

    // Not cached; built from context, apiParams and the analytics tracker.
    this.articleParserProvider = ArticleParserFactory.create(context, apiParamsProvider, analyticsTrackerProvider);

    // Cached ReadingAnalytics from thirdPartyModule and context.
    this.readingAnalyticsProvider = dagger.internal.DoubleCheck.provider(ProvidePreferencesFactory.create(builder.thirdPartyModule, context));

    // NewsFeedAdapter gets the item presenter, the video request, the article parser, reading
    // analytics and preferences.
    this.newsFeedAdapterMembersInjector = NewsFeedAdapterMembersInjector.create(feedItemPresenterProvider, videoRequestProvider, articleParserProvider, readingAnalyticsProvider, appPreferencesProvider);

    this.galleryGuideFragmentMembersInjector = GalleryGuideFragment_MembersInjector.create(appPreferencesProvider);

    // VideoViewHolder gets the video request, analytics and the statistic request.
    this.videoViewHolderMembersInjector = VideoViewHolder_MembersInjector.create(videoRequestProvider, analyticsTrackerProvider, statisticRequestProvider);

    this.postViewHolderMembersInjector = PostViewHolder_MembersInjector.create(analyticsTrackerProvider);

    // ShareHelper gets the statistic request and analytics.
    this.shareHelperMembersInjector = ShareHelperMembersInjector.create(statisticRequestProvider, analyticsTrackerProvider);

    // AlarmService gets the series-posts and disabled use cases plus analytics.
    this.alarmServiceMembersInjector = AlarmServiceMembersInjector.create(seriesPostsUseCaseProvider, disabledUseCaseProvider, analyticsTrackerProvider);

    // BootReceiver receives only the disabled use case.
    this.bootReceiverMembersInjector = BootReceiverMembersInjector.create(disabledUseCaseProvider);

    this.onboardingMeasurementsFragmentMembersInjector = OnboardingMeasurementsFragmentMembersInjector.create(appPreferencesProvider);

    this.onboardingInternetFragmentMembersInjector = OnboardingInternetFragmentMembersInjector.create(appPreferencesProvider);

    // App gets preferences and the cached session tracker.
    this.appInjector = AppMembersInjector.create(appPreferencesProvider, gcaSessionTrackerProvider);

    this.navigationFragmentMembersInjector = NavigationFragment_MembersInjector.create(analyticsTrackerProvider);

    this.feedbackDialogFragmentMembersInjector = FeedbackDialogMembersInjector.create(analyticsTrackerProvider);

    this.responseDialogFragmentMembersInjector = PresenterMembersInjector.create(analyticsTrackerProvider);
  }

  /**
   * Injects nothing. Java picks the overload by static type, so a MainActivity passed through a
   * BaseActivity reference lands here and gets no members.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    MembersInjectors.<BaseActivity>noOp().injectMembers(baseActivity);
  }


  /**
   * Fills preferences, analytics and a ConfigPresenter.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }


  /**
   * Fills preferences only.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }


  /**
   * Fills the onboarding presenter, analytics and preferences.
   */
  @Override
  public void inject(OnboardingActivity onboardingActivity) {
    onboardingActivityMembersInjector.injectMembers(onboardingActivity);
  }


  /**
   * Injects nothing; as with BaseActivity, a subclass passed through a BaseFragment reference gets
   * no members.
   */
  @Override
  public void inject(BaseFragment baseFragment) {
    MembersInjectors.<BaseFragment>noOp().injectMembers(baseFragment);
  }


  /**
   * Example: the first call builds the ContentPresenter and, through its inputs, the cached
   * PostApi, HTTP client and context; a second ContentFragment gets another presenter built over
   * those same cached objects.
   */
  @Override
  public void inject(ContentFragment contentFragment) {
    contentFragmentMembersInjector.injectMembers(contentFragment);
  }


  /**
   * Example: the first call builds FeedPresenter and reaches postRepositoryImplProvider for its
   * use cases; that repository is uncached, but its inputs, such as PostRepositories and
   * AppPreferences, are built once and reused.
   */
  @Override
  public void inject(FeedFragment feedFragment) {
    feedFragmentMembersInjector.injectMembers(feedFragment);
  }


  /**
   * Fills the bookmark list presenter and analytics.
   */
  @Override
  public void inject(BookmarksFragment bookmarksFragment) {
    bookmarksFragmentMembersInjector.injectMembers(bookmarksFragment);
  }


  /**
   * Fills the user presenter, preferences, analytics and device info.
   */
  @Override
  public void inject(SettingsFragment settingsFragment) {
    settingsFragmentMembersInjector.injectMembers(settingsFragment);
  }


  /**
   * Fills the shared AboutPresenter.
   */
  @Override
  public void inject(AboutFragment aboutFragment) {
    aboutFragmentMembersInjector.injectMembers(aboutFragment);
  }


  /**
   * Fills PostPresenterImpl, preferences, analytics and device info.
   */
  @Override
  public void inject(GalleryFragment galleryFragment) {
    galleryFragmentMembersInjector.injectMembers(galleryFragment);
  }


  /**
   * Fills the comments presenter and analytics.
   */
  @Override
  public void inject(CommentsFragment commentsFragment) {
    commentsFragmentMembersInjector.injectMembers(commentsFragment);
  }


  /**
   * Fills analytics, the login presenter and device info.
   */
  @Override
  public void inject(LoginDialogFragment loginDialogFragment) {
    loginDialogFragmentMembersInjector.injectMembers(loginDialogFragment);
  }


  /**
   * Fills the shared PushPresenter and preferences.
   */
  @Override
  public void inject(NotificationDisplayer notificationDisplayer) {
    notificationDisplayerMembersInjector.injectMembers(notificationDisplayer);
  }


  /**
   * Fills the adapter's item presenter, video request, article parser, reading analytics and
   * preferences.
   */
  @Override
  public void inject(NewsFeedAdapter newsFeedAdapter) {
    newsFeedAdapterMembersInjector.injectMembers(newsFeedAdapter);
  }


  /**
   * Fills preferences only.
   */
  @Override
  public void inject(GalleryGuideFragment galleryGuideFragment) {
    galleryGuideFragmentMembersInjector.injectMembers(galleryGuideFragment);
  }


  /**
   * Fills the video request, analytics and the statistic request.
   */
  @Override
  public void inject(VideoViewHolder videoViewHolder) {
    videoViewHolderMembersInjector.injectMembers(videoViewHolder);
  }


  /**
   * Fills analytics only.
   */
  @Override
  public void inject(PostViewHolder postViewHolder) {
    postViewHolderMembersInjector.injectMembers(postViewHolder);
  }


  /**
   * Returns the cached StorIOSQLite: the first call builds the open helper and context chain, and
   * a second call returns the same object as the first.
   */
  @Override
  public com.pushtorefresh.storio.sqlite.StorIOSQLite getGraph() {
    return cacheProvider.get();
  }


  /**
   * Fills the statistic request and analytics.
   */
  @Override
  public void inject(ShareHelper shareHelper) {
    shareHelperMembersInjector.injectMembers(shareHelper);
  }


  /**
   * Fills the series-posts and disabled use cases and analytics.
   */
  @Override
  public void inject(AlarmService alarmService) {
    alarmServiceMembersInjector.injectMembers(alarmService);
  }


  /**
   * Fills the disabled use case only.
   */
  @Override
  public void inject(BootReceiver bootReceiver) {
    bootReceiverMembersInjector.injectMembers(bootReceiver);
  }


  /**
   * Fills preferences only.
   */
  @Override
  public void inject(OnboardingMeasurementsFragment onboardingMeasurementsFragment) {
    onboardingMeasurementsFragmentMembersInjector.injectMembers(onboardingMeasurementsFragment);
  }


  /**
   * Fills preferences only.
   */
  @Override
  public void inject(OnboardingInternetFragment onboardingInternetFragment) {
    onboardingInternetFragmentMembersInjector.injectMembers(onboardingInternetFragment);
  }


  /**
   * Fills preferences and the session tracker.
   */
  @Override
  public void inject(App app) {
    appInjector.injectMembers(app);
  }


  /**
   * Fills analytics only.
   */
  @Override
  public void inject(NavigationFragment navigationFragment) {
    navigationFragmentMembersInjector.injectMembers(navigationFragment);
  }


  /**
   * Fills analytics only.
   */
  @Override
  public void inject(FeedbackDialogFragment feedbackDialogFragment) {
    feedbackDialogFragmentMembersInjector.injectMembers(feedbackDialogFragment);
  }


  /**
   * Fills analytics only.
   */
  @Override
  public void inject(ResponseDialogFragment responseDialogFragment) {
    responseDialogFragmentMembersInjector.injectMembers(responseDialogFragment);
  }


  /**
   * Collects the seven modules; only appContextModule has no default, and networkModule and
   * databaseModule have no setter, so build always supplies them.
   */
  public static final class Builder {
    /**
     * Required; build throws IllegalStateException while this is null.
     */
    private AppContextModule appContextModule;

    private SchedulerModule schedulerModule;

    private DomainBindingModule domainBindingModule;

    /**
     * Only build assigns this, always with a new NetworkModule.
     */
    private NetworkModule networkModule;

    private PresenterModule presenterModule;

    /**
     * Only build assigns this, always with a new DatabaseModule.
     */
    private DatabaseModule databaseModule;

    private ThirdPartyModule thirdPartyModule;

    private Builder() {
    }

    /**
     * Example: builder().appContextModule(m).build() keeps m, creates the six other modules and
     * returns a new component; calling build again on the same Builder reuses those stored modules
     * but yields a second component with its own cached singletons.
     */
    public AppComponent build() {
      // Checked first, so no defaults are created when it fails.
      if(appContextModule == null) {
        throw new IllegalStateException(AppContextModule.class.getCanonicalName() + " must be set");
      }
      if(domainBindingModule == null) {
        this.domainBindingModule = new DomainBindingModule();
      }
      if(thirdPartyModule == null) {
        this.thirdPartyModule = new ThirdPartyModule();
      }
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if(schedulerModule == null) {
        this.schedulerModule = new SchedulerModule();
      }
      if(presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      if(databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      // Modules are read by the constructor's two passes, so every module field must be non-null
      // before this line.
      return new DaggerAppComponent(this);
    }

    /**
     * The one required module; a null argument is rejected by Preconditions.checkNotNull with a
     * NullPointerException.
     */
    public Builder appContextModule(AppContextModule appContextModule) {
      this.appContextModule = Preconditions.checkNotNull(appContextModule);
      return this;
    }

    /**
     * Overrides the default SchedulerModule; null is rejected, and the Builder comes back for
     * chaining.
     */
    public Builder schedulerModule(SchedulerModule schedulerModule) {
      this.schedulerModule = Preconditions.checkNotNull(schedulerModule);
      return this;
    }

    /**
     * Overrides the default DomainBindingModule; null is rejected, and the Builder comes back for
     * chaining.
     */
    public Builder domainBindingModule(DomainBindingModule domainBindingModule) {
      this.domainBindingModule = Preconditions.checkNotNull(domainBindingModule);
      return this;
    }

    /**
     * Overrides the default PresenterModule; null is rejected, and the Builder comes back for
     * chaining.
     */
    public Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    /**
     * Overrides the default ThirdPartyModule; null is rejected, and the Builder comes back for
     * chaining.
     */
    public Builder thirdPartyModule(ThirdPartyModule thirdPartyModule) {
      this.thirdPartyModule = Preconditions.checkNotNull(thirdPartyModule);
      return this;
    }
  }
}
