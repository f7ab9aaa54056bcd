/*
 * Retrofit interface for push registration and push delivery statistics. Registration posts form
 * fields to v2/users relative to the base URL. Opened and delivered marks are GET requests that
 * carry the push id and device type as query parameters. All three return Observable<Void>, so
 * subscribers learn only of completion or an error.
 */
package news.briefly.datalayer.network;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface PushApi {

    // region Push
    @FormUrlEncoded
    @POST("v2/users")
    Observable<Void> registerPushUser(@Field("project_id") Integer projectId,
                                  @Field("token") String token,
                                  @Field("device_type") int deviceType,
                                  @Field("email") String email,
                                  @Field("lang") String lang,
                                  @Field("time_zone") String timeZone);

    @GET("v2/push-statistics/opened")
    Observable<Void> markPushOpened(@Query("pushId") long pushId,
                                @Query("deviceType") int deviceType);

    @GET("v2/push-statistics/delivered")
    Observable<Void> markPushDelivered(@Query("pushId") long pushId,
                                   @Query("deviceType") int deviceType);
    // endregion
}
