package news.briefly.datalayer.remote.user;

import android.support.annotation.NonNull;

import news.briefly.datalayer.entity.UserPropertyEntity;
import news.briefly.datalayer.response.EmptyReply;

import rx.b_2;

/**
 * Sends a user's property values to the backend.
 */
public interface UserPropertyRepository {
    b_2<EmptyReply> updateUserProperty(@NonNull UserPropertyEntity userPropertyEntity);
}
