/*
 * Pairs a value with the PostType that tells a list which layout shows it; getValue and getData
 * return the same value. Two entries are equal when they share a class and have equal values, and
 * their types are not compared.
 */
package news.briefly.presentationlayer.view.adapter;

import news.briefly.presentationlayer.view.adapter.item.PostType;

public class TypedEntry<T> implements ListItem<T> {
    protected T value;
    private PostType type;

    public TypedEntry(T gag, PostType type) {
        this.value = gag;
        this.type = type;
    }

    public PostType getType() {
        return type;
    }

    public T getValue() {
        return value;
    }

    @Override
    public T getData() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        // The getClass check means a subclass instance never equals a plain TypedEntry, even with
        // the same value.
        if (o == null || getClass() != o.getClass())
            return false;

        TypedEntry<?> typedEntry = (TypedEntry<?>) o;
        Object value = typedEntry.getValue();

        return value.equals(this.value);
    }
}
