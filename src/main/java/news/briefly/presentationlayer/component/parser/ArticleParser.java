/*
 * Turns an article's JSON content array into Android views, one per recognised element. For each
 * object with a tagName, ElementType maps the tag, and createView builds a text, image, table or
 * markup-list element and asks it for its view. Image URLs are collected in order into one shared
 * list, so each image knows its index. Text link taps go through openLink, which logs an analytics
 * event and opens the URL with the stored activity. The image listener is captured when each image
 * element is built, so it has to be set before parse.
 */
package news.briefly.presentationlayer.component.parser;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import news.briefly.datalayer.network.ApiParams;
import news.briefly.presentationlayer.additional.NetworkUtils;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;
import news.briefly.presentationlayer.component.parser.content.ImageElement;
import news.briefly.presentationlayer.component.parser.content.MarkupListElement;
import news.briefly.presentationlayer.component.parser.content.TableElement;
import news.briefly.presentationlayer.component.parser.content.TextContentElement;
import news.briefly.presentationlayer.component.parser.model.ElementType;

import org.json.JSONException;

public class ArticleParser {

    private Activity activity;

    private ImageElement.OnImageClickListener imageClickListener;
    private final Context context;

    private long articleId;
    private ApiParams repository;
    private AnalyticsTracker analytics;

    /**
     * Shared with every ImageElement built during one parse. Each image appends its src here and
     * records its position, so indices count from 0 per article.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();

    /**
     * parse returns this same list instance and clears it at the start of the next parse. A caller
     * keeping the previous result sees it emptied and refilled.
     */
    private List<View> views;


    public ArticleParser(Context context, ApiParams _repository, AnalyticsTracker _analytics) {
        analytics = _analytics;
        repository = _repository;
        views = new ArrayList<>();
        this.context = context;
    }

    /**
     * Each array entry must be a JSON object, because getAsJsonObject throws IllegalStateException
     * otherwise. Entries without tagName, or whose tag maps to no ElementType, are skipped.
     */
    public List<View> parse(JsonArray content) throws JSONException, IllegalStateException {
        views.clear();
        imageUrls.clear();
        for (JsonElement element : content) {
            JsonObject obj = element.getAsJsonObject();

            if(obj.has("tagName")) {
                String tagName = obj.get("tagName").getAsString();
                ElementType elementType = ElementType.getElementTypeByTag(tagName);

                if (elementType != null) {
                    View view = createView(elementType, obj);
                    if (null != view)
                        views.add(view);
                }
            }
        }
        return views;
    }

    /**
     * Only TEXT, IMAGE, TABLE and MARKUP_LIST produce a view. Any other type, such as IFRAME or
     * TWITTER, falls out of the switch and returns null, which parse drops.
     */
    @Nullable
    private View createView(ElementType type, JsonObject obj) throws JSONException {
        switch(type) {
            case TEXT:
                return new TextContentElement(obj, context, this::openLink).createView();

            case IMAGE:
                return new ImageElement(obj, imageUrls, context, imageClickListener).createView();

            case TABLE:
                return new TableElement(obj, context).createView();

            case MARKUP_LIST:
                return new MarkupListElement(obj, context).createView();
        }
        return null;
    }

    /**
     * Opens the URL with the activity last passed to setActivity.
     */
    private void openLink(String url) {
        analytics.trackEvent("", "News_Feed", "External_link_opened", "");
        NetworkUtils.openUrl(activity, url);
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public void setImageClickListener(ImageElement.OnImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
