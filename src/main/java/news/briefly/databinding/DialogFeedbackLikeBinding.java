/*
 * Exposes the like/dislike feedback dialog's two buttons and title, and sets their fonts once per
 * invalidation: medium for both buttons and regular for the title. Views are found by tag into
 * four slots and their tags are cleared. The constructor calls invalidateAll() so the first
 * executeBindings() has the bit to act on. invalidateAll(), hasPendingBindings() and
 * executeBindings() share the dirty flag, and each touches it under the binding's lock.
 */
package news.briefly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gentech.betterme.R;

import news.briefly.presentationlayer.binding.adapter.FontBindingAdapter;

public class DialogFeedbackLikeBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final Button likeButton;
    public final Button dislikeButton;
    private final LinearLayout rootLayout;
    private final TextView titleText;
    /**
     * Stays at -1 until the constructor's invalidateAll() sets 0x1.
     */
    private long mDirtyFlags = -1;

    public DialogFeedbackLikeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 root, 1 title, 2 dislike, 3 like.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.likeButton = (Button) bindings[3];
        this.likeButton.setTag(null);
        this.dislikeButton = (Button) bindings[2];
        this.dislikeButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // The only bit. The constructor sets it so the fonts are applied on the first
            // executeBindings().
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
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
            // Clearing happens before the font calls, so an invalidateAll() made during them sets
            // the bit again for a later pass rather than being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            FontBindingAdapter.setFont(this.likeButton, this.likeButton.getResources().getString(R.string.font_roboto_medium));
            FontBindingAdapter.setFont(this.dislikeButton, this.dislikeButton.getResources().getString(R.string.font_roboto_medium));
            FontBindingAdapter.setFont(this.titleText, this.titleText.getResources().getString(R.string.font_roboto_regular));
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static DialogFeedbackLikeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the exact tag passes; otherwise a RuntimeException names the tag found.
        if (!"layout/dialog_feedback_like_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFeedbackLikeBinding(bindingComponent, view);
    }
}
