package news.briefly.datalayer.entity;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.c.a.c.b.e.a_2;
import com.c.a.c.c.b_2;
import com.c.a.c.c.e_2;

public class StatisticEntityStorIOSQLitePutResolver extends a_2<StatisticEntity> {
    @NonNull
    @Override
    protected b_2 mapToInsertQuery(@NonNull StatisticEntity object) {
        return b_2.c()
                .a("Statistic")
                .a();
    }

    @NonNull
    @Override
    protected e_2 mapToUpdateQuery(@NonNull StatisticEntity object) {
        // An update targets only the row whose _id matches object.id.
        return e_2.d()
                .a("Statistic")
                .a("_id = ?")
                .a(object.id)
                .a();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull StatisticEntity object) {
        // Capacity 3 matches the three columns put below.
        ContentValues contentValues = new ContentValues(3);

        contentValues.put("post_id", object.postId);

        contentValues.put("post_type", object.type);

        // _id is part of the values, so an insert writes object.id as the key instead of letting
        // SQLite choose one.
        contentValues.put("_id", object.id);

        return contentValues;
    }
}
