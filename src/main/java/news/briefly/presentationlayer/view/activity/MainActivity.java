/*
 * Main screen: hosts a navigation fragment and a slide-in gallery fragment, routes push, deep-link
 * and app-invite intents to a post, and serves as the UpdateView for ConfigPresenter. onCreate
 * injects dependencies, attaches the presenter, builds the Google API client and binds the billing
 * service. It also reports the last session and migrates launch counters. The API client's
 * onConnected triggers the invitation lookup. Gallery state is shared through the binding's
 * SlideView and whatever fragment sits in the gallery container. Back presses go first to the
 * registered Availability handlers. onDestroy unbinds billing and detaches the presenter.
 */
package news.briefly.presentationlayer.view.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.vending.billing.IInAppBillingService;
import com.appsee.Appsee;
import com.gentech.betterme.R;
import com.google.android.gms.appinvite.AppInvite;
import com.google.android.gms.appinvite.AppInviteInvitationResult;
import com.google.android.gms.appinvite.AppInviteReferral;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import news.briefly.App;
import news.briefly.databinding.ActivityMainBinding;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.activity.BaseActivity;
import news.briefly.presentationlayer.additional.DebugTools;
import news.briefly.presentationlayer.additional.NetworkUtils;
import news.briefly.presentationlayer.additional.ShareHelper;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;
import news.briefly.presentationlayer.additional.listeners.Availability;
import news.briefly.presentationlayer.additional.listeners.GalleryScrollListener;
import news.briefly.presentationlayer.base.view.BaseFragment;
import news.briefly.presentationlayer.billing.BillingHelper;
import news.briefly.presentationlayer.billing.PurchaseInfo;
import news.briefly.presentationlayer.billing.PurchaseResult;
import news.briefly.presentationlayer.custom.view.SlideView;
import news.briefly.presentationlayer.view.screens.navigation.NavigationFragment;
import news.briefly.presentationlayer.view.post.gallery.GalleryFragment;

