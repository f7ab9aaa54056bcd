/*
 * Reads the stored authorization from the local StorIO database and wraps it in an Observable.
 */
package news.briefly.datalayer.authorization;

import android.content.Context;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import news.briefly.datalayer.entity.AuthorizationEntity;
import news.briefly.datalayer.request.AuthRequest;
import rx.Observable;

public class LocalAuthorizationSource implements AuthorizationSource {
    StorIOSQLite client;

    public LocalAuthorizationSource(StorIOSQLite client) {
        this.client = client;
    }

    @Override
    public Observable<AuthorizationEntity> load(Context context, AuthRequest request) {
        // The query runs at once and blocks the calling thread when load is called, not on
        // subscription. It has no where clause, and the context and request arguments go unused.
        return Observable.just(this.client.get().object(AuthorizationEntity.class)
                .withQuery(com.pushtorefresh.storio.sqlite.queries.Query.builder()
                        .table("AuthorizationTable")
                        .build()
                )
                .prepare()
                .executeAsBlocking());
    }
}
