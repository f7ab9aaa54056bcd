/*
 * Holds typed references to a form layout's views: age, height, inch-height and weight inputs with
 * their input layouts, a spinner, a button and several text views. The constructor walks the view
 * tree once through mapBindings, clears the binding tags of the tagged views and calls
 * invalidateAll(), which sets dirty bit 0x1 and asks for a rebind. The later executeBindings()
 * pass takes and clears the bits under the object's lock. When bit 0x1 was set, it passes four
 * text views to BaseFragment.setFont, each with a font name read from string resources. No
 * variables or observable fields are bound, so only invalidateAll() makes the fonts apply again.
 */
package news.briefly.databinding;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.gentech.betterme.R;

import news.briefly.presentationlayer.base.view.BaseFragment;

public class BordingPageFiveBinding extends android.databinding.ViewDataBinding {

    /**
     * No layouts are included, so mapBindings receives null here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns. The ids start at slot 5
     * because slots 0 to 4 are the root and four text views that are found through their binding
     * tags instead of ids.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.metricContainer, 5);
        viewsWithIds.put(R.id.tvImperial, 6);
        viewsWithIds.put(R.id.ageInputLayout, 7);
        viewsWithIds.put(R.id.age, 8);
        viewsWithIds.put(R.id.textYears, 9);
        viewsWithIds.put(R.id.heightInputLayout, 10);
        viewsWithIds.put(R.id.inputHeight, 11);
        viewsWithIds.put(R.id.textCm, 12);
        viewsWithIds.put(R.id.inchContainer, 13);
        viewsWithIds.put(R.id.inchInputLayout, 14);
        viewsWithIds.put(R.id.inchInputHeight, 15);
        viewsWithIds.put(R.id.weightInputLayout, 16);
        viewsWithIds.put(R.id.inputWeight, 17);
        viewsWithIds.put(R.id.textKg, 18);
        viewsWithIds.put(R.id.spinnerMealType, 19);
        viewsWithIds.put(R.id.buttonNext, 20);
    }
    // views
    public final TextInputEditText ageInput;
    public final TextInputLayout ageLayout;
    public final Button nextButton;
    public final TextInputLayout heightLayout;
    public final LinearLayout inchContainer;
    public final TextInputEditText inchInput;
    public final TextInputLayout inchLayout;
    public final TextInputEditText heightInput;
    public final TextInputEditText weightInput;
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final TextView subtitleText;
    private final TextView captionText;
    public final LinearLayout metricContainer;
    public final Spinner mealTypeSpinner;
    public final TextView cmText;
    public final TextView kgText;
    public final TextView yearsText;
    public final TextView imperialText;
    public final TextView metricText;
    public final TextInputLayout weightLayout;

    /**
     * Starts with every bit set. The constructor's invalidateAll() narrows it to 0x1, and
     * executeBindings() clears it to 0.
     */
    private long dirtyFlags = -1;

    public BordingPageFiveBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for 21 slots, 0 to 20, which matches the highest slot in viewsWithIds. Each cast
        // below must match the view type at that slot in the layout, or it throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, includes, viewsWithIds);
        this.ageInput = (TextInputEditText) bindings[8];
        this.ageLayout = (TextInputLayout) bindings[7];
        this.nextButton = (Button) bindings[20];
        this.heightLayout = (TextInputLayout) bindings[10];
        this.inchContainer = (LinearLayout) bindings[13];
        this.inchInput = (TextInputEditText) bindings[15];
        this.inchLayout = (TextInputLayout) bindings[14];
        this.heightInput = (TextInputEditText) bindings[11];
        this.weightInput = (TextInputEditText) bindings[17];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the tagged slots 0 to 4 get their tag cleared. The id-mapped views are left as they
        // are.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.captionText = (TextView) bindings[3];
        this.captionText.setTag(null);
        this.metricContainer = (LinearLayout) bindings[5];
        this.mealTypeSpinner = (Spinner) bindings[19];
        this.cmText = (TextView) bindings[12];
        this.kgText = (TextView) bindings[18];
        this.yearsText = (TextView) bindings[9];
        this.imperialText = (TextView) bindings[6];
        // metricText sits in slot 4, outside the id table, and is the fourth view styled in
        // executeBindings().
        this.metricText = (TextView) bindings[4];
        this.metricText.setTag(null);
        this.weightLayout = (TextInputLayout) bindings[16];
        // The fields are all assigned before invalidateAll() schedules the first executeBindings()
        // pass, which reads four of them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A full reset. It overwrites the mask with 0x1 rather than OR-ing into it, then asks for a
     * rebind.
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
        // For example, the mask is 0x1 after construction, so this returns true until
        // executeBindings() has run once, and false after that.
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
        // Copies the mask and zeroes it inside the lock, then styles the views outside it. An
        // invalidateAll() that lands mid-pass sets the bit again and gets its own rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With the mask 0x1 from invalidateAll(), 0x1 & 0x1 is nonzero, so all four views get
        // their fonts. Once the mask has been cleared to 0, the pass does nothing.
        if ((dirtyFlags & 0x1l) != 0) {


                BaseFragment.setFont(this.titleText, this.titleText.getResources().getString(R.string.font_roboto_bold));


                BaseFragment.setFont(this.subtitleText, this.subtitleText.getResources().getString(R.string.font_roboto_regular));


                BaseFragment.setFont(this.captionText, this.captionText.getResources().getString(R.string.font_roboto_regular));


                BaseFragment.setFont(this.metricText, this.metricText.getResources().getString(R.string.font_roboto_regular));
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is rejected with false.
        return false;
    }

    public static BordingPageFiveBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. A missing (null) tag also fails equals and
        // throws, and the message includes the tag it found.
        if (!"layout/fragment_bording_05_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BordingPageFiveBinding(bindingComponent, view);
    }
}
