/*
 * Declares the application's dependency component: one accessor for the SQLite store and an inject
 * overload for each class that receives dependencies. BaseActivity calls inject on itself in
 * onCreate, and BaseFragment passes the component to each subclass's injectDependencies while its
 * view is created. Every inject method fills in the dependencies of the object it is given.
 */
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
import news.briefly.presentationlayer.view.adapter.NewsFeedAdapter;
import news.briefly.presentationlayer.view.feed.holder.post.PostViewHolder;
import news.briefly.presentationlayer.view.feed.holder.video.VideoViewHolder;
import news.briefly.presentationlayer.view.about.view.AboutFragment;
import news.briefly.presentationlayer.view.feed.ui.FeedFragment;
import news.briefly.presentationlayer.view.bookmarks.ui.BookmarksFragment;
import news.briefly.presentationlayer.view.comments.CommentsFragment;
import news.briefly.presentationlayer.view.content.fragment.ContentFragment;
import news.briefly.presentationlayer.view.fragment.login.LoginDialogFragment;
import news.briefly.presentationlayer.view.gallery.GalleryGuideFragment;
import news.briefly.presentationlayer.view.onboarding.pages.OnboardingInternetFragment;
import news.briefly.presentationlayer.view.onboarding.pages.OnboardingMeasurementsFragment;
import news.briefly.presentationlayer.view.post.gallery.GalleryFragment;
import news.briefly.presentationlayer.view.push.notification.NotificationDisplayer;
import news.briefly.presentationlayer.view.screens.navigation.NavigationFragment;
import news.briefly.presentationlayer.view.settings.FeedbackDialogFragment;
import news.briefly.presentationlayer.view.settings.ResponseDialogFragment;
import news.briefly.presentationlayer.view.settings.SettingsFragment;

public interface AppComponent {

    @NonNull
    StorIOSQLite getGraph();

    void inject(App app);

    void inject(ShareHelper shareHelper);

    /**
     * Reached from BaseActivity.onCreate for every activity subclass, since overloads are picked
     * by static type; a subclass's own overload such as inject(MainActivity) only runs when that
     * subclass calls it with its own type.
     */
    void inject(BaseActivity baseActivity);

    /**
     * Subclass fragments must call their own overload from injectDependencies for their specific
     * fields to be filled.
     */
    void inject(BaseFragment baseFragment);

    void inject(BootReceiver bootReceiver);

    void inject(AlarmService alarmService);

    void inject(PostViewHolder postViewHolder);

    void inject(VideoViewHolder videoViewHolder);

    void inject(NewsFeedAdapter newsFeedAdapter);

    void inject(MainActivity mainActivity);

    void inject(SplashActivity splashActivity);

    void inject(OnboardingActivity onboardingActivity);

    void inject(FeedFragment feedFragment);

    void inject(AboutFragment aboutFragment);

    void inject(ContentFragment contentFragment);

    void inject(BookmarksFragment bookmarksFragment);

    void inject(SettingsFragment settingsFragment);

    void inject(GalleryFragment galleryFragment);

    void inject(CommentsFragment commentsFragment);

    void inject(LoginDialogFragment loginDialogFragment);

    void inject(NotificationDisplayer notificationDisplayer);

    void inject(GalleryGuideFragment galleryGuideFragment);

    void inject(OnboardingMeasurementsFragment onboardingMeasurementsFragment);

    void inject(OnboardingInternetFragment onboardingInternetFragment);

    void inject(NavigationFragment navigationFragment);

    void inject(FeedbackDialogFragment feedbackDialogFragment);

    void inject(ResponseDialogFragment responseDialogFragment);
}
