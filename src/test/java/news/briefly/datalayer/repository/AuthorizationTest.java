/*
 * Runs the device log-in through AuthorizationRequest against the DataGraph rule's server,
 * database and preferences, as the app's presenters do. stored reads the single AuthorizationTable
 * row, and storeRegisteredDaysAgo backdates that row so the next log-in sees an older
 * registration. The tests check that a log-in stores the token, and that a 4-day-old registration
 * is renewed with the server while a 2-day-old one is served without it. They also check that
 * re-saving a row keeps one row, and that a token the server refuses fails the subscriber and
 * stays stored.
 */
package news.briefly.datalayer.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pushtorefresh.storio.sqlite.queries.Query;

import java.util.List;
import java.util.concurrent.TimeUnit;

import news.briefly.business.presenter.search.AuthorizationRequest;
import news.briefly.datalayer.entity.AuthorizationEntity;
import news.briefly.datalayer.network2.NoConnectionException;
import news.briefly.presentationlayer.injection.DataGraph;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class AuthorizationTest {
    @Rule
    public final DataGraph graph = new DataGraph();

    /** As ContentPresenter and OnboardingPresenter log the device in. */
    private TestSubscriber<AuthorizationEntity> logIn() {
        AuthorizationRequest login = graph.provided("authorizationRequestProvider");
        login.setAuthorizationRequest(graph.authRequest());
        // Callers read the events straight after, so the request has finished by the time run
        // returns.
        return graph.run(login);
    }

    private AuthorizationEntity stored() {
        return graph.database.get().object(AuthorizationEntity.class)
                .withQuery(Query.builder().table("AuthorizationTable").build()).prepare().executeAsBlocking();
    }

    private void storeRegisteredDaysAgo(AuthorizationEntity authorization, int days) {
        // For example, 4 days back is now minus 345,600,000 ms.
        authorization.setRegistrationDate(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days));
        graph.database.put().object(authorization).prepare().executeAsBlocking();
    }

    @Test
    public void theDeviceTokenIsStoredAndRefreshedWhenOld() {
        AuthorizationEntity registered = logIn().getOnNextEvents().get(0);
        assertEquals(registered.getAccessToken(), stored().getAccessToken());
        assertEquals(registered.getPushToken(), graph.preferences.getRegistrationId());

        storeRegisteredDaysAgo(stored(), 4);
        // Taken before the log-in, so a renewal dated at the moment it happens falls at or after
        // it.
        long refreshTime = System.currentTimeMillis();
        // the server renews only a token it issued
        assertEquals(registered.getAccessToken(), logIn().getOnNextEvents().get(0).getAccessToken());
        // The token is the same but the date is newer, which shows the renewal went to the server.
        assertTrue(stored().getRegistrationDate() >= refreshTime);

        storeRegisteredDaysAgo(stored(), 2);
        graph.server.stop();
        // This still succeeds with the server stopped, so a 2-day-old registration is answered
        // from the database.
        assertEquals(registered.getAccessToken(), logIn().getOnNextEvents().get(0).getAccessToken());
    }

    @Test
    public void anAuthorizationWithoutAnIdStaysOneRowWhenItsTokenChanges() {
        AuthorizationEntity authorization = AuthorizationEntity.newAuthorizationEntity(null, "push-token", System.currentTimeMillis());
        authorization.setAccessToken("first");
        graph.database.put().object(authorization).prepare().executeAsBlocking();
        authorization.setAccessToken("second");
        // The second put must update the row written by the first instead of inserting another,
        // even though the entity has no id.
        graph.database.put().object(authorization).prepare().executeAsBlocking();

        List<AuthorizationEntity> rows = graph.database.get().listOfObjects(AuthorizationEntity.class)
                .withQuery(Query.builder().table("AuthorizationTable").build()).prepare().executeAsBlocking();
        assertEquals(1, rows.size());
        assertEquals("second", rows.get(0).getAccessToken());
    }

    @Test
    public void anOldTokenTheServerRefusesGivesAnErrorToTheSubscriber() {
        AuthorizationEntity unknown = AuthorizationEntity.newAuthorizationEntity(0, "push-token", 0);
        unknown.setAccessToken("not-issued");
        storeRegisteredDaysAgo(unknown, 4);
        TestSubscriber<AuthorizationEntity> refused = logIn();
        assertTrue(refused.getOnErrorEvents().get(0) instanceof NoConnectionException);
        // The refused log-in leaves the stored token unchanged.
        assertEquals("not-issued", stored().getAccessToken());
    }
}
