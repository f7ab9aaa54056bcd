/*
 * Scales a child image to fill its parent bounds. When the height ratio is larger, it scales by
 * height and shifts the image sideways so the focus point sits near the centre. Otherwise it
 * scales by width and pins the image to the top-left corner. The result is written into the passed
 * matrix, which is then returned.
 */
package news.briefly.presentationlayer.component;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.facebook.drawee.drawable.ScalingUtils;

public class FocusCropTransform implements ScalingUtils.ScaleType {
    @Override
    public Matrix getTransform(Matrix m, Rect parentBounds, int childWidth, int childHeight, float focusX, float focusY) {
        float scaleX = (float) parentBounds.width() / childWidth;
        float scaleY = (float) parentBounds.height() / childHeight;
        float scale;
        float dx = 0;
        float dy = 0;
        if (scaleY > scaleX) {
            // Fill the height and shift horizontally towards the focus point, staying inside the bounds
            scale = scaleY;
            float offsetX = parentBounds.width() * 0.5f - childWidth * scale * focusX;
            // For example, with a 100 px wide parent, scale 3, a 50 px child (150 px scaled) and
            // focusX 0.9: offsetX = 50 - 135 = -85, min(-85, 0) = -85, and max(-85, 100 - 150) =
            // -50. The right edge lands on the parent's right edge.
            float minOffsetX = Math.max(Math.min(offsetX, 0), parentBounds.width() - childWidth * scale);
            dx = parentBounds.left + minOffsetX;
            dy = parentBounds.top;
        } else {
            scale = scaleX;
            dx = parentBounds.left;
            dy = parentBounds.top;
        }
        m.setScale(scale, scale);
        m.postTranslate((int) (dx + 0.5f), (int)(dy + 0.5f));
        return m;
    }
}
