/*
 * Starts the app with AppJourney.launch on a Robolectric device of 360 by 640 dp at xhdpi with
 * native graphics, and takes the activity it ends on. That activity's decor view is measured, laid
 * out and drawn into a bitmap the size of the display in pixels, then written as a PNG.
 * visibleTexts then walks the same view tree to collect the printed lines. AppJourney.stop runs
 * after the test, so the server it started ends with it.
 */
package news.briefly;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README "Start"): the replacement server, then the manifest's launcher activity and each
 * activity it starts; prints the last screen's activity and visible texts and saves its picture under
 * target/screens/. Fails if no screen opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    @After
    public void stopServer() {
        // JUnit runs this even when start throws, so the server is also stopped after a failed
        // assertion or a failed write.
        AppJourney.stop();
    }

    @Test
    public void start() throws IOException {
        Activity screen = AppJourney.launch().get();
        // An activity that is already finishing counts as no screen.
        assertFalse("no screen opened", screen.isFinishing());

        DisplayMetrics size = screen.getResources().getDisplayMetrics();
        View decor = screen.getWindow().getDecorView();
        // Measure and layout give the decor its size before draw; at xhdpi the 360 by 640 dp
        // qualifiers come to 720 by 1280 pixels.
        decor.measure(View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, size.widthPixels, size.heightPixels);
        Bitmap picture = Bitmap.createBitmap(size.widthPixels, size.heightPixels, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        // The file is named after the activity's simple class name, so a later run that ends on
        // the same activity overwrites the picture.
        File file = new File("target/screens", screen.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : visibleTexts(decor, new ArrayList<>())) {
            System.out.println("  " + text);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
    }

    /** The texts (or, where empty, hints) of the text views on screen. */
    private static List<String> visibleTexts(View view, List<String> texts) {
        // isShown needs this view and every ancestor to be visible, and getGlobalVisibleRect is
        // false when no part of the view is on screen. Returning here also skips all of the view's
        // children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return texts;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text falls back to the hint, so an empty input field prints its hint; if
            // both are empty, nothing is added.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) texts.add(shown.toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }
}
