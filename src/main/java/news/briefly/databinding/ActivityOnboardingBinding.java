/*
 * Exposes the onboarding screen's root frame, a preloader container, a view pager and a page
 * indicator as fields, and binds no data into them. The three child views are found through a
 * static id-to-slot table. The constructor maps four slots, clears the root's tag, sets the root
 * tag and marks the binding dirty with invalidateAll(); executeBindings() only clears that mark.
 * bind() rejects a view whose tag is not this layout's.
 */
package news.briefly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.gentech.betterme.R;
import com.rd.PageIndicatorView;

import news.briefly.presentationlayer.custom.view.FixTouchViewPager;

public class ActivityOnboardingBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 come from this table and slot 0 is the root, which is why mapBindings is
        // asked for 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preloaderContainer, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.pageIndicatorView, 3);
    }
    private final FrameLayout rootLayout;
    public final PageIndicatorView pageIndicatorView;
    public final FrameLayout preloaderContainer;
    public final FixTouchViewPager viewPager;
    /**
     * Every bit is set at construction. invalidateAll() then overwrites it with 0x1, and
     * executeBindings() sets it to 0.
     */
    private long mDirtyFlags = -1;

    public ActivityOnboardingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pageIndicatorView = (PageIndicatorView) bindings[3];
        this.preloaderContainer = (FrameLayout) bindings[1];
        this.viewPager = (FixTouchViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings(), which clears the flag set just above.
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
            dirtyFlags = mDirtyFlags;
            // Clearing is all executeBindings() does. It stops hasPendingBindings() from reporting
            // pending work.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static ActivityOnboardingBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal this literal exactly; any other value, including null, throws before
        // a binding is built.
        if (!"layout/activity_onboarding_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOnboardingBinding(bindingComponent, view);
    }
}
