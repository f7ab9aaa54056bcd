/*
 * Hands each click and its view to GalleryFragment.onCommentsClicked. Instances are made only by
 * create, because the constructor is private.
 */
package news.briefly.presentationlayer.view.post.gallery;

import android.view.View;

final class GalleryClickForwarderI implements View.OnClickListener {
  private final GalleryFragment target;

  private GalleryClickForwarderI(GalleryFragment target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    target.onCommentsClicked(view);
  }

  public static View.OnClickListener create(GalleryFragment target) {
    return new GalleryClickForwarderI(target);
  }
}
