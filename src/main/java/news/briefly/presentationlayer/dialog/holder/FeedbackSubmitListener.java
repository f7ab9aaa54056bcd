/*
 * Click handler holding a FeedbackPromptHolder and the PostType given at creation. Each click
 * calls the holder's onSkipClick, which reports onItemLater for that PostType to the presenter.
 */
package news.briefly.presentationlayer.dialog.holder;

import android.view.View;

import news.briefly.presentationlayer.view.adapter.item.PostType;

final class FeedbackSubmitListener implements View.OnClickListener {
    private final PostType callback;
    private final FeedbackPromptHolder holder;

    private FeedbackSubmitListener(final FeedbackPromptHolder holder, final PostType callback) {
        this.holder = holder;
        this.callback = callback;
    }

    public static View.OnClickListener create(final FeedbackPromptHolder holder, final PostType callback) {
        return new FeedbackSubmitListener(holder, callback);
    }

    @Override
    public void onClick(View view) {
        holder.onSkipClick(callback, view);
    }
}
