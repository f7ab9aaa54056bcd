/*
 * Sends each click on its view to GalleryFragment.onPreviousClicked with that view. The
 * constructor is private, so use create.
 */
package news.briefly.presentationlayer.view.post.gallery;

import android.view.View;

final class GalleryClickForwarderE implements View.OnClickListener {
  private final GalleryFragment target;

  private GalleryClickForwarderE(GalleryFragment target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    target.onPreviousClicked(view);
  }

  public static View.OnClickListener create(GalleryFragment target) {
    return new GalleryClickForwarderE(target);
  }
}
