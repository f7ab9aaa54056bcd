/*
 * Exposes the three text views of an inflated item layout as fields and applies a font to the two
 * that carry binding tags. The constructor collects the views with mapBindings, clears their
 * binding tags and marks the one binding dirty. The requestRebind call in invalidateAll later
 * drives executeBindings, which reads and clears the dirty flag under the instance lock before
 * calling BaseFragment.setFont. No variables or observable fields are accepted, so the font pass
 * repeats only after an explicit invalidateAll.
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

public class ItemCompactAfterUpdateMainBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The features list is found by its id and lands in slot 3, not by a binding tag, so its
        // tag is left alone in the constructor.
        viewsWithIds.put(R.id.tv_features_list, 3);
    }
    // views
    public final TextView featuresList;
    public final TextView firstText;
    public final TextView secondText;
    /**
     * Dirty bits: 1 means the font binding is pending and 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
        public ItemCompactAfterUpdateMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 and 2 are the tagged text views, and 3 is the id-mapped
        // features list.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.featuresList = (TextView) bindings[3];
        this.firstText = (TextView) bindings[2];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[1];
        this.secondText.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // This must run after every field is assigned, because the pass it schedules reads
        // firstText and secondText.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so an invalidateAll that races with
        // this pass either lands in this copy or sets the flag again for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {


                BaseFragment.setFont(this.firstText, this.firstText.getResources().getString(R.string.font_roboto_medium));

                BaseFragment.setFont(this.secondText, this.secondText.getResources().getString(R.string.font_roboto_medium));
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static ItemCompactAfterUpdateMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag is rejected with a RuntimeException that names
        // the tag it found.
        if (!"layout/item_compact_after_update_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCompactAfterUpdateMainBinding(bindingComponent, view);
    }
}
