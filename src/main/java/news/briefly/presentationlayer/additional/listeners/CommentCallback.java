/*
 * Callback that receives one CommentEntity from whoever invokes it.
 */
package news.briefly.presentationlayer.additional.listeners;

import news.briefly.datalayer.entity.CommentEntity;

public interface CommentCallback
{
    void onComment(CommentEntity commentEntity);
}
