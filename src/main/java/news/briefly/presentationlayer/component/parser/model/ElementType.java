/*
 * Enumerates content element kinds and maps a tag name to one of them. The lookup returns TEXT for
 * the text tags and otherwise matches img, iframe, instagram, twitter, table and list.
 * IMAGE_COLLECTION, DIV_COLLECTION, QUOTE, ADS and READ_NEXT are never returned by it.
 */
package news.briefly.presentationlayer.component.parser.model;

public enum ElementType {
    TEXT, IMAGE, IMAGE_COLLECTION, DIV_COLLECTION, IFRAME, TWITTER, QUOTE,
    ADS, INSTAGRAM, TABLE, MARKUP_LIST, READ_NEXT;

    /**
     * An unknown or null tag name matches no literal and yields null, which ArticleParser skips.
     */
    public static ElementType getElementTypeByTag(String tagName) {
        if (isText(tagName)) {
            return ElementType.TEXT;
        } else if ("img".equals(tagName)) {
            return ElementType.IMAGE;
        } else if ("iframe".equals(tagName)) {
            return ElementType.IFRAME;
        } else if ("instagram".equals(tagName)) {
            return ElementType.INSTAGRAM;
        } else if ("twitter".equals(tagName)) {
            return ElementType.TWITTER;
        } else if ("table".equals(tagName)){
            return ElementType.TABLE;
        } else if ("list".equals(tagName)){
            return ElementType.MARKUP_LIST;
        } else {
            return null;
        }
    }

    /**
     * Also covers div, a and blockquote, so a blockquote becomes TEXT rather than QUOTE.
     */
    private static boolean isText(String tagName) {
        return "p".equals(tagName) || "blockquote".equals(tagName) || "strong".equals(tagName) ||
                "h2".equals(tagName) || "h3".equals(tagName) || "h4".equals(tagName) ||
                "h5".equals(tagName) || "em".equals(tagName) || "i".equals(tagName) ||
                "b".equals(tagName) || "span".equals(tagName) || "sup".equals(tagName) ||
                "div".equals(tagName) || "a".equals(tagName)|| "sub".equals(tagName)||"u".equals(tagName);
    }
}
