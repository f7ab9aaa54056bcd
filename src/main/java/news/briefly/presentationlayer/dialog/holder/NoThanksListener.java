/*
 * Click handler that keeps a ThanksPromptHolder and the PostType given at creation, and on each
 * click calls the holder's onNoThanks, which reports the item as dismissed to the presenter.
 */
package news.briefly.presentationlayer.dialog.holder;

import android.view.View;

import news.briefly.presentationlayer.view.adapter.item.PostType;

final class NoThanksListener implements View.OnClickListener {

    private final PostType callback;
    private final ThanksPromptHolder holder;

    private NoThanksListener(final ThanksPromptHolder holder, final PostType callback) {
        this.holder = holder;
        this.callback = callback;
    }

    public static View.OnClickListener create(final ThanksPromptHolder holder, final PostType callback) {
        return new NoThanksListener(holder, callback);
    }

    @Override
    public void onClick(View view) {
        holder.onNoThanks(callback, view);
    }
}
