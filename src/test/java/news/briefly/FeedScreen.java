package news.briefly;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gentech.betterme.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.view.activity.MainActivity;
import news.briefly.presentationlayer.view.adapter.ListItem;
import news.briefly.presentationlayer.view.adapter.NewsFeedAdapter;

/** What the feed lists and the replacement server stores, as the reading tests look them up. */
public final class FeedScreen {

    private FeedScreen() {
    }

    /** Idles the main looper until the condition holds (at most 10 s; network replies come on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting");
            Thread.yield();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The row of a post in the first post list under root that holds it (waiting for it), scrolled into view. */
    public static RecyclerView.ViewHolder card(View root, int postId) {
        RecyclerView.ViewHolder[] found = new RecyclerView.ViewHolder[1];
        waitFor(() -> (found[0] = findCard(root, postId)) != null);
        return found[0];
    }

    private static RecyclerView.ViewHolder findCard(View root, int postId) {
        for (RecyclerView list : views(root, RecyclerView.class)) {
            NewsFeedAdapter adapter = (NewsFeedAdapter) list.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                Object data = ((ListItem) adapter.getItem(i)).getData();
                if (data instanceof PostEntity && ((PostEntity) data).getId() == postId) {
                    list.scrollToPosition(i);
                    shadowOf(Looper.getMainLooper()).idle();
                    return list.findViewHolderForAdapterPosition(i);
                }
            }
        }
        return null;
    }

    /** Taps the first image of a gallery card in the feed, which opens the full-screen gallery; returns its container. */
    public static View openGallery(MainActivity main, int postId) {
        ViewPager images = card(main.getWindow().getDecorView(), postId).itemView.findViewById(R.id.viewPager);
        images.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(R.id.galleryContainer);
    }

    /** Every view of the type under root, in layout order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    /** The texts shown under root. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : views(root, TextView.class)) {
            if (view.getVisibility() == View.VISIBLE) texts.add(view.getText().toString());
        }
        return texts;
    }

    /** The post as the replacement server holds it now. */
    public static JsonObject serverPost(int postId) {
        return fromServer("v3/posts/" + postId).getAsJsonObject();
    }

    /** What the replacement server answers at that path of its own API. */
    public static JsonElement fromServer(String path) {
        try (InputStreamReader reader = new InputStreamReader(
                new URL(System.getProperty("briefly.api.url") + path).openStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
