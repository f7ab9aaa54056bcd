/*
 * Fragment-view contract implemented by CommentAdapter and handed to ChildCommentAdapter.
 */
package news.briefly.presentationlayer.view.comments.list;

import news.briefly.presentationlayer.base.view.FragmentView;

public interface CommentListContract extends FragmentView {
}
