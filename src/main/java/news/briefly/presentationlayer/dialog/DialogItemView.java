/*
 * Feed entry for a prompt card: it carries an empty value, and its PostType selects the card.
 */
package news.briefly.presentationlayer.dialog;

import news.briefly.presentationlayer.view.adapter.TypedEntry;
import news.briefly.presentationlayer.view.adapter.item.PostType;

public class DialogItemView extends TypedEntry<EmptyDialogItem> {
    public DialogItemView(EmptyDialogItem value, PostType type) {
        super(value, type);
    }
}
