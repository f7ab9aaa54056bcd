/*
 * Click handler that keeps the DialogActionListener and PostType given at creation. On each click
 * it hands them to the static UpdatePromptHolder.handleUpdateClick, which calls the presenter's
 * onItemAction, so it needs no holder instance.
 */
package news.briefly.presentationlayer.dialog.holder;

import android.view.View;

import news.briefly.presentationlayer.dialog.DialogActionListener;
import news.briefly.presentationlayer.view.adapter.item.PostType;

final class UpdateClickListener implements View.OnClickListener {

    private final PostType callback;
    private final DialogActionListener presenter;

    private UpdateClickListener(DialogActionListener presenter, PostType callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    public static View.OnClickListener create(DialogActionListener presenter, PostType callback) {
        return new UpdateClickListener(presenter, callback);
    }

    @Override
    public void onClick(View view) {
        UpdatePromptHolder.handleUpdateClick(presenter, callback, view);
    }
}
