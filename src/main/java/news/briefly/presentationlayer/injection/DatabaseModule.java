/*
 * Sets up local storage: createHelper wraps a Context in the app's DatabaseHelper, and
 * createStorIO wraps a SQLiteOpenHelper in a StorIOSQLite that can put, get and delete five entity
 * classes. The helper comes first, since it is the only database source the StorIO builder is
 * given; ProvideStorIOFactory fetches it from its provider before calling createStorIO. Neither
 * method keeps state, so each call returns new objects.
 */
package news.briefly.presentationlayer.injection;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.impl.DefaultStorIOSQLite;

import news.briefly.datalayer.entity.AuthorizationEntity;
import news.briefly.datalayer.entity.AuthorizationEntitySQLiteTypeMapping;
import news.briefly.datalayer.entity.CategoryEntity;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.entity.SeriesEntity;
import news.briefly.datalayer.entity.StatisticEntity;
import news.briefly.datalayer.entity.StatisticEntitySQLiteTypeMapping;

public class DatabaseModule {

    /**
     * Builds a new StorIOSQLite on every call; keeping a single shared instance is left to the
     * caller.
     */
    @NonNull
    public StorIOSQLite createStorIO(@NonNull SQLiteOpenHelper helper) {
        // Each addTypeMapping ties an entity class to its put, get and delete resolvers.
        // Authorization and statistic entities use prebuilt mapping classes, while posts,
        // categories and series assemble theirs from three resolver objects; supporting another
        // entity type means adding its mapping here before build().
        return DefaultStorIOSQLite.builder().sqliteOpenHelper(helper)
                .addTypeMapping(AuthorizationEntity.class,
                        new AuthorizationEntitySQLiteTypeMapping())
                .addTypeMapping(StatisticEntity.class,
                        new StatisticEntitySQLiteTypeMapping())
                .addTypeMapping(PostEntity.class, SQLiteTypeMapping.<PostEntity>builder()
                        .putResolver(new news.briefly.datalayer.database.mapping.post.PostPutResolver())
                        .getResolver(new news.briefly.datalayer.database.mapping.post.PostCursorMapper())
                        .deleteResolver(new news.briefly.datalayer.database.mapping.post.PostDeleteMapper())
                        .build())
                .addTypeMapping(CategoryEntity.class, SQLiteTypeMapping.<CategoryEntity>builder()
                        .putResolver(new news.briefly.datalayer.database.category.CategoryPutResolver())
                        .getResolver(new news.briefly.datalayer.database.category.CategoryCursorMapper())
                        .deleteResolver(new news.briefly.datalayer.database.category.CategoryDeleteMapper())
                        .build())
                .addTypeMapping(SeriesEntity.class, SQLiteTypeMapping.<SeriesEntity>builder()
                        .putResolver(new news.briefly.datalayer.database.mapping.series.SeriesPutResolver())
                        .getResolver(new news.briefly.datalayer.database.mapping.series.SeriesGetResolver())
                        .deleteResolver(new news.briefly.datalayer.database.mapping.series.SeriesDeleteResolver())
                        .build())
                .build();
    }

    /**
     * Nothing caches the result, so two calls yield two separate helper objects.
     */
    @NonNull
    public SQLiteOpenHelper createHelper(@NonNull Context context) {
        return new news.briefly.datalayer.database.DatabaseHelper(context);
    }
}
