/*
 * Exposes three text views from an item layout and applies a font to the two found by binding tag.
 * The third view is located by id through viewsWithIds. After the constructor maps the views into
 * four slots and clears the tags, invalidateAll sets the dirty bit and requests a rebind.
 * executeBindings copies and zeroes that bit under the lock, then sets the font on firstText and
 * secondText. No variables or observable fields are handled.
 */
package news.briefly.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gentech.betterme.R;
import news.briefly.presentationlayer.base.view.BaseFragment;

public class ItemCompactRateOurAppPositiveBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The no-text view is found by id and goes into slot 3, so its tag is not cleared.
        viewsWithIds.put(R.id.tv_no, 3);
    }
    // views
    public final TextView firstText;
    public final TextView noText;
    public final TextView secondText;
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
        public ItemCompactRateOurAppPositiveBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slots are 0 for the root, 1 for secondText, 2 for firstText and 3 for noText.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noText = (TextView) bindings[3];
        this.firstText = (TextView) bindings[2];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[1];
        this.secondText.setTag(null);
        setRootTag(root);
        // This is the final constructor step, so the scheduled pass reads fully assigned fields.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is read under the same lock that executeBindings and invalidateAll use.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The first pass always finds bit 0 set, because the constructor's invalidateAll leaves
        // the flag at 1.
        if ((dirtyFlags & 0x1L) != 0) {


                BaseFragment.setFont(this.firstText, this.firstText.getResources().getString(R.string.font_roboto_medium));

                BaseFragment.setFont(this.secondText, this.secondText.getResources().getString(R.string.font_roboto_medium));
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false because no variable id belongs to this layout.
        return false;
    }

    public static ItemCompactRateOurAppPositiveBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binding is allowed only for a root carrying this layout's tag. Any other tag throws
        // RuntimeException.
        if (!"layout/item_compact_rate_our_app_positive_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCompactRateOurAppPositiveBinding(bindingComponent, view);
    }
}
