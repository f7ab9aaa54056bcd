/*
 * Rebuilds a PostEntity from one PostTable row for StorIO reads. Scalar columns are copied
 * directly and integer flags become booleans. Columns that PostPutResolver writes as JSON text are
 * decoded back into objects with JsonParser or Gson.
 */
package news.briefly.datalayer.database.mapping.post;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import news.briefly.datalayer.entity.Image;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.entity.PushConfig;
import news.briefly.datalayer.entity.SeriesEntity;

public class PostCursorMapper extends com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver {

    //region OVERRIDDEN METHODS
    @NonNull
    @Override
    public PostEntity mapFromCursor(@NonNull Cursor cursor) {
        return toPostEntity(cursor);
    }
    //endregion

    @NonNull
    public PostEntity toPostEntity(@NonNull Cursor cursor) {
        PostEntity newPost =new PostEntity();
        newPost.setId(cursor.getInt(cursor.getColumnIndex("id")));
        newPost.setTitle(cursor.getString(cursor.getColumnIndex("title")));
        newPost.setPublicUrl(cursor.getString(cursor.getColumnIndex("public_url")));
        newPost.setViewsCount(cursor.getInt(cursor.getColumnIndex("views")));
        // Flags are stored as integers: any positive value means true, and 0 means false.
        newPost.setTrending(cursor.getInt(cursor.getColumnIndex("trending")) > 0);
        newPost.setReaction(cursor.getInt(cursor.getColumnIndex("reaction")));
        newPost.setDisableReactions(cursor.getInt(cursor.getColumnIndex("disable_reaction")) > 0);
        newPost.setCommentsCount(cursor.getInt(cursor.getColumnIndex("comments_count")));
        newPost.setAuthor(cursor.getString(cursor.getColumnIndex("author")));
        newPost.setModifyDate(cursor.getString(cursor.getColumnIndex("modify_date")));
        newPost.setPublishDate(cursor.getString(cursor.getColumnIndex("publish_date")));
        // Read as a long because PostPutResolver writes System.currentTimeMillis() here.
        newPost.setStoredTime(cursor.getLong(cursor.getColumnIndex("stored_date")));
        newPost.setBookmarkedDate(cursor.getString(cursor.getColumnIndex("bookmark_date")));

        // allow NULL values of boolean field in SQL while mapping to object new instance have FALSE
        newPost.setBookmakred(cursor.getInt(cursor.getColumnIndex("bookmark")) > 0);
        // Content is optional: null or empty text leaves the post's content unset. Otherwise the
        // text must parse to a JSON array, because getAsJsonArray throws for any other JSON
        // element.
        String content = cursor.getString(cursor.getColumnIndex("content"));
        if (!TextUtils.isEmpty(content)) {
            JsonParser parser = new JsonParser();
            JsonArray array = parser.parse(content).getAsJsonArray();
            newPost.setContent(array);
        }

        final Gson gson = new Gson();
        // series, images, videos and config hold Gson JSON text. When a column is SQL NULL, Gson
        // receives a null string and the matching field is set to null; config stored as the text
        // null also comes back as null.
        newPost.setSeries(gson.fromJson(cursor.getString(cursor.getColumnIndex("series")), SeriesEntity.class));
        newPost.setPostType(cursor.getInt(cursor.getColumnIndex("postType")));
        // The TypeToken subclasses keep the generic element types, so Gson builds Image and
        // PushConfig objects instead of generic maps.
        newPost.setImages(gson.<List<Image>>fromJson(cursor.getString(cursor.getColumnIndex("images")), new TypeToken<List<Image>>() {
        }.getType()));
        newPost.setVideos(gson.<List<String>>fromJson(cursor.getString(cursor.getColumnIndex("videos")), new TypeToken<List<String>>() {
        }.getType()));
        newPost.setFullContent(cursor.getString(cursor.getColumnIndex("fullContent")));
        newPost.setPushConfigs(gson.<List<PushConfig>>fromJson(cursor.getString(cursor.getColumnIndex("config")), new TypeToken<List<PushConfig>>() {
        }.getType()));
        return newPost;
    }
}
