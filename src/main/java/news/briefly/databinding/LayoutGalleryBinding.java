/*
 * Binds the gallery screen. It maps nineteen view slots into typed fields, including three nested
 * bindings: the image description, the next-gallery panel and the cpa button item. On a full
 * rebind it sets fonts on the title, subtitle and description texts. A 64-bit dirty mask records
 * pending work: invalidateAll sets it and invalidates every child, and executeBindings clears it
 * and then runs each child's pending bindings. hasPendingBindings reports true while this binding
 * or any child still has work.
 */
package news.briefly.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gentech.betterme.R;

import news.briefly.presentationlayer.base.view.BaseFragment;

public class LayoutGalleryBinding extends ViewDataBinding {
    /**
     * Nineteen slots, indices 0 to 18: five tagged views (0 to 4), three includes (5 to 7) and
     * eleven views found by id (8 to 18).
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    /**
     * Filled once in the static block below; each put links a resource id to the index where
     * mapBindings stores that view, and the constructor casts by these same indices.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, holds two includes placed in slots 5 and 6, and slot 4 holds one
        // placed in slot 7; each name pairs with the index and layout at the same position in the
        // arrays.
        sIncludes.setIncludes(0, new String[] {"layout_image_description", "layout_next_gallery"}, new int[] {5, 6}, new int[] {R.layout.layout_image_description, R.layout.layout_next_gallery});
        sIncludes.setIncludes(4, new String[] {"item_cpa_button"}, new int[] {7}, new int[] {R.layout.item_cpa_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 8);
        sViewsWithIds.put(R.id.btnBack, 9);
        sViewsWithIds.put(R.id.tvCounter, 10);
        sViewsWithIds.put(R.id.btnBookmark, 11);
        sViewsWithIds.put(R.id.titleContainer, 12);
        sViewsWithIds.put(R.id.actionsView, 13);
        sViewsWithIds.put(R.id.ivInfo, 14);
        sViewsWithIds.put(R.id.ivShare, 15);
        sViewsWithIds.put(R.id.likeView, 16);
        sViewsWithIds.put(R.id.commentsCountView, 17);
        sViewsWithIds.put(R.id.adLabel, 18);
    }

    public final LinearLayout actionsView;
    public final TextView adLabel;
    public final ImageView btnBack;
    public final ImageView btnBookmark;
    public final TextView commentsCountView;
    public final FrameLayout contentFrame;
    public final TextView descriptionText;
    public final LayoutImageDescriptionBinding imageDescriptionBinding;
    public final ImageView ivInfo;
    public final ImageView ivShare;
    public final TextView likeView;
    public final LayoutNextGalleryBinding nextGalleryBinding;
    public final TextView subtitleText;
    public final RelativeLayout titleContainer;
    public final TextView titleText;
    public final RelativeLayout topBar;
    public final TextView tvCounter;
    public final ItemCpaButtonBinding cpaButtonBinding;
    private final RelativeLayout galleryRoot;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x4;
     * 0x1 and 0x2 mark changes reported by the two observed children, 0x4 marks a full rebind.
     */
    private long dirtyFlags = -1L;

    public LayoutGalleryBinding(DataBindingComponent bindingComponent, View view) {
        // The 2 reserves two observed-field slots, which onFieldChange handles as local ids 0 and
        // 1.
        super(bindingComponent, view, 2);
        // Index 0 is the root; each cast below must match the view type at that slot, or the
        // constructor throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds);
        this.actionsView = (LinearLayout) bindings[13];
        this.adLabel = (TextView) bindings[18];
        this.btnBack = (ImageView) bindings[9];
        this.btnBookmark = (ImageView) bindings[11];
        this.commentsCountView = (TextView) bindings[17];
        this.contentFrame = (FrameLayout) bindings[4];
        // Tagged slots 0 to 4 have their tag cleared once mapped; the root view passed in gets its
        // tag from setRootTag at the end.
        this.contentFrame.setTag(null);
        this.ivInfo = (ImageView) bindings[14];
        this.ivShare = (ImageView) bindings[15];
        this.likeView = (TextView) bindings[16];
        this.galleryRoot = (RelativeLayout) bindings[0];
        this.galleryRoot.setTag(null);
        this.cpaButtonBinding = (ItemCpaButtonBinding) bindings[7];
        // Registers the included binding as a child of this one, so it is handled together with
        // this binding.
        setContainedBinding(this.cpaButtonBinding);
        this.titleContainer = (RelativeLayout) bindings[12];
        this.topBar = (RelativeLayout) bindings[8];
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.tvCounter = (TextView) bindings[10];
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.descriptionText = (TextView) bindings[1];
        this.descriptionText.setTag(null);
        this.imageDescriptionBinding = (LayoutImageDescriptionBinding) bindings[5];
        setContainedBinding(this.imageDescriptionBinding);
        this.nextGalleryBinding = (LayoutNextGalleryBinding) bindings[6];
        setContainedBinding(this.nextGalleryBinding);
        setRootTag(view);
        // Runs last, after every final field is assigned, because invalidateAll dereferences all
        // three child bindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 or 0x2 bits collapse into the single
            // full-rebind bit 0x4.
            dirtyFlags = 0x4L;
        }
        // Children are invalidated too, so a full rebind of the screen also refreshes the nested
        // layouts.
        this.imageDescriptionBinding.invalidateAll();
        this.nextGalleryBinding.invalidateAll();
        this.cpaButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own mask under the lock first, then asks each child in turn; the first
            // one with work returns true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (imageDescriptionBinding.hasPendingBindings()) {
            return true;
        }
        if (nextGalleryBinding.hasPendingBindings()) {
            return true;
        }
        if (cpaButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the image description child and 1 the next-gallery child; any other local
        // id, or a field id other than 0, returns false and leaves the mask unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeImageDescriptionBinding((LayoutImageDescriptionBinding) object, fieldId);
            case 1 :
                return onChangeNextGalleryBinding((LayoutNextGalleryBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeImageDescriptionBinding(LayoutImageDescriptionBinding ImageDescriptionBinding, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeNextGalleryBinding(LayoutNextGalleryBinding NextGalleryBinding, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and zero the mask together under the lock, so a change flagged while views are
            // being updated lands in a fresh mask for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fonts depend on no variable, so they are applied only on a full rebind (bit 0x4), such
        // as the first pass after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            BaseFragment.setFont(titleText, titleText.getResources().getString(R.string.font_roboto_medium));
            BaseFragment.setFont(subtitleText, subtitleText.getResources().getString(R.string.font_roboto_medium));
            BaseFragment.setFont(descriptionText, descriptionText.getResources().getString(R.string.font_lora_bold));
        }
        // Children run after this binding's own views, in the order description, next gallery, cpa
        // button.
        executeBindingsOn(imageDescriptionBinding);
        executeBindingsOn(nextGalleryBinding);
        executeBindingsOn(cpaButtonBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is rejected with false.
        return false;
    }

    public static LayoutGalleryBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag; any other view fails with a
        // RuntimeException whose message includes the tag it found.
        if (!"layout/layout_gallery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutGalleryBinding(bindingComponent, view);
    }
}
