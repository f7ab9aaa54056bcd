/*
 * Binds a layout with a title and a subtitle text view, an image view from the Fresco library, two
 * buttons and two further text views, and exposes the non-root views as fields. Construction maps
 * eight slots and calls invalidateAll(), setting dirty bit 0x1 and asking for a rebind. In
 * executeBindings() the mask is copied and cleared under the lock. If bit 0x1 was set, the title
 * and subtitle are passed to BaseFragment.setFont with the medium font name. The image, buttons,
 * price and terms views are only referenced, never written here.
 */
package news.briefly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gentech.betterme.R;

import news.briefly.presentationlayer.base.view.BaseFragment;

public class BordingPageSixBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 3 to 7 are found by id. Slots 0 to 2 hold the root, title and subtitle, located
        // through their binding tags.
        viewsWithIds.put(R.id.draweeView, 3);
        viewsWithIds.put(R.id.buttonAcceptChallenge, 4);
        viewsWithIds.put(R.id.buttonTrial, 5);
        viewsWithIds.put(R.id.tvPrice, 6);
        viewsWithIds.put(R.id.btnTerms, 7);
    }
    // views
    public final TextView termsText;
    public final Button acceptButton;
    public final Button trialButton;
    public final SimpleDraweeView photoView;
    private final RelativeLayout rootLayout;
    private final TextView titleText;
    private final TextView subtitleText;
    public final TextView priceText;

    private long dirtyFlags = -1;

    public BordingPageSixBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots, 0 to 7, covering the highest id slot, 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.termsText = (TextView) bindings[7];
        this.acceptButton = (Button) bindings[4];
        this.trialButton = (Button) bindings[5];
        this.photoView = (SimpleDraweeView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tag is cleared only on the three tagged slots. priceText and termsText are
        // id-mapped, so theirs are left alone.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.priceText = (TextView) bindings[6];
        setRootTag(root);
        // This runs after the title and subtitle fields are set, because the pass it schedules
        // reads them.
        invalidateAll();
    }

    /**
     * Sets the mask to exactly 0x1, the only bit executeBindings() checks.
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
        // The copy and clear happen in one locked step, so a concurrent invalidateAll() is either
        // seen now or sets the bit again for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only these two text views are styled. The other text views keep whatever typeface the
        // layout gives them.
        if ((dirtyFlags & 0x1l) != 0) {


                BaseFragment.setFont(this.titleText, this.titleText.getResources().getString(R.string.font_roboto_medium));


                BaseFragment.setFont(this.subtitleText, this.subtitleText.getResources().getString(R.string.font_roboto_medium));
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is refused.
        return false;
    }

    public static BordingPageSixBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing tag fails equals and throws too. The exception text shows the tag that was
        // found.
        if (!"layout/fragment_bording_06_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BordingPageSixBinding(bindingComponent, view);
    }
}
