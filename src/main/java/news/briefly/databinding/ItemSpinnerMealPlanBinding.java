/*
 * Exposes the tagged title text view of a spinner item layout and applies a roboto medium font to
 * it whenever the binding is invalidated. The view table is null, so both mapped slots come from
 * binding tags. The constructor clears those tags, stores itself on the root and calls
 * invalidateAll, whose requestRebind leads to executeBindings. That method reads and zeroes the
 * dirty flag under the lock before calling BaseFragment.setFont.
 */
package news.briefly.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gentech.betterme.R;
import news.briefly.presentationlayer.base.view.BaseFragment;

public class ItemSpinnerMealPlanBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // No id lookups are needed, because both views carry binding tags.
        viewsWithIds = null;
    }
    // views
    public final TextView titleText;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
        public ItemSpinnerMealPlanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the LinearLayout root and slot 1 is titleText.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // This leaves the flag at 1, so hasPendingBindings is true until the scheduled pass runs.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every call reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The font string is read from the title view's own resources at pass time.
        if ((dirtyFlags & 0x1L) != 0) {


                BaseFragment.setFont(this.titleText, this.titleText.getResources().getString(R.string.font_roboto_medium));
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static ItemSpinnerMealPlanBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or a RuntimeException is thrown.
        if (!"layout/item_spinner_meal_plan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSpinnerMealPlanBinding(bindingComponent, view);
    }
}
