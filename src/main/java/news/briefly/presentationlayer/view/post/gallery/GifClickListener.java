/*
 * Switches a full-screen gallery image to its GIF when clicked. It keeps the fragment, the Fresco
 * controller builder that loadImage configured and the still image's URL, and passes all three
 * plus the view to loadGif.
 */
package news.briefly.presentationlayer.view.post.gallery;

import android.view.View;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;

final class GifClickListener implements View.OnClickListener {
  private final FullGalleryFragment fragment;

  private final PipelineDraweeControllerBuilder controller;

  private final String imageUrl;

  private GifClickListener(FullGalleryFragment fragment, PipelineDraweeControllerBuilder controller, String imageUrl) {
    this.fragment = fragment;
    this.controller = controller;
    this.imageUrl = imageUrl;
  }

  @Override
  public void onClick(View view) {
    fragment.loadGif(controller, imageUrl, view);
  }

  public static View.OnClickListener create(FullGalleryFragment fragment, PipelineDraweeControllerBuilder controller,
      String imageUrl) {
    return new GifClickListener(fragment, controller, imageUrl);
  }
}
