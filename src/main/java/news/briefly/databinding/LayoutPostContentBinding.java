/*
 * Binds one post card. It shows the comments count and hides the post container unless the post
 * type is 0. It picks the bookmark icon from the post's bookmark flag and wires five click areas
 * to a PostItemView presenter. setPost and setPresenter, or setVariable with the matching BR ids,
 * store the values, set dirty bits and request a rebind; executeBindings then recomputes only the
 * outputs whose input bits are set. Clicks go through one callback that reads the current
 * presenter and post at click time.
 */
package news.briefly.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gentech.betterme.BR;
import com.gentech.betterme.R;

import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.base.view.BaseFragment;
import news.briefly.presentationlayer.view.feed.holder.post.PostItemView;

public class LayoutPostContentBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contentLayout, 6);
        sViewsWithIds.put(R.id.tvExpand, 7);
        sViewsWithIds.put(R.id.ivExpand, 8);
    }

    public final LinearLayout contentLayout;
    public final ImageView expandIcon;
    public final TextView expandText;
    public final LinearLayout postContainer;
    private final ImageView actionIcon;
    private final ImageView bookmarkIcon;
    private final TextView commentsCountText;
    private final LinearLayout headerLayout;
    private final View.OnClickListener headerClickListener;
    private final View.OnClickListener postLayoutClickListener;
    private final View.OnClickListener bookmarkClickListener;
    private final View.OnClickListener actionClickListener;
    private final View.OnClickListener containerClickListener;
    private final LinearLayout postLayout;
    private PostItemView presenter;
    private PostEntity post;
    /**
     * Bits: 0x1 post replaced or its field 0 changed, 0x2 presenter replaced, 0x4 post field 1
     * changed, 0x8 full rebind; bits 0x10 to 0x200 are set only on the local copy inside
     * executeBindings to record which branch a value took.
     */
    private long dirtyFlags = -1L;

    public LayoutPostContentBinding(DataBindingComponent bindingComponent, View view) {
        // One observed field: local id 0 is the post, registered in setPost.
        super(bindingComponent, view, 1);
        final Object[] bindings = mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds);
        this.contentLayout = (LinearLayout) bindings[6];
        this.postContainer = (LinearLayout) bindings[5];
        this.postContainer.setTag(null);
        this.expandIcon = (ImageView) bindings[8];
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.postLayout = (LinearLayout) bindings[1];
        this.postLayout.setTag(null);
        this.bookmarkIcon = (ImageView) bindings[2];
        this.bookmarkIcon.setTag(null);
        this.actionIcon = (ImageView) bindings[3];
        this.actionIcon.setTag(null);
        this.commentsCountText = (TextView) bindings[4];
        this.commentsCountText.setTag(null);
        this.expandText = (TextView) bindings[7];
        setRootTag(view);
        // Each listener carries a source id from 1 to 5 that _internalCallbackOnClick switches on;
        // they are attached to the views only during a full-rebind pass.
        this.postLayoutClickListener = new OnClickListener(this, 2);
        this.headerClickListener = new OnClickListener(this, 1);
        this.containerClickListener = new OnClickListener(this, 5);
        this.actionClickListener = new OnClickListener(this, 4);
        this.bookmarkClickListener = new OnClickListener(this, 3);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Resets to the full-rebind bit alone, which covers every output because 0x8 is part
            // of both the 0x9 and 0xd masks.
            dirtyFlags = 0x8L;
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

    public void setPresenter(PostItemView Presenter) {
        // The presenter is read only when a click arrives, so no view output depends on bit 0x2;
        // setting it still schedules a pass.
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setPost(PostEntity Post) {
        // Registering before storing moves observation from the old post to the new one under
        // local id 0, so changes on a replaced post stop reaching onFieldChange.
        updateRegistration(0, Post);
        this.post = Post;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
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
        // Field 0 is treated like a new post (0x1); field 1 sets 0x4, which only the 0xd masks for
        // the bookmark icon read; any other field id returns false.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so a change made while views are being updated is
            // kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PostItemView presenter = this.presenter;
        java.lang.Integer commentsCount = null;
        boolean bookmarksListIsNull = false;
        java.lang.Boolean bookmarksList = null;
        java.lang.String commentsCountCommentsCount = null;
        news.briefly.datalayer.entity.PostEntity post = this.post;
        int postType = 0;
        int postTypeGalleryType = 0;
        boolean bookmarksListBooleanFalse = false;
        Drawable bookmarkIconBookmarksListR_drawableIc_bookmark_selectedBookmarkIconR_drawableIc_bookmark_card_normal = null;

        if ((dirtyFlags & 0xdL) != 0) {
            if (post != null) {
                bookmarksList = post.getBookmakred();
            }

            // With a null post the flag stays null, which sends the icon down the null branch.
            bookmarksListIsNull = (bookmarksList) == (null);
            if ((dirtyFlags & 0xdL) != 0) {
                if (bookmarksListIsNull) {
                    // These branch bits live only in the local copy; 0x100 below limits the
                    // unboxing to the non-null case.
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            if (post != null) {
                commentsCount = post.getCommentsCount();
                // With a null post, postType keeps its default 0 and commentsCount stays null.
                postType = post.getPostType();
            }

            if ((dirtyFlags & 0x9L) != 0) {
                if ((postType) == (0)) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // A null count unboxes to 0, so the text becomes "0"; a count of 12 becomes "12".
            commentsCountCommentsCount = String.valueOf(safeUnbox(commentsCount));
            // the container is only shown for post type 0
            postTypeGalleryType = ((postType) == (0)) ? 0x0 : 0x8;
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // Runs only for a non-null flag: TRUE gives false here, FALSE gives true.
                bookmarksListBooleanFalse = !safeUnbox(bookmarksList);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // a missing or unset bookmark flag shows the normal icon
            boolean bookmarksListBooleanTrue = (bookmarksListIsNull) ? true : bookmarksListBooleanFalse;
            if ((dirtyFlags & 0xdL) != 0) {
                if (bookmarksListBooleanTrue) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }

            }
            // Example: flag TRUE sets 0x100, makes bookmarksListBooleanFalse false and so
            // bookmarksListBooleanTrue false, so ic_bookmark_selected is loaded through the icon's
            // resources.
            bookmarkIconBookmarksListR_drawableIc_bookmark_selectedBookmarkIconR_drawableIc_bookmark_card_normal = (bookmarksListBooleanTrue) ? getDrawableFromResource(bookmarkIcon, R.drawable.ic_bookmark_card_normal) : getDrawableFromResource(bookmarkIcon, R.drawable.ic_bookmark_selected);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners and the font depend on neither the post nor the presenter, so they are set
            // once per full rebind.
            this.postContainer.setOnClickListener(containerClickListener);
            this.headerLayout.setOnClickListener(headerClickListener);
            this.postLayout.setOnClickListener(postLayoutClickListener);
            this.bookmarkIcon.setOnClickListener(bookmarkClickListener);
            this.actionIcon.setOnClickListener(actionClickListener);
            BaseFragment.setFont(commentsCountText, commentsCountText.getResources().getString(R.string.font_roboto_medium));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Visibility 0x0 is View.VISIBLE and 0x8 is View.GONE, so a post type of 3 hides the
            // container and a null post shows it.
            this.postContainer.setVisibility(postTypeGalleryType);
            TextViewBindingAdapter.setText(this.commentsCountText, commentsCountCommentsCount);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.bookmarkIcon, bookmarkIconBookmarksListR_drawableIc_bookmark_selectedBookmarkIconR_drawableIc_bookmark_card_normal);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Each case copies the presenter and post into locals and does nothing when the presenter
        // is null; the post is passed on even when null, except in case 2, which needs a post
        // because it reads its id.
        switch (sourceId) {
            case 1: {
                PostItemView presenter = this.presenter;
                PostEntity post = this.post;
                if (presenter != null) {
                    presenter.onShowVideo(contentLayout, post);
                }
                break;
            }
            case 2: {
                PostItemView presenter = this.presenter;
                PostEntity post = this.post;
                if (presenter != null && post != null) {
                    presenter.onGalleryPageSelected(post.getId().intValue());
                }
                break;
            }
            case 3: {
                PostItemView presenter = this.presenter;
                PostEntity post = this.post;
                if (presenter != null) {
                    presenter.onShare(post);
                }
                break;
            }
            case 4: {
                PostItemView presenter = this.presenter;
                PostEntity post = this.post;
                if (presenter != null) {
                    presenter.onPostClicked(post);
                }
                break;
            }
            case 5: {
                PostItemView presenter = this.presenter;
                PostEntity post = this.post;
                if (presenter != null) {
                    presenter.onShowVideo(contentLayout, post);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the presenter and post ids; a value of the wrong type throws
        // ClassCastException from the cast, and any other id returns false with no side effect.
        if (BR.presenter == variableId) {
            setPresenter((PostItemView) variable);
        } else if (BR.post == variableId) {
            setPost((PostEntity) variable);
        } else {
            return false;
        }
        return true;
    }

    public static LayoutPostContentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for this layout, with the found tag in the message.
        if (!"layout/layout_post_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutPostContentBinding(bindingComponent, view);
    }

}
