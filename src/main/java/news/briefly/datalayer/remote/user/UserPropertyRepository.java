/*
 * Contract for pushing one user property entity to a backend, answered with an observable empty
 * reply.
 */
package news.briefly.datalayer.remote.user;

import android.support.annotation.NonNull;

import news.briefly.datalayer.entity.UserPropertyEntity;
import news.briefly.datalayer.response.EmptyReply;

import rx.Observable;

public interface UserPropertyRepository {
    Observable<EmptyReply> updateUserProperty(@NonNull UserPropertyEntity userPropertyEntity);
}
