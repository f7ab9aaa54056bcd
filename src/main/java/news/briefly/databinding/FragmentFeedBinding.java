/*
 * Gives field access to the feed screen's empty-state NestedScrollView, SwipeRefreshLayout,
 * RecyclerView and new-stories TextView, all resolved once from the root FrameLayout by
 * mapBindings. sViewsWithIds assigns slots 1 to 4 in a five-element array, and slot 0 holds the
 * root. The layout binds no data, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear a single pending flag. bind is the entry point that checks the tag.
 */
package news.briefly.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gentech.betterme.R;

public class FragmentFeedBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * These slot numbers must match the casts in the constructor. Swapping swipeContainer and
     * recyclerView here would make those casts throw ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutEmpty, 1);
        sViewsWithIds.put(R.id.swipeContainer, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tvNewStories, 4);
    }
    private long mDirtyFlags = -1L;
    // views
    public final NestedScrollView layoutEmpty;
    private final FrameLayout mboundView0;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeContainer;
    public final TextView tvNewStories;

    public FragmentFeedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 plus the ids at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutEmpty = (NestedScrollView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's layout marker tag is cleared once it has served its purpose in bind.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.swipeContainer = (SwipeRefreshLayout) bindings[2];
        this.tvNewStories = (TextView) bindings[4];
        setRootTag(root);
        // Sets the single flag, so the first frame runs an executeBindings that only clears it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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
        // Takes the flags and zeroes them atomically. Nothing in this layout is bound to data, so
        // no view is touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static FragmentFeedBinding bind(View view, DataBindingComponent bindingComponent) {

        // Any tag other than layout/fragment_feed_0, including null, raises a RuntimeException
        // that names the tag it found.
        if (!"layout/fragment_feed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return  new FragmentFeedBinding(bindingComponent, view);
    }}
