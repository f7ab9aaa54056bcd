package news.briefly.datalayer.network;

import g.c.c_2;
import g.c.e_2;
import g.c.f_2;
import g.c.o;
import g.c.t;

import rx.b_2;

/**
 * In registerPushUser projectId is a boxed Integer but deviceType a primitive int, so deviceType
 * can never be null.
 */
public interface PushApi {

    // region Push
    @e_2
    @o(a = "v2/users")
    b_2<Void> registerPushUser(@c_2(a = "project_id") Integer projectId,
                                  @c_2(a = "token") String token,
                                  @c_2(a = "device_type") int deviceType,
                                  @c_2(a = "email") String email,
                                  @c_2(a = "lang") String lang,
                                  @c_2(a = "time_zone") String timeZone);

    /**
     * Opened and delivered take the same pair: a long pushId and an int deviceType.
     */
    @f_2(a = "v2/push-statistics/opened")
    b_2<Void> markPushOpened(@t(a = "pushId") long pushId,
                                @t(a = "deviceType") int deviceType);

    @f_2(a = "v2/push-statistics/delivered")
    b_2<Void> markPushDelivered(@t(a = "pushId") long pushId,
                                   @t(a = "deviceType") int deviceType);
    // endregion
}
