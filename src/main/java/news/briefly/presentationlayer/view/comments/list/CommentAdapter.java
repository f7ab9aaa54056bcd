/*
 * Feeds comment entities into a RecyclerView, and the rows added here all use the PARENT layout.
 * Items are read back from the base list as TypedItem. getItemViewType turns each item's
 * CommentViewType into its ordinal, and onCreateViewHolder turns that ordinal back into the enum
 * to inflate a ParentCommentViewHolder. Binding then sets the comment, the current user and the
 * shared click listener, in that order. Clicks travel from the row's binding through the listener
 * field to the CommentCallback given to the constructor. setComments and addComment turn entities
 * into items through GenericItemMapper.
 */
package news.briefly.presentationlayer.view.comments.list;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

import news.briefly.databinding.HolderCommentParentBinding;
import news.briefly.datalayer.request.CommentRequest;
import news.briefly.datalayer.entity.CommentAuthor;
import news.briefly.datalayer.entity.CommentEntity;
import news.briefly.datalayer.entity.User;
import news.briefly.presentationlayer.additional.listeners.CommentCallback;
import news.briefly.presentationlayer.adapter.BaseListAdapter;
import news.briefly.presentationlayer.mapper.GenericItemMapper;
import news.briefly.presentationlayer.view.comments.list.child.ChildCommentAdapter;
import news.briefly.presentationlayer.view.comments.list.holder.CommentViewHolder;
import news.briefly.presentationlayer.view.comments.list.holder.CommentViewType;
import news.briefly.presentationlayer.view.comments.list.holder.parent.ParentCommentViewHolder;
import news.briefly.presentationlayer.view.comments.list.listener.CommentActionListener;

public class CommentAdapter extends BaseListAdapter implements CommentListContract {

    /**
     * One listener instance is shared by every bound row and forwards the selected comment to
     * handler, which the constructor sets before any row can be clicked.
     */
    private CommentActionListener listener = new CommentActionListener() {
        @Override
        public void onCommentSelected(CommentEntity entity) {
            handler.onComment(entity);
        }
    };

    private final ChildCommentAdapter childAdapter = new ChildCommentAdapter();

    private User currentUser;

    private CommentCallback handler;

    public CommentAdapter(CommentCallback commentCallback, User user) {
        currentUser = user;
        handler = commentCallback;
        childAdapter.setView(this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCommentViewHolder((CommentViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCommentViewHolder(parent, viewType);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        recycleViewHolder((CommentViewHolder) holder);
    }

    public CommentViewHolder createCommentViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CommentViewHolder viewHolder = null;
        // viewType is the ordinal produced by getItemViewType, so 0 maps back to PARENT; both
        // methods must use the same enum for the mapping to hold.
        switch (CommentViewType.values()[viewType]) {
            case PARENT:
                HolderCommentParentBinding itemBinding = HolderCommentParentBinding.inflate(inflater, parent, false);
                viewHolder = new ParentCommentViewHolder(itemBinding.getRoot(), context);
                break;
        }
        return viewHolder;
    }

    /**
     * bind must run before setCurrentUser, because setCurrentUser reads the author of the comment
     * that bind stores. The adapter's listener is set last and replaces the presenter that bind
     * took from the holder's item.
     */
    public void bindCommentViewHolder(CommentViewHolder holder, int position) {
        switch (holder.getViewType()) {
            case PARENT:
                // Each list item must be a TypedItem holding a CommentEntity, or these casts
                // throw.
                CommentEntity comment = (CommentEntity) ((TypedItem) getItems().get(position)).getValue();
                ((ParentCommentViewHolder) holder).bind(comment);
                ((ParentCommentViewHolder) holder).setCurrentUser(currentUser);
                ((HolderCommentParentBinding) holder.getBinding()).setPresenter(listener);
        }
    }

    /**
     * Called on recycle, not on detach: base handling runs first, then the holder's item is
     * cleared.
     */
    public void recycleViewHolder(CommentViewHolder viewHolder) {
        super.onViewRecycled(viewHolder);
        viewHolder.unbind();
    }

    @Override
    public int getItemViewType(int position) {
        // The enum's ordinal serves as RecyclerView's integer view type.
        return ((TypedItem) getItems().get(position)).getType().ordinal();
    }

    @Override
    public void onDataAppended() {

    }

    public void setCurrentUser(User currentUser) {
        // Only rows bound after this call see the new user; this method rebinds nothing itself.
        this.currentUser = currentUser;
    }

    public void addComment(CommentRequest request) {
        // TextUtils.isEmpty is true for null as well as an empty string, so a null photo is turned
        // into an empty string before it reaches the entity.
        if (TextUtils.isEmpty(request.getAuthor().getPhoto()))
            request.getAuthor().setPhoto("");
        // The author comes from currentUser's id and name, not from the request's author, so
        // currentUser must be non-null here; only the photo is taken from the request.
        CommentEntity entity = new CommentEntity(request.getAuthor().getPhoto(),
                                                 new CommentAuthor(currentUser.getId(), currentUser.getName()),
                                                 request.getCommentMessage(),
                                                 request.getToCommentId());
        addItem(new GenericItemMapper().toItem(entity, CommentViewType.PARENT));
    }

    public void setComments(List<CommentEntity> result, boolean b) {
        // Sorts the caller's list in place by CommentEntity's natural order before mapping, so the
        // rows follow that order.
        Collections.sort(result);
        addItems(new GenericItemMapper().toItems(result, CommentViewType.PARENT), false);
    }
}
