/*
 * Exposes the full-screen gallery item's PhotoDraweeView, its gifContainer FrameLayout and the
 * pbImage ProgressBar, all under a root FrameLayout. A single mapBindings walk fills a four-slot
 * array, and sViewsWithIds decides which slot each view lands in, so the table and the constructor
 * casts must agree. The binding holds no variables. Its dirty flag only tracks whether
 * invalidateAll has run since the last executeBindings. bind refuses views whose tag names another
 * layout.
 */
package news.briefly.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.gentech.betterme.R;

import me.relex.photodraweeview.PhotoDraweeView;

public class FragmentItemFullGalleryBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 3 holds pb_image, which is exposed as pbImage. Slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.draweeView, 1);
        sViewsWithIds.put(R.id.gifContainer, 2);
        sViewsWithIds.put(R.id.pb_image, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    public final PhotoDraweeView draweeView;
    public final FrameLayout gifContainer;
    private final FrameLayout mboundView0;
    public final ProgressBar pbImage;

    public FragmentItemFullGalleryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The four slots are the root plus three views with ids. The size must exceed the largest
        // slot, 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.draweeView = (PhotoDraweeView) bindings[1];
        this.gifContainer = (FrameLayout) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's marker tag once the tag has matched.
        this.mboundView0.setTag(null);
        this.pbImage = (ProgressBar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // A single full-rebind bit replaces whatever was set before.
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
            // Clears the pending state without touching any view, since nothing in this layout is
            // bound to data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static FragmentItemFullGalleryBinding bind(View view, DataBindingComponent bindingComponent) {

        // Only layout/fragment_item_full_gallery_0 is accepted. A null or different tag throws.
        if (!"layout/fragment_item_full_gallery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return  new FragmentItemFullGalleryBinding(bindingComponent, view);
    }}
