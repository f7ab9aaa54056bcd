/*
 * Adapts the photo view's tap callback to FullGalleryFragment.onPhotoTap and passes the view and
 * tap coordinates through unchanged. The fragment uses the tap to close the gallery details.
 */
package news.briefly.presentationlayer.view.post.gallery;

import android.view.View;

import me.relex.photodraweeview.OnPhotoTapListener;

final class PhotoTapListener implements OnPhotoTapListener {
  private final FullGalleryFragment fragment;

  private PhotoTapListener(FullGalleryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPhotoTap(View view, float x, float y) {
    fragment.onPhotoTap(view, x, y);
  }

  public static OnPhotoTapListener create(FullGalleryFragment fragment) {
    return new PhotoTapListener(fragment);
  }
}
