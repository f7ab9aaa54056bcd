/*
 * Holds no data; dialog feed entries wrap it while their post type picks the prompt.
 */
package news.briefly.presentationlayer.dialog;

public class EmptyDialogItem {
}
