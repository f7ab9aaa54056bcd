/*
 * Logs in with an AuthRequest through AuthorizationRepository.login. The repository is
 * null-checked at construction and the request at build time, so setAuthorizationRequest must be
 * called before the UseCase builds its observable.
 */
package news.briefly.business.presenter.search;

import android.support.annotation.NonNull;

import dagger.internal.Preconditions;
import news.briefly.business.model.AuthorizationRepository;
import news.briefly.domain.callbacks.UseCase;
import news.briefly.datalayer.request.AuthRequest;

import rx.Observable;
import rx.Scheduler;

public class AuthorizationRequest extends UseCase {
    private AuthRequest authorizationRequest;

    private final AuthorizationRepository authorizationRepository;
    public AuthorizationRequest(@NonNull AuthorizationRepository authorizationRepository, @NonNull Scheduler subscribeScheduler, @NonNull Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        // Preconditions.checkNotNull throws NullPointerException on null and otherwise returns its
        // argument, which is stored.
        this.authorizationRepository = Preconditions.checkNotNull(authorizationRepository);
    }

    public void setAuthorizationRequest(@NonNull AuthRequest authorizationRequest) {
        this.authorizationRequest = authorizationRequest;
    }

    @Override
    public Observable buildObservable() {
        // Checked at build time rather than in the setter, so one instance can be reused by
        // setting a new request between builds.
        if (authorizationRequest == null) {
            throw new NullPointerException("Set AuthorizationRequest first setAuthorizationRequest(your_request_object)");
        }
        return authorizationRepository.login(authorizationRequest);
    }
}
