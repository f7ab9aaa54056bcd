package news.briefly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.queries.Query;

import java.lang.reflect.Field;
import java.util.Arrays;

import news.briefly.datalayer.database.DatabaseHelper;
import news.briefly.datalayer.entity.CategoryEntity;
import news.briefly.presentationlayer.view.activity.SplashActivity;
import news.briefly.presentationlayer.view.activity.onboarding.view.OnboardingActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @After
    public void stop() {
        AppJourney.stop();
    }

    /** A field the component sets (they are package-private in the classes it injects). */
    private static Object injected(Object owner, String name) throws ReflectiveOperationException {
        for (Class<?> type = owner.getClass(); ; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                if (type.getSuperclass() == null) throw e;
            }
        }
    }

    @Test
    public void robolectricCreatesTheManifestsAppWhoseOnCreateCompletes() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        assertNotNull(app.getAppComponent());
        assertNotNull(injected(app, "sessionTracker"));
        // set past the leak analyser's check, which would skip the services and SDKs
        assertNotNull(injected(app, "refWatcher"));
    }

    @Test
    public void theComponentInjectsTheSplashAndTheOnboardingScreenWithItsPages() throws Exception {
        AppJourney.startServer();
        Object preferences = injected(RuntimeEnvironment.getApplication(), "preferences");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertSame(preferences, injected(splash.get(), "preferences"));

        Activity onboarding = AppJourney.follow(splash).get();
        assertTrue(onboarding instanceof OnboardingActivity);
        assertNotNull(injected(onboarding, "presenter"));
        Fragment page = ((OnboardingActivity) onboarding).getSupportFragmentManager().getFragments().get(1);
        assertSame(preferences, injected(page, "userRepository"));
    }

    @Test
    public void getGraphIsAStorIOOverTheAppDatabase() {
        StorIOSQLite graph = App.get(RuntimeEnvironment.getApplication()).getAppComponent().getGraph();
        assertTrue(graph.lowLevel().sqliteOpenHelper() instanceof DatabaseHelper);
        graph.put().object(new CategoryEntity(2, 1, "tech", "Technology", Arrays.asList(105, 106)))
                .prepare().executeAsBlocking();
        CategoryEntity read = graph.get().object(CategoryEntity.class)
                .withQuery(Query.builder().table("CategoryTable").where("category_slug = ?").whereArgs("tech").build())
                .prepare().executeAsBlocking();
        assertEquals("Technology", read.getTitle());
        assertEquals(Arrays.asList(105, 106), read.getPostIds());
    }
}
