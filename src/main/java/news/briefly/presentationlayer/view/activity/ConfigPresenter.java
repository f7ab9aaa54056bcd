/*
 * Fetches remote configuration entries for the running app version as soon as the presenter is
 * built, then turns each recognised key into an action. The actions are showing a regular or
 * forced update prompt on the attached UpdateView, registering for push, or clearing cached posts.
 * The constructor starts the request, so the view must be attached before onNext runs for the
 * getView() calls to reach it. detachView unsubscribes all three use cases before the base class
 * drops the view.
 */
package news.briefly.presentationlayer.view.activity;

import java.util.List;

import news.briefly.business.presenter.ContentRequest;
import news.briefly.domain.callbacks.DefaultSubscriber;
import news.briefly.business.presenter.home.SimpleUseCase;
import news.briefly.business.presenter.search.AuthorizationCallRequest;
import news.briefly.datalayer.request.AuthRequest;
import news.briefly.datalayer.entity.Config;
import news.briefly.presentationlayer.additional.DeviceInfo;
import news.briefly.presentationlayer.base.presenter.BasePresenter;

public class ConfigPresenter extends BasePresenter<UpdateView> {
    /**
     * Package-private, unlike the other collaborators; it keeps the config request so detachView
     * can cancel it.
     */
    ContentRequest remoteConfig;
    private final AuthorizationCallRequest pushRegistrar;
    private final SimpleUseCase postCache;
    private final DeviceInfo appInfo;

    public ConfigPresenter(
            ContentRequest remoteConfig,
            AuthorizationCallRequest pushRegistrar,
            SimpleUseCase postCache,
            DeviceInfo appInfo) {
        this.remoteConfig = remoteConfig;
        this.pushRegistrar = pushRegistrar;
        this.postCache = postCache;
        this.appInfo = appInfo;
        
        // The request is keyed by the app version, so each release can receive different entries.
        remoteConfig.setContentId(appInfo.getAppVersion());
        // Runs during construction, before anyone has called attachView; the owner is expected to
        // attach a view right after obtaining the presenter.
        remoteConfig.execute(new DefaultSubscriber<List<Config>>() {
            @Override
            public void onNext(List<Config> configs) {
                applyConfigs(configs);

            }
        });
    }

    /**
     * Entries are handled in list order, and keys not listed here are ignored. If both
     * FORCE_UPDATE (with "true") and FORCE_UPDATE_APP_ID arrive, showForceUpdate is called once
     * for each, in the order they appear.
     */
    private void applyConfigs(List<Config> configs) {
        for(Config config : configs) {
            switch (config.getKey()) {
                case "REGULAR_UPDATE":
                    applyRegularUpdate(config);
                    break;
                case "FORCE_UPDATE":
                    applyForceUpdate(config);
                    break;
                case "FORCE_UPDATE_APP_ID":
                    applyForceUpdateAppId(config);
                    break;
                case "PUSH_SYSTEMS_REGISTRATION":
                    registerPush(config);
                    break;
                case "CLEAR_USER_CACHED_POSTS":
                    clearUserCache(config);
                    break;
            }
        }
    }

    private void applyRegularUpdate(Config config) {
        // Boolean.valueOf gives true only for "true" in any letter case; null or any other text is
        // false, so the prompt is skipped.
        boolean regularUpdate = Boolean.valueOf(config.getValue());
        if(regularUpdate) {
            getView().showRegularUpdate();
        }
    }

    private void applyForceUpdate(Config config) {
        boolean forceUpdate = Boolean.valueOf(config.getValue());
        if(forceUpdate) {
            // Uses a fixed application id; FORCE_UPDATE_APP_ID supplies the id from config
            // instead.
            getView().showForceUpdate("com.gentech.betterme");
        }
    }

    /**
     * No flag is checked here: any value present, even an empty one, is passed on as the id to
     * update to.
     */
    private void applyForceUpdateAppId(Config config) {
        String appId = config.getValue();
        getView().showForceUpdate(appId);
    }

    private void clearUserCache(Config config) {
        boolean cleanupCache = Boolean.valueOf(config.getValue());
        if(cleanupCache) {
            // The subscriber ignores the result; it exists only to start the use case.
            postCache.execute(new DefaultSubscriber<>());
        }
    }

    private void registerPush(Config config) {
        boolean isPushRegistar = Boolean.valueOf(config.getValue());
        if(isPushRegistar) {
            // The auth request is built from device info and handed to the registrar before
            // execute, which needs it set first.
            AuthRequest request = new AuthRequest
                    .AuthRequestFactory()
                    .create(appInfo);
            pushRegistrar.setAuthorizationRequest(request);
            pushRegistrar.execute(new DefaultSubscriber());
        }
    }

    @Override
    protected void detachView() {
        // Cancels pending work so late callbacks do not touch a view that is being detached; this
        // happens before super drops the view.
        remoteConfig.unsubscribe();
        pushRegistrar.unsubscribe();
        postCache.unsubscribe();
        super.detachView();
    }
}
