package news.briefly.presentationlayer.component2;

import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import news.briefly.App;
import news.briefly.presentationlayer.additional.ShareHelper;
import news.briefly.presentationlayer.activity.BaseActivity;
import news.briefly.presentationlayer.base.view.BaseFragment;
import news.briefly.presentationlayer.receiver.BootReceiver;
import news.briefly.presentationlayer.service.AlarmService;
import news.briefly.presentationlayer.view.activity.MainActivity;
import news.briefly.presentationlayer.view.activity.SplashActivity;
import news.briefly.presentationlayer.view.activity.onboarding.view.OnboardingActivity;
import news.briefly.presentationlayer.view.adapter.feed.FeedAdapter;
import news.briefly.presentationlayer.view.adapter.feed.holder.post.PostHolder;
import news.briefly.presentationlayer.view.adapter.feed.holder.video.VideoHolder;
import news.briefly.presentationlayer.view.dialog.rating.RatingDialog;
import news.briefly.presentationlayer.view.about.view.AboutFragment;
import news.briefly.presentationlayer.view.fragment.bookmarks.presenter.BookmarksPresenter;
import news.briefly.presentationlayer.view.fragment.category.presenter.CategoryFeedPresenter;
import news.briefly.presentationlayer.view.fragment.category.presenter.CategoryPostsPresenter;
import news.briefly.presentationlayer.view.fragment.category.presenter.CategoryPresenter;
import news.briefly.presentationlayer.view.feed.ui.FeedFragment;
import news.briefly.presentationlayer.view.fragment.feed.FeedPresenter;
import news.briefly.presentationlayer.view.fragment.home.presenter.HomePresenter;
import news.briefly.presentationlayer.view.fragment.notifications.NotificationsFragment;
import news.briefly.presentationlayer.view.fragment.post.PostFragment;
import news.briefly.presentationlayer.view.fragment.post.presenter.PostPresenter;
import news.briefly.presentationlayer.view.fragment.search.presenter.SearchPresenter;
import news.briefly.presentationlayer.view.fragment.settings.presenter.SettingsPresenter;
import news.briefly.presentationlayer.view.fragment.sources.presenter.SourcesPresenter;

/**
 * Injection entry points. Overloads are chosen by the static type of the argument.
 */
public interface AppComponent {

    @NonNull
    StorIOSQLite getGraph();

    void inject(App app);

    void inject(ShareHelper shareHelper);

    /**
     * BaseActivity.onCreate passes this with static type BaseActivity, so that call always
     * resolves here, even for subclasses.
     */
    void inject(BaseActivity baseActivity);

    /**
     * BaseFragment's abstract inject lets each subclass call its own overload with a correctly
     * typed reference.
     */
    void inject(BaseFragment baseFragment);

    void inject(BootReceiver bootReceiver);

    void inject(AlarmService alarmService);

    void inject(PostHolder postHolder);

    void inject(VideoHolder videoHolder);

    void inject(FeedAdapter feedAdapter);

    /**
     * Reached only through a MainActivity-typed reference. The inject(this) in
     * BaseActivity.onCreate never selects it.
     */
    void inject(MainActivity mainActivity);

    void inject(SplashActivity splashActivity);

    void inject(OnboardingActivity onboardingActivity);

    void inject(HomePresenter homePresenter);

    void inject(FeedFragment feedFragment);

    void inject(FeedPresenter feedPresenter);

    void inject(SearchPresenter searchPresenter);

    void inject(SettingsPresenter settingsPresenter);

    void inject(PostFragment postFragment);

    void inject(PostPresenter postPresenter);

    void inject(SourcesPresenter sourcesPresenter);

    void inject(BookmarksPresenter bookmarksPresenter);

    void inject(AboutFragment aboutFragment);

    void inject(NotificationsFragment notificationsFragment);

    void inject(CategoryFeedPresenter categoryFeedPresenter);

    void inject(CategoryPostsPresenter categoryPostsPresenter);

    void inject(CategoryPresenter categoryPresenter);

    void inject(RatingDialog ratingDialog);
}
