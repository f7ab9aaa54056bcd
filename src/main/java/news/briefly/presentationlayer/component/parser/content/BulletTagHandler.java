/*
 * Provides one shared Html.TagHandler that passes every tag Html.fromHtml cannot handle on to
 * TextContentElement.appendListBullet.
 */
package news.briefly.presentationlayer.component.parser.content;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

final class BulletTagHandler implements Html.TagHandler {
    /**
     * Holds no state, so one instance serves every parse.
     */
    private final static BulletTagHandler INSTANCE = new BulletTagHandler();

    private BulletTagHandler() {
    }

    public static Html.TagHandler getInstance() {
        return INSTANCE;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        TextContentElement.appendListBullet(opening, tag, output, xmlReader);
    }
}
