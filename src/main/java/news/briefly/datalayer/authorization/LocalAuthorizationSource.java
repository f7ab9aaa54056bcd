package news.briefly.datalayer.authorization;

import android.content.Context;

import com.c.a.c.c_2;

import news.briefly.datalayer.entity.AuthorizationEntity;
import news.briefly.datalayer.request.AuthRequest;
import rx.b_2;

public class LocalAuthorizationSource implements AuthorizationSource {
    c_2 client;

    public LocalAuthorizationSource(c_2 client) {
        this.client = client;
    }

    @Override
    public b_2<AuthorizationEntity> load(Context context, AuthRequest request) {
        return b_2.b(this.client.b().b(AuthorizationEntity.class)
                .a(com.c.a.c.c.c_2.j()
                        .a("AuthorizationTable")
                        .a()
                )
                .a()
                .a());
    }
}
