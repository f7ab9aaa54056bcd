/*
 * Callback contract through which prompt card holders report the user's choice, keyed by the
 * card's post type.
 */
package news.briefly.presentationlayer.dialog;

import news.briefly.presentationlayer.view.adapter.item.PostType;

public interface DialogActionListener {
    void onItemAction(PostType itemType);

    void onItemActionWithText(PostType itemType, String text);

    void onItemLater(PostType itemType);

    void onItemDismissed(PostType itemType);
}
