package news.briefly.business.presenter.settings;

import android.support.annotation.NonNull;

import news.briefly.business.model.AuthorizationRepository;
import news.briefly.business.model.UserRepository;
import news.briefly.domain.callbacks.UseCase;
import news.briefly.datalayer.request.AuthRequest;
import news.briefly.datalayer.request.StringTriple;
import news.briefly.datalayer.entity.AuthorizationEntity;
import news.briefly.datalayer.entity.User;

import rx.b_2;
import rx.e_2;

public class AuthorizedUserRequest extends UseCase {

    private StringTriple tokenRequest;
    private AuthRequest authorizationRequest;

    private final UserRepository userRepository;
    private final AuthorizationRepository authorizationRepository;
    public AuthorizedUserRequest(UserRepository userRepository,AuthorizationRepository authorizationRepository,@NonNull e_2 subscribeScheduler, @NonNull e_2 observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.userRepository = userRepository;
        this.authorizationRepository = authorizationRepository;
    }

    @Override
    protected b_2 buildObservable() {
        // authorizationRequest goes to login as set. tokenRequest is read only inside the
        // callback, once the AuthorizationEntity from login is available.
        return authorizationRepository.login(authorizationRequest).c(new rx.c.e_2<AuthorizationEntity, b_2<User>>() {
            @Override
            public b_2<User> a(AuthorizationEntity s) {
                // Writes the access token into the caller's tokenRequest in place, overwriting any
                // earlier extra. loginWithFacebook needs that token, so the order matters.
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
