package news.briefly.datalayer.network;

import g.c.c_2;
import g.c.e_2;
import g.c.f_2;
import g.c.o;
import g.c.s;
import g.c.t;

import java.util.List;

import news.briefly.datalayer.entity.CommentEntity;
import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.response.EmptyBody;
import news.briefly.datalayer.response.ProfileResponse;

import rx.b_2;

/**
 * getComments takes postId for the {post_id} segment and a boxed Integer limit. The quoted names,
 * not the Java names, are the field names sent.
 */
public interface AccountCommentApi {

    // region Comments + Account
    @f_2(a = "comments/{post_id}")
    b_2<List<CommentEntity>> getComments(@s(a = "post_id") Integer postId,
                                            @t(a = "limit") Integer limit);

    /**
     * postId is a primitive int here, so a null Integer cannot be passed; userTo stays boxed and
     * may be null.
     */
    @e_2
    @o(a = "comment/add")
    b_2<EmptyBody> addComment(@t(a = "access-token") String auth,
                                @c_2(a = "msg") String message,
                                @c_2(a = "post_id") int postId,
                                @c_2(a = "user_to") Integer userTo);

    /**
     * Answers with ProfileResponse, whereas accountLogin answers with a User directly.
     */
    @e_2
    @o(a = "account/facebook-login")
    b_2<ProfileResponse> facebookLogin(@t(a = "access-token") String accessToken,
                                                        @c_2(a = "token") String facebookToken,
                                                        @c_2(a = "client_id") String clientId);

    @e_2
    @o(a = "account/login")
    b_2<User> accountLogin(@t(a = "access-token") String accessToken,
                              @c_2(a = "name") String username,
                              @c_2(a = "hardwareId") String hardwareId);
    // endregion
}
