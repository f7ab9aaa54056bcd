/*
 * Routes a click to GalleryFragment.onOpenPostClicked and passes the clicked view. Use create to
 * build one, since the constructor is private.
 */
package news.briefly.presentationlayer.view.post.gallery;

import android.view.View;

final class GalleryClickForwarderH implements View.OnClickListener {
  private final GalleryFragment target;

  private GalleryClickForwarderH(GalleryFragment target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    target.onOpenPostClicked(view);
  }

  public static View.OnClickListener create(GalleryFragment target) {
    return new GalleryClickForwarderH(target);
  }
}
