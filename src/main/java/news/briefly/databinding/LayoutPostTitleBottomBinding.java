/*
 * Binds the title block below a post: title, description from the post's pretty string, views
 * count and a trending badge whose visibility follows the trending flag, plus fonts on the four
 * texts during a full rebind. The post is observed under local id 0, and a change to its field 0
 * sets the same bit a new post would. executeBindings reads the post once, derives every text and
 * the badge visibility under mask 0x5, then applies fonts under 0x4.
 */
package news.briefly.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gentech.betterme.R;

import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.base.view.BaseFragment;

public class LayoutPostTitleBottomBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the content layout in slot 5 is found by id; slots 0 to 4 come from tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contentLayout, 5);
    }

    public final LinearLayout contentLayout;
    public final TextView descriptionText;
    public final TextView titleText;
    public final TextView viewsCountText;
    private final TextView trendingBadge;
    private final LinearLayout root;
    private PostEntity post;
    /**
     * Bits: 0x1 post changed, 0x4 full rebind, 0x5 their union for post-derived outputs; 0x8 to
     * 0x40 are set only on the local copy in executeBindings.
     */
    private long dirtyFlags = -1L;

    public LayoutPostTitleBottomBinding(DataBindingComponent bindingComponent, View view) {
        // One observed field slot, handled by onFieldChange as local id 0 holding a PostEntity.
        super(bindingComponent, view, 1);
        final Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.contentLayout = (LinearLayout) bindings[5];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.trendingBadge = (TextView) bindings[2];
        this.trendingBadge.setTag(null);
        this.descriptionText = (TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.viewsCountText = (TextView) bindings[4];
        this.viewsCountText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A full rebind covers both the post-derived outputs, since 0x5 includes 0x4, and the
            // fonts.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePost((PostEntity) object, fieldId);
        }
        return false;
    }

    private boolean onChangePost(PostEntity Post, int fieldId) {
        // Only field 0 is handled; other field ids return false and leave the mask unchanged.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so a change during the pass is kept for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer viewsCount = null;
        java.lang.String viewsCountViewsCountInt0 = null;
        java.lang.String title = null;
        java.lang.Boolean trending = null;
        boolean trendingFalse = false;

        java.lang.String prettyString = null;
        news.briefly.datalayer.entity.PostEntity post = this.post;
        boolean trendingIsNull = false;

        if ((dirtyFlags & 0x5L) != 0) {

            // With a null post every value stays null: title and description are set to null, the
            // count shows "0" and the badge is hidden.
            if (post != null) {
                viewsCount = post.getViewsCount();
                title = post.getTitle();
                trending = post.getTrending();
                prettyString = post.getPrettyString();
            }

            trendingIsNull = (trending) == (null);
            if ((dirtyFlags & 0x5L) != 0) {
                if (trendingIsNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // A null count unboxes to 0; a count of 1500 is shown as "1500", with no grouping or
            // formatting.
            viewsCountViewsCountInt0 = String.valueOf(safeUnbox(viewsCount));
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // Runs only when trending is non-null: TRUE gives false, FALSE gives true.
                trendingFalse = !safeUnbox(trending);
        }
        int trendingIsNullVISIBLEGONE = 0;
        if ((dirtyFlags & 0x5L) != 0) {

            // the badge is only shown when the post is trending
            boolean hideTrending = (trendingIsNull) ? true : trendingFalse;
            if ((dirtyFlags & 0x5L) != 0) {
                if (hideTrending) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

                // Example: trending TRUE gives hideTrending false and View.VISIBLE; FALSE or null
                // gives View.GONE, which also removes the badge from the layout.
                trendingIsNullVISIBLEGONE = (hideTrending) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All four post-derived outputs are applied under the same mask, so they always come
            // from the same post snapshot.
            this.trendingBadge.setVisibility(trendingIsNullVISIBLEGONE);
            TextViewBindingAdapter.setText(this.descriptionText, prettyString);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.viewsCountText, viewsCountViewsCountInt0);
        }
        // Fonts come from string resources only, so they are needed only on a full rebind such as
        // the first pass.
        if ((dirtyFlags & 0x4L) != 0) {

            BaseFragment.setFont(trendingBadge, trendingBadge.getResources().getString(R.string.font_roboto_regular));
            BaseFragment.setFont(descriptionText, descriptionText.getResources().getString(R.string.font_roboto_medium));
            BaseFragment.setFont(titleText, titleText.getResources().getString(R.string.font_lora_bold));
            BaseFragment.setFont(viewsCountText, viewsCountText.getResources().getString(R.string.font_roboto_medium));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted here, so this always returns false.
        return false;
    }

    public static LayoutPostTitleBottomBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must name this layout; otherwise a RuntimeException reports the tag found and no
        // binding is created.
        if (!"layout/layout_post_title_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutPostTitleBottomBinding(bindingComponent, view);
    }

}
