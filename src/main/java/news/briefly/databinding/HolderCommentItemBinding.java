/*
 * Binds one comment row. setComment and setCommentHandler store the two variables, OR in bits 0x2
 * and 0x1, report a property change and request a rebind. executeBindings then copies the author
 * name, content and pretty date into three text views. Bit 0x4, set by invalidateAll, marks a full
 * rebind that also applies fonts and attaches one click callback to actionText. That callback,
 * created once in the constructor with id 1, routes taps through _internalCallbackOnClick to
 * whichever handler is stored when the tap happens. setVariable lets callers set either variable
 * by its BR id.
 */
package news.briefly.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gentech.betterme.BR;
import com.gentech.betterme.R;

import news.briefly.datalayer.entity.CommentAuthor;
import news.briefly.datalayer.entity.CommentEntity;
import news.briefly.presentationlayer.base.view.BaseFragment;
import news.briefly.presentationlayer.view.comments.list.listener.CommentActionListener;

public class HolderCommentItemBinding extends ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the avatar has an id and takes slot 5. mapBindings finds slots 1 to 4 without ids.
        sViewsWithIds.put(R.id.userAvatar, 5);
    }
    // 0x1L: commentHandler, 0x2L: comment, 0x4L: full rebind
    private long mDirtyFlags = -1L;
    // views
    public final TextView actionText;
    private final TextView authorNameText;
    private final TextView contentText;
    public final SimpleDraweeView userAvatar;
    private final LinearLayout rootLayout;
    private final TextView prettyDateText;
    // variables
    private CommentActionListener commentHandler;
    private CommentEntity comment;
    // listeners
    private final android.view.View.OnClickListener callback;

    public HolderCommentItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0, four text views at 1 to 4, and the avatar at 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.authorNameText = (TextView) bindings[1];
        this.authorNameText.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        this.prettyDateText = (TextView) bindings[3];
        this.prettyDateText.setTag(null);
        this.actionText = (TextView) bindings[4];
        this.actionText.setTag(null);
        this.userAvatar = (SimpleDraweeView) bindings[5];
        setRootTag(root);
        // listeners
        callback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets 0x4, so the first rebind applies the fonts and attaches the click listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags with 0x4 alone. A comment that was set earlier still
                // reaches the text views, because the text step also runs on 0x4.
                mDirtyFlags = 0x4L;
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

    /**
     * Bit 0x1 falls outside both masks tested in executeBindings (0x6 and 0x4), so a new handler
     * changes no view. The click callback picks it up by reading the field on each tap. Property
     * id 3 is passed to notifyPropertyChanged.
     */
    public void setCommentHandler(CommentActionListener CommentHandler) {
        this.commentHandler = CommentHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside the 0x6 mask, so the next executeBindings refreshes the three text
     * views. Property id 2 is reported.
     */
    public void setComment(CommentEntity Comment) {
        this.comment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String commentAuthorName = null;
        java.lang.String commentPrettyString = null;
        java.lang.String commentContent = null;
        CommentEntity comment = null;
        CommentActionListener commentHandler = null;
        CommentAuthor commentAuthor = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals once, so both blocks below work with the same comment.
        commentHandler = this.commentHandler;
        comment = this.comment;

        // Runs when the comment changed (0x2) or on a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // A null comment leaves all three strings null, and a comment without an author
                // leaves only the name null. In both cases the text views are set to null rather
                // than skipped.
                if (comment != null) {
                    // read comment.author
                    commentAuthor = comment.getAuthor();
                    // read comment.content
                    commentContent = comment.getContent();
                    // read comment.prettyString
                    commentPrettyString = comment.getPrettyString();
                }


                if (commentAuthor != null) {
                    // read comment.author.name
                    commentAuthorName = commentAuthor.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.authorNameText, commentAuthorName);
            TextViewBindingAdapter.setText(this.contentText, commentContent);
            TextViewBindingAdapter.setText(this.prettyDateText, commentPrettyString);
        }
        // Fonts and the click listener are set only on a full rebind. Calling setComment or
        // setCommentHandler alone never re-applies them.
        if ((dirtyFlags & 0x4L) != 0) {

            BaseFragment.setFont(this.authorNameText, this.authorNameText.getResources().getString(R.string.font_roboto_medium));
            BaseFragment.setFont(this.contentText, this.contentText.getResources().getString(R.string.font_roboto_regular));
            BaseFragment.setFont(this.prettyDateText, this.prettyDateText.getResources().getString(R.string.font_roboto_medium));
            // Attaches the shared callback, which forwards every tap to _internalCallbackOnClick.
            this.actionText.setOnClickListener(callback);
            BaseFragment.setFont(this.actionText, this.actionText.getResources().getString(R.string.font_roboto_regular));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int localFieldId, View root) {
        // commentHandler
        CommentActionListener commentHandler = this.commentHandler;
        // commentHandler != null
        boolean commentHandlerJavaLangObjectNull = false;
        // comment
        CommentEntity comment = this.comment;



        // Both variables are read at tap time, and the localFieldId argument is ignored. With a
        // null handler the tap does nothing. A null comment is still passed to onCommentSelected.
        commentHandlerJavaLangObjectNull = (commentHandler) != (null);
        if (commentHandlerJavaLangObjectNull) {


            commentHandler.onCommentSelected(comment);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The BR id chooses the setter, and a match returns true. An unknown id returns false and
        // leaves both variables untouched. The cast throws if the value has the wrong type.
        if (BR.commentHandler == variableId) {
            setCommentHandler((CommentActionListener) variable);
        } else if (BR.comment == variableId) {
            setComment((CommentEntity) variable);
        } else {
            return false;
        }
        return true;
    }

    public static HolderCommentItemBinding bind(View view, DataBindingComponent bindingComponent) {

        // Only a root tagged layout/holder_comment_item_0 is accepted. Any other tag, or null,
        // throws a RuntimeException.
        if (!"layout/holder_comment_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return  new HolderCommentItemBinding(bindingComponent, view);
    }}
