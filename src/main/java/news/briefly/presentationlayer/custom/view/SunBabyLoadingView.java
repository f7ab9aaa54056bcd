/*
 * A plain ProgressBar built from inflated XML attributes, adding no behaviour of its own.
 */
package news.briefly.presentationlayer.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinner shown while comments load.
 */
public class SunBabyLoadingView extends ProgressBar {

    public SunBabyLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
