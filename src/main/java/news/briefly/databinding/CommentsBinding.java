/*
 * Binds a layout with a list, a comment input row and a send image, and embeds two included
 * layouts: a toolbar and an empty-state view. The constructor maps thirteen slots, registers both
 * includes with setContainedBinding and calls invalidateAll(). That sets bit 0x2, invalidates both
 * includes and requests a rebind. A change callback from the toolbar include, local field 0, sets
 * bit 0x1. Every executeBindings() pass clears the mask and runs both includes through
 * executeBindingsOn. hasPendingBindings() reports this binding as pending while its own mask or
 * either include is pending.
 */
package news.briefly.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gentech.betterme.R;

import news.briefly.presentationlayer.custom.view.SunBabyLoadingView;

public class CommentsBinding extends android.databinding.ViewDataBinding {

    /**
     * Records which included layouts are created under which parent slot, and at what slot their
     * bindings land.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;

    static {
        // Sized to the 13 binding slots that mapBindings uses below.
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        // The empty-comments layout is included under the view at slot 2 (loadingContainer), and
        // its binding is stored at slot 5.
        includes.setIncludes(2, new String[]{"layout_empty_comments"}, new int[]{5}, new int[]{R.layout.layout_empty_comments});
        // The toolbar layout is included under slot 1 (rootLayout), and its binding goes to slot
        // 4.
        includes.setIncludes(1, new String[]{"item_comment_toolbar"}, new int[]{4}, new int[]{R.layout.item_comment_toolbar});
        // Slots 6 to 12 are found by id. Slots 0 to 3 are tagged views, and 4 and 5 are the
        // include bindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 6);
        viewsWithIds.put(R.id.progressSun, 7);
        viewsWithIds.put(R.id.content, 8);
        viewsWithIds.put(R.id.recyclerView, 9);
        viewsWithIds.put(R.id.ll_comments_et_container, 10);
        viewsWithIds.put(R.id.inputComment, 11);
        viewsWithIds.put(R.id.imageSend, 12);
    }
    // views
    public final FrameLayout contentContainer;
    public final ImageView sendImage;
    public final ItemCommentToolbarBinding includedToolbar;
    public final EditText commentInput;
    public final FrameLayout loadingContainer;
    public final LinearLayout commentInputContainer;
    private final FrameLayout rootFrame;
    private final RelativeLayout rootLayout;
    private final LayoutEmptyCommentsBinding includedEmpty;
    public final SunBabyLoadingView loadingView;
    public final RecyclerView recyclerView;
    public final LinearLayout bottomBar;
    public final LinearLayout emptyContainer;

    private long dirtyFlags = -1;

    public CommentsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields. It matches the single case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewsWithIds);
        this.contentContainer = (FrameLayout) bindings[8];
        this.sendImage = (ImageView) bindings[12];
        this.includedToolbar = (ItemCommentToolbarBinding) bindings[4];
        // Registers the include as a child, so its bindings run as part of this binding.
        setContainedBinding(this.includedToolbar);
        this.commentInput = (EditText) bindings[11];
        this.loadingContainer = (FrameLayout) bindings[2];
        this.loadingContainer.setTag(null);
        this.commentInputContainer = (LinearLayout) bindings[10];
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.includedEmpty = (LayoutEmptyCommentsBinding) bindings[5];
        setContainedBinding(this.includedEmpty);
        this.loadingView = (SunBabyLoadingView) bindings[7];
        this.recyclerView = (RecyclerView) bindings[9];
        this.bottomBar = (LinearLayout) bindings[3];
        this.bottomBar.setTag(null);
        this.emptyContainer = (LinearLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation. Bit 0x1 is reserved for the toolbar change
            // callback, so after such a change the mask can reach 0x3.
            dirtyFlags = 0x2l;
        }
        // This cascades to both includes before requestRebind() runs.
        this.includedToolbar.invalidateAll();
        this.includedEmpty.invalidateAll();
        requestRebind();
    }

    // Whether this binding or one of the included layouts still has pending bindings
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This is checked after the own flags, so an include with pending work keeps
        // hasPendingBindings() true even when this mask is 0.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (includedEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Field change callback for the observed included layouts
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar include. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((ItemCommentToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(ItemCommentToolbarBinding IncludedToolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty and returns true. Other field ids return
            // false.
            case (0) :
                {
                    synchronized(this) {
                        // OR keeps a pending 0x2 from invalidateAll(). For example, 0x2 | 0x1
                        // gives 0x3.
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    // Applies the pending bindings of the included layouts
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Neither bit is tested below. Whatever is pending, both includes are passed to
            // executeBindingsOn(...) on every pass.
            this.dirtyFlags = 0;
        }
        // The toolbar runs before the empty-state include on every pass, whatever the mask held.
        executeBindingsOn(this.includedToolbar);
        executeBindingsOn(this.includedEmpty);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    public static CommentsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact tag. Otherwise, including a null tag, a RuntimeException
        // naming the tag is thrown.
        if (!"layout/fragment_comments_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentsBinding(bindingComponent, view);
    }
}
