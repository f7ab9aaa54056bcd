/*
 * Binds the bookmarks fragment layout, which holds a recycler view and an included empty-bookmarks
 * layout with its own binding. The static tables say the view in slot 1 contains the include,
 * whose binding lands in slot 2, and that the recycler view fills slot 3 by id. This binding owns
 * the include: invalidateAll() invalidates it too, and hasPendingBindings() reports its pending
 * work. executeBindings() runs the include's bindings via executeBindingsOn.
 */
package news.briefly.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.gentech.betterme.R;

public class FragmentBookmarksBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 4 is the slot count and matches the size passed to mapBindings.
        sIncludes = new IncludedLayouts(4);
        // The include sits inside slot 1, and its binding object is stored at slot 2.
        sIncludes.setIncludes(1
                    , new String[]{"layout_empty_bookmarks"},
                    new int[]{2},
                    new int[]{R.layout.layout_empty_bookmarks});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    private final LayoutEmptyBookmarksBinding emptyBookmarksLayout;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    private final FrameLayout emptyContainer;
    private long mDirtyFlags = -1;

    public FragmentBookmarksBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.emptyContainer = (FrameLayout) bindings[0];
        this.emptyContainer.setTag(null);
        this.emptyBookmarksLayout = (LayoutEmptyBookmarksBinding) bindings[2];
        // Registers the include binding with this one as its container.
        setContainedBinding(emptyBookmarksLayout);
        this.recyclerView = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The include is invalidated before this binding's rebind is requested, so the single pass
        // below finds its work pending.
        emptyBookmarksLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the own flag, so pending work in the include alone still reports true.
        if (emptyBookmarksLayout.hasPendingBindings()) {
            return true;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The include is handed on even when the own flags were 0, because hasPendingBindings() may
        // have been true only because of it.
        executeBindingsOn(emptyBookmarksLayout);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static FragmentBookmarksBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Requires this exact tag; any other tag, null included, throws RuntimeException.
        if (!"layout/fragment_bookmaks_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBookmarksBinding(bindingComponent, view);
    }
}
