/*
 * Binds the gallery screen's root RelativeLayout, a background View, a FixTouchViewPager and an
 * included layout_gallery, whose own binding becomes the layoutGallery field. The include table
 * puts the child binding in slot 1, and setContainedBinding ties it to this parent. invalidateAll,
 * hasPendingBindings and executeBindings each pass through to the child. Changes the child reports
 * arrive in onFieldChange as local field 0 and set bit 0x1, while invalidateAll writes bit 0x2.
 */
package news.briefly.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.gentech.betterme.R;

import news.briefly.presentationlayer.custom.view.FixTouchViewPager;

public class FragmentGalleryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots in total. The root at index 0 owns one include, layout_gallery, which is
        // inflated from R.layout.layout_gallery into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_gallery"}, new int[] {1}, new int[] {R.layout.layout_gallery});
        sViewsWithIds = new SparseIntArray();
        // The plain views take slots 2 and 3, after the include's slot.
        sViewsWithIds.put(R.id.bgView, 2);
        sViewsWithIds.put(R.id.vpGallery, 3);
    }
    // 0x1L: included layout changed, 0x2L: full rebind
    private long mDirtyFlags = -1L;
    // views
    public final View bgView;
    public final LayoutGalleryBinding layoutGallery;
    private final RelativeLayout mboundView0;
    public final FixTouchViewPager vpGallery;

    public FragmentGalleryBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument reserves one local field slot, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bgView = (View) bindings[2];
        this.layoutGallery = (LayoutGalleryBinding) bindings[1];
        // Makes this binding the container of the child, so the child's rebind requests go through
        // this parent.
        setContainedBinding(this.layoutGallery);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vpGallery = (FixTouchViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind of this screen also rebinds the included
        // layout.
        layoutGallery.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (layoutGallery.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutGallery((LayoutGalleryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutGallery(LayoutGalleryBinding layoutGallery, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the data binding catch-all for a change to any property. It ORs in 0x1
            // and returns true, so the change is accepted. Other field ids leave the flags as they
            // are and return false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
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
        // Runs the child's bindings after this binding has cleared its own flags. This binding
        // sets no view directly.
        executeBindingsOn(this.layoutGallery);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static FragmentGalleryBinding bind(View view, DataBindingComponent bindingComponent) {

        if (!"layout/fragment_gallery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return  new FragmentGalleryBinding(bindingComponent, view);
    }}
