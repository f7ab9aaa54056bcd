package news.briefly.datalayer.database.mapping.post;

import android.support.annotation.NonNull;

import news.briefly.datalayer.entity.PostEntity;

public class PostDeleteMapper extends com.c.a.c.b.a.a_2<PostEntity> {

    //region OVERRIDDEN METHODS
    @NonNull
    @Override
    protected com.c.a.c.c.a_2 mapToDeleteQuery(@NonNull PostEntity object) {
        return buildDeleteQuery(object);
    }
    //endregion

    @NonNull
    protected com.c.a.c.c.a_2 buildDeleteQuery(@NonNull PostEntity postEntity) {
        // Rows are removed by id only, the same key PostPutResolver updates on.
        return com.c.a.c.c.a_2.d()
                .a("PostTable")
                .a("id = ?")
                .a(postEntity.getId())
                .a();
    }
}
