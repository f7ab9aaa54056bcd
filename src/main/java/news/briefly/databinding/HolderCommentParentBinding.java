/*
 * Data binding for a comment holder layout that wraps one included comment-item binding in a
 * FrameLayout. Two variables, the comment and a CommentActionListener, arrive through the setters
 * or setVariable; each one sets a dirty bit and requests a rebind. executeBindings then forwards
 * whichever changed to the child binding and runs the child's own bindings. The dirty bits are 0x1
 * for a child change, 0x2 for the presenter, 0x4 for the comment and 0x8 for a full refresh.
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

import com.gentech.betterme.BR;
import com.gentech.betterme.R;

import news.briefly.datalayer.entity.CommentEntity;
import news.briefly.presentationlayer.view.comments.list.listener.CommentActionListener;

public class HolderCommentParentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are two slots: index 0 is the root FrameLayout, into which the holder_comment_item
        // layout is included at index 1.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"holder_comment_item"}, new int[]{1}, new int[]{R.layout.holder_comment_item});
        sViewsWithIds = null;
    }

    // views
    public final HolderCommentItemBinding commentItem;
    private CommentActionListener presenter;
    private CommentEntity comment;
    private final FrameLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1L;

    public HolderCommentParentBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 matches the single localFieldId case, 0, handled in onFieldChange(int, Object, int).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.commentItem = (HolderCommentItemBinding) bindings[1];
        // Marks the child as contained by this binding, so that the child's rebind requests are
        // routed through this parent.
        setContainedBinding(this.commentItem);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A full refresh overwrites any earlier bits with 0x8, which both masks in
            // executeBindings include, and it invalidates the child too.
            mDirtyFlags = 0x8L;
        }
        commentItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work for the parent.
        if (commentItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setPresenter(CommentActionListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Only the presenter bit is set, so the next executeBindings pushes the handler but
            // leaves the comment alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setComment(CommentEntity comment) {
        this.comment = comment;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommentItem((HolderCommentItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCommentItem(HolderCommentItemBinding CommentItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x1 falls in neither mask of executeBindings, so a child change leads only
                    // to the child pass at the end.
                    mDirtyFlags |= 0x1L;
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
        final CommentActionListener presenter = this.presenter;
        final CommentEntity comment = this.comment;
        // 0xc is the comment or a full refresh. After setComment alone the flags are 0x4: 0x4 &
        // 0xc is nonzero, so the comment is pushed, while 0x4 & 0xa is zero, so the handler is
        // not.
        if ((dirtyFlags & 0xcL) != 0) {
            this.commentItem.setComment(comment);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.commentItem.setCommentHandler(presenter);
        }
        // Runs last and on every pass, so the values just set on the child are applied in this
        // same pass.
        executeBindingsOn(this.commentItem);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id, so callers can tell that the variable is not one of this
        // layout's.
        if (BR.presenter == variableId) {
            setPresenter((CommentActionListener) variable);
        } else if (BR.comment == variableId) {
            setComment((CommentEntity) variable);
        } else {
            return false;
        }
        return true;
    }

    public static HolderCommentParentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HolderCommentParentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HolderCommentParentBinding) DataBindingUtil.inflate(inflater, R.layout.holder_comment_parent, root, attachToRoot, bindingComponent);
    }

    public static HolderCommentParentBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/holder_comment_parent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HolderCommentParentBinding(bindingComponent, view);
    }

}
