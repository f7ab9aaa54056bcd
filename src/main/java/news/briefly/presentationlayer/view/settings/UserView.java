/*
 * Contract that UserPresenter drives: showUser receives the loaded User or null, and
 * onToggleClicked picks showLogin or showLogout.
 */
package news.briefly.presentationlayer.view.settings;

import android.support.annotation.Nullable;

import news.briefly.datalayer.entity.User;
import news.briefly.presentationlayer.base.view.FragmentView;

public interface UserView extends FragmentView {

    void showUser(@Nullable User user);

    void showLogin();

    void showLogout();

}
