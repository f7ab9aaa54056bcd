/*
 * Click handler that keeps a ChoicePromptHolder and the PostType given at creation, and on each
 * click passes both, with the clicked view, to the holder's onFirstChoice, which reports the item
 * as dismissed to the presenter.
 */
package news.briefly.presentationlayer.dialog.holder;

import android.view.View;

import news.briefly.presentationlayer.view.adapter.item.PostType;

final class ChoiceFirstListener implements View.OnClickListener {
    private final PostType callback;
    private final ChoicePromptHolder holder;

    private ChoiceFirstListener(final ChoicePromptHolder holder, final PostType callback) {
        this.holder = holder;
        this.callback = callback;
    }

    public static View.OnClickListener create(final ChoicePromptHolder holder, final PostType callback) {
        return new ChoiceFirstListener(holder, callback);
    }

    @Override
    public void onClick(View view) {
        holder.onFirstChoice(callback, view);
    }
}
