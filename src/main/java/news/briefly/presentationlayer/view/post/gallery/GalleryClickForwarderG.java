/*
 * Forwards a click on its view to GalleryFragment.onInfoToggleClicked with that view. Instances
 * come from create; the constructor is private.
 */
package news.briefly.presentationlayer.view.post.gallery;

import android.view.View;

final class GalleryClickForwarderG implements View.OnClickListener {
  private final GalleryFragment target;

  private GalleryClickForwarderG(GalleryFragment target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    target.onInfoToggleClicked(view);
  }

  public static View.OnClickListener create(GalleryFragment target) {
    return new GalleryClickForwarderG(target);
  }
}
