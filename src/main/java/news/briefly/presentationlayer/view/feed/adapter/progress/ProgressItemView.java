/*
 * Feed entry that tags any given value with PostType.PROGRESSBAR through the TypedEntry
 * constructor.
 */
package news.briefly.presentationlayer.view.feed.adapter.progress;

import news.briefly.presentationlayer.view.adapter.TypedEntry;
import news.briefly.presentationlayer.view.adapter.item.PostType;

public class ProgressItemView extends TypedEntry {

    public ProgressItemView(Object value) {
        super(value, PostType.PROGRESSBAR);

    }
}
