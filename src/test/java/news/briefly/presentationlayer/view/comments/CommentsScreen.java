package news.briefly.presentationlayer.view.comments;

import static news.briefly.FeedScreen.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.gentech.betterme.R;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

import news.briefly.FeedScreen;
import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.view.fragment.login.LoginDialogFragment;
import org.robolectric.RuntimeEnvironment;

/** What a user does on the comments screen and the login dialog, for the tests of both. */
public final class CommentsScreen {

    /** The seed's post 101, in Top stories, with Anna's comment and Ben's reply to it. */
    public static final String POST_101 = "City council approves new tram line";
    public static final String ANDROID_ID = "5f3a9c0e21d4b7a8";

    private CommentsScreen() {
    }

    /** The device's Android id, as a phone has one. */
    public static void setAndroidId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
    }

    /** On the feed: scrolls to the card titled so and taps its comments row; the comments screen once listed. */
    public static CommentsFragment openFromFeedCard(FragmentActivity main, String title) {
        View decor = main.getWindow().getDecorView();
        waitFor(() -> {
            RecyclerView feed = first(decor, RecyclerView.class);
            if (withText(decor, title).isEmpty() && feed != null) feed.scrollBy(0, 300);
            return !withText(decor, title).isEmpty();
        });
        View card = withText(decor, title).get(0);
        while (!(card.getParent() instanceof RecyclerView)) card = (View) card.getParent();
        ((View) withText(card, main.getString(R.string.label_comments)).get(0).getParent()).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("CommentsFragment") != null);
        CommentsFragment comments = (CommentsFragment) main.getSupportFragmentManager().findFragmentByTag("CommentsFragment");
        waitFor(() -> list(comments).getChildCount() > 0);
        return comments;
    }

    public static RecyclerView list(CommentsFragment comments) {
        return comments.getView().findViewById(R.id.recyclerView);
    }

    /** Each listed comment as "author: text". */
    public static List<String> rows(CommentsFragment comments) {
        idle();
        List<String> rows = new ArrayList<>();
        RecyclerView list = list(comments);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<TextView> texts = texts(list.getChildAt(i));
            rows.add(texts.get(0).getText() + ": " + texts.get(1).getText());
        }
        return rows;
    }

    /** The "Reply" action of a listed comment (its fourth text, after author, text and date). */
    public static View replyAction(CommentsFragment comments, int row) {
        return texts(list(comments).getChildAt(row)).get(3);
    }

    /** A tap on the comment input, as a finger makes it. */
    public static void tapInput(CommentsFragment comments) {
        View input = comments.getView().findViewById(R.id.inputComment);
        long now = SystemClock.uptimeMillis();
        input.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        input.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
    }

    /** Types the text after what the input holds and taps send. */
    public static void send(CommentsFragment comments, String text) {
        ((TextView) comments.getView().findViewById(R.id.inputComment)).append(text);
        comments.getView().findViewById(R.id.imageSend).performClick();
        idle();
    }

    /** The login dialog on screen, or null. */
    public static LoginDialogFragment loginDialog(FragmentActivity activity) {
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LoginDialogFragment && ((LoginDialogFragment) fragment).getDialog() != null
                    && ((LoginDialogFragment) fragment).getDialog().isShowing()) {
                return (LoginDialogFragment) fragment;
            }
        }
        return null;
    }

    /** In the login dialog: types the name and taps "Log in". */
    public static void logInByName(LoginDialogFragment dialog, String name) {
        nameInput(dialog).setText(name);
        tap(dialog.getDialog().getWindow().getDecorView(), dialog.getString(R.string.label_login));
    }

    public static EditText nameInput(LoginDialogFragment dialog) {
        return first(dialog.getDialog().getWindow().getDecorView(), EditText.class);
    }

    /** Taps the clickable view that shows exactly this text. */
    public static void tap(View root, String text) {
        for (View view : withText(root, text)) {
            if (view.isClickable() && ((TextView) view).getText().toString().equals(text)) {
                view.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("nothing shows " + text);
    }

    public static User storedUser(Activity activity) {
        return new AppPreferences(activity).getUser();
    }

    /** The comments the replacement server holds for a post, through its own API. */
    public static JsonArray serverComments(int postId) {
        return FeedScreen.fromServer("comments/" + postId).getAsJsonArray();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<View> withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    private static List<TextView> texts(View view) {
        List<TextView> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static <T> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
