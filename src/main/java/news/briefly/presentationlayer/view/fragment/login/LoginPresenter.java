/*
 * Runs the two login flows for the login dialog. Each public method first checks the network
 * through DeviceInfo. When offline it shows a string resource read via the view's context.
 * Otherwise it sets a token request and an AuthRequest on its use case, then executes it with a
 * subscriber that reports back to the view. Results reach the view only while one is attached, and
 * detachView unsubscribes both use cases.
 */
package news.briefly.presentationlayer.view.fragment.login;

import com.gentech.betterme.R;

import news.briefly.datalayer.request.AuthRequest;
import news.briefly.datalayer.request.LabelledStrings;
import news.briefly.datalayer.request.StringPair;
import news.briefly.datalayer.request.StringTriple;
import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.business.presenter.settings.AuthorizedUserRequest;
import news.briefly.business.presenter.settings.TokenUserRequest;
import news.briefly.domain.callbacks.DefaultSubscriber;
import news.briefly.presentationlayer.additional.DeviceInfo;
import news.briefly.presentationlayer.base.presenter.BasePresenter;

public class LoginPresenter extends BasePresenter<LoginDialogView> {
    private AuthorizedUserRequest facebookLoginUseCase;
    private TokenUserRequest nameLoginUseCase;
    /**
     * Holds the subscriber of the latest Facebook login; each new call replaces it.
     */
    private DefaultSubscriber<User> facebookObserver;
    private DeviceInfo session;
    private final AppPreferences repository;


    public LoginPresenter(AuthorizedUserRequest facebookLoginUseCase, TokenUserRequest nameLoginUseCase, DeviceInfo session, AppPreferences repository) {
        this.facebookLoginUseCase = facebookLoginUseCase;
        this.nameLoginUseCase = nameLoginUseCase;
        this.session = session;
        this.repository = repository;
    }

    @Override
    protected void detachView() {
        super.detachView();
        // Unsubscribing both use cases stops any pending result from reaching their subscribers
        // after the view is gone.
        facebookLoginUseCase.unsubscribe();
        nameLoginUseCase.unsubscribe();
    }


    public void login(String name) {
        // The offline branch uses getView() without a null check, so this method must only be
        // called while a view is attached.
        if (!session.isNetworkAvailable()) {
            getView().showError(getView().getViewContext().getString(R.string.error_internet_connection));
        } else {
            // The token request pairs the typed name with the device's Android ID. The AuthRequest
            // is built from the same DeviceInfo.
            LabelledStrings request = new LabelledStrings(name, session.getAndroidId());
            nameLoginUseCase.setTokenRequest(request);
            AuthRequest request1 = new AuthRequest.AuthRequestFactory().create(session);
            nameLoginUseCase.setAuthorizationRequest(request1);
            nameLoginUseCase.execute(new DefaultSubscriber<User>() {
                @Override
                public void onNext(User event) {
                    // The view may be detached while the request runs, so both callbacks check it
                    // before use.
                    if (getView() != null) {
                        getView().onLoginSuccess(event);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // super.onError runs first so DefaultSubscriber's own handling still happens;
                    // then the message is shown.
                    super.onError(e);
                    if (getView() != null) {
                        getView().showError(e.getMessage());
                    }
                }
            });
        }
    }

    public void loginWithFacebook(StringPair loginRequest) {
        if (!session.isNetworkAvailable()) {
            getView().showError(getView().getViewContext().getString(R.string.error_internet_connection));
        } else {
            // Copies only the first and second values of the Facebook pair into the StringTriple.
            StringTriple request = new StringTriple(loginRequest.getFirst(), loginRequest.getSecond());
            facebookLoginUseCase.setTokenRequest(request);
            facebookLoginUseCase.setAuthorizationRequest(new AuthRequest.AuthRequestFactory().create(session));
            facebookObserver = new DefaultSubscriber<User>() {
                @Override
                public void onNext(User event) {
                    if (getView() != null) {
                        getView().onLoginSuccess(event);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (getView() != null) {
                        getView().showError(e.getMessage());
                    }
                }
            };
            // Executed with the stored subscriber, whose callbacks mirror those of the name login.
            facebookLoginUseCase.execute(facebookObserver);
        }
    }
}
