/*
 * Chains two logins: it first authorizes with an AuthRequest, then uses the returned access token
 * to log the user in with a StringTriple. Both setters must be called before the UseCase builds
 * its observable, because buildObservable reads both fields without checking them. The
 * StringTriple is changed in place, so its extra value is overwritten on every successful
 * authorization.
 */
package news.briefly.business.presenter.settings;

import android.support.annotation.NonNull;

import news.briefly.business.model.AuthorizationRepository;
import news.briefly.business.model.UserRepository;
import news.briefly.domain.callbacks.UseCase;
import news.briefly.datalayer.request.AuthRequest;
import news.briefly.datalayer.request.StringTriple;
import news.briefly.datalayer.entity.AuthorizationEntity;
import news.briefly.datalayer.entity.User;

import rx.Observable;
import rx.Scheduler;

public class AuthorizedUserRequest extends UseCase {

    private StringTriple tokenRequest;
    private AuthRequest authorizationRequest;

    private final UserRepository userRepository;
    private final AuthorizationRepository authorizationRepository;
    public AuthorizedUserRequest(UserRepository userRepository,AuthorizationRepository authorizationRepository,@NonNull Scheduler subscribeScheduler, @NonNull Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.userRepository = userRepository;
        this.authorizationRepository = authorizationRepository;
    }

    @Override
    protected Observable buildObservable() {
        // flatMap starts the user login only after login emits an AuthorizationEntity; an error
        // from login ends the stream before the user repository is reached.
        return authorizationRepository.login(authorizationRequest).flatMap(new rx.functions.Func1<AuthorizationEntity, Observable<User>>() {
            @Override
            public Observable<User> call(AuthorizationEntity s) {
                // The access token goes into the triple's extra slot, which loginWithFacebook then
                // receives with the rest of the triple.
                tokenRequest.setExtra(s.getAccessToken());
                return userRepository.loginWithFacebook(tokenRequest);
            }
        });
    }

    public void setTokenRequest(StringTriple tokenRequest) {
        this.tokenRequest = tokenRequest;
    }

    public void setAuthorizationRequest(AuthRequest authorizationRequest) {
        this.authorizationRequest = authorizationRequest;
    }
}
