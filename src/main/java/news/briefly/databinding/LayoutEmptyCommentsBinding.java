/*
 * Holds the FrameLayout root and the text view of an empty-comments layout privately and applies a
 * roboto regular font to the text. Both views are found by binding tag, because no id table is
 * supplied. invalidateAll at the end of the constructor sets the dirty bit and requests a rebind.
 * executeBindings clears the bit under the lock and passes the font resource to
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

public class LayoutEmptyCommentsBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // The table is null, so mapBindings uses binding tags only.
        viewsWithIds = null;
    }
    // views
    private final FrameLayout rootLayout;
    private final TextView emptyText;
    private long mDirtyFlags = -1L;
        public LayoutEmptyCommentsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots hold the root in slot 0 and the text view in slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText = (TextView) bindings[1];
        this.emptyText.setTag(null);
        setRootTag(root);
        // This must follow the field assignments, because the scheduled pass reads emptyText.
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
        // Because the super call passed 0 observable fields, this handler has nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is set only by invalidateAll, so this branch runs after construction or after an
        // explicit invalidation.
        if ((dirtyFlags & 0x1L) != 0) {


                BaseFragment.setFont(this.emptyText, this.emptyText.getResources().getString(R.string.font_roboto_regular));
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static LayoutEmptyCommentsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the root carries this layout's tag.
        if (!"layout/layout_empty_comments_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutEmptyCommentsBinding(bindingComponent, view);
    }
}
