/*
 * Binds a layout with an app bar containing an included toolbar and a tab layout, plus a scroll
 * view and a FixTouchViewPager. The constructor maps six slots, registers the toolbar include as a
 * contained binding and calls invalidateAll(). That sets bit 0x2, invalidates the toolbar and asks
 * for a rebind. A change on local field 0, the toolbar include, ORs in bit 0x1. Each
 * executeBindings() clears the mask and runs the toolbar through executeBindingsOn. This binding
 * counts as pending while its mask is nonzero or the toolbar is pending.
 */
package news.briefly.databinding;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.gentech.betterme.R;

import news.briefly.presentationlayer.custom.view.FixTouchViewPager;

public class ContentBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;

    static {
        // Six entries, matching the six binding slots. Slot 1, the app bar, is the parent of the
        // include.
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        // The toolbar layout is included inside slot 1, and its binding is stored at slot 2.
        includes.setIncludes(1, new String[]{"item_toolbar"}, new int[]{2}, new int[]{R.layout.item_toolbar});
        // Slots 3 to 5 are found by id. Slot 0 is the tagged root frame and slot 1 the tagged app
        // bar.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tabLayout, 3);
        viewsWithIds.put(R.id.layoutEmpty, 4);
        viewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    public final ItemToolbarBinding includedToolbar;
    public final NestedScrollView scrollView;
    private final FrameLayout rootFrame;
    private final AppBarLayout appBar;
    public final TabLayout tabLayout;
    public final FixTouchViewPager viewPager;

    private long dirtyFlags = -1;

    public ContentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, which is the toolbar include handled as case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.includedToolbar = (ItemToolbarBinding) bindings[2];
        // Makes the toolbar a child binding, so it is executed and reported through this binding.
        setContainedBinding(this.includedToolbar);
        this.scrollView = (NestedScrollView) bindings[4];
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        this.tabLayout = (TabLayout) bindings[3];
        this.viewPager = (FixTouchViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation. Bit 0x1 is left for the toolbar change callback.
            dirtyFlags = 0x2l;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    // Whether this binding or the included toolbar still has pending bindings
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own mask, so a pending toolbar keeps this true even when
        // the mask is 0.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Field change callback for the observed included toolbar
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((ItemToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(ItemToolbarBinding IncludedToolbar, int fieldId) {
        switch (fieldId) {
            case (0) :
                {
                    synchronized(this) {
                        // OR preserves a pending 0x2. For example, a change after invalidateAll()
                        // yields 0x3.
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    // Applies the pending bindings of the included toolbar
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // No bit is tested afterwards, so every pass hands the toolbar to
            // executeBindingsOn(...).
            this.dirtyFlags = 0;
        }
        // The toolbar's pending bindings are run as part of this pass.
        executeBindingsOn(this.includedToolbar);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static ContentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A tag that is null or belongs to another layout throws a RuntimeException that quotes
        // the tag.
        if (!"layout/fragment_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentBinding(bindingComponent, view);
    }
}
