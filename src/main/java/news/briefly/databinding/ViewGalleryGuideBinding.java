/*
 * Exposes the gallery guide's root layout, a swipe container and two swipe images as fields, and
 * sets the regular font on its guide text through the binding cycle. The swipe views come from a
 * static id table, while the guide text in slot 1 is found by tag and kept private. The
 * constructor calls invalidateAll(), so the first executeBindings() clears the dirty bit and
 * passes the guide text with the regular font string to FontBindingAdapter.setFont.
 */
package news.briefly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gentech.betterme.R;

import news.briefly.presentationlayer.binding.adapter.FontBindingAdapter;

public class ViewGalleryGuideBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is absent here: the guide text fills it by tag and has its tag cleared in the
        // constructor. With the root at slot 0, mapBindings needs 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainer, 2);
        sViewsWithIds.put(R.id.ivSwipeLeft, 3);
        sViewsWithIds.put(R.id.ivSwipeRight, 4);
    }
    public final LinearLayout rootLayout;
    public final ImageView swipeLeftImage;
    public final ImageView swipeRightImage;
    public final LinearLayout swipeContainer;
    private final TextView guideText;
    /**
     * Stays at -1 until invalidateAll() writes 0x1.
     */
    private long mDirtyFlags = -1;

    public ViewGalleryGuideBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeLeftImage = (ImageView) bindings[3];
        this.swipeRightImage = (ImageView) bindings[4];
        this.guideText = (TextView) bindings[1];
        this.guideText.setTag(null);
        // The id-mapped views keep their tags; only the root and the guide text were cleared.
        this.swipeContainer = (LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit. Setting it here makes the first executeBindings() apply the
            // regular font.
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
            dirtyFlags = mDirtyFlags;
            // Cleared under the same lock as the read, so a bit set later waits for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            FontBindingAdapter.setFont(this.guideText, this.guideText.getResources().getString(R.string.font_roboto_regular));
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static ViewGalleryGuideBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // An exact tag is required; any other value, including null, throws.
        if (!"layout/view_gallery_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewGalleryGuideBinding(bindingComponent, view);
    }
}
