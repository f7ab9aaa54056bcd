package news.briefly.presentationlayer.view.adapter;

import news.briefly.presentationlayer.view.adapter.item.PostType;

/**
 * A feed row as the adapter reads it: the wrapped data and the PostType that picks its holder.
 */
public interface ListItem<T> {
    T getData();

    PostType getType();
}
