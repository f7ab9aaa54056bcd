package news.briefly.datalayer.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import news.briefly.business.presenter.feed.CommentUseCase;
import news.briefly.business.presenter.feed.PostByIdUseCase;
import news.briefly.business.presenter.settings.TokenUserRequest;
import news.briefly.business.presenter.settings.UserRequest;
import news.briefly.datalayer.entity.CommentEntity;
import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.request.CommentRequest;
import news.briefly.datalayer.request.LabelledStrings;
import news.briefly.presentationlayer.injection.DataGraph;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Rule
    public final DataGraph graph = new DataGraph();

    /** As LoginPresenter does: the device's authorization, then the login with its access token. */
    private User logIn(String name) {
        TokenUserRequest login = graph.provided("tokenUserRequestProvider");
        login.setTokenRequest(new LabelledStrings(name, "android-id"));
        login.setAuthorizationRequest(graph.authRequest());
        TestSubscriber<User> loggedIn = graph.run(login);
        loggedIn.assertNoErrors();
        return loggedIn.getOnNextEvents().get(0);
    }

    @Test
    public void loginByNameStoresTheUserAndLogoutForgetsIt() {
        User user = logIn("Ben");
        assertEquals(Integer.valueOf(2), user.getId());
        assertEquals("Ben", graph.preferences.getUser().getName());
        assertEquals(user.getToken(), graph.preferences.getToken());

        graph.run(graph.<UserRequest>provided("userRequestProvider")).assertNoErrors();
        assertNull(graph.preferences.getUser());
    }

    @Test
    public void aPostedCommentIsListed() {
        logIn("Carla");
        CommentUseCase post = graph.provided("commentUseCaseProvider");
        post.setComment(new CommentRequest(graph.preferences.getUser(), 112, "Great match", 3));
        graph.run(post).assertNoErrors();

        PostByIdUseCase list = graph.provided("postByIdUseCaseProvider");
        list.setPostId3(112);
        TestSubscriber<List<CommentEntity>> listed = graph.run(list);
        List<CommentEntity> all = listed.getOnNextEvents().get(0);
        assertEquals(2, all.size());
        assertEquals("Great match", all.get(1).getContent());
        assertEquals("Carla", all.get(1).getAuthor().getName());
        assertEquals("Anna", all.get(1).getRecipient().getName());
    }
}
