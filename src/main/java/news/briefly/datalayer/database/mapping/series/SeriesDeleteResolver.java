package news.briefly.datalayer.database.mapping.series;

import android.support.annotation.NonNull;

import news.briefly.datalayer.entity.SeriesEntity;

/**
 * Maps a SeriesEntity to a query on SeriesTable that matches rows by id alone. SeriesTable
 * declares no key, so every row sharing that id matches.
 */
public class SeriesDeleteResolver extends com.c.a.c.b.a.a_2 {

    @NonNull
    @Override
    protected com.c.a.c.c.a_2 mapToDeleteQuery(@NonNull Object object) {
        return buildDeleteQuery((SeriesEntity) object);
    }

    @NonNull
    protected com.c.a.c.c.a_2 buildDeleteQuery(@NonNull SeriesEntity series) {
        return com.c.a.c.c.a_2.d()
                .a("SeriesTable")
                .a("id = ?")
                .a(series.getId())
                .a();
    }

}
