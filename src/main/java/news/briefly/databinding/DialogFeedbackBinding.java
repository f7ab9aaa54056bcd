/*
 * Exposes the feedback dialog's three buttons and its message text, and gives all four the medium
 * font through the binding cycle. The constructor fills five tag-located slots, clears each tag,
 * sets the root tag and calls invalidateAll(). The next executeBindings() snapshots the dirty bit
 * and clears it. When the bit was set, it passes each view with the medium font string to
 * FontBindingAdapter.setFont. No variables or observed fields are handled, so setVariable() and
 * onFieldChange() always return false.
 */
package news.briefly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gentech.betterme.R;

import news.briefly.presentationlayer.binding.adapter.FontBindingAdapter;

public class DialogFeedbackBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * With no id table, every slot is found by tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final Button positiveButton;
    public final Button negativeButton;
    public final Button neutralButton;
    private final LinearLayout rootLayout;
    private final TextView messageText;
    /**
     * Every bit is set until invalidateAll() overwrites the value with 0x1.
     */
    private long mDirtyFlags = -1;

    public DialogFeedbackBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot order is 0 root, 1 message, 2 neutral, 3 negative and 4 positive; the casts below
        // follow it.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.positiveButton = (Button) bindings[4];
        this.positiveButton.setTag(null);
        this.negativeButton = (Button) bindings[3];
        this.negativeButton.setTag(null);
        this.neutralButton = (Button) bindings[2];
        this.neutralButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit; it requests the font pass in executeBindings().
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
            mDirtyFlags = 0;
        }
        // With a zero snapshot nothing is set, so repeated passes do not reapply fonts.
        if ((dirtyFlags & 0x1L) != 0) {
            FontBindingAdapter.setFont(this.positiveButton, this.positiveButton.getResources().getString(R.string.font_roboto_medium));
            FontBindingAdapter.setFont(this.negativeButton, this.negativeButton.getResources().getString(R.string.font_roboto_medium));
            FontBindingAdapter.setFont(this.neutralButton, this.neutralButton.getResources().getString(R.string.font_roboto_medium));
            FontBindingAdapter.setFont(this.messageText, this.messageText.getResources().getString(R.string.font_roboto_medium));
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static DialogFeedbackBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Checks the root's layout tag; a mismatch or a null tag throws RuntimeException.
        if (!"layout/dialog_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFeedbackBinding(bindingComponent, view);
    }
}
