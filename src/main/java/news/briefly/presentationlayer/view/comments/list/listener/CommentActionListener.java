/*
 * Click callback for a comment row, also typed as a ListItem of CommentEntity.
 */
package news.briefly.presentationlayer.view.comments.list.listener;

import news.briefly.datalayer.entity.CommentEntity;
import news.briefly.presentationlayer.adapter.ListItem;

public interface CommentActionListener extends ListItem<CommentEntity> {

    void onCommentSelected(CommentEntity cmntEntity);
}
