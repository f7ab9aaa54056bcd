/*
 * Inflates the feed post card's data binding and gives it a presenter built as a
 * java.lang.reflect.Proxy that records the name of each method called on it. A post is then bound,
 * and the card is searched depth-first, by shown text and by drawable. This checks the title, the
 * count in the content part and the bookmark icon, including after the post's bookmark flag
 * changes. Clicking the icon must reach the presenter as exactly one onShare call.
 */
package news.briefly.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.appcompat.R.style;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gentech.betterme.R;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.view.feed.holder.post.PostItemView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    private Context context;
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        // The card is inflated under an AppCompat light theme wrapped around the application
        // context.
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), style.Theme_AppCompat_Light_NoActionBar);
        inflater = LayoutInflater.from(context);
    }

    @Test
    public void feedPostCardShowsThePostAndFollowsItsBookmark() {
        // The FrameLayout only supplies layout parameters; attachToRoot false leaves the card
        // unattached.
        HolderFeedPostBinding binding = HolderFeedPostBinding.inflate(inflater, new FrameLayout(context), false);
        List<String> calls = new ArrayList<>();
        // Every presenter call appends its method name and returns null, whatever the condition
        // yields.
        binding.setPresenter((PostItemView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{PostItemView.class}, (proxy, method, args) -> calls.add(method.getName()) ? null : null));
        PostEntity post = PostEntity.newPostEntity(7, "Rates held", null, null, null, 10, false, 0, false, 3,
                "Ann", null, null, null);
        post.setBookmakred(true);
        binding.setPost(post);
        // Applies the bindings now rather than on the next frame, so the views can be checked
        // directly.
        binding.executePendingBindings();

        findText(binding.getRoot(), "Rates held");
        findText(binding.layoutPostContent.getRoot(), "3");
        ImageView bookmark = findImage(binding.layoutPostContent.getRoot(), R.drawable.ic_bookmark_selected);

        post.setBookmakred(false);
        binding.executePendingBindings();
        // setPost isn't called again, so the same ImageView switching to the normal drawable shows
        // that the card follows changes made on the post itself.
        assertSame(bookmark, findImage(binding.layoutPostContent.getRoot(), R.drawable.ic_bookmark_card_normal));

        bookmark.performClick();
        // The list holds only onShare, so binding the post called no presenter method.
        assertEquals("[onShare]", calls.toString());
    }

    private static TextView findText(View view, String text) {
        TextView found = find(view, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
        assertNotNull("no view shows " + text, found);
        return found;
    }

    private ImageView findImage(View view, int drawable) {
        // Drawables loaded from one resource are separate objects but share a ConstantState, so
        // images are matched by that.
        Drawable.ConstantState state = context.getDrawable(drawable).getConstantState();
        ImageView found = find(view, v -> v instanceof ImageView && ((ImageView) v).getDrawable() != null
                && state.equals(((ImageView) v).getDrawable().getConstantState()));
        assertNotNull("no image shows drawable " + drawable, found);
        return found;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, java.util.function.Predicate<View> test) {
        if (test.test(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
