/*
 * Passes a click and its view straight to GalleryFragment.onNextClicked. Built only through
 * create, because the constructor is private.
 */
package news.briefly.presentationlayer.view.post.gallery;

import android.view.View;

final class GalleryClickForwarderF implements View.OnClickListener {
  private final GalleryFragment target;

  private GalleryClickForwarderF(GalleryFragment target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    target.onNextClicked(view);
  }

  public static View.OnClickListener create(GalleryFragment target) {
    return new GalleryClickForwarderF(target);
  }
}
