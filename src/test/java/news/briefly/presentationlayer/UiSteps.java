package news.briefly.presentationlayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import org.robolectric.shadows.ShadowDialog;

/** What a user does on the screens of the tests: taps views by id or by the text they show, in the window or dialog shown. */
public final class UiSteps {

    private UiSteps() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The dialog shown last (AlertDialogs, the share sheet). */
    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The one view under root showing exactly this text. */
    public static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !text.equals(String.valueOf(((TextView) view).getText())));
        assertEquals("views showing \"" + text + "\"", 1, found.size());
        return found.get(0);
    }

    public static void tapText(View root, String text) {
        withText(root, text).performClick();
        idle();
    }
}
