package news.briefly.presentationlayer.injection;


import android.content.Context;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import java.lang.reflect.Field;

import javax.inject.Provider;

import news.briefly.FeedScreen;
import news.briefly.App;
import news.briefly.AppJourney;
import news.briefly.datalayer.network.PostApi;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.datalayer.prefs.RepositoryCache;
import news.briefly.datalayer.request.AuthRequest;
import news.briefly.domain.callbacks.UseCase;
import news.briefly.presentationlayer.component2.AppComponent;
import news.briefly.presentationlayer.component2.DaggerAppComponent;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import rx.observers.TestSubscriber;
import server.ReplacementServer;

/**
 * The app's own graph (App.get(context).getAppComponent()) against a replacement server started for each test.
 * The component builds its API clients lazily, at their first use, so they read the server's URL properties set
 * here after Robolectric has created App.
 */
public class DataGraph extends ExternalResource {
    public ReplacementServer server;
    public Context context;
    public AppComponent component;
    public PostApi postApi;
    public StorIOSQLite database;
    public AppPreferences preferences;
    public RepositoryCache repositoryCache;

    @Override
    protected void before() {
        server = AppJourney.startServer();
        context = RuntimeEnvironment.getApplication();
        component = App.get(context).getAppComponent();
        postApi = provided("postApiProvider");
        database = component.getGraph();
        preferences = provided("appPreferencesProvider");
        repositoryCache = provided("repositoryCacheProvider");
    }

    @Override
    protected void after() {
        AppJourney.stop();
    }

    /** What the component's provider of that name gives, as the presenters and screens it builds receive it. */
    @SuppressWarnings("unchecked")
    public <T> T provided(String provider) {
        try {
            Field field = DaggerAppComponent.class.getDeclaredField(provider);
            field.setAccessible(true);
            return ((Provider<T>) field.get(component)).get();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Executes the use case as a presenter does, running the main looper until it answers (a list read
     * from the database keeps watching its table and does not complete).
     */
    public <T> TestSubscriber<T> run(UseCase useCase) {
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        useCase.execute(subscriber);
        FeedScreen.waitFor(() -> !subscriber.getOnNextEvents().isEmpty() || subscriber.getCompletions() > 0
                || !subscriber.getOnErrorEvents().isEmpty());
        return subscriber;
    }

    /** The authorization request the presenters make from the device's details. */
    public AuthRequest authRequest() {
        return new AuthRequest.AuthRequestFactory().create(provided("deviceInfoProvider"));
    }
}
