/*
 * Wraps a list element whose content is an HTML string and shows that content in a WebView. The
 * constructor keeps the content when present, along with the tag name. createView gives the
 * WebView wrap-content size with left, right and bottom margins equal to the post text padding,
 * then loads the stored HTML.
 */
package news.briefly.presentationlayer.component.parser.content;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.gentech.betterme.R;
import com.google.gson.JsonObject;

import news.briefly.presentationlayer.component.parser.model.ElementType;
import news.briefly.presentationlayer.component.parser.model.ParsedElement;

import org.json.JSONException;
import org.json.JSONObject;

public class MarkupListElement extends ParsedElement {

    private Context context;
    private String content2;

    public MarkupListElement(JsonObject element, Context context) throws JSONException {
        super(ElementType.MARKUP_LIST);
        this.context = context;
        JSONObject jsonObject = new JSONObject(element.toString());

        // When the element has no content, content2 stays null.
        if (element.has("content")) {
            this.content2 = jsonObject.getString("content");
        }

        // A missing tagName makes getString throw JSONException.
        this.setContent(jsonObject.getString("tagName"));
    }

    public View createView() {

        final int margin = context.getResources().getDimensionPixelSize(R.dimen.post_text_padding);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        params.leftMargin = margin;
        params.rightMargin = margin;
        params.bottomMargin = margin;

        WebView webView = new WebView(context);
        webView.setLayoutParams(params);

        // The content is loaded as plain UTF-8 HTML with no base URL, so characters such as '#' and
        // '%' are rendered as text.
        webView.loadDataWithBaseURL(null, content2, "text/html", "UTF-8", null);

        return webView;

    }


}
