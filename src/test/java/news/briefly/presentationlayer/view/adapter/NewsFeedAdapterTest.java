/*
 * Checks what an expanded feed card shows against the JSON the server serves for the same post.
 * Opening the story must start a view intent for the post's url. The expanded content must render
 * the served text block, one image with its alt text, and a table. Each card is found through
 * FeedScreen.card, and it is looked up again after the expanding click.
 */
package news.briefly.presentationlayer.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gentech.betterme.R;
import com.google.gson.JsonArray;

import java.util.List;

import news.briefly.AppJourney;
import news.briefly.FeedScreen;
import news.briefly.presentationlayer.view.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsFeedAdapterTest {

    @After
    public void stop() {
        AppJourney.stop();
    }

    @Test
    public void openStoryOnAnExpandedCardOpensThePostsPublicUrl() {
        MainActivity main = AppJourney.toMain().get();
        View header = FeedScreen.card(main.getWindow().getDecorView(), 101).itemView.findViewById(R.id.tvExpand);
        ((View) header.getParent()).performClick();
        FeedScreen.card(main.getWindow().getDecorView(), 101).itemView.findViewById(R.id.btnOpenStory).performClick();

        // The next started activity is the one the button launched, and its data must be exactly
        // the url served for post 101.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(FeedScreen.serverPost(101).get("url").getAsString(), started.getDataString());
    }

    @Test
    public void expandingACardShowsTheServersTextImageAndTable() {
        MainActivity main = AppJourney.toMain().get();
        View header = FeedScreen.card(main.getWindow().getDecorView(), 105).itemView.findViewById(R.id.tvExpand);
        ((View) header.getParent()).performClick();

        View card = FeedScreen.card(main.getWindow().getDecorView(), 105).itemView;
        View content = card.findViewById(R.id.contentLayout);
        // Served item 0 is a text block whose content string must appear. Item 1 is an image whose
        // attributes.alt must appear among the texts, next to a count of exactly one
        // SimpleDraweeView.
        JsonArray served = FeedScreen.serverPost(105).getAsJsonArray("content");
        List<String> texts = FeedScreen.texts(content);
        // Once the card is expanded, its label reads Close.
        assertEquals("Close", ((TextView) card.findViewById(R.id.tvExpand)).getText().toString());
        assertTrue(texts.contains(served.get(0).getAsJsonObject().get("content").getAsString()));
        assertEquals(1, FeedScreen.views(content, SimpleDraweeView.class).size());
        assertTrue(texts.contains(served.get(1).getAsJsonObject().getAsJsonObject("attributes").get("alt").getAsString()));
        TableLayout table = FeedScreen.views(content, TableLayout.class).get(0);
        // Three rows in all: row 0 holds the column titles and row 1 is [North, 7, yes].
        assertEquals(3, table.getChildCount());
        assertEquals("[Maker, Years, Battery swap]", FeedScreen.texts(table.getChildAt(0)).toString());
        assertEquals("[North, 7, yes]", FeedScreen.texts((TableRow) table.getChildAt(1)).toString());
    }
}
