package news.briefly.business.presenter.search;

import android.support.annotation.NonNull;

import b.a.d_2;
import news.briefly.business.model.AuthorizationRepository;
import news.briefly.domain.callbacks.UseCase;
import news.briefly.datalayer.request.AuthRequest;

import rx.b_2;
import rx.e_2;

public class AuthorizationRequest extends UseCase {
    private AuthRequest authorizationRequest;

    private final AuthorizationRepository authorizationRepository;
    public AuthorizationRequest(@NonNull AuthorizationRepository authorizationRepository, @NonNull e_2 subscribeScheduler, @NonNull e_2 observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.authorizationRepository = d_2.a(authorizationRepository);
    }

    public void setAuthorizationRequest(@NonNull AuthRequest authorizationRequest) {
        this.authorizationRequest = authorizationRequest;
    }

    @Override
    public b_2 buildObservable() {
        if (authorizationRequest == null) {
            throw new NullPointerException("Set AuthorizationRequest first setAuthorizationRequest(your_request_object)");
        }
        return authorizationRepository.login(authorizationRequest);
    }
}
