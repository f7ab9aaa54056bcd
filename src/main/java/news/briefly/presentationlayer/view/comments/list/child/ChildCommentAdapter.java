/*
 * Holds a view reference to a comment list contract; CommentAdapter passes itself in.
 */
package news.briefly.presentationlayer.view.comments.list.child;

import news.briefly.presentationlayer.adapter.ViewRef;
import news.briefly.presentationlayer.view.comments.list.CommentListContract;

public class ChildCommentAdapter extends ViewRef<CommentListContract> {
}
