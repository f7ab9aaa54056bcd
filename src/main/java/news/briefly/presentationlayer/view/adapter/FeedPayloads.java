/*
 * String payload keys that the feed adapter passes to notifyItemChanged so a rebind updates only
 * part of a row.
 */
package news.briefly.presentationlayer.view.adapter;

public class FeedPayloads {
    public static String expandPayload = "expand";
    public static String closePayload = "close";
    public static String expandChangedPayload = "expandChanged";
    public static String contentHiddenPayload = "ContentHiden";
}
