package news.briefly.business.presenter.settings;

import android.support.annotation.NonNull;

import news.briefly.business.model.UserRepository;
import news.briefly.domain.callbacks.UseCase;

import rx.b_2;
import rx.e_2;

public class UserRequest extends UseCase {

    private final UserRepository userRepository;

    public UserRequest(UserRepository userRepository, @NonNull e_2 subscribeScheduler, @NonNull e_2 observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.userRepository = userRepository;
    }

    /**
     * Needs no input. Each build returns userRepository.logout(), so the request can be rebuilt
     * without any setup.
     */
    @Override
    protected b_2 buildObservable() {
        return userRepository.logout();
    }
}
