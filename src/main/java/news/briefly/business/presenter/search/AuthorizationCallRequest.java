package news.briefly.business.presenter.search;

import android.support.annotation.NonNull;

import news.briefly.business.model.AuthorizationRepository;
import news.briefly.domain.callbacks.UseCase;
import news.briefly.datalayer.request.AuthRequest;

import rx.b_2;
import rx.e_2;

public class AuthorizationCallRequest extends UseCase {
    private AuthRequest authorizationRequest;
    AuthorizationRepository authorizationRepository;
    public AuthorizationCallRequest(AuthorizationRepository authorizationRepository, @NonNull e_2 subscribeScheduler, @NonNull e_2 observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.authorizationRepository = authorizationRepository;
    }

    public void setAuthorizationRequest(AuthRequest authorizationRequest) {
        this.authorizationRequest = authorizationRequest;
    }

    /**
     * Unlike AuthorizationRequest, this hands authorizationRequest to loginSilently with no null
     * check. An unset request reaches the repository as null.
     */
    @Override
    protected b_2 buildObservable() {
        return authorizationRepository.loginSilently(authorizationRequest);
    }
}
