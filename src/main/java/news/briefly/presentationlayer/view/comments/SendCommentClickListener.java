/*
 * Forwards a click to CommentsFragment.onSendClicked, which sends the trimmed input text; because
 * the constructor is private, instances come only from create.
 */
package news.briefly.presentationlayer.view.comments;

import android.view.View;

final class SendCommentClickListener implements View.OnClickListener {

    private final CommentsFragment fragment;

    private SendCommentClickListener(CommentsFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(CommentsFragment fragment) {
        return new SendCommentClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onSendClicked(view);
    }
}
