/*
 * Pairs a value with the CommentViewType that picks its row layout. CommentAdapter reads the
 * type's ordinal as the view type and the value as a CommentEntity. Equality compares class and
 * value only, never the type.
 */
package news.briefly.presentationlayer.view.comments.list;

import news.briefly.presentationlayer.view.comments.list.holder.CommentViewType;

public class TypedItem<T> {
    protected T value;
    private CommentViewType type;

    public TypedItem(T gag, CommentViewType type) {
        this.value = gag;
        this.type = type;
    }

    public CommentViewType getType() {
        return type;
    }

    public T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        TypedItem<?> typedEntry = (TypedItem<?>) o;
        Object value = typedEntry.getValue();

        return value.equals(this.value);
    }
}
