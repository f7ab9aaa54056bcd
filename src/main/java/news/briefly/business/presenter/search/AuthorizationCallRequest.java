/*
 * Logs in silently with an AuthRequest, returning the AuthorizationRepository's loginSilently
 * observable when the UseCase builds it.
 */
package news.briefly.business.presenter.search;

import android.support.annotation.NonNull;

import news.briefly.business.model.AuthorizationRepository;
import news.briefly.domain.callbacks.UseCase;
import news.briefly.datalayer.request.AuthRequest;

import rx.Observable;
import rx.Scheduler;

public class AuthorizationCallRequest extends UseCase {
    private AuthRequest authorizationRequest;
    /**
     * Package-private, so classes in the same package can read or replace it.
     */
    AuthorizationRepository authorizationRepository;
    public AuthorizationCallRequest(AuthorizationRepository authorizationRepository, @NonNull Scheduler subscribeScheduler, @NonNull Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.authorizationRepository = authorizationRepository;
    }

    public void setAuthorizationRequest(AuthRequest authorizationRequest) {
        this.authorizationRequest = authorizationRequest;
    }

    @Override
    protected Observable buildObservable() {
        // Passes whatever setAuthorizationRequest last stored, so set it before building.
        return authorizationRepository.loginSilently(authorizationRequest);
    }
}
