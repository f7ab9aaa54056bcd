package news.briefly.datalayer.network;

import g.c.c_2;
import g.c.d_2;
import g.c.e_2;
import g.c.f_2;
import g.c.o;
import g.c.p;
import g.c.s;
import g.c.t;

import java.util.List;
import java.util.Map;

import news.briefly.datalayer.entity.CategoryEntity;
import news.briefly.datalayer.entity.Config;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.entity.SeriesEntity;
import news.briefly.datalayer.response.AccessTokenResponse;
import news.briefly.datalayer.response.EmptyPayload;
import news.briefly.datalayer.response.EmptyReply;

import rx.b_2;

/**
 * The quoted names, not the Java names, are the field names sent. updateUserProperties sends
 * user_id as maximus_user_id and categoryId as meal_preference_id. Its first five Integer
 * parameters are adjacent, so passing weight, height, target_weight, age or user_id in the wrong
 * order still compiles.
 */
public interface PostApi {

    // region Categories
    @f_2(a = "v3/categories")
    b_2<List<CategoryEntity>> getCategories(@t(a = "portal") int portalId);
    // endregion

    // region Series
    @f_2(a = "v3/series")
    b_2<List<SeriesEntity>> getSeries(@t(a = "portal") Integer portalId,
                                         @t(a = "per-page") Integer perPage,
                                         @t(a = "page") Integer page);
    // endregion

    // region Posts
    @f_2(a = "/post/deleted")
    b_2<List<Integer>> getDeletedPostIds(@t(a = "portal") int portalId);

    /**
     * Only portalId is primitive; every other value is boxed or a String and can be passed as
     * null. offsetPostId is a Long, matching the long id taken by getPost.
     */
    @f_2(a = "/v3/posts")
    b_2<List<PostEntity>> getPosts(@t(a = "portal") int portalId,
                                      @t(a = "offsetPostId") Long offsetPostId,
                                      @t(a = "per-page") Integer perPage,
                                      @t(a = "category") String category,
                                      @t(a = "series") Integer series,
                                      @t(a = "w") Integer w,
                                      @t(a = "mealPlan") Integer mealPlan,
                                      @t(a = "expand") String expand
                                );

    /**
     * postId is a primitive long; w is the same boxed Integer that getPosts takes.
     */
    @f_2(a = "/v3/posts/{id}")
    b_2<PostEntity> getPost(@s(a = "id") long postId,
                               @t(a = "w") Integer w);

    /**
     * disLikedImageIds goes out as unlikedIds[] and likedImageIds as likedIds[]. Both are
     * List<Integer>, so swapping the two arguments still compiles but reverses the reaction.
     */
    @e_2
    @o(a = "v3/statistic/images-reactions")
    b_2<Void> sendImageReactions(@c_2(a = "postId") long postId,
                                    @c_2(a = "unlikedIds[]") List<Integer> disLikedImageIds,
                                    @c_2(a = "likedIds[]") List<Integer> likedImageIds);
    // endregion

    // region Config
    @f_2(a = "v2/config/search")
    b_2<List<Config>> getConfigs(@t(a = "portal_id") int portalId,
                                        @t(a = "device_type") int deviceType,
                                        @t(a = "app_version") String appVersion);
    // endregion

    // region Authorization

    @e_2
    @o(a = "v3/user-properties")
    b_2<EmptyReply> updateUserProperties(@t(a = "access-token") String auth,
                                               @c_2(a = "weight") Integer weight,
                                               @c_2(a = "height") Integer height,
                                               @c_2(a = "target_weight") Integer target_weight,
                                               @c_2(a = "age") Integer age,
                                               @c_2(a = "maximus_user_id") Integer user_id,
                                               @c_2(a = "token") String token,
                                               @c_2(a = "hardware_id") String hardwareId,
                                               @c_2(a = "subscription_id") String subscriptionId,
                                               @c_2(a = "meal_preference_id") Integer categoryId,
                                               @c_2(a = "price") Integer price);

    /**
     * auth fills the {access-token} segment of the path; the other nine fields match registerUser
     * in name and order.
     */
    @e_2
    @p(a = "/v2/users/{access-token}")
    b_2<AccessTokenResponse> updateUser(@s(a = "access-token") String auth,
                                          @c_2(a = "portal") int portal,
                                          @c_2(a = "deviceType") int deviceType,
                                          @c_2(a = "token") String token,
                                          @c_2(a = "email") String email,
                                          @c_2(a = "lang") String lang,
                                          @c_2(a = "timeZone") String timeZone,
                                          @c_2(a = "hardwareId") String hardwareId,
                                          @c_2(a = "versionId") int versionId,
                                          @c_2(a = "versionName") String versionName);

    /**
     * portal, deviceType and versionId are primitive ints and cannot be null; the string fields
     * can.
     */
    @e_2
    @o(a = "/v2/users")
    b_2<AccessTokenResponse> registerUser(@c_2(a = "portal") int portal,
                                             @c_2(a = "deviceType") int deviceType,
                                             @c_2(a = "token") String token,
                                             @c_2(a = "email") String email,
                                             @c_2(a = "lang") String lang,
                                             @c_2(a = "timeZone") String timeZone,
                                             @c_2(a = "hardwareId") String hardwareId,
                                             @c_2(a = "versionId") int versionId,
                                             @c_2(a = "versionName") String versionName);
    // endregion

    // region Statistics

    @e_2
    @o(a = "v2/statistics")
    b_2<EmptyPayload> sendStatistics(@d_2 Map<String, String> postKeysToOpen);

    /**
     * Shares the v2/statistics path with sendStatistics; this form sends three string lists, the
     * other one map of string pairs.
     */
    @e_2
    @o(a = "v2/statistics")
    b_2<EmptyPayload> sendStatisticsLists(@c_2(a = "views[]") List<String> mViews,
                                             @c_2(a = "shares[]") List<String> mShares,
                                             @c_2(a = "pushOpened[]") List<String> mPushOpeneds);
    // endregion
}
