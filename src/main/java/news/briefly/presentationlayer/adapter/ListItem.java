/*
 * Declares a generic marker interface that has no members.
 */
package news.briefly.presentationlayer.adapter;

public interface ListItem<T> {


}
