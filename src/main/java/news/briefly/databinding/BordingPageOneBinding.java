/*
 * Binds a layout whose root RelativeLayout holds five text views and a next button, and gives each
 * text view a font. The constructor maps seven slots and ends with invalidateAll(), which sets
 * dirty bit 0x1 and requests a rebind. executeBindings() swaps the mask to 0 under the lock. If
 * bit 0x1 was set, it calls BaseFragment.setFont with the bold font name for the heading, the
 * regular one for the next three views and the medium one for the footer.
 */
package news.briefly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gentech.betterme.R;

import news.briefly.presentationlayer.base.view.BaseFragment;

public class BordingPageOneBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the button is found by id, at slot 6. Slots 0 to 5 are the root and the five text
        // views, located through their binding tags.
        viewsWithIds.put(R.id.btnNext, 6);
    }
    // views
    public final Button nextButton;
    private final RelativeLayout rootLayout;
    private final TextView headingText;
    private final TextView bodyText;
    private final TextView captionText;
    private final TextView detailText;
    private final TextView footerText;

    /**
     * All bits are set until the constructor's invalidateAll() replaces them with 0x1, so
     * hasPendingBindings() reports pending work from the start.
     */
    private long dirtyFlags = -1;

    public BordingPageOneBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots, 0 to 6, so the button's slot 6 is the last.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.nextButton = (Button) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tags happens on each tagged view, slots 0 to 5, but not on the id-mapped
        // button.
        this.rootLayout.setTag(null);
        this.headingText = (TextView) bindings[1];
        this.headingText.setTag(null);
        this.bodyText = (TextView) bindings[2];
        this.bodyText.setTag(null);
        this.captionText = (TextView) bindings[3];
        this.captionText.setTag(null);
        this.detailText = (TextView) bindings[4];
        this.detailText.setTag(null);
        this.footerText = (TextView) bindings[5];
        this.footerText.setTag(null);
        setRootTag(root);
        // This is called after every field is set, because the scheduled executeBindings()
        // dereferences all five text views.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the mask with 0x1. That is enough because 0x1 is the only bit
     * this class defines.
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
            // For example, the mask is 0x1 right after construction, so this returns true. It
            // returns false once a pass has cleared the mask.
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
        // The lock is held only to copy and zero the mask. The resource lookups and setFont calls
        // run outside it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With the mask at 0 nothing is restyled, so a pass without a preceding invalidateAll() is
        // a no-op.
        if ((dirtyFlags & 0x1l) != 0) {


                BaseFragment.setFont(this.headingText, this.headingText.getResources().getString(R.string.font_roboto_bold));


                BaseFragment.setFont(this.bodyText, this.bodyText.getResources().getString(R.string.font_roboto_regular));


                BaseFragment.setFont(this.captionText, this.captionText.getResources().getString(R.string.font_roboto_regular));


                BaseFragment.setFont(this.detailText, this.detailText.getResources().getString(R.string.font_roboto_regular));


                BaseFragment.setFont(this.footerText, this.footerText.getResources().getString(R.string.font_roboto_medium));
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so each variable id returns false.
        return false;
    }

    public static BordingPageOneBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check rejects a null tag as well, with a RuntimeException whose message contains
        // the tag.
        if (!"layout/fragment_bording_01_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BordingPageOneBinding(bindingComponent, view);
    }
}
