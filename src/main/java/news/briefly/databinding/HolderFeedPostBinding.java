/*
 * Data binding for a feed post holder. It maps a post layout with an included title binding and an
 * included post-content binding, a gallery area, a tab strip and an image counter. Setting the
 * post or the presenter marks dirty bits and requests a rebind. executeBindings then derives the
 * counter text and tab visibility from the post's image count and forwards the post and presenter
 * to the two children. On a full refresh it also installs the click listener and the counter font.
 * A click on the content area calls the presenter's onSave with the current post.
 */
package news.briefly.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gentech.betterme.BR;
import com.gentech.betterme.R;

import java.util.List;

import news.briefly.datalayer.entity.Image;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.base.view.BaseFragment;
import news.briefly.presentationlayer.custom.view.DirectionViewPager;
import news.briefly.presentationlayer.view.feed.holder.post.PostItemView;

/**
 * Feed post holder. Dirty bits: 0x1 post-content child, 0x2 post, 0x4 presenter, 0x8 everything.
 * Title changes are not observed. A click on contentLayout arrives through
 * _internalCallbackOnClick(int, View).
 */
public class HolderFeedPostBinding extends ViewDataBinding
        implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are fifteen slots. The title layout is included into slot 1, the item container,
        // at slot 5, and the post-content layout is included into slot 0, the root LinearLayout,
        // at slot 6. Slots 2 to 4 hold tagged views without listed ids, and slots 7 to 14 hold the
        // views found by id.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"layout_title"}, new int[]{5}, new int[]{R.layout.layout_title});
        sIncludes.setIncludes(0, new String[]{"layout_post_content"}, new int[]{6}, new int[]{R.layout.layout_post_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.draweeView, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.galleryLayout, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.galleryBtns, 11);
        sViewsWithIds.put(R.id.btnPrev, 12);
        sViewsWithIds.put(R.id.btnNext, 13);
        sViewsWithIds.put(R.id.gifContainer, 14);
    }

    // views
    public final FrameLayout contentLayout;
    public final ImageView btnNext;
    public final ImageView btnPrev;
    public final SimpleDraweeView draweeView;
    public final RelativeLayout galleryBtns;
    public final RelativeLayout galleryLayout;
    public final FrameLayout gifContainer;
    public final RelativeLayout itemContainer;
    public final LinearLayout linearLayout;
    public final ProgressBar progress;
    public final TabLayout tabLayout;
    public final TextView counter;
    public final DirectionViewPager viewPager;
    private final LayoutTitleBinding layoutTitle;
    public final LayoutPostContentBinding layoutPostContent;
    // variables
    private PostItemView presenter;
    private PostEntity post;
    // runtime
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback2;

    public HolderFeedPostBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 matches the two localFieldId cases handled in onFieldChange(int, Object, int): 0
        // for post content and 1 for the post.
        super(bindingComponent, root, 2);
        // The casts below rely on each slot holding the view type that the layout declares; a
        // mismatched layout fails here with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        contentLayout = (FrameLayout) bindings[3];
        contentLayout.setTag(null);
        btnNext = (ImageView) bindings[13];
        btnPrev = (ImageView) bindings[12];
        draweeView = (SimpleDraweeView) bindings[7];
        galleryBtns = (RelativeLayout) bindings[11];
        galleryLayout = (RelativeLayout) bindings[9];
        gifContainer = (FrameLayout) bindings[14];
        itemContainer = (RelativeLayout) bindings[1];
        itemContainer.setTag(null);
        layoutTitle = (LayoutTitleBinding) bindings[5];
        setContainedBinding(layoutTitle);
        linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        layoutPostContent = (LayoutPostContentBinding) bindings[6];
        setContainedBinding(layoutPostContent);
        progress = (ProgressBar) bindings[8];
        tabLayout = (TabLayout) bindings[2];
        tabLayout.setTag(null);
        counter = (TextView) bindings[4];
        counter.setTag(null);
        viewPager = (DirectionViewPager) bindings[10];
        setRootTag(root);
        // The listener is created before invalidateAll so that the first executeBindings, which
        // runs the 0x8 setup, has it to attach. Its id 1 is passed back as sourceId on each click.
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A full refresh, 0x8, also selects the one-time setup in executeBindings() and every
            // variable branch.
            mDirtyFlags = 0x8L;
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
        // The two included bindings count as pending too, so this binding reports pending work
        // while a child has some, even when its own flags are clear.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutPostContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public PostItemView getPresenter() {
        return presenter;
    }

    public void setPresenter(PostItemView presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Only 0x4 is set, so the next pass hands the presenter to the post-content child and
            // skips the image-count work, which needs 0x2 or 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public PostEntity getPost() {
        return post;
    }

    public void setPost(PostEntity post) {
        // Registers the post under localFieldId 1, the same id that onFieldChange(int, Object, int)
        // routes to onChangePost.
        updateRegistration(1, post);
        this.post = post;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // localFieldId 0 is the post-content child. Its change sets 0x1, which no branch
                // of executeBindings tests, so it leads only to the child passes at the end.
                return onChangeLayoutPostContent((LayoutPostContentBinding) object, fieldId);
            case 1:
                return onChangePost((PostEntity) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutPostContent(LayoutPostContentBinding LayoutPostContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePost(PostEntity Post, int fieldId) {
        switch (fieldId) {
            case 0: {
                // A change to the post's observable field 0 is treated like a new post: the same
                // 0x2 bit reruns the image-count work and pushes the post to both children.
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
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
        String counterJavaLangStringCount = null;
        int tabLayoutVisibility = 0;
        int postImagesSize1 = 0;
        List<Image> postImages = null;
        boolean postImagesSize1Equals1 = false;
        // 0xa is the post or a full refresh. For a post with 3 images, the counter text is "3" and
        // the tab visibility is 0 (VISIBLE). With 1 image, the counter is "1" and the tabs are
        // hidden. A null post or a null image list leaves the size at 0, so the counter shows "0"
        // and the tabs stay visible.
        if ((dirtyFlags & 0xaL) != 0) {
            if (post != null) {
                postImages = post.getImages();
            }
            if (postImages != null) {
                postImagesSize1 = postImages.size();
            }
            counterJavaLangStringCount = String.valueOf(postImagesSize1);
            if (postImagesSize1 == 1) {
                postImagesSize1Equals1 = true;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (postImagesSize1Equals1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // View.GONE for a single image, else View.VISIBLE
            tabLayoutVisibility = (postImagesSize1Equals1) ? 0x8 : 0x0;
        }
        // Runs only on a full refresh, as from the constructor. It attaches the click callback to
        // the content area and sets the counter's font from a string resource, so later post or
        // presenter changes do not redo this setup.
        if ((0x8L & dirtyFlags) != 0) {
            this.contentLayout.setOnClickListener(mCallback2);
            BaseFragment.setFont(this.counter, this.counter.getResources().getString(R.string.font_roboto_regular));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutTitle.setPost(post);
            this.layoutPostContent.setPost(post);
            this.tabLayout.setVisibility(tabLayoutVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.counter, counterJavaLangStringCount);
        }
        // 0xc is the presenter or a full refresh. The presenter goes only to the post-content
        // child; the title child never receives it.
        if ((0xcL & dirtyFlags) != 0) {
            this.layoutPostContent.setPresenter(presenter);
        }
        // Child passes run on every executeBindings, after the values above have been set on the
        // children.
        executeBindingsOn(this.layoutTitle);
        executeBindingsOn(this.layoutPostContent);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // presenter
        final PostItemView presenter = this.presenter;
        // post
        final PostEntity post = this.post;
        // presenter != null
        final boolean presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter the click does nothing. The post is passed as it is and may be null.
        if (presenterJavaLangObjectNull) {
            presenter.onSave(post);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false and changes nothing.
        if (BR.presenter == variableId) {
            setPresenter((PostItemView) variable);
        } else if (BR.post == variableId) {
            setPost((PostEntity) variable);
        } else {
            return false;
        }
        return true;
    }

    public static HolderFeedPostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HolderFeedPostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HolderFeedPostBinding) DataBindingUtil.inflate(inflater, R.layout.holder_feed_post, root, attachToRoot, bindingComponent);
    }

    public static HolderFeedPostBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the view's tag is not this layout's tag, rather than
        // mapping a different tree.
        if (!"layout/holder_feed_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HolderFeedPostBinding(bindingComponent, view);
    }

}
