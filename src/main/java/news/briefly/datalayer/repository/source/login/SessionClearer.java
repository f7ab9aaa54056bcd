/*
 * Logs out by clearing the stored user in AppPreferences.
 */
package news.briefly.datalayer.repository.source.login;

import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.prefs.AppPreferences;

public class SessionClearer implements LogoutRepository {

    private final AppPreferences preferences;

    public SessionClearer(AppPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public rx.Observable logout() {
        // Clearing happens when logout is called, before any subscription; the cast picks the
        // setUser(User) overload for the null argument.
        preferences.setUser((User) null);
        // Emits no items, only completion.
        return rx.Observable.empty();
    }

}
