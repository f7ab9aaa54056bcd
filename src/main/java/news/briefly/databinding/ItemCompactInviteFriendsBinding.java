/*
 * Exposes the two tagged text views and one id-mapped hide text view of an item layout, and
 * applies a font to the tagged pair. mapBindings fills a four-slot array from which the
 * constructor casts each field. invalidateAll sets the single dirty bit and calls requestRebind.
 * executeBindings swaps the bit for zero under the lock and, when it was set, passes the font
 * string resource to BaseFragment.setFont for firstText and secondText. setVariable and
 * onFieldChange both decline, so the font is reapplied only after another invalidateAll.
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

public class ItemCompactInviteFriendsBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Because it is mapped by id, this view goes into slot 3 and keeps whatever tag the layout
        // gave it.
        viewsWithIds.put(R.id.tv_invite_friends_hide, 3);
    }
    // views
    public final TextView inviteFriendsHideText;
    public final TextView firstText;
    public final TextView secondText;
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
        public ItemCompactInviteFriendsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot order is 0 for the root, 1 for secondText, 2 for firstText and 3 for
        // inviteFriendsHideText.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inviteFriendsHideText = (TextView) bindings[3];
        this.firstText = (TextView) bindings[2];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[1];
        this.secondText.setTag(null);
        setRootTag(root);
        // This runs last so the scheduled pass never sees an unassigned view field.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first executeBindings has cleared the
            // flag.
            return mDirtyFlags != 0;
        }
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    /**
     * The super call passed 0 observable fields, so nothing is ever registered here and every
     * change is reported as unhandled.
     */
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
        // This branch is taken only when bit 0 was set, which means after construction or after
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {


                BaseFragment.setFont(this.firstText, this.firstText.getResources().getString(R.string.font_roboto_medium));

                BaseFragment.setFont(this.secondText, this.secondText.getResources().getString(R.string.font_roboto_medium));
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static ItemCompactInviteFriendsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is compared with equals on the literal, so a null tag also fails and throws.
        if (!"layout/item_compact_invite_friends_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCompactInviteFriendsBinding(bindingComponent, view);
    }
}
