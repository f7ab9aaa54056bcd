/*
 * Logs the current user out: each build of this UseCase returns the UserRepository's logout
 * observable, with nothing to set beforehand.
 */
package news.briefly.business.presenter.settings;

import android.support.annotation.NonNull;

import news.briefly.business.model.UserRepository;
import news.briefly.domain.callbacks.UseCase;

import rx.Observable;
import rx.Scheduler;

public class UserRequest extends UseCase {

    private final UserRepository userRepository;

    public UserRequest(UserRepository userRepository, @NonNull Scheduler subscribeScheduler, @NonNull Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.userRepository = userRepository;
    }

    @Override
    protected Observable buildObservable() {
        return userRepository.logout();
    }
}
