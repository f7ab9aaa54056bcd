/*
 * Holder for the progress row. It fixes the type to PROGRESSBAR and binds the view, and it has no
 * bind method of its own.
 */
package news.briefly.presentationlayer.view.feed.holder.progress;

import android.databinding.DataBindingUtil;
import android.view.View;

import news.briefly.presentationlayer.view.adapter.item.FeedViewHolder;
import news.briefly.presentationlayer.view.adapter.item.PostType;

public class ProgressViewHolder extends FeedViewHolder {

    public ProgressViewHolder(View view) {
        super(view, PostType.PROGRESSBAR);
        this.binding = DataBindingUtil.bind(view);
    }
}
