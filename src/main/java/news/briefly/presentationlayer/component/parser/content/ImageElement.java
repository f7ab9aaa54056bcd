/*
 * Represents an img element from article JSON and builds its view. The constructor reads src and
 * alt from the attributes, appends src to the caller's shared URL list and remembers its position.
 * createView builds a vertical layout holding a Fresco drawee that loads the URL with progressive
 * rendering. It adds an alt-text caption when one is present, and reports clicks to the listener
 * with the URL and index.
 */
package news.briefly.presentationlayer.component.parser.content;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gentech.betterme.R;
import com.google.gson.JsonObject;

import java.util.List;

import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.additional.NetworkUtils;
import news.briefly.presentationlayer.component.parser.model.ElementType;
import news.briefly.presentationlayer.component.parser.model.ParsedElement;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageElement extends ParsedElement {

    private final Context context;

    private final AppPreferences screenInfo;

    private String imageUrl;
    private String altText;

    /**
     * Owned by the caller and shared by all images of one article. This element only appends to
     * it.
     */
    private List<String> imageUrls;
    /**
     * Position of this image's URL in imageUrls. It stays 0 when the element has no src.
     */
    private int imageIndex;

    private final OnImageClickListener listener;

    public ImageElement(JsonObject element, List<String> imageUrls, Context context, OnImageClickListener listener) throws JSONException {
        super(ElementType.IMAGE);
        this.imageUrls = imageUrls;
        this.context = context;
        this.screenInfo = new AppPreferences(context);
        this.listener = listener;
        // The Gson object is re-serialised into org.json. A missing tagName makes getString throw
        // JSONException at the end of the constructor.
        JSONObject jsonObject = new JSONObject(element.toString());

        if (jsonObject.has("attributes")) {
            JSONObject attributes = jsonObject.getJSONObject("attributes");
            if (null != attributes) {

                if (attributes.has("src")) {
                    imageUrl = attributes.getString("src");

                    // If two URLs are already listed, the size becomes 3 after the add, so
                    // imageIndex is 2.
                    imageUrls.add(imageUrl);
                    imageIndex = imageUrls.size() - 1;
                }
                if (attributes.has("alt")) {
                    altText = attributes.getString("alt");
                }
            }
        }

        this.setContent(jsonObject.getString("tagName"));

    }


    /**
     * Cleans the alt text and adds a styled TextView below the image. Its size is the title
     * dimension times the user's font scale, truncated to whole pixels: 14 px × 1.25 = 17.5, which
     * becomes 17.
     */
    public ViewGroup appendCaption(ViewGroup container){
        Context context = container.getContext();
        altText = NetworkUtils.cleanText(altText);
        int titleTextSize = (int) (context.getResources().getDimensionPixelSize(R.dimen.image_title_text_size) * screenInfo.getFontSizeSetting().getScale());
        int textPadding = context.getResources().getDimensionPixelSize(R.dimen.post_text_padding);
        int titlePadding = NetworkUtils.getDimensionPx(context, R.dimen.image_title_padding);

        TextView titleText = new TextView(context);
        titleText.setPadding(textPadding, titlePadding, textPadding, titlePadding);
        titleText.setText(altText);
        titleText.setTextColor(context.getResources().getColor(R.color.colorText));
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        titleText.setLineSpacing(NetworkUtils.dpToPx(context, 4), 1);
        titleText.setTypeface(NetworkUtils.getTypeface(context));
        titleText.setBackgroundColor(context.getResources().getColor(R.color.colorGreyPlaceholder));


        container.addView(titleText);
        return container;
    }


    public View createView() {

        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);

        SimpleDraweeView simpleDraweeView = new SimpleDraweeView(context);

        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        int postPadding = NetworkUtils.getDimensionPx(context, R.dimen.post_text_padding);
        imageParams.setMargins(0, 0, 0, postPadding);
        container.setLayoutParams(imageParams);
        simpleDraweeView.setAdjustViewBounds(true);
        simpleDraweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        simpleDraweeView.getHierarchy().setPlaceholderImage(R.color.colorGreyPlaceholder);

        simpleDraweeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the listener given at construction; with no listener, a click would throw a
                // NullPointerException.
                listener.onImageClick(imageUrl, imageIndex);
            }
        });

        simpleDraweeView.setTag(imageUrl);
        container.addView(simpleDraweeView);

        // A caption is added only for non-empty alt text.
        if(!TextUtils.isEmpty(altText)){
            appendCaption(container);
        }

        // Without a src, no controller is set and the drawee shows only the grey placeholder.
        if (!TextUtils.isEmpty(imageUrl)) {
            com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder builder = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder();
            builder.setUri(imageUrl);
            builder.setOldController(simpleDraweeView.getController());

            // The request built from setUri is rebuilt with progressive rendering enabled, keeping
            // the same URI.
            if (builder.getImageRequest() != null) {
                builder.setImageRequest(com.facebook.imagepipeline.request.ImageRequestBuilder.fromRequest((com.facebook.imagepipeline.request.ImageRequest) builder.getImageRequest())
                        .setProgressiveRenderingEnabled(true)
                        .build());
            }
            simpleDraweeView.setController(builder.build());


        }
        return container;
    }

    /**
     * Receives the tapped image's URL and its index in the article's URL list.
     */
    public interface OnImageClickListener {
        void onImageClick(String url, int index);
    }

}
