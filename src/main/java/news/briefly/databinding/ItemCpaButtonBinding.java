/*
 * Exposes the single tagged text view of a button item layout and applies the lora bold font to
 * it. No views are looked up by id, so mapBindings relies only on binding tags to fill its two
 * slots. The constructor clears those tags and calls invalidateAll, which sets the dirty bit and
 * schedules executeBindings. That pass takes and clears the bit under the lock and calls
 * BaseFragment.setFont.
 */
package news.briefly.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gentech.betterme.R;
import news.briefly.presentationlayer.base.view.BaseFragment;

public class ItemCpaButtonBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // No id-mapped views exist, so both slots come from binding tags.
        viewsWithIds = null;
    }
    // views
    public final TextView loraBoldText;
    private long mDirtyFlags = -1L;
    private final FrameLayout rootLayout;
        public ItemCpaButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the FrameLayout root and slot 1 is the text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.loraBoldText = (TextView) bindings[1];
        this.loraBoldText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The dirty flag goes from -1 to 1 and a rebind is requested.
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
        // No observable fields exist, so this reports false for every change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The font resource here is font_lora_bold, unlike the roboto fonts used by the sibling
        // item bindings.
        if ((dirtyFlags & 0x1L) != 0) {


                BaseFragment.setFont(this.loraBoldText, this.loraBoldText.getResources().getString(R.string.font_lora_bold));
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static ItemCpaButtonBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag on the root throws, so a mismatched view is never cast.
        if (!"layout/item_cpa_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCpaButtonBinding(bindingComponent, view);
    }
}
