/*
 * Holds typed references to the next-gallery panel: a button, a preview container, a title and a
 * SimpleDraweeView preview image, mapped from five slots with the root at 0. Nothing is bound to
 * these views: executeBindings only clears the dirty mask, so any content has to be set through
 * the public fields.
 */
package news.briefly.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gentech.betterme.R;

public class LayoutNextGalleryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 are found by id; only the root in slot 0 comes from a tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnNextGallery, 1);
        sViewsWithIds.put(R.id.previewContent, 2);
        sViewsWithIds.put(R.id.tvNextGalleryTitle, 3);
        sViewsWithIds.put(R.id.ivNextGalleryPreview, 4);
    }

    public final Button btnNextGallery;
    public final LinearLayout previewContent;
    public final SimpleDraweeView nextGalleryPreview;
    public final TextView nextGalleryTitle;
    private final RelativeLayout root;
    private long dirtyFlags = -1L;

    public LayoutNextGalleryBinding(DataBindingComponent bindingComponent, View view) {
        // No observed fields, so onFieldChange never receives a change and returns false.
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.btnNextGallery = (Button) bindings[1];
        this.nextGalleryPreview = (SimpleDraweeView) bindings[4];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.previewContent = (LinearLayout) bindings[2];
        this.nextGalleryTitle = (TextView) bindings[3];
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        // Setting 0x1 keeps hasPendingBindings true until the next executeBindings pass resets the
        // mask.
        synchronized (this) {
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
        // Clearing the mask is the whole pass; with no bound values there is nothing to apply.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so the call has no effect and returns false.
        return false;
    }

    public static LayoutNextGalleryBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check runs before construction, so a mismatched view never reaches mapBindings.
        if (!"layout/layout_next_gallery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutNextGalleryBinding(bindingComponent, view);
    }

}
