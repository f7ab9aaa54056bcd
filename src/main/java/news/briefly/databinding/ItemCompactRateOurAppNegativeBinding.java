/*
 * Exposes a feedback EditText, a title text view, a hide text view and one tagged text view from
 * an item layout, and applies a font only to the tagged view. Three views are located by id and
 * one by binding tag, all within five mapped slots. invalidateAll marks the single binding dirty
 * and calls requestRebind. executeBindings then clears the flag under the lock and calls
 * BaseFragment.setFont on firstText. No variables or observed fields exist, so later font passes
 * need an explicit invalidateAll.
 */
package news.briefly.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gentech.betterme.R;
import news.briefly.presentationlayer.base.view.BaseFragment;

public class ItemCompactRateOurAppNegativeBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.et_feedback, 3);
        // The title goes to slot 2, the feedback input to slot 3 and the hide text to slot 4. Slot
        // 1 is the one tagged view.
        viewsWithIds.put(R.id.tv_hide_rate, 4);
    }
    // views
    public final EditText feedbackInput;
    public final TextView hideRateText;
    public final TextView firstText;
    public final TextView titleText;
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
        public ItemCompactRateOurAppNegativeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array is already filled when this returns, so the field assignments below can come
        // in any order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.feedbackInput = (EditText) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hideRateText = (TextView) bindings[4];
        this.firstText = (TextView) bindings[1];
        // Only firstText carried a binding tag, so it is the only child whose tag is cleared here.
        this.firstText.setTag(null);
        this.titleText = (TextView) bindings[2];
        setRootTag(root);
        // This leaves the flag at 1, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only firstText receives the font. The EditText and the id-mapped text views keep their
        // layout styling.
        if ((dirtyFlags & 0x1L) != 0) {


                BaseFragment.setFont(this.firstText, this.firstText.getResources().getString(R.string.font_roboto_medium));
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static ItemCompactRateOurAppNegativeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with any other tag, including none, throws instead of being bound.
        if (!"layout/item_compact_rate_our_app_negative_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCompactRateOurAppNegativeBinding(bindingComponent, view);
    }
}
