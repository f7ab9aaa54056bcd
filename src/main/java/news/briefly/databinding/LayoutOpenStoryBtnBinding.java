/*
 * Wraps the open-story button layout: a LinearLayout root in slot 0 and the button in slot 1,
 * exposed as btnOpenStory. No values are bound, so a pass only clears the dirty mask that
 * invalidateAll sets.
 */
package news.briefly.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.gentech.betterme.R;

public class LayoutOpenStoryBtnBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The button is located by resource id, the root by its tag.
        sViewsWithIds.put(R.id.btnOpenStory, 1);
    }

    public final Button btnOpenStory;
    private final LinearLayout root;
    private long dirtyFlags = -1L;

    public LayoutOpenStoryBtnBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.btnOpenStory = (Button) bindings[1];
        this.root = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping; setRootTag then associates this binding with
        // the view passed in.
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A pass is still requested after construction, so hasPendingBindings reports true
            // until it runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id is rejected.
        return false;
    }

    public static LayoutOpenStoryBtnBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is accepted; any other throws before construction.
        if (!"layout/layout_open_story_btn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutOpenStoryBtnBinding(bindingComponent, view);
    }

}
