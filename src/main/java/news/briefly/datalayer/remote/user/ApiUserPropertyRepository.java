/*
 * Sends a user's profile to PostApi.updateUserProperties by flattening a UserPropertyEntity into
 * eleven positional arguments, and returns the server's empty reply.
 */
package news.briefly.datalayer.remote.user;

import android.support.annotation.NonNull;

import news.briefly.datalayer.entity.UserPropertyEntity;
import news.briefly.datalayer.network.PostApi;
import news.briefly.datalayer.response.EmptyReply;

import rx.Observable;

public class ApiUserPropertyRepository implements UserPropertyRepository {

    private final PostApi api;

    public ApiUserPropertyRepository(PostApi api) {
        this.api = api;
    }

    @Override
    public Observable<EmptyReply> updateUserProperty(@NonNull UserPropertyEntity property) {

        // Weight, height and target weight are narrowed with intValue, and the meal plan is sent
        // by its id. A null in any of those four throws NullPointerException while the arguments
        // are built, before any request is made.
        return api.updateUserProperties(
                property.getAccessToken(),
                property.getWeight().intValue(),
                property.getHeight().intValue(),
                property.getTargetWeight().intValue(),
                property.getAge(),
                property.getMaximusUserId(),
                property.getPushToken(),
                property.getHardwareId(),
                property.getSubscriptionId(),
                property.getMealPlan().id,
                property.getPrice()
        );
    }
}
