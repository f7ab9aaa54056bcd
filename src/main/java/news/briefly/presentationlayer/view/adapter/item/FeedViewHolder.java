/*
 * Base RecyclerView holder for feed rows. Subclasses set the public binding field in their
 * constructors. The type is fixed at construction unless setType replaces it, and clear drops the
 * presenter reference so a recycled row no longer points at the old item.
 */
package news.briefly.presentationlayer.view.adapter.item;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import news.briefly.presentationlayer.adapter.ListItem;

public abstract class FeedViewHolder<T, A extends ListItem<T>> extends RecyclerView.ViewHolder {
    protected ListItem<T> presenter;
    public ViewDataBinding binding;
    private PostType type;

    public FeedViewHolder(View itemView, PostType type) {
        super(itemView);
        this.type = type;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public PostType getType() {
        return type;
    }

    public void setType(PostType type) {
        this.type = type;
    }

    public void clear() {
        this.presenter = null;
    }
}
