/*
 * Exposes the about dialog's title and description texts and sets their fonts through the binding
 * cycle. The constructor fills three slots from the layout's tags, clears each tag and calls
 * invalidateAll(). The bit that call sets makes the next executeBindings() pass the description
 * the regular font string and the title the medium one to FontBindingAdapter.setFont. The dirty
 * flag is read and cleared under the binding's lock.
 */
package news.briefly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gentech.betterme.R;

import news.briefly.presentationlayer.binding.adapter.FontBindingAdapter;

public class DialogAboutBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Without an id table, mapBindings fills slots from view tags alone, and each view is cleared
     * with setTag(null) after its cast.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final TextView descriptionText;
    public final TextView titleText;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    public DialogAboutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText = (TextView) bindings[1];
        this.descriptionText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // This is the only bit. The constructor sets it so the fonts are applied on the first
            // executeBindings().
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
            // Snapshot and clear happen under one lock, so a bit set by invalidateAll() after this
            // point survives for the next pass.
            mDirtyFlags = 0;
        }
        // Example: after construction the snapshot is 0x1 and both fonts are set; a later pass
        // with no new invalidateAll() snapshots 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
            FontBindingAdapter.setFont(this.descriptionText, this.descriptionText.getResources().getString(R.string.font_roboto_regular));
            FontBindingAdapter.setFont(this.titleText, this.titleText.getResources().getString(R.string.font_roboto_medium));
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static DialogAboutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/dialog_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogAboutBinding(bindingComponent, view);
    }
}
