/*
 * Presenter for the category screen. On construction it starts the authorizer and a background
 * call; on request it authorizes the device, loads categories for the view, records opened pushes
 * and updates use-day analytics. Results come back through inner observers that update the shared
 * flags authFailed, categoriesLoading and categoriesLoaded, and for categories they call
 * showCategories on the attached view. onAction uses those flags to retry authorization and the
 * category load, and destroy unsubscribes every request and closes the session.
 */
package news.briefly.presentationlayer.view.content.presenter;

import com.flurry.android.FlurryAgent;

import java.util.List;

import news.briefly.App;
import news.briefly.business.presenter.StatisticRequest;
import news.briefly.domain.callbacks.DefaultSubscriber;
import news.briefly.business.presenter.home.CategoryEntityUseCase;
import news.briefly.business.presenter.home.DisabledUseCase;
import news.briefly.business.presenter.home.PartialIdUseCase;
import news.briefly.business.presenter.search.AuthorizationRequest;
import news.briefly.business.presenter.sync.PortalRequest;
import news.briefly.datalayer.entity.AuthorizationEntity;
import news.briefly.datalayer.entity.CategoryEntity;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.datalayer.request.AuthRequest;
import news.briefly.presentationlayer.additional.DeviceInfo;
import news.briefly.presentationlayer.additional.NetworkUtils;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;
import news.briefly.presentationlayer.additional.analytics.GcaSessionTracker;
import news.briefly.presentationlayer.additional.listeners.ActionCallback;
import news.briefly.presentationlayer.base.presenter.BasePresenter;
import news.briefly.presentationlayer.view.content.fragment.CategoryListView;

public class ContentPresenter extends BasePresenter<CategoryListView> implements ActionCallback {

    public AuthorizationRequest categoryRepository;

    public IdsObserver categoryObserver;

    public AppPreferences preferences;
    private final AnalyticsTracker appAnalytics;
    private final DisabledUseCase apiCaller;

    public GcaSessionTracker pushTokenStore;

    public final StatisticRequest pushPresenter;

    public PartialIdUseCase authorizer;

    public PortalRequest pageView;
    public final DeviceInfo analytics;

    private final String tag = "ContentPresenter";
    /**
     * Together with categoriesLoaded, this keeps onAction from starting a second load
     * while one is running or after one has succeeded.
     */
    private Boolean categoriesLoading = false;
    private Boolean categoriesLoaded = false;
    /**
     * Set on authorization failure and cleared on success. onAction calls authorize
     * again only while this is true.
     */
    private boolean authFailed = false;
    private Integer savedVersion = 0;

    public ContentPresenter(AuthorizationRequest categoryRepository,
                            PartialIdUseCase authorizer,
                            GcaSessionTracker pushTokenStore,
                            DeviceInfo analytics,
                            StatisticRequest pushPresenter,
                            PortalRequest pageView,
                            AppPreferences preferences,
                            AnalyticsTracker analyticsTracker,
                            CategoryEntityUseCase categoryEntityUseCase,
                            DisabledUseCase apiCaller) {
        this.analytics = analytics;
        this.pushPresenter = pushPresenter;
        this.preferences = preferences;
        this.appAnalytics = analyticsTracker;
        this.apiCaller = apiCaller;
        timber.log.Timber.d(tag);
        this.authorizer = authorizer;
        // Set before subscribeAuthorizer below executes the authorizer, so that request is made
        // with this id.
        this.authorizer.setPartialId(17);

        this.categoryRepository = categoryRepository;
        this.categoryObserver = new ContentPresenter.IdsObserver();
        this.pushTokenStore = pushTokenStore;
        this.pageView = pageView;
        savedVersion = preferences.getUseDayCount();

        subscribeAuthorizer();

        // Runs once per presenter with a DefaultSubscriber, so its result is not used here.
        apiCaller.execute(new DefaultSubscriber<>());
    }

    public void loadCategories() {
        // The portal id must be set before execute; the result arrives in CategoriesObserver. The
        // flag is set first, so a network event during the request does not start another load.
        categoriesLoading = true;
        pageView.setPortalId(17);
        pageView.execute(new ContentPresenter.CategoriesObserver());
    }

