/*
 * Holds direct references to the fifteen id-bearing views of the debug console layout, all found
 * in one mapBindings walk of the root when the binding is built. The static sViewsWithIds table
 * maps each resource id to a slot in the array that mapBindings returns, and the constructor casts
 * each slot into its field. The layout binds no variables, so the dirty-flag cycle only records
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it. Instances come
 * from bind, which checks the root's layout tag before constructing.
 */
package news.briefly.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.gentech.betterme.R;

public class FragmentDebugConsoleMainBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view resource id to its slot in the bindings array. Slot 0 is read as the root
     * ScrollView, so the ids take 1 through 15.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_reg_id, 1);
        sViewsWithIds.put(R.id.tv_is_registered, 2);
        sViewsWithIds.put(R.id.tv_registered_date, 3);
        sViewsWithIds.put(R.id.bt_push_received_log, 4);
        sViewsWithIds.put(R.id.tv_mos_ad_number, 5);
        sViewsWithIds.put(R.id.bt_ad_errors_log, 6);
        sViewsWithIds.put(R.id.tv_user_id, 7);
        sViewsWithIds.put(R.id.tv_launch_count, 8);
        sViewsWithIds.put(R.id.tv_timezone, 9);
        sViewsWithIds.put(R.id.tv_access_token, 10);
        sViewsWithIds.put(R.id.tv_portal_id, 11);
        sViewsWithIds.put(R.id.tv_google_plus_token, 12);
        sViewsWithIds.put(R.id.bt_deffered_link_log, 13);
        sViewsWithIds.put(R.id.bt_advert_ids, 14);
        sViewsWithIds.put(R.id.switchFps, 15);
    }
    /**
     * Every bit starts set, so the binding counts as dirty from the moment it exists until its
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    public final Button adErrorsLogButton;
    public final Button advertIdsButton;
    private final ScrollView mboundView0;
    public final TextView accessTokenText;
    public final Button deferredLinkLogButton;
    public final TextView googlePlusTokenText;
    public final TextView launchCountText;
    public final TextView mosAdNumberText;
    public final TextView portalIdText;
    public final Button pushReceivedLogButton;
    public final TextView registeredDateText;
    public final TextView registeredText;
    public final TextView regIdText;
    public final Switch fpsSwitch;
    public final TextView timezoneText;
    public final TextView userIdText;

    public FragmentDebugConsoleMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 16 must exceed the highest slot in sViewsWithIds, which is 15, with slot 0
        // holding the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.adErrorsLogButton = (Button) bindings[6];
        this.advertIdsButton = (Button) bindings[14];
        this.accessTokenText = (TextView) bindings[10];
        this.deferredLinkLogButton = (Button) bindings[13];
        this.googlePlusTokenText = (TextView) bindings[12];
        this.launchCountText = (TextView) bindings[8];
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the layout marker tag that bind matched on the root; setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.mosAdNumberText = (TextView) bindings[5];
        this.portalIdText = (TextView) bindings[11];
        this.pushReceivedLogButton = (Button) bindings[4];
        this.registeredDateText = (TextView) bindings[3];
        this.registeredText = (TextView) bindings[2];
        this.regIdText = (TextView) bindings[1];
        this.fpsSwitch = (Switch) bindings[15];
        this.timezoneText = (TextView) bindings[9];
        this.userIdText = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed, because 0x1 is the only bit this
                // binding tests, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings uses to take and clear them.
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
        // Takes a snapshot of the flags and zeroes them under lock. After this, hasPendingBindings
        // returns false until invalidateAll runs again. No view is changed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static FragmentDebugConsoleMainBinding bind(View view, DataBindingComponent bindingComponent) {

        // A null tag also fails, because equals is called on the literal. A view from any other
        // layout, or an untagged view, throws before a binding is built.
        if (!"layout/fragment_debug_console_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return  new FragmentDebugConsoleMainBinding(bindingComponent, view);
    }}
