/*
 * Base class for comment row holders. It fixes the CommentViewType at construction, which
 * CommentAdapter reads to pick a binding branch, and it holds the data binding that subclasses
 * assign. unbind drops the held item when the adapter recycles the holder.
 */
package news.briefly.presentationlayer.view.comments.list.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import news.briefly.presentationlayer.adapter.ListItem;

public abstract class CommentViewHolder<T, A extends ListItem<T>> extends RecyclerView.ViewHolder {

    /**
     * Left null here; a subclass must assign it in its constructor before getBinding is used.
     */
    protected ViewDataBinding binding;
    protected ListItem<T> item;
    private final CommentViewType viewType;

    public CommentViewHolder(View itemView,  CommentViewType viewType) {
        super(itemView);
        this.viewType = viewType;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public CommentViewType getViewType() {
        return viewType;
    }

    public void unbind() {
        this.item = null;
    }

}
