/*
 * Exposes the notification settings dialog's views as fields. For each of three settings there is
 * a row layout, its text and its switch, plus the text with id tvAvailableForSubscribers. All ten
 * come from a static id-to-slot table, the root fills slot 0, and only the root's tag is cleared.
 * Nothing is bound into these views: executeBindings() just clears the dirty flag that
 * invalidateAll() set, so hasPendingBindings() turns false after one pass.
 */
package news.briefly.databinding;

import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gentech.betterme.R;

/**
 * Notification settings views found by id. executeBindings() binds nothing, so the flag only
 * affects hasPendingBindings().
 */
public class DialogSettingsNotificationBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 are assigned here. With the root at slot 0, mapBindings is asked for 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_notifications_layout, 1);
        sViewsWithIds.put(R.id.all_notifications_text, 2);
        sViewsWithIds.put(R.id.tvAvailableForSubscribers, 3);
        sViewsWithIds.put(R.id.all_notifications_switch, 4);
        sViewsWithIds.put(R.id.sound_notificiations_layout, 5);
        sViewsWithIds.put(R.id.sound_notificiations_text, 6);
        sViewsWithIds.put(R.id.sound_notificiations_switch, 7);
        sViewsWithIds.put(R.id.vibration_notificaitons_layout, 8);
        sViewsWithIds.put(R.id.vibration_notificaitons_text, 9);
        sViewsWithIds.put(R.id.vibration_notificaitons_switch, 10);
    }
    public final LinearLayout allNotificationsLayout;
    public final SwitchCompat allNotificationsSwitch;
    public final TextView allNotificationsText;
    public final LinearLayout soundNotificationsLayout;
    public final SwitchCompat soundNotificationsSwitch;
    public final TextView soundNotificationsText;
    public final LinearLayout vibrationNotificationsLayout;
    public final SwitchCompat vibrationNotificationsSwitch;
    public final TextView vibrationNotificationsText;
    public final TextView availableForSubscribersText;
    private final LinearLayout rootLayout;
    /**
     * Every bit is set until the constructor's invalidateAll() replaces it with 0x1.
     */
    private long mDirtyFlags = -1;

    public DialogSettingsNotificationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // The slots form three rows: 1, 2 and 4 for all notifications, 5, 6 and 7 for sound, and
        // 8, 9 and 10 for vibration. Slot 3 is the tvAvailableForSubscribers text.
        this.allNotificationsLayout = (LinearLayout) bindings[1];
        this.allNotificationsSwitch = (SwitchCompat) bindings[4];
        this.allNotificationsText = (TextView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root is the only view given setTag(null); id-mapped views are not touched.
        this.rootLayout.setTag(null);
        this.soundNotificationsLayout = (LinearLayout) bindings[5];
        this.soundNotificationsSwitch = (SwitchCompat) bindings[7];
        this.soundNotificationsText = (TextView) bindings[6];
        this.availableForSubscribersText = (TextView) bindings[3];
        this.vibrationNotificationsLayout = (LinearLayout) bindings[8];
        this.vibrationNotificationsSwitch = (SwitchCompat) bindings[10];
        this.vibrationNotificationsText = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a rebind whose only effect is clearing the flag.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing is all executeBindings() does here.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are handled, so every id is refused.
        return false;
    }

    public static DialogSettingsNotificationBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal this literal; otherwise, null included, a RuntimeException is thrown.
        if (!"layout/dialog_settings_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSettingsNotificationBinding(bindingComponent, view);
    }
}
