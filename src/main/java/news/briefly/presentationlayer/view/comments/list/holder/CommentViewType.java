/*
 * Row kinds whose ordinals double as RecyclerView view type integers.
 */
package news.briefly.presentationlayer.view.comments.list.holder;

public enum CommentViewType {
    PARENT, CHILD
}
