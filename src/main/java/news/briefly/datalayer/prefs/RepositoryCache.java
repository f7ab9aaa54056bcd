/*
 * Keeps per-category load times and a categories refresh time in a private preferences file named
 * after the app's name string, apart from the default preferences.
 */
package news.briefly.datalayer.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.gentech.betterme.R;

public class RepositoryCache {

    private final Context context;
    private final SharedPreferences preferences;

    public RepositoryCache(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("REPOSITORY_" + context.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    /**
     * The key is "LoadTime" followed by the id, so each category id gets its own entry, and
     * getLoadTime returns 0 for ids never saved.
     */
    public void saveLoadTime(long time, String categoriesId) {
        preferences.edit()
                .putLong("LoadTime" + categoriesId, time)
                .apply();
    }

    public long getLoadTime(String categoriesId) {
        return preferences.getLong("LoadTime" + categoriesId, 0);
    }

    public long getCategoriesRefreshTime() {
        return preferences.getLong("CategoriesRefreshTime", 0);
    }

    public void setCategoriesRefreshTime(long time) {
        preferences.edit()
                .putLong("CategoriesRefreshTime", time)
                .apply();
    }
}
