/*
 * Runs the last step of onboarding, after a purchase has been stored. requestAuthorization builds
 * an authorization request from device info and sends it. On success, the returned access token,
 * the device id and the stored purchase id go out as a user-property record. Every outcome,
 * success or failure, ends in finishOnboarding, which records that properties were sent and sends
 * the attached view to the main screen. The view must be attached before requestAuthorization is
 * called, because that method uses getView() without a null check.
 */
package news.briefly.presentationlayer.view.activity.onboarding.presenter;

import news.briefly.datalayer.entity.AuthorizationEntity;
import news.briefly.datalayer.entity.UserPropertyEntity;
import news.briefly.datalayer.request.AuthRequest;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.business.presenter.UserPropertyRequest;
import news.briefly.business.presenter.search.AuthorizationRequest;
import news.briefly.domain.callbacks.DefaultSubscriber;
import news.briefly.presentationlayer.additional.DeviceInfo;
import news.briefly.presentationlayer.base.presenter.BasePresenter;
import news.briefly.presentationlayer.billing.MealPlan;
import news.briefly.presentationlayer.billing.PurchaseInfo;
import news.briefly.presentationlayer.view.activity.onboarding.view.OnboardingView;

public class OnboardingPresenter extends BasePresenter<OnboardingView> {

    private final UserPropertyRequest userPropertyRepository;
    private final AppPreferences preferences;
    public final DeviceInfo deviceInfo;
    private AuthorizationRequest purchaseManager;

    /**
     * The one record that sendUserProperty fills and getUserProperty exposes. It is created empty
     * in the constructor, so readers never get null, but its fields are unset until authorization
     * succeeds.
     */
    private UserPropertyEntity userProperty;

    /**
     * Set before the request goes out and never reset, so the authorization chain runs at most
     * once per presenter instance.
     */
    private Boolean started = false;

    public OnboardingPresenter(AppPreferences preferences,
                               UserPropertyRequest repository,
                               DeviceInfo deviceInfo,
                               AuthorizationRequest purchaseManager) {
        this.preferences = preferences;
        this.deviceInfo = deviceInfo;
        this.userPropertyRepository = repository;
        this.purchaseManager = purchaseManager;
        this.userProperty = new UserPropertyEntity();
    }

    public void requestAuthorization() {
        // Runs on every call, including repeat calls that the flag below turns away.
        getView().showControls();
        if (started == false) {
            started = true;

            AuthRequest request = new AuthRequest.AuthRequestFactory()
                    .create(deviceInfo);

            purchaseManager.setAuthorizationRequest(request);
            purchaseManager.execute(new DefaultSubscriber()
            {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // A failed authorization does not stall the user: onboarding still completes,
                    // but no user properties are sent.
                    finishOnboarding();
                }

                @Override
                public void onNext(Object o) {
                    super.onNext(o);
                    // The cast assumes the authorization request emits an AuthorizationEntity; any
                    // other item type throws ClassCastException here.
                    sendUserProperty((AuthorizationEntity)o);
                }
            });
        }
    }

    /**
     * Every terminal path of both requests ends here. The view check covers a callback that
     * arrives after the view has detached; the preference is written either way.
     */
    private void finishOnboarding() {
        preferences.setUserPropertiesSent(true);
        if(getView() != null) {
            getView().navigateToMain();
        }
    }

    private void sendUserProperty(AuthorizationEntity authorizationEntity) {

        userProperty.setAccessToken(authorizationEntity.getAccessToken());
        userProperty.setHardwareId(deviceInfo.getAndroidId());
        userProperty.setMaximusUserId(0);
        userProperty.setPrice(18);
        userProperty.setMealPlan(MealPlan.Standard);

        // Read from preferences, so callers must store the purchase before calling
        // requestAuthorization, as OnboardingActivity does.
        PurchaseInfo purchaseInfo = preferences.getPurchase();
        timber.log.Timber.d("sendData purchase= %s", purchaseInfo);
        // With no stored purchase, the subscription id is left unset and the record is still sent.
        if (purchaseInfo != null) {
            userProperty.setSubscriptionId(purchaseInfo.getId());
        }

        userPropertyRepository.setUserProperty(userProperty);
        // Success and failure both finish onboarding, so a failed upload is not retried from here.
        userPropertyRepository.execute(new DefaultSubscriber(){
                                           @Override
                                           public void onNext(Object o) {
                                               super.onNext(o);
                                               finishOnboarding();
                                           }

                                           @Override
                                           public void onError(Throwable e) {
                                               super.onError(e);
                                               finishOnboarding();
                                           }
                                       });
    }

    public UserPropertyEntity getUserProperty() {
        return userProperty;
    }
}
