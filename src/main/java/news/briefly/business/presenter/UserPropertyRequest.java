/*
 * Saves a user property entity through a UserPropertyRepository when the UseCase builds its
 * observable. The repository is checked for null in the constructor, and setUserProperty must be
 * called first or building fails.
 */
package news.briefly.business.presenter;

import android.support.annotation.NonNull;

import news.briefly.business.model.UserPropertyRepository;
import news.briefly.domain.callbacks.UseCase;
import news.briefly.datalayer.entity.UserPropertyEntity;

import rx.Observable;
import rx.Scheduler;

public class UserPropertyRequest extends UseCase {

    private UserPropertyEntity userProperty;
    private final UserPropertyRepository userPropertyRepository;

    public UserPropertyRequest(UserPropertyRepository userPropertyRepository, @NonNull Scheduler subscribeScheduler, @NonNull Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        // Dagger's checkNotNull throws NullPointerException on null, so a missing repository fails
        // at construction rather than at build time.
        this.userPropertyRepository = dagger.internal.Preconditions.checkNotNull(userPropertyRepository);
    }

    public void setUserProperty(UserPropertyEntity userProperty) {
        this.userProperty = userProperty;
    }

    @Override
    protected Observable buildObservable() {
        if (userProperty == null) {
            throw new NullPointerException("Set first UserPropertyEntity");
        }
        return userPropertyRepository.saveUserProperties(userProperty);
    }
}
