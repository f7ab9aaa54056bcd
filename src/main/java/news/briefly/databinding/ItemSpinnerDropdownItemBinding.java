/*
 * Exposes the text view of a dropdown item layout, located by the platform id android.R.id.text1,
 * as a field. Unlike the sibling bindings, no binding expression is applied. executeBindings only
 * swaps the dirty flag for zero under the lock. The constructor still calls invalidateAll, so one
 * empty pass runs after construction. No app R class is imported, because the only id used is the
 * platform one.
 */
package news.briefly.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ItemSpinnerDropdownItemBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The platform text1 id maps the text view to slot 1.
        viewsWithIds.put(android.R.id.text1, 1);
    }
    // views
    public final TextView textView;
    private long mDirtyFlags = -1L;
    private final FrameLayout rootLayout;
        public ItemSpinnerDropdownItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are two slots: the FrameLayout root and the text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This view was found by id and never tagged, so its tag is left unchanged.
        this.textView = (TextView) bindings[1];
        setRootTag(root);
        // This schedules a pass that only clears the flag, because no bindings exist.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is the whole pass. After it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static ItemSpinnerDropdownItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws RuntimeException.
        if (!"layout/item_spinner_dropdown_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSpinnerDropdownItemBinding(bindingComponent, view);
    }
}