public class MainActivity extends BaseActivity implements 
                                                  GoogleApiClient.ConnectionCallbacks,
                                                  GoogleApiClient.OnConnectionFailedListener,
                                                  GalleryScrollListener.VisibleItemsListener,
                                                  SlideView.Listener,
                                                  UpdateView {

    /**
     * Created in onCreate, started in onResume and stopped in onPause.
     */
    private DebugTools resumeHelper;
    AppPreferences preferences;
    AnalyticsTracker analytics;
    ConfigPresenter configPresenter;
    private GoogleApiClient googleApiClient;
    private ActivityMainBinding binding;
    private BillingHelper billingHelper;
    private ServiceConnection billingConnection;
    private IInAppBillingService billingService;
    private final String tag = "MainActivity";
    /**
     * Asked in registration order on back; the first one that reports available consumes the
     * press.
     */
    private List<Availability> backPressHandlers = new ArrayList<>();
    /**
     * Set by createInitialFragment from the launch intent and read in onCreate to track which kind
     * of push opened the screen.
     */
    private Boolean contentPushOpened = false;
    private Boolean everydayPushOpened = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first because preferences, analytics and configPresenter are used
        // immediately below.
        getAppComponent().inject(this);
        timber.log.Timber.d("Current application use day count: " + preferences.getUseDayCount(), new Object[0]);
        // Attached right after injection because the presenter's config request is already in
        // flight and reports through this view.
        configPresenter.attachView(this);
        preferences.incrementLaunchCount();
        showGalleryFragment();
        // The base binding is cast here and must be assigned before slideView is used on the next
        // line.
        binding = (ActivityMainBinding) super.binding;
        binding.slideView.setListener(this);
        // enableAutoManage ties the client to this activity's lifecycle and reports failures to
        // onConnectionFailed; a successful connection calls onConnected, which looks up an app
        // invitation.
        googleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                .enableAutoManage(this, this)
                .addConnectionCallbacks(this)
                .addApi(AppInvite.API)
                .build();
        com.appsflyer.e_2.a().a(this);
        // Reports the counters left from the previous session and resets them before this session
        // adds to them.
        reportGallerySession();
        resumeHelper = new DebugTools(preferences, this);
        App.from(this).startDebugConsole();

        if(contentPushOpened){
           analytics.trackEvent(tag, "Push", "push_open_content", "");
        }
        if(everydayPushOpened){
            analytics.trackEvent(tag, "Push", "push_open_9am", "");
        }
        Appsee.start("YOUR_APPSEE_API_KEY");
        bindBillingService();
        updateLaunchCounters();
    }

    /**
     * One-time preference migration to version 3. With a stored version of 0 and no install time,
     * the install time is saved and the version set to 3, and the rate, feedback, invite and
     * after-update state is reset, but updated stays unset. With version 2 and an existing install
     * time, the same reset runs and updated is also set to true. Once the stored version is 3,
     * nothing here runs again.
     */
    private void updateLaunchCounters() {
        int lastVersion = preferences.getLastUpdateVersionNumber();
        // Evaluated before saveInstallTimeIfAbsent, so it reflects the state at the start of this
        // launch.
        boolean firstLaunch = preferences.getInstallTime() <= 0;
        if(firstLaunch) preferences.saveInstallTimeIfAbsent();
        if(lastVersion < 3) {
            if(!firstLaunch) {
                preferences.setUpdated(true);
            }
            preferences.setLastUpdateVersionNumber(3);
            preferences.setUpdateTime(System.currentTimeMillis());
            preferences.setRateUpdateStatus(0);
            preferences.setFeedbackLaterClickTime(0);
            preferences.setInviteLaterClickTime(0);
            preferences.setAfterUpdateMessageShown(false);
            preferences.setTimeUpdateLiked(0);
        }
    }

    private void bindBillingService() {
        billingHelper = new BillingHelper();
        // billingService is null until the service connects and again after it disconnects.
        billingConnection = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
                billingService = null;
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                billingService = IInAppBillingService.Stub.asInterface(service);
                // Purchases are restored only once the service is bound, because the query needs
                // billingService.
                restorePurchases();
            }
        };

        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        // Bound through the application context, matching the unbind in onDestroy.
        getApplicationContext().bindService(intent, billingConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Queries at most once a day, and only after user properties have been sent. For example, a
     * refresh time of 0 gives an elapsed time above 86,400,000 ms, so the query runs. When it
     * finds no purchases, the refresh time is stamped and the stored purchase cleared. When
     * purchases exist, neither happens, so the next connection queries again.
     */
    private void restorePurchases() {
        PurchaseInfo purchase = preferences.getPurchase();
        if(preferences.isUserPropertiesSent() &&
                (System.currentTimeMillis() - preferences.getPurchaseRefreshTime()) > TimeUnit.DAYS.toMillis(1)) {
            PurchaseResult result = billingHelper.queryPurchases(this, billingService);
            if(result.purchases.isEmpty()) {
                preferences.setPurchaseRefreshTime(System.currentTimeMillis());
            }
            if(result.purchases.isEmpty()) {
                preferences.setPurchase(null);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Here the deep-link id from the intent data wins, and the PostId extra is used only when
        // the link yields -1.
        long postId = getDeepLinkPostId(intent);
        if(postId == -1) {
            postId = getPostIdExtra(intent);
            long pushId = getPushIdExtra(intent);
        }

        // A default of -1 means the extra is absent; any other int counts as an opened push.
        if(intent.getIntExtra("content_local_push", -1) != -1){
            analytics.trackEvent(tag, "Push", "push_open_content", "");
        }
        if(intent.getIntExtra("local_everyday_push", -1) != -1){
         analytics.trackEvent(tag, "Push", "push_open_9am", "");
        }
        // Navigation is opened even when no post id was found and postId is still -1.
        openPostInCategory(postId, getCategoryExtra(intent), getPushIdExtra(intent));
    }

    @Override
    protected BaseFragment createInitialFragment() {
        // Here the PostId extra wins and the deep link is the fallback, the reverse of
        // onNewIntent.
        long postId = getPostIdExtra(getIntent());
        long pushId = getPushIdExtra(getIntent());
        if(postId == -1) {
            postId = getDeepLinkPostId(getIntent());
        }

        if(getIntent().getIntExtra("content_local_push", -1) != -1){
            contentPushOpened = true;
        }
        if(getIntent().getIntExtra("local_everyday_push", -1) != -1){
            everydayPushOpened = true;
        }
        // The category is null when the extra is absent.
        return NavigationFragment.newInstance(postId, getCategoryExtra(getIntent()), pushId);
    }

    @LayoutRes
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only warns; nothing is retried when the network returns.
        if(!NetworkUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.error_internet_connection), Toast.LENGTH_LONG).show();
        }
        resumeHelper.start();
    }

    @Override
    protected void onPause() {
        resumeHelper.stop();
        super.onPause();
    }

    /**
     * -1 is the shared "absent" value that callers compare against.
     */
    private long getPostIdExtra(Intent intent) {
        return intent.getLongExtra("PostId", -1);
    }

    private long getPushIdExtra(Intent intent) {
        return intent.getLongExtra("PushId", -1);
    }

    private String getCategoryExtra(Intent intent) {
        return intent.getStringExtra("category_entity");
    }

    /**
     * Intents without data pass null to parsePostId; callers treat a result of -1 as no post.
     */
    private long getDeepLinkPostId(Intent intent) {
        Uri data = intent.getData();
        String deepLink = data != null ? data.toString() : null;
        timber.log.Timber.d("deep link " + deepLink, new Object[0]);
        return ShareHelper.parsePostId(deepLink);
    }

    private void requestAppInvite(Intent intent) {
        AppInvite.AppInviteApi.getInvitation(googleApiClient, this, false)
                .setResultCallback(result -> handleInvitation((AppInviteInvitationResult) result));
    }

    /**
     * Only a successful lookup whose link parses to an id other than -1 opens a post; other
     * outcomes are only logged.
     */
    private void handleInvitation(AppInviteInvitationResult result) {
        if (result.getStatus().isSuccess()) {
            // Extract deep link from Intent
            Intent intent = result.getInvitationIntent();
            String deepLink = AppInviteReferral.getDeepLink(intent);
            Long postId = ShareHelper.parsePostId(deepLink);
            if(postId != -1) {
                openPost(postId);
            }
            timber.log.Timber.d("dynamic link " + deepLink, new Object[0]);
        } else {
            timber.log.Timber.d("dynamic link not found", new Object[0]);
        }
    }

    /**
     * Shows the post, then replaces the gallery fragment so the gallery starts fresh for the new
     * screen.
     */
    private void openPost(long postId) {
        showFragment(NavigationFragment.newInstance(postId), true);
        showGalleryFragment();
    }

    private void openPostInCategory(long postId, String categoryName, long pushId) {
        showFragment(NavigationFragment.newInstance(postId, categoryName, pushId), true);
        showGalleryFragment();
    }

    /**
     * Each call puts a new GalleryFragment in the container and drops the previous one's state.
     * commit runs the transaction later, so findGalleryFragment can return null until it has
     * executed.
     */
    private void showGalleryFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.galleryContainer, GalleryFragment.newInstance())
                .commit();
                
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        timber.log.Timber.d("onConnectionFailed", new Object[0]);
    }

    @Override
    public void onVisibleItems(List<Pair<PostEntity, ViewPager>> viewPairs) {
            binding.slideView.setPagers(viewPairs);
    }

    /**
     * Registered handlers get the back press first. Next, an open gallery is closed if its
     * fragment is resumed; otherwise default back handling runs.
     */
    @Override
    public void onBackPressed() {
        for(Availability availability : backPressHandlers) {
            if(availability.isAvailable()) return;
        }
        fm.jiecao.jcvideoplayer_lib.e_2.u();
        GalleryFragment galleryFragment = findGalleryFragment();
        if(galleryFragment != null
                && galleryFragment.isResumed()
                && binding.slideView.getState() == SlideView.State.OPENED) {
            closeGallery();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onStateChanged(SlideView.State state) {
		GalleryFragment fragment = findGalleryFragment();
        if(fragment != null) fragment.onStateChanged(state);
    }

    @Override
    public void onPagerFound(PostEntity post) {
        // Opening by swipe always starts the gallery at item 3.
        showPostInGallery(post, 3);
        analytics.trackEvent(tag, "News_Feed", "Open_gallery_via_swipe", "");
    }

    @Override
    public void onSlide(float offset, float maxOffset) {
        GalleryFragment fragment = findGalleryFragment();
        if(fragment != null) {
            // The overlay fades as the panel slides: offset 0 gives alpha 1.0, half of maxOffset
            // gives 0.5, and offset equal to maxOffset gives 0.
            float alpha = 1.0f - (offset / maxOffset);
            fragment.setOverlayAlpha(alpha);
        }
    }

    private void showPostInGallery(PostEntity post, int itemNumber) {
        GalleryFragment fragment = findGalleryFragment();
        if(fragment != null) {
            fragment.showPost(post);
            fragment.showItem(itemNumber);
        }
    }

    /**
     * If the panel is already open, open() alone would not re-notify the fragment, so it is told
     * the OPENED state again to refresh for the new post.
     */
    public void openGalleryPost(PostEntity post, int startIndex) {
        showPostInGallery(post, startIndex);
        if(binding.slideView.getState() == SlideView.State.OPENED) {
            GalleryFragment fragment = findGalleryFragment();
            if(fragment != null) {
                fragment.onStateChanged(binding.slideView.getState());
            }
        }
        binding.slideView.open();
    }

    public void closeGallery() {
        analytics.trackEvent(tag, "Gallery", "Quit_gallery", "");
        GalleryFragment fragment = findGalleryFragment();
        // Controls are hidden before the panel closes.
        if(fragment != null) fragment.hideControls();
        binding.slideView.close();
    }

    public void registerPager(ViewPager galleryPager) {
        binding.slideView.setGalleryView(galleryPager);
    }

    public void clearGalleryPager() {
        binding.slideView.setGalleryView(null);
    }

    public void dismissGalleryDetails() {
        GalleryFragment fragment = findGalleryFragment();
        if(fragment != null) fragment.onImageTapped();
    }

    /**
     * Returns null unless an added GalleryFragment occupies the container; every caller
     * null-checks the result.
     */
    private GalleryFragment findGalleryFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.galleryContainer);
        if(fragment != null && fragment.isAdded() && (fragment instanceof GalleryFragment)) {
            return (GalleryFragment) fragment;
        }
        return null;
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Uses the intent this activity was started with, not one delivered later to onNewIntent.
        requestAppInvite(getIntent());
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Backed by an ArrayList, so the same handler can be added twice; remove takes out only the
     * first match.
     */
    public void addAvailability(Availability availability) {
        backPressHandlers.add(availability);
    }

    public void removeAvailability(Availability availability) {
        backPressHandlers.remove(availability);
    }

    /**
     * Sends the previous session's counts and zeroes them. Card and gallery counts are reported
     * only when at least one card was seen, but they are reset either way.
     */
    private void reportGallerySession() {
        analytics.trackEvent(tag, "Gallery", "Next_image_flow", String.valueOf(preferences.getSessionIvCount()));
        preferences.setSessionNewsSeenCount(0);
        preferences.setSessionIvCount(0);

        int sessionCardsSeen = preferences.getSessionCardsSeenCount();
        if(sessionCardsSeen > 0) {
            analytics.trackEvent("FeedFragment", "NewsBody", "Gallery_post_seen_in_feed", String.valueOf(preferences.getSessionGalleriesSeenCount()));
            analytics.trackEvent("FeedFragment", "NewsBody", "News_cards seen", String.valueOf(sessionCardsSeen));
        }
        preferences.setSessionCardsSeenCount(0);
        preferences.setSessionGalleriesSeenCount(0);
    }

    @Override
    protected void onDestroy() {
        // Skips unbinding if bindBillingService never created a connection.
        if(billingConnection != null && getApplicationContext() != null) {
            getApplicationContext().unbindService(billingConnection);
        }
        // Lets the presenter unsubscribe its use cases before the activity is torn down.
        configPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showForceUpdate(String appName) {
        startActivity(ForceUpdateActivity.createIntent(this, appName));
    }

    @Override
    public void showRegularUpdate() {
        // Shown for 5000 ms; its action opens the app update.
        Snackbar snackbar = Snackbar.make(binding.contentContainer, R.string.message_update_aviable, 5000);
        snackbar.setAction(R.string.message_update_aviable_apply, this::onUpdateApplyClicked);
        final View snackView = snackbar.getView();
        // The Snackbar's own text view is looked up so its colour can be forced to white.
        final TextView tv = (TextView) snackView.findViewById(R.id.snackbar_text);
        tv.setTextColor(Color.WHITE);
        snackbar.show();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    private void onUpdateApplyClicked(View v) {
        NetworkUtils.openAppUpdate(this);
    }
}