    private void subscribeAuthorizer() {
        authorizer.execute(categoryObserver);
    }

    public void authorize() {
        // Builds the request from the device info held in the analytics field.
        AuthRequest authRequest =
                new AuthRequest.AuthRequestFactory().create(analytics);

        categoryRepository.setAuthorizationRequest(authRequest);
        // A failure sets authFailed, which lets onAction retry; a success stores the returned push
        // token.
        categoryRepository.execute(new ContentPresenter.AuthorizationObserver());
    }

    public void openPush(long postId, long pushId) {
        // Both statistics requests reuse pushPresenter, and each record call sets up the request
        // that the following execute sends. The post id is narrowed to int, keeping its low 32
        // bits: 42 stays 42, but 4294967338 also becomes 42.
        pushPresenter.recordPush(Long.valueOf(postId).intValue());
        pushPresenter.execute(new DefaultSubscriber());

        pushPresenter.recordPushOpened(pushId, Integer.valueOf((int) postId));
        pushPresenter.execute(new DefaultSubscriber());
    }

    public void trackPageView() {
        // Reads the view's context, so it needs an attached view, which is why the fragment calls
        // attachView first.
        FlurryAgent.init(getView().getViewContext(), "YOUR_FLURRY_API_KEY");
        FlurryAgent.setCaptureUncaughtExceptions(false);
        FlurryAgent.onPageView();
        com.facebook.a.a_2.a(App.from(getView().getViewContext()));
    }

    public void syncVersion() {
        Integer useDayCount = preferences.getUseDayCount();

        // Writes the analytics copy only when it differs from the current use-day count.
        if(preferences.getUseDayAnalytics() != useDayCount) {
            preferences.setUseDayAnalytics(useDayCount);
        }
    }

    public void onFirstLoad(){
    }

    //region observers

    public final class AuthorizationObserver extends DefaultSubscriber<AuthorizationEntity> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The flag stays set, so the next onAction with network calls authorize again.
            authFailed = true;
            unsubscribe();
        }

        @Override
        public void onNext(AuthorizationEntity authorizationEntity) {
            super.onNext(authorizationEntity);
            authFailed = false;
            pushTokenStore.setPushToken(authorizationEntity.getPushToken());
            timber.log.Timber.i("Authorization performed.");
            unsubscribe();
        }
    }

    public final class CategoriesObserver extends DefaultSubscriber<List<CategoryEntity>> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Only the loading flag is cleared, so categoriesLoaded stays false and the next
            // onAction with network starts a new load.
            categoriesLoading = false;
        }

        @Override
        public void onNext(List<CategoryEntity> entities) {
            super.onNext(entities);
            categoriesLoading = false;
            categoriesLoaded = true;
            // After the first list the load is final, because onAction checks categoriesLoaded and
            // will not load again.
            pageView.unsubscribe();
            // If the view was detached while the request ran, the list is dropped, and because
            // categoriesLoaded is already set, onAction does not request it again.
            if (getView() != null) {
               getView().showCategories(entities);
            }
        }
    }

    public final class IdsObserver extends DefaultSubscriber<List<Integer>> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(List<Integer> ids) {
            super.onNext(ids);

        }
    }
    //endregion

    @Override
    public void destroy() {
        super.destroy();
        // Unsubscribes every request this presenter starts, including the observer held in
        // categoryObserver, then closes the tracking session.
        categoryRepository.unsubscribe();
        authorizer.unsubscribe();
        categoryObserver.unsubscribe();
        pageView.unsubscribe();
        pushTokenStore.sendCloseSession();
        pushPresenter.unsubscribe();
        apiCaller.unsubscribe();
    }

    @Override
    public void onAction() {
        // Does nothing without an attached view and network. For example, after an auth error and
        // a category error, one call with network runs both authorize and loadCategories; after a
        // successful load only the auth retry can run.
        if(getView() != null && NetworkUtils.isNetworkAvailable(getView().getViewContext())) {
            if (authFailed) {
                authorize();
            }
            if (categoriesLoading == false && categoriesLoaded == false) {
                loadCategories();
            }
    }
    }
}
