/*
 * Wraps feed values into TypedEntry items tagged with a PostType for the feed adapter.
 */
package news.briefly.presentationlayer.mapper;

import java.util.ArrayList;
import java.util.List;

import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.view.adapter.TypedEntry;
import news.briefly.presentationlayer.view.adapter.item.PostType;

public class PostItemMapper<T> {

    public TypedEntry toItem(T item, PostType type) {
        return new TypedEntry<>(item, type);
    }

    /**
     * Unlike toItem's caller-given type, each element's type comes from its own post type code.
     * Every element must therefore be a PostEntity, or the cast throws ClassCastException.
     */
    public List<TypedEntry> toItems(List<T> items) {
        List<TypedEntry> items1 = new ArrayList<>();
        for (T item : items) {
            items1.add(toItem(item, PostType.getItemType(((PostEntity) item).getPostType())));
        }
        return items1;
    }
}
