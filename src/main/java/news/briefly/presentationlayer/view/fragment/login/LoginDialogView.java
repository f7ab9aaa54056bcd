/*
 * Callbacks the login presenter uses on its view: showError for a failure or for no connection,
 * and onLoginSuccess with the logged-in user.
 */
package news.briefly.presentationlayer.view.fragment.login;

import news.briefly.datalayer.entity.User;
import news.briefly.presentationlayer.base.view.FragmentView;

public interface LoginDialogView extends FragmentView {
    void showError(String error);
    void onLoginSuccess(User user);

}
