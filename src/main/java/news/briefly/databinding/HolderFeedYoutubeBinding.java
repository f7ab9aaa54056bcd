/*
 * Data binding for a feed holder layout with a player view. It maps a root LinearLayout holding an
 * included title binding and an included post-content binding, plus player, placeholder and
 * progress views that callers drive directly. Its only work is forwarding the post to both
 * children and the presenter to the post-content child, then running the children's bindings. It
 * binds no views of its own and has no click callback. The dirty bits are 0x1 for the post-content
 * child, 0x2 for the title child, 0x4 for the post, 0x8 for the presenter and 0x10 for a full
 * refresh.
 */
package news.briefly.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gentech.betterme.BR;
import com.gentech.betterme.R;

import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.additional.youtubeplayer.YoutubePlayerView;
import news.briefly.presentationlayer.custom.view.VideoStateView;
import news.briefly.presentationlayer.view.feed.holder.post.PostItemView;

public class HolderFeedYoutubeBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are eleven slots. The title layout is included into slot 1, the FrameLayout
        // container, at slot 2; post content is included into slot 0, the root, at slot 3; slots 4
        // to 10 are views found by id.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"layout_title"}, new int[]{2}, new int[]{R.layout.layout_title});
        sIncludes.setIncludes(0, new String[]{"layout_post_content"}, new int[]{3}, new int[]{R.layout.layout_post_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.connection, 4);
        sViewsWithIds.put(R.id.youtubeView, 5);
        sViewsWithIds.put(R.id.playerView, 6);
        sViewsWithIds.put(R.id.placeholderContainer, 7);
        sViewsWithIds.put(R.id.draweeView, 8);
        sViewsWithIds.put(R.id.playButton, 9);
        sViewsWithIds.put(R.id.progress, 10);
    }

    // views
    public final LinearLayout connectionLayout;
    public final FrameLayout layoutContainer;
    public final SimpleDraweeView draweeView;
    private final LinearLayout rootLayout;
    public final FrameLayout placeholderContainer;
    public final ImageView playButton;
    public final VideoStateView playerView;
    public final ProgressBar progress;
    public final YoutubePlayerView youtubeView;
    public final LayoutTitleBinding layoutTitle;
    public final LayoutPostContentBinding layoutPostContent;
    // variables
    private PostItemView presenter;
    private PostEntity post;
    // runtime
    private long mDirtyFlags = -1L;

    public HolderFeedYoutubeBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 matches the three localFieldId cases handled in onFieldChange(int, Object, int).
        super(bindingComponent, root, 3);
        // mapBindings fills the slot array from the root, and the casts below assume that each
        // slot holds the declared view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.connectionLayout = (LinearLayout) bindings[4];
        this.layoutContainer = (FrameLayout) bindings[1];
        this.layoutContainer.setTag(null);
        this.draweeView = (SimpleDraweeView) bindings[8];
        this.layoutTitle = (LayoutTitleBinding) bindings[2];
        // Each included child is registered as contained, so its rebind requests go through this
        // binding and hasPendingBindings consults it.
        setContainedBinding(this.layoutTitle);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.placeholderContainer = (FrameLayout) bindings[7];
        this.playButton = (ImageView) bindings[9];
        this.playerView = (VideoStateView) bindings[6];
        this.layoutPostContent = (LayoutPostContentBinding) bindings[3];
        setContainedBinding(this.layoutPostContent);
        this.progress = (ProgressBar) bindings[10];
        this.youtubeView = (YoutubePlayerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in both masks of executeBindings, so a full refresh pushes whatever post
            // and presenter are held, which are null before any setter runs.
            mDirtyFlags = 0x10L;
        }
        layoutTitle.invalidateAll();
        layoutPostContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title or post-content child makes this binding pending even when its own flags
        // are clear.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutPostContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setPresenter(PostItemView presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // 0x8 reaches only the post-content child's presenter; the title child is not touched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setPost(PostEntity post) {
        // Registers the post under localFieldId 2, the id that onFieldChange(int, Object, int)
        // routes to onChangePost.
        updateRegistration(2, post);
        this.post = post;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutPostContent((LayoutPostContentBinding) object, fieldId);
            case 1:
                return onChangeLayoutTitle((LayoutTitleBinding) object, fieldId);
            case 2:
                return onChangePost((PostEntity) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutPostContent(LayoutPostContentBinding LayoutPostContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // As with the title child, 0x1 is tested by no branch in executeBindings.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLayoutTitle(LayoutTitleBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // A title change sets only 0x2. No branch in executeBindings() tests it, so it
                    // leads only to the child pass at the end.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePost(PostEntity Post, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // A field-0 change on the registered post reuses 0x4, so it re-sends the same
                    // post object to both children.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PostItemView presenter = this.presenter;
        final PostEntity post = this.post;
        // 0x14 is the post or a full refresh. After setPost alone the flags are 0x4: 0x4 & 0x14 is
        // nonzero, so both children get the post, while 0x4 & 0x18 is zero, so the presenter is
        // not re-sent.
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutTitle.setPost(post);
            this.layoutPostContent.setPost(post);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutPostContent.setPresenter(presenter);
        }
        // Child passes run on every call, after the setters above, so the children apply the new
        // values in this same pass.
        executeBindingsOn(this.layoutTitle);
        executeBindingsOn(this.layoutPostContent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than presenter or post.
        if (BR.presenter == variableId) {
            setPresenter((PostItemView) variable);
        } else if (BR.post == variableId) {
            setPost((PostEntity) variable);
        } else {
            return false;
        }
        return true;
    }

    public static HolderFeedYoutubeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HolderFeedYoutubeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The two inflate overloads share one path; the shorter one uses the default binding
        // component.
        return (HolderFeedYoutubeBinding) DataBindingUtil.inflate(inflater, R.layout.holder_feed_youtube, root, attachToRoot, bindingComponent);
    }

    public static HolderFeedYoutubeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's tag by throwing RuntimeException.
        if (!"layout/holder_feed_youtube_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HolderFeedYoutubeBinding(bindingComponent, view);
    }

}
