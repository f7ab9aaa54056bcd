/*
 * Exposes four text views from an item layout: two found by binding tag and two found by id. Only
 * the tagged pair, firstText and secondText, receive a font. The constructor maps the views into
 * five slots, clears the tags it used and marks the binding dirty, which leads through
 * requestRebind to executeBindings. That pass copies and zeroes the dirty flag under the instance
 * lock, then applies the font when bit 0 was set. The binding holds no variables, so setVariable
 * and onFieldChange always return false.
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

public class ItemCompactRateOurAppBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_like_no, 3);
        // The like-no view takes slot 3 and the hide view takes slot 4. Tagged views fill slots 1
        // and 2, and the root fills slot 0.
        viewsWithIds.put(R.id.tv_hide_rate, 4);
    }
    // views
    public final TextView hideRateText;
    public final TextView likeNoText;
    public final TextView firstText;
    public final TextView secondText;
    /**
     * Each bit stands for one pending binding, and this layout uses only bit 0.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
        public ItemCompactRateOurAppBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots cover the root plus four text views. A smaller count would leave no room for
        // slot 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tag stops the root's binding tag from remaining on the view, and setRootTag
        // then stores this binding there.
        this.rootLayout.setTag(null);
        this.hideRateText = (TextView) bindings[4];
        this.likeNoText = (TextView) bindings[3];
        this.firstText = (TextView) bindings[2];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[1];
        this.secondText.setTag(null);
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
        // Several calls before the next frame still produce one executeBindings, because
        // requestRebind does not queue duplicates.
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
        // When the flag was already 0, for example on a second pass without an invalidation, no
        // font work is done.
        if ((dirtyFlags & 0x1L) != 0) {


                BaseFragment.setFont(this.firstText, this.firstText.getResources().getString(R.string.font_roboto_medium));

                BaseFragment.setFont(this.secondText, this.secondText.getResources().getString(R.string.font_roboto_medium));
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static ItemCompactRateOurAppBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched tag means the view was not inflated from this layout, and the method fails
        // fast instead of mis-casting.
        if (!"layout/item_compact_rate_our_app_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCompactRateOurAppBinding(bindingComponent, view);
    }
}
