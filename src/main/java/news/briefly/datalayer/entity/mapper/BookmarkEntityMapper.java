/*
 * Marks a post as bookmarked by setting its bookmarked date to the current time, then returns the
 * same PostEntity it was given, now changed.
 */
package news.briefly.datalayer.entity.mapper;

import java.text.SimpleDateFormat;
import java.util.Date;

import news.briefly.datalayer.entity.PostEntity;

public class BookmarkEntityMapper {

    public BookmarkEntityMapper(){
    }

    public PostEntity transform(PostEntity entity) {


        /*bookmark*/
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        entity.setBookmarkedDate(sdf.format(new Date()));

        return entity;
    }
}
