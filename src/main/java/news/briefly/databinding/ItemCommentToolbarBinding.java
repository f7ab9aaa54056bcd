/*
 * Data binding for a toolbar layout with a title TextView and a back ImageView. It has no
 * variables. Its one piece of work is setting the title's medium font on a full refresh, which the
 * constructor triggers through invalidateAll. It offers bind but no inflate helpers.
 */
package news.briefly.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gentech.betterme.R;

import news.briefly.presentationlayer.base.view.BaseFragment;

public class ItemCommentToolbarBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the back image is found by id, at slot 2. The toolbar (slot 0) and the title (slot
        // 1) are tagged views whose tags are cleared after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImage, 2);
    }

    // views
    public final ImageView backImage;
    public final TextView title;
    public final Toolbar toolbar;
    // runtime
    private long mDirtyFlags = -1L;

    public ItemCommentToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.backImage = (ImageView) bindings[2];
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static ItemCommentToolbarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the view's tag is not this layout's tag.
        if (!"layout/item_comment_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommentToolbarBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit, and it selects the font step in executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The font name is read from a string resource and applied only when the full-refresh bit
        // is set.
        if ((dirtyFlags & 0x1L) != 0) {
            BaseFragment.setFont(this.title, this.title.getResources().getString(R.string.font_roboto_medium));
        }
    }
}
