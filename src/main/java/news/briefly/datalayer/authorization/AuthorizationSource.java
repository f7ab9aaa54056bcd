/*
 * Contract for loading an authorization entity as an Observable, given an Android context and an
 * auth request.
 */
package news.briefly.datalayer.authorization;

import android.content.Context;

import news.briefly.datalayer.entity.AuthorizationEntity;
import news.briefly.datalayer.request.AuthRequest;
import rx.Observable;

public interface AuthorizationSource {
    Observable<AuthorizationEntity> load(Context context, AuthRequest request);
}
