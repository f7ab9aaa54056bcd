package news.briefly.presentationlayer.injection;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import java.io.IOException;
import java.util.Map;

import news.briefly.datalayer.network.AccountCommentApi;
import news.briefly.datalayer.network.PostApi;
import news.briefly.datalayer.network.PushApi;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.datalayer.prefs.RepositoryCache;
import news.briefly.domain.callbacks.UseCase;
import okhttp3.OkHttpClient;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import retrofit2.CallAdapter;
import rx.Scheduler;
import rx.observers.TestSubscriber;
import server.ReplacementServer;

/** The data layer's parts as the app's modules build them, against a replacement server started for each test. */
public class DataGraph extends ExternalResource {
    public ReplacementServer server;
    public Context context;
    public PostApi postApi;
    public AccountCommentApi accountApi;
    public PushApi pushApi;
    public StorIOSQLite database;
    public AppPreferences preferences;
    public RepositoryCache repositoryCache;
    // use cases take them in this order, as the component hands them over
    public final Scheduler main = new SchedulerModule().mainThreadScheduler();
    public final Scheduler io = new SchedulerModule().ioScheduler();

    @Override
    protected void before() throws IOException {
        server = new ReplacementServer();
        for (Map.Entry<String, String> e : ReplacementServer.urlProperties(server.start(0)).entrySet()) {
            System.setProperty(e.getKey(), e.getValue());
        }
        context = RuntimeEnvironment.getApplication();
        NetworkModule network = new NetworkModule();
        OkHttpClient client = network.createHttpClient(context);
        CallAdapter.Factory adapter = network.createRxAdapterFactory(context);
        postApi = network.createBriefApi(client, adapter);
        accountApi = network.createBriefStatsApi(client, adapter);
        pushApi = network.createPushApi(client);
        DatabaseModule databaseModule = new DatabaseModule();
        database = databaseModule.createStorIO(databaseModule.createHelper(context));
        preferences = new AppPreferences(context);
        repositoryCache = new RepositoryCache(context);
    }

    @Override
    protected void after() {
        server.stop();
    }

    /**
     * Executes the use case as a presenter does, running the main looper until it answers (a list read
     * from the database keeps watching its table and does not complete).
     */
    public <T> TestSubscriber<T> run(UseCase useCase) {
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        useCase.execute(subscriber);
        long deadline = System.currentTimeMillis() + 10000;
        while (subscriber.getOnNextEvents().isEmpty() && subscriber.getCompletions() == 0
                && subscriber.getOnErrorEvents().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        return subscriber;
    }

    /** Registers this device with the news API, as the authorization does first; gives its access token. */
    public String registerDevice() {
        return postApi.registerUser(17, 1, "push-token", "reader@example.org", "", "UTC", "android-id", 3, "1.1.0")
                .toBlocking().first().getAccessToken();
    }
}
