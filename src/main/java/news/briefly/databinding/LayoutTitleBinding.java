/*
 * Binds a PostEntity's title into a text view and gives that text the bold font. Two dirty bits
 * drive it: setPost() or a change notification from the registered post sets 0x1, and
 * invalidateAll() sets 0x2. executeBindings() takes both bits and clears them under the binding's
 * lock. The text is refreshed for either bit, the font only for 0x2. setVariable() routes the
 * BR.post id to setPost() and refuses all others.
 */
package news.briefly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gentech.betterme.BR;
import com.gentech.betterme.R;

import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.binding.adapter.FontBindingAdapter;

public class LayoutTitleBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final FrameLayout container;
    public final TextView titleText;
    private PostEntity post;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public LayoutTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One local field slot is reserved here; it holds the post that updateRegistration(0, ...)
        // registers.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped. 0x2 alone still refreshes
            // the title through the 0x3 mask in executeBindings().
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setPost(PostEntity Post) {
        // Slot 0 is the local field reserved in the constructor; onFieldChange() routes its
        // notifications to onPostChanged().
        updateRegistration(0, Post);
        this.post = Post;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding are notified with property id 4 before the rebind is
        // scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPostChanged((PostEntity) object, fieldId);
        }
        return false;
    }
    private boolean onPostChanged(PostEntity Post, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the title dirty and returns true; any other field id leaves the
            // flags alone and returns false.
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postTitle = null;
        news.briefly.datalayer.entity.PostEntity post = this.post;

        // Example: setPost() alone gives 0x1, so 0x1 & 0x3 is nonzero and the title is read. With
        // a null post, postTitle stays null and the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (post != null) {
                // read Post.title
                postTitle = post.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, postTitle);
        }
        // After setPost() alone the snapshot is 0x1, and 0x1 & 0x2 is 0, so the font is not
        // reapplied. After construction the snapshot is 0x2 and both steps run.
        if ((dirtyFlags & 0x2L) != 0) {
            FontBindingAdapter.setFont(this.titleText, this.titleText.getResources().getString(R.string.font_roboto_bold));
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.post; a non-null value that is not a PostEntity makes the cast
        // throw.
        if (BR.post == variableId) {
            setPost((PostEntity) variable);
        } else {
            return false;
        }
        return true;
    }

    public static LayoutTitleBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/layout_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutTitleBinding(bindingComponent, view);
    }
}
