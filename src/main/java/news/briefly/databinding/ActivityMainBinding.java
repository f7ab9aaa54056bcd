/*
 * Gives code direct access to the main activity's root layout and four views found by id, and
 * takes part in the data-binding rebind cycle without binding any values. The static id table
 * tells mapBindings which slot of the returned array each view fills. The constructor casts those
 * slots into fields, sets the root tag and calls invalidateAll(). bind() checks the root's layout
 * tag before building an instance.
 */
package news.briefly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.gentech.betterme.R;

import news.briefly.presentationlayer.custom.view.SlideView;

/**
 * Holds the activity's views. executeBindings() binds nothing, so the flag only makes
 * hasPendingBindings() report true until executeBindings() clears it.
 */
public class ActivityMainBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Each id is paired with its slot in the array mapBindings returns. Slot 0 is the root layout,
     * so the constructor asks for 5 slots to cover indexes 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slideView, 1);
        sViewsWithIds.put(R.id.fl_content, 2);
        sViewsWithIds.put(R.id.galleryContainer, 3);
        sViewsWithIds.put(R.id.videoLayout, 4);
    }
    public final FrameLayout contentContainer;
    public final FrameLayout galleryContainer;
    public final RelativeLayout videoLayout;
    public final SlideView slideView;
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll() replaces it with
     * 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.contentContainer = (FrameLayout) bindings[2];
        this.galleryContainer = (FrameLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root gets setTag(null); the views located through sViewsWithIds are cast and
        // left as they are.
        this.rootLayout.setTag(null);
        this.slideView = (SlideView) bindings[1];
        this.videoLayout = (RelativeLayout) bindings[4];
        setRootTag(root);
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
        synchronized(this) {
            // The flags are cleared even though nothing here depends on them, so
            // hasPendingBindings() goes back to false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static ActivityMainBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag also fails this comparison and is shown as "null" in the message.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
