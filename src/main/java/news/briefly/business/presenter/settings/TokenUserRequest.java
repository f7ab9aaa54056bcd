/*
 * Authorizes with an AuthRequest, then logs the user in with a LabelledStrings request that
 * carries the returned access token. Both setters must run before the UseCase builds its
 * observable, since neither field is checked there. The LabelledStrings object is changed in
 * place, and its label is replaced by each new token.
 */
package news.briefly.business.presenter.settings;

import android.support.annotation.NonNull;

import news.briefly.business.model.AuthorizationRepository;
import news.briefly.business.model.UserRepository;
import news.briefly.domain.callbacks.UseCase;
import news.briefly.datalayer.request.AuthRequest;
import news.briefly.datalayer.request.LabelledStrings;
import news.briefly.datalayer.entity.AuthorizationEntity;
import news.briefly.datalayer.entity.User;

import rx.Observable;
import rx.Scheduler;

public class TokenUserRequest extends UseCase {
    private LabelledStrings tokenRequest;
    private AuthRequest authorizationRequest;

    private final UserRepository userRepository;
    private final AuthorizationRepository authorizationRepository;
    /**
     * In this constructor the AuthorizationRepository comes last, after the two schedulers.
     */
    public TokenUserRequest(UserRepository userRepository, @NonNull Scheduler subscribeScheduler, @NonNull Scheduler observeScheduler, AuthorizationRepository authorizationRepository) {
        super(subscribeScheduler, observeScheduler);
        this.userRepository = userRepository;
        this.authorizationRepository = authorizationRepository;
    }

    @Override
    protected Observable buildObservable() {
        // The account login starts only once an AuthorizationEntity is emitted, so it always
        // receives the token from this authorization.
        return authorizationRepository.login(authorizationRequest).flatMap(new rx.functions.Func1<AuthorizationEntity, Observable<User>>() {
            @Override
            public Observable<User> call(AuthorizationEntity s) {
                // The token is written into the label, which loginWithAccount then receives along
                // with the rest of the request.
                tokenRequest.setLabel(s.getAccessToken());
                return userRepository.loginWithAccount(tokenRequest);
            }
        });
    }

    public void setTokenRequest(LabelledStrings tokenRequest) {
        this.tokenRequest = tokenRequest;
    }

    public void setAuthorizationRequest(AuthRequest authorizationRequest) {
        this.authorizationRequest = authorizationRequest;
    }
}
