/*
 * Pairs one gallery entry of any type with a tag saying whether it is an IMAGE or a DFP_AD. Both
 * values are fixed at construction and only read afterwards.
 */
package news.briefly.presentationlayer.view.post.gallery;

public class GalleryItem<T> {

    private T item;
    private ItemType type;

    public GalleryItem(T item, ItemType type) {
        this.item = item;
        this.type = type;
    }

    public T getItem() {
        return item;
    }

    public ItemType getType() {
        return type;
    }

    public enum ItemType {
        IMAGE,
        DFP_AD
    }
}
