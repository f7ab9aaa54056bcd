/*
 * PagerAdapter that shows a list of Images, one inflated gallery view per page. instantiateItem
 * adds the view to the container, attaches a position click listener and sets a Fresco controller
 * for the static image; when the Image has a GIF URL it also shows gifContainer, whose click later
 * swaps in an auto-playing GIF controller through onGifClicked. Each page's root view is its key
 * object. Page taps reach callers only through the listener set by setOnImageClickListener.
 */
package news.briefly.presentationlayer.view.pager;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gentech.betterme.R;

import java.util.List;

import news.briefly.databinding.FragmentItemFeedGalleryBinding;
import news.briefly.datalayer.entity.Image;
import news.briefly.presentationlayer.component.FocusCropTransform;

public class ImageGalleryAdapter extends PagerAdapter {

    /**
     * Kept by reference; changing it must be followed by notifyDataSetChanged so getCount and the
     * pages agree.
     */
    private final List<Image> images;
    private LayoutInflater inflater;
    private OnImageClickListener clickListener;

    public ImageGalleryAdapter(Context context, List<Image> images) {
        this.images = images;
        this.inflater = (LayoutInflater) context.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public Object instantiateItem(ViewGroup containerView, int position) {
        // attachToRoot is false because the view is added to the container explicitly below, as
        // PagerAdapter expects instantiateItem to do.
        FragmentItemFeedGalleryBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_item_feed_gallery, containerView, false);

        View itemView = binding.getRoot();
        // Each page's listener captures its own position, so a tap reports that page's index.
        itemView.setOnClickListener(ImageClickListener.create(this, position));
        containerView.addView(itemView);

        SimpleDraweeView draweeView = binding.draweeView;
        draweeView.getHierarchy().setActualImageScaleType(new FocusCropTransform());

        loadImage(draweeView, images.get(position).getImageUrl());
        loadItemImages(binding, images.get(position));

        return itemView;
    }

    void onItemClicked(int position, View view) {
        if (clickListener != null)
            clickListener.onImageClick(position);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view returned by instantiateItem, so it can be cast and removed directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    private void loadImage(SimpleDraweeView draweeView, String url) {
        // A null or empty URL leaves the view with whatever controller it already had.
        if (!TextUtils.isEmpty(url)) {
            com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder builder = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder();
            builder.setUri(url);
            builder.setOldController(draweeView.getController());

            // The request is rebuilt only when builder.getImageRequest() returns non-null.
            // Otherwise the builder is used as configured above.
            if (builder.getImageRequest() != null) {
                // Copies the builder's request with progressive rendering on, so progressive JPEGs
                // can show while still downloading.
                com.facebook.imagepipeline.request.ImageRequest imageRequest = com.facebook.imagepipeline.request.ImageRequestBuilder
                        .fromRequest((com.facebook.imagepipeline.request.ImageRequest) builder.getImageRequest())
                        .setProgressiveRenderingEnabled(true)
                        .build();
                builder.setImageRequest(imageRequest);
            }
            draweeView.setController(builder.build());
        }
    }

    /**
     * Sets the static image's controller, then, only if a GIF URL exists, prepares a GIF
     * controller builder without starting it.
     */
    private void loadItemImages(FragmentItemFeedGalleryBinding binding, Image image) {
        com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder builder = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder();

        // load static image
        if (!TextUtils.isEmpty(image.getImageUrl())) {
            builder.setOldController(binding.draweeView.getController());
            builder.setUri(image.getImageUrl());

            if (builder.getImageRequest() != null) {
                com.facebook.imagepipeline.request.ImageRequest imageRequest = com.facebook.imagepipeline.request.ImageRequestBuilder
                        .fromRequest((com.facebook.imagepipeline.request.ImageRequest) builder.getImageRequest())
                        .setProgressiveRenderingEnabled(true)
                        .build();
                builder.setImageRequest(imageRequest);
            }

            binding.draweeView.setController(builder.build());
        }

        // prepare the gif, which is loaded on click
        if (!TextUtils.isEmpty(image.getGifUrl())) {
            com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder gifBuilder = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder();
            // Takes the controller set just above as the old one, so Fresco can reuse it when the
            // GIF controller is built.
            gifBuilder.setOldController(binding.draweeView.getController());
            // This listener only calls the base method; onGifClicked replaces it before the
            // builder is used.
            gifBuilder.setControllerListener(new com.facebook.drawee.controller.BaseControllerListener<com.facebook.imagepipeline.image.ImageInfo>() {
                @Override
                public void onFinalImageSet(String s, com.facebook.imagepipeline.image.ImageInfo imageinfo, Animatable animatable) {
                    super.onFinalImageSet(s, imageinfo, animatable);
                }
            });
            // gifContainer is made visible only here; for items without a GIF its visibility stays
            // as the layout defines it.
            binding.gifContainer.setVisibility(View.VISIBLE);
            binding.gifContainer.setOnClickListener(GifClickListener.create(this, binding, gifBuilder, image));
        }
    }

    /**
     * Runs on a gifContainer click: shows the progress view, hides gifContainer, and builds the
     * animated controller from the builder prepared in loadItemImages.
     */
    final void onGifClicked(FragmentItemFeedGalleryBinding binding, com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder builder, Image image, View v) {
        binding.progress.setVisibility(View.VISIBLE);
        binding.gifContainer.setVisibility(View.GONE);

        // The static image is the low-res request, so it stays on screen while the GIF loads.
        builder.setLowResImageRequest(com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(Uri.parse(image.getImageUrl())).build());
        // Both success and failure hide the progress view, so it is not left showing either way.
        builder.setControllerListener(new com.facebook.drawee.controller.BaseControllerListener<com.facebook.imagepipeline.image.ImageInfo>() {
            @Override
            public void onFinalImageSet(String s, com.facebook.imagepipeline.image.ImageInfo imageinfo, Animatable animatable) {
                super.onFinalImageSet(s, imageinfo, animatable);
                binding.progress.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(String s, Throwable th) {
                super.onFailure(s, th);
                binding.progress.setVisibility(View.GONE);
            }
        });
        // Zero fade duration lets the GIF replace the static image without a cross-fade.
        binding.draweeView.getHierarchy().setFadeDuration(0);
        builder.setAutoPlayAnimations(true);
        builder.setUri(image.getGifUrl());
        binding.draweeView.setController(builder.build());

    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Receives the position of a tapped page; gifContainer taps go to its own listener instead.
     */
    public interface OnImageClickListener {
        void onImageClick(int position);
    }
}
