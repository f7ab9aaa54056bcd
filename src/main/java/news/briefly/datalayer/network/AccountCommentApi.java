/*
 * Retrofit interface for comment and account endpoints, where each call returns an RxJava
 * Observable that issues its HTTP request when subscribed. Comments are read by post id in the
 * path with a limit query, while the writes send form-encoded bodies and pass the access token as
 * a query parameter.
 */
package news.briefly.datalayer.network;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

import news.briefly.datalayer.entity.CommentEntity;
import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.response.EmptyBody;
import news.briefly.datalayer.response.ProfileResponse;

import rx.Observable;

public interface AccountCommentApi {

    // region Comments + Account
    @GET("comments/{post_id}")
    Observable<List<CommentEntity>> getComments(@Path("post_id") Integer postId,
                                            @Query("limit") Integer limit);

    /**
     * The form fields carry the message, the post and a boxed target user. The access token rides
     * in the query string, so it is part of the request URL, not the body.
     */
    @FormUrlEncoded
    @POST("comment/add")
    Observable<EmptyBody> addComment(@Query("access-token") String auth,
                                @Field("msg") String message,
                                @Field("post_id") int postId,
                                @Field("user_to") Integer userTo);

    /**
     * Exchanges an external login token and client id for a ProfileResponse.
     */
    @FormUrlEncoded
    @POST("account/facebook-login")
    Observable<ProfileResponse> facebookLogin(@Query("access-token") String accessToken,
                                                        @Field("token") String facebookToken,
                                                        @Field("client_id") String clientId);

    @FormUrlEncoded
    @POST("account/login")
    Observable<User> accountLogin(@Query("access-token") String accessToken,
                              @Field("name") String username,
                              @Field("hardwareId") String hardwareId);
    // endregion
}
