/*
 * Routes a click on the view it is set on to GalleryFragment.onNextBigClicked and passes the view.
 * Instances come from create, since the constructor is private.
 */
package news.briefly.presentationlayer.view.post.gallery;

import android.view.View;

final class GalleryClickForwarderD implements View.OnClickListener {
  private final GalleryFragment target;

  private GalleryClickForwarderD(GalleryFragment target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    target.onNextBigClicked(view);
  }

  public static View.OnClickListener create(GalleryFragment target) {
    return new GalleryClickForwarderD(target);
  }
}
