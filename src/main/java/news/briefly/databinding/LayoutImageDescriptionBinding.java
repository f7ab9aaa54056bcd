/*
 * Binds the image description overlay: it maps six slots, the root and description text by tag
 * plus four views by id, and sets a regular font on the description text during a full rebind. It
 * observes no fields and takes no variables, so after construction the dirty mask only carries the
 * bit set by invalidateAll.
 */
package news.briefly.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gentech.betterme.R;

import news.briefly.presentationlayer.base.view.BaseFragment;

public class LayoutImageDescriptionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 5 are views located by resource id; slots 0 and 1 are found through their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnsContainer, 2);
        sViewsWithIds.put(R.id.btnPrev, 3);
        sViewsWithIds.put(R.id.btnNext, 4);
        sViewsWithIds.put(R.id.infoContainer, 5);
    }

    public final ImageView btnNext;
    public final ImageView btnPrev;
    public final RelativeLayout btnsContainer;
    public final TextView descriptionText;
    public final LinearLayout infoContainer;
    public final RelativeLayout root;
    private long dirtyFlags = -1L;

    public LayoutImageDescriptionBinding(DataBindingComponent bindingComponent, View view) {
        // Zero observed fields, matching onFieldChange, which accepts none.
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.btnNext = (ImageView) bindings[4];
        this.btnPrev = (ImageView) bindings[3];
        this.btnsContainer = (RelativeLayout) bindings[2];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.infoContainer = (LinearLayout) bindings[5];
        this.descriptionText = (TextView) bindings[1];
        this.descriptionText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only bit executeBindings reads, and it triggers the font setup.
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
        synchronized (this) {
            // Snapshot and reset under the lock so an invalidateAll arriving mid-pass is kept for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The font name comes from a string resource, so no bound value is involved.
            BaseFragment.setFont(descriptionText, descriptionText.getResources().getString(R.string.font_roboto_regular));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id returns false.
        return false;
    }

    public static LayoutImageDescriptionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag differs from this layout's tag, before any field is mapped.
        if (!"layout/layout_image_description_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutImageDescriptionBinding(bindingComponent, view);
    }

}
