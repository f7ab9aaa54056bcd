package news.briefly.datalayer.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.util.List;

import news.briefly.business.presenter.feed.CommentUseCase;
import news.briefly.business.presenter.feed.PostByIdUseCase;
import news.briefly.business.presenter.settings.UserRequest;
import news.briefly.datalayer.entity.CommentEntity;
import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.entity.mapper.LoginFbMapper;
import news.briefly.datalayer.entity.mapper.LoginUserMapper;
import news.briefly.datalayer.repository.source.comment.list.CommentListLoader;
import news.briefly.datalayer.repository.source.comment.post.CommentPoster;
import news.briefly.datalayer.repository.source.login.LoginComponentFactory;
import news.briefly.datalayer.request.CommentRequest;
import news.briefly.datalayer.request.LabelledStrings;
import news.briefly.presentationlayer.injection.DataGraph;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountTest {
    @Rule
    public final DataGraph graph = new DataGraph();
    private UserRepository users;

    @Before
    public void buildUserRepository() {
        users = new UserRepository(new LoginComponentFactory(graph.context, graph.preferences, graph.accountApi,
                new LoginFbMapper(), new LoginUserMapper()));
    }

    /** As TokenUserRequest does once the device holds its access token. */
    private User logIn(String name) {
        LabelledStrings login = new LabelledStrings(name, "android-id");
        login.setLabel(graph.registerDevice());
        return users.loginWithAccount(login).toBlocking().first();
    }

    @Test
    public void loginByNameStoresTheUserAndLogoutForgetsIt() {
        User user = logIn("Ben");
        assertEquals(Integer.valueOf(2), user.getId());
        assertEquals("Ben", graph.preferences.getUser().getName());
        assertEquals(user.getToken(), graph.preferences.getToken());

        graph.run(new UserRequest(users, graph.main, graph.io)).assertNoErrors();
        assertNull(graph.preferences.getUser());
    }

    @Test
    public void aPostedCommentIsListed() {
        logIn("Carla");
        CommentRepository comments = new CommentRepository(new CommentListLoader(graph.accountApi, graph.context),
                new CommentPoster(graph.accountApi, graph.context));
        CommentUseCase post = new CommentUseCase(comments, graph.main, graph.io);
        post.setComment(new CommentRequest(graph.preferences.getUser(), 112, "Great match", 3));
        graph.run(post).assertNoErrors();

        PostByIdUseCase list = new PostByIdUseCase(comments, graph.main, graph.io);
        list.setPostId3(112);
        TestSubscriber<List<CommentEntity>> listed = graph.run(list);
        List<CommentEntity> all = listed.getOnNextEvents().get(0);
        assertEquals(2, all.size());
        assertEquals("Great match", all.get(1).getContent());
        assertEquals("Carla", all.get(1).getAuthor().getName());
        assertEquals("Anna", all.get(1).getRecipient().getName());
    }
}
