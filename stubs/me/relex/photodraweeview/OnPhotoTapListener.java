// Stand-in for PhotoDraweeView's OnPhotoTapListener: a tap on the photo, at fractions of its width and height.
package me.relex.photodraweeview;

import android.view.View;

public interface OnPhotoTapListener {

    void onPhotoTap(View view, float x, float y);
}
