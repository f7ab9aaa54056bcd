/*
 * Binds the navigation screen: a CoordinatorLayout root, a FrameLayout called content and a
 * BottomNavigationView, found in one mapBindings pass over the root. sViewsWithIds sends content
 * to slot 1 and bottomNavigation to slot 2, and the constructor reads those slots back with casts.
 * The layout binds no variables, so the flag methods only report and clear a pending rebind. bind
 * checks the root tag before building.
 */
package news.briefly.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.gentech.betterme.R;

public class FragmentNavigationBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the root, so the ids take 1 and 2. Each number here must match a cast below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.bottomNavigation, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    public final BottomNavigationView bottomNavigation;
    public final FrameLayout content;
    private final CoordinatorLayout mboundView0;

    public FragmentNavigationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus two views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.bottomNavigation = (BottomNavigationView) bindings[2];
        this.content = (FrameLayout) bindings[1];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Removes the marker tag from the root after bind has accepted it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Writes the one full-rebind bit, which makes hasPendingBindings true until the next
            // executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them to 0. No view depends on data here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static FragmentNavigationBinding bind(View view, DataBindingComponent bindingComponent) {

        // Rejects a null tag or a tag from any other layout with a RuntimeException.
        if (!"layout/fragment_navigation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return  new FragmentNavigationBinding(bindingComponent, view);
    }}
