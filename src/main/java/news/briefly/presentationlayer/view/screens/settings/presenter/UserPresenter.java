/*
 * Keeps the signed-in User read from AppPreferences and shows it on UserView. onStart registers
 * for preference changes, loads the user and updates the view, and onStop unregisters, so the two
 * must be called in pairs. While registered, a change to "user_model_pref" reloads and redisplays
 * the user. onToggleClicked picks showLogin when no user is loaded and showLogout otherwise.
 * detachView unsubscribes the UserRequest that onSignupClicked starts.
 */
package news.briefly.presentationlayer.view.screens.settings.presenter;

import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.domain.callbacks.DefaultSubscriber;
import news.briefly.business.presenter.settings.UserRequest;
import news.briefly.presentationlayer.base.presenter.BasePresenter;
import news.briefly.presentationlayer.view.settings.UserView;

public class UserPresenter extends BasePresenter<UserView> implements AppPreferences.PreferenceChangeListener {

    private final UserRequest userService;
    private final AppPreferences userRepository;
    /**
     * Null before onStart and whenever getUser yields none; null is treated as signed out.
     */
    private User currentUser;

    public UserPresenter(UserRequest userService, AppPreferences userRepository) {
        this.userService = userService;
        this.userRepository = userRepository;
    }

    public void onStart() {
        userRepository.addListener(this);
        currentUser = userRepository.getUser();
        updateView();
    }

   public void onToggleClicked() {
        if (currentUser == null) {
            getView().showLogin();
        } else {
            getView().showLogout();
        }
    }

    public void onSignupClicked() {
        signUp();
    }

    private void signUp() {
        userService.execute(new DefaultSubscriber<>());
    }

    private void updateView() {
        // Skipped while no view is attached, so a preference change after detachView updates
        // nothing.
        if (getView() != null) {
            getView().showUser(currentUser);
        }
    }

    public void onStop() {
        userRepository.removeListener(this);
    }

    @Override
    public void detachView() {
        super.detachView();
        userService.unsubscribe();
    }

    @Override
    public void onPreferenceChanged(String key) {
        if ("user_model_pref".equals(key)) {
            currentUser = userRepository.getUser();
            updateView();
        }
    }

}
