/*
 * Exposes the feedback response dialog's text input and title, and gives both the regular font on
 * the first binding pass and after each invalidateAll(). The constructor maps three tag-located
 * slots, clears each view's tag, sets the root tag and calls invalidateAll(). executeBindings()
 * snapshots and clears the dirty bit under the binding's lock before acting on it. No variables
 * are accepted: setVariable() and onFieldChange() always return false.
 */
package news.briefly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gentech.betterme.R;

import news.briefly.presentationlayer.binding.adapter.FontBindingAdapter;

public class DialogFeedbackResponseBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings finds the title in slot 1 and the input in slot 2 by their
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final EditText responseInput;
    private final LinearLayout rootLayout;
    private final TextView titleText;
    /**
     * -1 sets every bit until invalidateAll() in the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = -1;

    public DialogFeedbackResponseBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.responseInput = (EditText) bindings[2];
        this.responseInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // The only bit. Setting it here leads the first executeBindings() to apply the fonts.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a set bit is waiting for executeBindings().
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
            mDirtyFlags = 0;
        }
        // Fonts are set only when 0x1 was pending, so an executeBindings() with no pending bit
        // leaves them alone.
        if ((dirtyFlags & 0x1L) != 0) {
            FontBindingAdapter.setFont(this.responseInput, this.responseInput.getResources().getString(R.string.font_roboto_regular));
            FontBindingAdapter.setFont(this.titleText, this.titleText.getResources().getString(R.string.font_roboto_regular));
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so callers get false and nothing changes.
        return false;
    }

    public static DialogFeedbackResponseBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag differs, null included, with a RuntimeException.
        if (!"layout/dialog_feedback_response_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFeedbackResponseBinding(bindingComponent, view);
    }
}
