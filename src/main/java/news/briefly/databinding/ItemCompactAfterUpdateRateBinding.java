/*
 * Exposes the six text views of an item layout as fields and applies a font to the three that
 * carry binding tags. Three further views are located by id through the viewsWithIds table, and
 * the root RelativeLayout is kept privately. Construction maps the views and then calls
 * invalidateAll, whose requestRebind leads to executeBindings. That method takes and clears the
 * single dirty bit under the lock and then sets the font on firstText, secondText and thirdText.
 * The binding has no variables and observes no fields, so nothing else re-triggers the font pass.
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

public class ItemCompactAfterUpdateRateBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The three ids fill slots 4, 5 and 6. Slots 1 to 3 hold the tagged views and slot 0 holds
        // the root.
        viewsWithIds.put(R.id.tv_do_you_like, 4);
        viewsWithIds.put(R.id.tv_after_update_no, 5);
        viewsWithIds.put(R.id.tv_hide_after_update, 6);
    }
    // views
    public final TextView afterUpdateNoText;
    public final TextView firstText;
    public final TextView doYouLikeText;
    public final TextView secondText;
    public final TextView hideAfterUpdateText;
    public final TextView thirdText;
    /**
     * Starts with every bit set. Field initializers run after the super call, and invalidateAll at
     * the end of the constructor narrows the value to 1.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
        public ItemCompactAfterUpdateRateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 7 slots, one for the root and one for each text view. If the layout puts a
        // view of another type at a mapped position, the casts below throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Binding tags are cleared only on the root and on the three tagged views, because the
        // id-mapped views were never tagged.
        this.rootLayout.setTag(null);
        this.afterUpdateNoText = (TextView) bindings[5];
        this.firstText = (TextView) bindings[3];
        this.firstText.setTag(null);
        this.doYouLikeText = (TextView) bindings[4];
        this.secondText = (TextView) bindings[2];
        this.secondText.setTag(null);
        this.hideAfterUpdateText = (TextView) bindings[6];
        this.thirdText = (TextView) bindings[1];
        this.thirdText.setTag(null);
        setRootTag(root);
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
        // Schedules executeBindings instead of running it inline, so several invalidations before
        // the next pass collapse into one.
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
        // Bit 0 is the only flag in use. When it is set, the font string resource is looked up
        // from each view's own resources and passed to BaseFragment.setFont.
        if ((dirtyFlags & 0x1L) != 0) {


                BaseFragment.setFont(this.firstText, this.firstText.getResources().getString(R.string.font_roboto_medium));

                BaseFragment.setFont(this.secondText, this.secondText.getResources().getString(R.string.font_roboto_medium));

                BaseFragment.setFont(this.thirdText, this.thirdText.getResources().getString(R.string.font_roboto_medium));
        }
    }
    /**
     * Returns false for every id, because this layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static ItemCompactAfterUpdateRateBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_compact_after_update_rate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCompactAfterUpdateRateBinding(bindingComponent, view);
    }
}
