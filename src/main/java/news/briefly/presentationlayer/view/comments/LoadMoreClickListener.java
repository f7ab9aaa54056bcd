/*
 * Forwards a click to CommentsFragment.onLoadMoreClicked, which calls goBack; because the
 * constructor is private, instances come only from create.
 */
package news.briefly.presentationlayer.view.comments;

import android.view.View;

final class LoadMoreClickListener implements View.OnClickListener {

    private final CommentsFragment fragment;

    private LoadMoreClickListener(CommentsFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(CommentsFragment fragment) {
        return new LoadMoreClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onLoadMoreClicked(view);
    }
}
