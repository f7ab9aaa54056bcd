/*
 * Feed item view holder for a three-button rating prompt. The constructor binds the view, sets the
 * question text and attaches three listeners. Each listener holds the presenter and the PostType
 * and calls one of the static handlers here. Each handler maps its click to one presenter
 * callback: onItemLater, onItemDismissed or onItemAction. bind does nothing, so the view's content
 * stays as the constructor left it for the holder's whole life.
 */
package news.briefly.presentationlayer.dialog.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.gentech.betterme.R;

import news.briefly.databinding.ItemCompactRateOurAppBinding;
import news.briefly.presentationlayer.dialog.DialogActionListener;
import news.briefly.presentationlayer.view.adapter.item.FeedViewHolder;
import news.briefly.presentationlayer.view.adapter.item.PostType;

public class RatingPromptHolder extends FeedViewHolder {
    private final ItemCompactRateOurAppBinding binding3;
    private final DialogActionListener presenter3;

    public RatingPromptHolder(final View itemView, final PostType callback, final DialogActionListener presenter3) {
        super(itemView, callback);
        binding3 = DataBindingUtil.bind(itemView);
        this.presenter3 = presenter3;
        final Context context = itemView.getContext();
        // The question is set once here rather than in bind, so rebinding the holder leaves it
        // unchanged; the app name is inserted into the format string.
        binding3.secondText.setText(context.getString(R.string.do_you_love, context.getString(R.string.app_name)));
        binding3.hideRateText.setOnClickListener(RatingYesListener.create(presenter3, callback));
        binding3.likeNoText.setOnClickListener(RatingNoListener.create(presenter3, callback));
        binding3.firstText.setOnClickListener(RatingLaterListener.create(presenter3, callback));
    }

    static void onYesClick(DialogActionListener presenter3, PostType callback, View view) {
        presenter3.onItemLater(callback);
    }

    static void onNoClick(DialogActionListener presenter3, PostType callback, View view) {
        presenter3.onItemDismissed(callback);
    }

    static void onLaterClick(DialogActionListener presenter3, PostType callback, View view) {
        presenter3.onItemAction(callback);
    }

    public void bind(Object params) {
    }
}
