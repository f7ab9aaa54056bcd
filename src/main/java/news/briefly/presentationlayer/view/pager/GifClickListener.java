/*
 * Click listener that captures one gallery item's binding, its prepared GIF controller builder and
 * its Image, and on click forwards all of them plus the clicked view to
 * ImageGalleryAdapter.onGifClicked. The private constructor leaves create as the only way to build
 * one, and create returns it as a plain View.OnClickListener.
 */
package news.briefly.presentationlayer.view.pager;

import android.view.View;

import news.briefly.databinding.FragmentItemFeedGalleryBinding;
import news.briefly.datalayer.entity.Image;

final class GifClickListener implements View.OnClickListener {
  private final ImageGalleryAdapter adapter;
  private final FragmentItemFeedGalleryBinding binding;
  private final com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder gifBuilder;
  private final Image image;

  private GifClickListener(ImageGalleryAdapter adapter,
      FragmentItemFeedGalleryBinding binding, com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder gifBuilder,
      Image image) {
    this.adapter = adapter;
    this.binding = binding;
    this.gifBuilder = gifBuilder;
    this.image = image;
  }

  public static View.OnClickListener create(ImageGalleryAdapter adapter,
      FragmentItemFeedGalleryBinding binding, com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder gifBuilder,
      Image image) {
    return new GifClickListener(adapter, binding, gifBuilder, image);
  }

  @Override
  public void onClick(View view) {
    adapter.onGifClicked(binding, gifBuilder, image, view);
  }
}
