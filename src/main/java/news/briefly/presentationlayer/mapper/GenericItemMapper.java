/*
 * Wraps values with a comment view type into TypedItem entries for the comment list.
 */
package news.briefly.presentationlayer.mapper;

import java.util.ArrayList;
import java.util.List;

import news.briefly.presentationlayer.view.comments.list.TypedItem;
import news.briefly.presentationlayer.view.comments.list.holder.CommentViewType;

public class GenericItemMapper<T> {

    public TypedItem toItem(T item, CommentViewType type) {
        return new TypedItem<>(item, type);
    }

    /**
     * Keeps input order, gives every element the same type and returns a new list; empty input
     * yields an empty list.
     */
    public List<TypedItem> toItems(List<T> items, CommentViewType type) {
        List<TypedItem> items1 = new ArrayList<>();
        for (T item : items) {
            items1.add(toItem(item, type));
        }
        return items1;
    }
}
