/*
 * Exposes a toolbar layout whose root is itself the Toolbar, together with one child view found by
 * the id textTitle and cast to ImageView. Nothing is bound: executeBindings only clears the dirty
 * flag under the lock. The constructor still ends with invalidateAll, so one empty pass follows
 * construction. There is no separate root field, because the Toolbar field is the root.
 */
package news.briefly.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.gentech.betterme.R;

public class ItemToolbarBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The textTitle id fills slot 1. The Toolbar root fills slot 0 through its binding tag.
        viewsWithIds.put(R.id.textTitle, 1);
    }
    // views
    public final ImageView titleImage;
    public final Toolbar toolbar;
    private long mDirtyFlags = -1L;
        public ItemToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        // If the view with id textTitle is not an ImageView, this cast throws ClassCastException.
        this.titleImage = (ImageView) bindings[1];
        this.toolbar = (Toolbar) bindings[0];
        // Only the root carried a binding tag, so only the root's tag is cleared.
        this.toolbar.setTag(null);
        setRootTag(root);
        // The scheduled pass has no bindings to apply and only resets the flag.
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
            // With no expressions in the layout, zeroing the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static ItemToolbarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the root lacks this layout's tag.
        if (!"layout/item_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemToolbarBinding(bindingComponent, view);
    }
}
