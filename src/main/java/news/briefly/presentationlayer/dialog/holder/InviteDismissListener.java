/*
 * Click handler that needs no holder instance. It keeps the DialogActionListener and PostType
 * given at creation and passes them to the static InvitePromptHolder.onDismissClick, which calls
 * the presenter's onItemAction for that PostType.
 */
package news.briefly.presentationlayer.dialog.holder;

import android.view.View;

import news.briefly.presentationlayer.dialog.DialogActionListener;
import news.briefly.presentationlayer.view.adapter.item.PostType;

final class InviteDismissListener implements View.OnClickListener {
    private final PostType callback;
    private final DialogActionListener presenter;

    private InviteDismissListener(final DialogActionListener presenter, final PostType callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    public static View.OnClickListener create(final DialogActionListener presenter, final PostType callback) {
        return new InviteDismissListener(presenter, callback);
    }

    @Override
    public void onClick(View view) {
        InvitePromptHolder.onDismissClick(presenter, callback, view);
    }
}
