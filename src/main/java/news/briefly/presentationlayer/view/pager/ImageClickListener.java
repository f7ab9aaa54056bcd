/*
 * Binds a fixed page position to a click and forwards it with the clicked view to
 * ImageGalleryAdapter.onItemClicked; the private constructor leaves create as the factory.
 */
package news.briefly.presentationlayer.view.pager;

import android.view.View;

final class ImageClickListener implements View.OnClickListener {
  private final ImageGalleryAdapter adapter;
  private final int position;

  private ImageClickListener(ImageGalleryAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public static View.OnClickListener create(ImageGalleryAdapter adapter, int position) {
    return new ImageClickListener(adapter, position);
  }

  @Override
  public void onClick(View view) {
    adapter.onItemClicked(position, view);
  }
}
