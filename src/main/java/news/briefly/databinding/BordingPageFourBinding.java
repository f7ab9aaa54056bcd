/*
 * Binds a layout of a root RelativeLayout, three text views and a next button, and applies fonts
 * to the three text views. The constructor maps the views and calls invalidateAll(), which sets
 * dirty bit 0x1 and asks for a rebind. On the next executeBindings() the bit is taken and cleared
 * under the lock, and BaseFragment.setFont receives the heading with the bold font name and the
 * other two with the regular one.
 */
package news.briefly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gentech.betterme.R;

import news.briefly.presentationlayer.base.view.BaseFragment;

public class BordingPageFourBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The button is the only view found by id. Slots 0 to 3 are the tagged root and text
        // views.
        viewsWithIds.put(R.id.btnNext, 4);
    }
    // views
    public final Button nextButton;
    private final RelativeLayout rootLayout;
    private final TextView headingText;
    private final TextView bodyText;
    private final TextView captionText;

    /**
     * All bits are set until invalidateAll() in the constructor replaces them with 0x1, so
     * hasPendingBindings() is true from construction.
     */
    private long dirtyFlags = -1;

    public BordingPageFourBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are five slots, 0 to 4. Slot 4 is the highest index used, so the button fits.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.nextButton = (Button) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tag is cleared on tagged views only. The id-mapped button is not touched.
        this.rootLayout.setTag(null);
        this.headingText = (TextView) bindings[1];
        this.headingText.setTag(null);
        this.bodyText = (TextView) bindings[2];
        this.bodyText.setTag(null);
        this.captionText = (TextView) bindings[3];
        this.captionText.setTag(null);
        setRootTag(root);
        // This must come last, since the pass it schedules reads the text view fields.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x1, which is the only bit executeBindings() tests.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1l;
        }
        requestRebind();
    }

    // Whether any binding is still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Field change callback; this layout observes nothing
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Applies the pending bindings
    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock, so a concurrent invalidateAll() is never lost: it
        // sets the bit again after the clear.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll(), so fonts are applied once per invalidation.
        if ((dirtyFlags & 0x1l) != 0) {


                BaseFragment.setFont(this.headingText, this.headingText.getResources().getString(R.string.font_roboto_bold));


                BaseFragment.setFont(this.bodyText, this.bodyText.getResources().getString(R.string.font_roboto_regular));


                BaseFragment.setFont(this.captionText, this.captionText.getResources().getString(R.string.font_roboto_regular));
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so any id returns false.
        return false;
    }

    public static BordingPageFourBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or foreign tag fails this check and throws a RuntimeException naming the tag.
        if (!"layout/fragment_bording_04_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BordingPageFourBinding(bindingComponent, view);
    }
}
