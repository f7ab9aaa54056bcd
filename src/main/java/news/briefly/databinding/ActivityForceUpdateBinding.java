/*
 * Data binding for the layout tagged activity_force_update_0. It maps the root RelativeLayout, a
 * title TextView and a Button into fields, and it has no variables or bound expressions, so each
 * rebind only clears its dirty flags.
 */
package news.briefly.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gentech.betterme.R;

public class ActivityForceUpdateBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array: slot 1 is the title text and slot 2 the
        // button, while slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 1);
        sViewsWithIds.put(R.id.bt_update_now, 2);
    }

    // views
    public final Button btUpdateNow;
    private final RelativeLayout rootLayout;
    public final TextView titleText;
    // runtime
    private long mDirtyFlags = -1L;

    public ActivityForceUpdateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are three slots in all, and views found through sViewsWithIds land at their mapped
        // index.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btUpdateNow = (Button) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this class uses, and it only marks the binding as pending until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static ActivityForceUpdateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses any view whose tag is not this layout's tag, throwing RuntimeException instead
        // of mapping the wrong tree.
        if (!"layout/activity_force_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForceUpdateBinding(bindingComponent, view);
    }
}
