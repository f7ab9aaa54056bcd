/*
 * Retrofit declaration of the content, user and statistics endpoints. Each method returns an
 * RxJava Observable that issues its request on subscription. The reads use GET with query or path
 * parameters, and the writes send form-encoded fields. Paths that start with a slash resolve from
 * the host root, while the others are appended to the base URL's path. So the two groups reach
 * different prefixes whenever the base URL carries a path.
 */
package news.briefly.datalayer.network;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

import news.briefly.datalayer.entity.CategoryEntity;
import news.briefly.datalayer.entity.Config;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.entity.SeriesEntity;
import news.briefly.datalayer.response.AccessTokenResponse;
import news.briefly.datalayer.response.EmptyPayload;
import news.briefly.datalayer.response.EmptyReply;

import rx.Observable;

public interface PostApi {

    // region Categories
    @GET("v3/categories")
    Observable<List<CategoryEntity>> getCategories(@Query("portal") int portalId);
    // endregion

    // region Series
    @GET("v3/series")
    Observable<List<SeriesEntity>> getSeries(@Query("portal") Integer portalId,
                                         @Query("per-page") Integer perPage,
                                         @Query("page") Integer page);
    // endregion

    // region Posts
    @GET("/post/deleted")
    Observable<List<Integer>> getDeletedPostIds(@Query("portal") int portalId);

    /**
     * Only portalId is a primitive, so it is always sent. Retrofit leaves out any query parameter
     * whose value is null, so the boxed filters act as optional. For example, a null category and
     * series with perPage 5 yields a request carrying only portal, per-page and whichever other
     * values are non-null. offsetPostId lets a caller page onward from a known post.
     */
    @GET("/v3/posts")
    Observable<List<PostEntity>> getPosts(@Query("portal") int portalId,
                                      @Query("offsetPostId") Long offsetPostId,
                                      @Query("per-page") Integer perPage,
                                      @Query("category") String category,
                                      @Query("series") Integer series,
                                      @Query("w") Integer w,
                                      @Query("mealPlan") Integer mealPlan,
                                      @Query("expand") String expand
                                );

    /**
     * The id goes into the path as a long, and a null w drops that query parameter. The leading
     * slash makes the path resolve from the host root.
     */
    @GET("/v3/posts/{id}")
    Observable<PostEntity> getPost(@Path("id") long postId,
                               @Query("w") Integer w);

    /**
     * Retrofit expands each list into repeated form fields, one unlikedIds[] or likedIds[] entry
     * per element, so an empty list sends no entries for that key. The disliked list maps to the
     * unlikedIds[] field. Void means subscribers get completion or an error, not a body.
     */
    @FormUrlEncoded
    @POST("v3/statistic/images-reactions")
    Observable<Void> sendImageReactions(@Field("postId") long postId,
                                    @Field("unlikedIds[]") List<Integer> disLikedImageIds,
                                    @Field("likedIds[]") List<Integer> likedImageIds);
    // endregion

    // region Config
    @GET("v2/config/search")
    Observable<List<Config>> getConfigs(@Query("portal_id") int portalId,
                                        @Query("device_type") int deviceType,
                                        @Query("app_version") String appVersion);
    // endregion

    // region Authorization

    @FormUrlEncoded
    @POST("v3/user-properties")
    Observable<EmptyReply> updateUserProperties(@Query("access-token") String auth,
                                               @Field("weight") Integer weight,
                                               @Field("height") Integer height,
                                               @Field("target_weight") Integer target_weight,
                                               @Field("age") Integer age,
                                               @Field("maximus_user_id") Integer user_id,
                                               @Field("token") String token,
                                               @Field("hardware_id") String hardwareId,
                                               @Field("subscription_id") String subscriptionId,
                                               @Field("meal_preference_id") Integer categoryId,
                                               @Field("price") Integer price);

    /**
     * Updates an existing user through a PUT with form fields. Here the access token is a path
     * segment, not a query parameter, so it ends up in the URL path. The fields match
     * registerUser, and both emit an AccessTokenResponse.
     */
    @FormUrlEncoded
    @PUT("/v2/users/{access-token}")
    Observable<AccessTokenResponse> updateUser(@Path("access-token") String auth,
                                          @Field("portal") int portal,
                                          @Field("deviceType") int deviceType,
                                          @Field("token") String token,
                                          @Field("email") String email,
                                          @Field("lang") String lang,
                                          @Field("timeZone") String timeZone,
                                          @Field("hardwareId") String hardwareId,
                                          @Field("versionId") int versionId,
                                          @Field("versionName") String versionName);

    /**
     * Registration takes the same fields as updateUser but has no token in the path. Its int
     * parameters are always sent, while null strings are dropped from the form.
     */
    @FormUrlEncoded
    @POST("/v2/users")
    Observable<AccessTokenResponse> registerUser(@Field("portal") int portal,
                                             @Field("deviceType") int deviceType,
                                             @Field("token") String token,
                                             @Field("email") String email,
                                             @Field("lang") String lang,
                                             @Field("timeZone") String timeZone,
                                             @Field("hardwareId") String hardwareId,
                                             @Field("versionId") int versionId,
                                             @Field("versionName") String versionName);
    // endregion

    // region Statistics

    @FormUrlEncoded
    @POST("v2/statistics")
    Observable<EmptyPayload> sendStatistics(@FieldMap Map<String, String> postKeysToOpen);

    /**
     * Posts to the same endpoint as sendStatistics, but sends three array fields, each repeated
     * once per list element, rather than arbitrary key/value pairs.
     */
    @FormUrlEncoded
    @POST("v2/statistics")
    Observable<EmptyPayload> sendStatisticsLists(@Field("views[]") List<String> mViews,
                                             @Field("shares[]") List<String> mShares,
                                             @Field("pushOpened[]") List<String> mPushOpeneds);
    // endregion
}
