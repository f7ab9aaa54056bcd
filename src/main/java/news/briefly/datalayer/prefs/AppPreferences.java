/*
 * Wraps the app's default SharedPreferences with typed getters and setters for settings, counters,
 * timestamps and objects stored as Gson JSON, such as the user and the purchase. Every write uses
 * apply, so the in-memory value changes at once and the disk write happens in the background.
 * Stored objects are decoded on each read, so each getUser or getPurchase call returns a new
 * instance. Subscribers join through addListener, and this class stays registered with
 * SharedPreferences only while at least one subscriber exists, passing each changed key on to all
 * of them.
 */
package news.briefly.datalayer.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import news.briefly.datalayer.response.EmptyReply;
import news.briefly.datalayer.entity.MetricSystem;
import news.briefly.datalayer.entity.User;
import news.briefly.presentationlayer.additional.NetworkUtils;
import news.briefly.presentationlayer.billing.PurchaseInfo;

/**
 * Implements the SharedPreferences change callback itself, so a single registration can serve many
 * PreferenceChangeListener subscribers.
 */
public class AppPreferences implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * The package's default preferences file, so change callbacks fire for every key written to
     * that file, not only the keys used here.
     */
    private SharedPreferences preferences;

    /**
     * Subscribers in the order they were added; duplicates are allowed and each copy is called.
     */
    private List<PreferenceChangeListener> listeners = new ArrayList<>();
    /**
     * Set only by checkApplicationUpdate and never reset, so once true it stays true for the life
     * of this instance.
     */
    private boolean appUpdated = false;

    public AppPreferences(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * apply updates the in-memory value at once, so a second call straight after the first reads 1
     * and stores 2.
     */
    public void incrementLaunchCount() {
        preferences.edit()
                .putInt("current_launch_count", getLaunchCount() + 1)
                .apply();
    }

    public int getLaunchCount() {
        return preferences.getInt("current_launch_count", 0);
    }

    /* General preferences */
    public int getFontSize() {
        return preferences.getInt("font_size_of_the_news", 1);
    }

    public void setFontSize(int fontSize) {
        preferences.edit()
                .putInt("font_size_of_the_news", fontSize)
                .apply();
    }

    /**
     * Reads the same key as getFontSize, so an unset key gives 1 and thus NORMAL, and out-of-range
     * values such as 5 or -1 also fall back to NORMAL.
     */
    public FontSizes.FontSize getFontSizeSetting() {
        FontSizes.FontSize fontSize;

        switch (preferences.getInt("font_size_of_the_news", 1)) {
            case 0:
                fontSize = FontSizes.FontSize.SMALL;
                break;
            case 1:
                fontSize = FontSizes.FontSize.NORMAL;
                break;
            case 2:
                fontSize = FontSizes.FontSize.LARGE;
                break;
            default:
                fontSize = FontSizes.FontSize.NORMAL;
        }

        return fontSize;
    }

    /**
     * The four notification toggles all default to true, so they read as on until a setter stores
     * false.
     */
    public boolean isVibrationEnabled() {
        return preferences.getBoolean("notifications_vibrations_state", true);
    }

    public void setVibrationEnabled(boolean enabled) {
        preferences.edit()
                .putBoolean("notifications_vibrations_state", enabled)
                .apply();
    }

    public boolean isSoundEnabled() {
        return preferences.getBoolean("notifications_sound_state", true);
    }

    public void setSoundEnabled(boolean enabled) {
        preferences.edit()
                .putBoolean("notifications_sound_state", enabled)
                .apply();
    }

    public boolean isNotificationEnabled() {
        return preferences.getBoolean("notifications_enable_state", true);
    }

    public void setNotificationEnabled(boolean enabled) {
        preferences.edit()
                .putBoolean("notifications_enable_state", enabled)
                .apply();
    }

    public boolean isImmortalNotificationEnabled() {
        return preferences.getBoolean("immortal_notification_state", true);
    }

    public void setImmortalNotificationEnabled(boolean enabled) {
        preferences.edit()
                .putBoolean("immortal_notification_state", enabled)
                .apply();
    }

    /**
     * Compares the stored marker with 3 and rewrites it to 3 when they differ. With no stored
     * value (-1), it stores 3 and does not flag an update. A stored 2 becomes 3 and the call
     * returns true. Because the marker is rewritten at once, only the first call after the change
     * sees the difference, while the field keeps later calls on this instance returning true.
     */
    public boolean checkApplicationUpdate() {
        int oldVersionCode = preferences.getInt("application_update_version", -1);

        if (oldVersionCode == -1) {
            preferences.edit()
                    .putInt("application_update_version", 3)
                    .apply();
        } else {
            if (3 != oldVersionCode) {
                preferences.edit()
                        .putInt("application_update_version", 3)
                        .apply();

                // The application has been updated
                appUpdated = true;
            }
        }

        return appUpdated;
    }

    public void setGuideSwipeGallery(boolean b) {
        preferences.edit()
                .putBoolean("guideSwipeGAllery", b)
                .apply();
    }
    public void setGuideClickGallery(boolean b) {
        preferences.edit()
                .putBoolean("guideClickGallery", b)
                .apply();
    }

    public void setUserPropertiesSent(boolean b) {
        preferences.edit()
                .putBoolean("user_properties_sent", b)
                .apply();
    }

    /**
     * Defaults to false, so properties count as unsent until true is stored.
     */
    public boolean isUserPropertiesSent() {
        return preferences.getBoolean("user_properties_sent", false);
    }

    /**
     * A new Gson encodes the whole User. A null user is written as the text "null", which getUser
     * decodes back to null.
     */
    public void setUser(User user) {
        preferences.edit()
                .putString("user_model_pref", new Gson().toJson(user))
                .apply();
    }

    @Nullable
    public User getUser() {
        // A missing key or an empty string gives null without calling Gson; any other text is
        // parsed into a new User on every call.
        String modelInJson = preferences.getString("user_model_pref", null);

        return !TextUtils.isEmpty(modelInJson) ?
                new Gson().fromJson(modelInJson, User.class) :
                null;
    }

    public void setPurchase(PurchaseInfo purchase) {
        preferences.edit()
                .putString("purchase", new Gson().toJson(purchase))
                .apply();
    }

    @Nullable
    public PurchaseInfo getPurchase() {
        // Follows the same rule as getUser: a missing or empty value gives null, and anything else
        // is parsed into a new PurchaseInfo.
        String purchaseInJson = preferences.getString("purchase", null);

        return !TextUtils.isEmpty(purchaseInJson) ?
                new Gson().fromJson(purchaseInJson, PurchaseInfo.class) :
                null;
    }

    public void setPurchaseRefreshTime(long time) {
        preferences.edit()
                .putLong("PurchaseRefreshTime", time)
                .apply();
    }

    /**
     * 0 means no refresh time has been stored.
     */
    public long getPurchaseRefreshTime() {
        return preferences.getLong("PurchaseRefreshTime", 0);
    }

    /**
     * Derived from the stored user, so it follows setUser and is null when no user is stored.
     */
    public String getToken() {
        User user = getUser();
        return user != null ? user.getToken() : null;
    }

    public String getGooglePlusToken() {
        return preferences.getString("token_google_plus", null);
    }

    /**
     * Writes the id and the current wall-clock time in one edit, so the two stay paired.
     */
    public void setRegistrationId(final String registrationId) {
        preferences.edit()
                .putString("reg_id_briefly", registrationId)
                .putLong("reg_id_time_briefly", System.currentTimeMillis())
                .apply();
    }

    public long getRegistrationIdTime() {
        // -1 until setRegistrationId has run once.
        return preferences.getLong("reg_id_time_briefly", -1);
    }

    /**
     * The first call records the current time and returns 0. After that, calendar days since first
     * use are counted across years: first use on day 40 and today day 45 of one year gives 5.
     */
    public int getUseDayCount() {
        long unixTime = preferences.getLong("application_use_day_count", -1);

        if (unixTime == -1) {
            return incrementUseDayCount();
        }

        Calendar today = Calendar.getInstance();
        Calendar firstUse = Calendar.getInstance();
        firstUse.setTimeInMillis(unixTime);
        // Difference within the year; it is negative when first use fell later in an earlier year.
        int days = today.get(Calendar.DAY_OF_YEAR) - firstUse.get(Calendar.DAY_OF_YEAR);
        // Cloned so that stepping the year forward leaves firstUse untouched.
        Calendar year = (Calendar) firstUse.clone();
        // Adds the full length of each year from the first-use year up to, but not including,
        // today's year, using 366 for leap years. For example, first use on day 360 of a 365-day
        // year and today on day 5 of the next year give 5 - 360 + 365 = 10.
        while (year.get(Calendar.YEAR) < today.get(Calendar.YEAR)) {
            days += year.getActualMaximum(Calendar.DAY_OF_YEAR);
            year.add(Calendar.YEAR, 1);
        }
        return days;
    }

    // Stores the first use time and reports day zero
    private int incrementUseDayCount() {
        preferences.edit()
                .putLong("application_use_day_count", System.currentTimeMillis())
                .apply();
        return 0;
    }

    public String getRegistrationId() {
        return preferences.getString("reg_id_briefly", null);
    }

    /* MetricSystem */
    public MetricSystem getMetricSystem() {
        // The enum ordinal is stored, so the int is an index into values(). Reordering the
        // MetricSystem constants changes what stored numbers mean, and a stored int outside the
        // array throws ArrayIndexOutOfBoundsException.
        return MetricSystem.values()[preferences.getInt("MetricSystem", MetricSystem.IMPERIAL.ordinal())];
    }

    public void setMetricSystem(MetricSystem metricSystem) {
        preferences.edit()
                .putInt("MetricSystem", metricSystem.ordinal())
                .apply();
    }

    /* Shared preferences listener logic */
    public void addListener(PreferenceChangeListener listener) {
        // Registers only on the step from zero to one subscriber; later subscribers share that
        // registration.
        if (listeners.isEmpty()) {
            preferences.registerOnSharedPreferenceChangeListener(this);
        }

        listeners.add(listener);
    }

    public void removeListener(PreferenceChangeListener listener) {
        // Removes one matching entry. Whenever the list is left empty, the callback is
        // unregistered, even if the list was already empty.
        listeners.remove(listener);

        if (listeners.isEmpty()) {
            preferences.unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Passes only the key, so subscribers re-read the value through the getters they need.
        for (PreferenceChangeListener listener : listeners) {
            listener.onPreferenceChanged(key);
        }
    }

    /**
     * Session counters default to 0, and callers store whole counts rather than increments.
     */
    public int getSessionIvCount() {
        return preferences.getInt("current_session_iv_count", 0);
    }
    public void setSessionIvCount(int count) {
        preferences.edit()
                .putInt("current_session_iv_count", count)
                .apply();
    }
    public void setSessionNewsSeenCount(int count) {
        preferences.edit()
                .putInt("current_session_news_seen_count", count)
                .apply();
    }

    public int getSessionGalleriesSeenCount() {
        return preferences.getInt("current_session_galleries_seen_count", 0);
    }

    public void setSessionGalleriesSeenCount(int count) {
        preferences.edit()
                .putInt("current_session_galleries_seen_count", count)
                .apply();
    }

    public int getUseDayAnalytics() {
        // -1 means no analytics use day has been stored yet.
        return preferences.getInt("current_use_day_analytics", -1);
    }

    public void setUseDayAnalytics(int useDay) {
        preferences.edit()
                .putInt("current_use_day_analytics", useDay)
                .apply();
    }

    public int getSessionCardsSeenCount() {
        return preferences.getInt("current_session_cards_seen_count", 0);
    }

    public void setSessionCardsSeenCount(int count) {
        preferences.edit()
                .putInt("current_session_cards_seen_count", count)
                .apply();
    }

    public boolean isShowFps() {
        return preferences.getBoolean("showFps", false);
    }

    public void setShowFps(boolean showFps) {
        preferences.edit()
                .putBoolean("showFps", showFps)
                .apply();
    }

    /**
     * Encoded with Gson like the user; getUserProperties decodes it under the same null and
     * empty-string rule.
     */
    public void setUserProperties(EmptyReply userProperties) {
        preferences.edit()
                .putString("userProperties", new Gson().toJson(userProperties))
                .apply();
    }

    public int getRateAppStatus() {
        return preferences.getInt("rate_app_status", 0);
    }

    public void setRateAppStatus(int status) {
        SharedPreferences.Editor editor = preferences.edit();
        if(editor!=null) {
            editor.putInt("rate_app_status", status);
            editor.apply();
        }
    }

    public int getRateUpdateStatus() {
        return preferences.getInt("rate_update_status", 0);
    }

    public void setRateUpdateStatus(int status) {
        SharedPreferences.Editor editor = preferences.edit();
        if(editor!=null) {
            editor.putInt("rate_update_status", status);
            editor.apply();
        }
    }

    public int getInviteFriendsStatus() {
        return preferences.getInt("invite_friends_status", 0);
    }

    public void setInviteFriendsStatus(int status) {
        SharedPreferences.Editor editor = preferences.edit();
        if(editor!=null) {
            editor.putInt("invite_friends_status", status);
            editor.apply();
        }
    }

    public long getFeedbackLaterClickTime() {
        return preferences.getLong("FeedbackLaterClickTime", 0);
    }

    public void setFeedbackLaterClickTime(long feedbackLaterClickTime) {
        preferences.edit()
                .putLong("FeedbackLaterClickTime", feedbackLaterClickTime)
                .apply();
    }

    public long getInviteLaterClickTime() {
        return preferences.getLong("InviteLaterClickTime", 0);
    }

    public void setInviteLaterClickTime(long inviteLaterClickTime) {
        preferences.edit()
                .putLong("InviteLaterClickTime", inviteLaterClickTime)
                .apply();
    }

    public void setUpdated(boolean wasUpdated) {
        preferences.edit()
                .putBoolean("Updated", wasUpdated)
                .apply();
    }

    public boolean isUpdated() {
        return preferences.getBoolean("Updated", false);
    }

    public boolean isAfterUpdateMessageShown() {
        return preferences.getBoolean("AfterUpdateMessageShowed", false);
    }

    public void setAfterUpdateMessageShown(boolean showed) {
        preferences.edit()
                .putBoolean("AfterUpdateMessageShowed", showed)
                .apply();
    }

    /**
     * Writes only when the stored time is 0 or less, so repeated calls keep the first saved
     * install time.
     */
    public void saveInstallTimeIfAbsent() {
        if (getInstallTime() <= 0) {
            preferences.edit()
                    .putLong("installTime", System.currentTimeMillis())
                    .apply();
        }
    }

    public long getInstallTime() {
        return preferences.getLong("installTime", 0);
    }

    public long getUpdateTime() {
        return preferences.getLong("updateTime", 0);
    }

    public void setUpdateTime(long updateTime) {
        preferences.edit()
                .putLong("updateTime", updateTime)
                .apply();
    }

    /**
     * Counts from the saved install time; before saveInstallTimeIfAbsent has run, 0 is passed as
     * the start.
     */
    public int getDaysSinceInstall() {
        return NetworkUtils.daysBetween(getInstallTime(), System.currentTimeMillis());
    }

    public int getDaysSinceUpdate() {
        return NetworkUtils.daysBetween(getUpdateTime(), System.currentTimeMillis());
    }

    public int getLastUpdateVersionNumber() {
        return preferences.getInt("last_update_version_number", 0);
    }

    public void setLastUpdateVersionNumber(int lastUpdateVersionNumber) {
        preferences.edit()
                .putInt("last_update_version_number", lastUpdateVersionNumber)
                .apply();
    }

    public long getTimeUpdateLiked() {
        return preferences.getLong("TimeUpdateLiked", 0);
    }

    public void setTimeUpdateLiked(long timeUpdateLiked) {
        preferences.edit()
                .putLong("TimeUpdateLiked", timeUpdateLiked)
                .apply();
    }

    @Nullable
    public EmptyReply getUserProperties() {
        String userPropertiesInJson = preferences.getString("userProperties", null);
        return !TextUtils.isEmpty(userPropertiesInJson) ?
                new Gson().fromJson(userPropertiesInJson, EmptyReply.class) :
                null;
    }

    /**
     * Callback for subscribers added with addListener; it receives the key of whichever entry in
     * the default preferences changed.
     */
    public interface PreferenceChangeListener {
        void onPreferenceChanged(String key);
    }
}
