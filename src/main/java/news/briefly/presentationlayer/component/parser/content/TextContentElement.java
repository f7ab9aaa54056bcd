/*
 * Turns one JSON text element into a styled TextView for post content. The constructor reads the
 * raw HTML, an optional link target and the required tag name. createView cleans and parses the
 * HTML with the list tag handler, builds the view with margins, font, scaled size and link
 * handling, then calls applyTagStyle, which restyles or re-wraps the text by tag name. The result
 * is null whenever there is no text to show.
 */
package news.briefly.presentationlayer.component.parser.content;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gentech.betterme.R;
import com.google.gson.JsonObject;

import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.additional.listeners.ValueCallback;
import news.briefly.presentationlayer.component.parser.LinkClickMovementMethod;
import news.briefly.presentationlayer.component.parser.ParserUtils;
import news.briefly.presentationlayer.component.parser.model.ElementType;
import news.briefly.presentationlayer.component.parser.model.ParsedElement;

import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.XMLReader;

public class TextContentElement extends ParsedElement {
    private final ValueCallback<String> linkCallback;
    private final Context context;
    @Nullable
    private String content3;
    @Nullable
    private String href;

    public TextContentElement(@NonNull JsonObject element, Context context, ValueCallback<String> linkCallback) throws JSONException {
        super(ElementType.TEXT);
        this.context = context;
        this.linkCallback = linkCallback;
        // Serializes the Gson tree and re-parses it so org.json's has/get checks can be used.
        JSONObject jsonElement = new JSONObject(element.toString());

        if (jsonElement.has("content")) {
            this.content3 = jsonElement.getString("content");
        }
        if (jsonElement.has("attributes")) {
            // An attributes value that is not an object, such as an array, is skipped instead of
            // read.
            if (jsonElement.get("attributes") instanceof JSONObject) {
                JSONObject jsonAttributes = jsonElement.getJSONObject("attributes");
                if (jsonAttributes.has("href")) {
                    this.href = jsonAttributes.getString("href");
                }
            }
        }

        // tagName is the one required key: without it getString throws JSONException out of the
        // constructor. applyTagStyle later switches on getContent() against names such as b, h2
        // and a.
        setContent(jsonElement.getString("tagName"));
    }

    @Nullable
    public View createView() {
        TextView textView = null;
        if (!TextUtils.isEmpty(content3)) {
            // Assigned back to the field so the href check in applyTagStyle sees the cleaned text
            // as well.
            content3 = ParserUtils.removeNonBreakingSpaces(content3);

            @SuppressWarnings("deprecation")
            Spanned trimmedTextSpanned = Html.fromHtml(content3, null, BulletTagHandler.getInstance());

            // Markup with no visible text, such as an empty tag, also parses to empty and gives a
            // null view.
            if (!TextUtils.isEmpty(trimmedTextSpanned)) {
                AppPreferences appPreferences = new AppPreferences(context);
                // Truncated to int after scaling: a 16 px dimension with scale 1.1 gives 17.6, so
                // 17 px.
                int textSize = (int) (context.getResources().getDimensionPixelSize(R.dimen.post_holder_full_content_text_size)
                        * appPreferences.getFontSizeSetting().getScale());

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.post_holder_text_content_margin_sides);
                layoutParams.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.post_holder_text_content_margin_sides);
                layoutParams.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.post_holder_text_content_margin_bottom);
                layoutParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen.post_holder_text_content_margin_top);

                textView = new TextView(context);
                // Set before applyTagStyle, so b, strong, i and em replace this font there:
                // setTypeface with a null typeface uses the platform default family in that style.
                textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), "font/" + context.getString(R.string.font_roboto_regular)));
                textView.setLayoutParams(layoutParams);

                applyTagStyle(textView, trimmedTextSpanned);
                textView.setMovementMethod(new LinkClickMovementMethod(linkCallback));
                textView.setLinkTextColor(context.getResources().getColor(R.color.colorLinkGreen));
                textView.setLinksClickable(true);
                textView.setTextColor(context.getResources().getColor(R.color.colorText));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                // Adds 4 dp on top of a 1.5 multiplier of the font's line height.
                textView.setLineSpacing(ParserUtils.dpToPx(context, 4), 1.5f);
            }
        }
        return textView;
    }

    /**
     * Only an opening li adds anything: the entity-decoded marker and a space, appended at the
     * current end of output. Closing li and all other tags are ignored.
     */
    static void appendListBullet(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.equalsIgnoreCase("li")) {
            if (opening) {
                output.append(Html.fromHtml("&#149; "));
            }
        }
    }

    /**
     * Bold and italic tags change the typeface. Other known tags re-parse the text inside that tag
     * so Html applies its formatting. Unknown names, and a without an href, keep the text as it
     * is.
     */
    private void applyTagStyle(@NonNull TextView textView, @NonNull Spanned textContent) {
        Spanned wrappedContent = textContent;
        switch (getContent()) {
            case "b":
            case "strong":
                textView.setTypeface(null, Typeface.BOLD);
                break;
            case "i":
            case "em":
                textView.setTypeface(null, Typeface.ITALIC);
                break;
            case "u":
                wrappedContent = wrapTag("u", wrappedContent);
                break;
            case "h2":
                wrappedContent = wrapTag("h2", wrappedContent);
                break;
            case "h3":
                wrappedContent = wrapTag("h3", wrappedContent);
                break;
            case "h4":
                wrappedContent = wrapTag("h4", wrappedContent);
                break;
            case "h5":
                wrappedContent = wrapTag("h5", wrappedContent);
                break;
            case "a":
                if (!TextUtils.isEmpty(href)) {
                    wrappedContent = wrapLinkTag("a", wrappedContent);
                }
                break;
            case "span":
                wrappedContent = wrapTag("span", wrappedContent);
                break;
            case "sup":
                wrappedContent = wrapTag("sup", wrappedContent);
                break;
            case "sub":
                wrappedContent = wrapTag("sub", wrappedContent);
                break;
            case "div":
                wrappedContent = wrapTag("div", wrappedContent);
                break;
        }

        // Raw content that contains the text href anywhere replaces the switch result with a new
        // parse of the raw content. That parse uses no tag handler, and its links keep their
        // targets.
        if (content3.contains("href")) {
            wrappedContent = Html.fromHtml(content3);
        }

        textView.setText(ParserUtils.trimTrailingNewlines(wrappedContent));
    }

    /**
     * Concatenation turns textContent into plain text, so spans from the first parse are lost. For
     * example, parsed Hi under h2 becomes <h2>Hi</h2> and is parsed again.
     */
    private Spanned wrapTag(@NonNull String tag, @NonNull CharSequence textContent) {
        return Html.fromHtml("<" + tag + ">" + textContent + "</" + tag + ">");
    }

    private Spanned wrapLinkTag(@NonNull String tag, @NonNull CharSequence textContent) {
        return Html.fromHtml("<" + tag + " href=\"" + href + "\" >" + textContent + "</" + tag + ">");
    }
}
