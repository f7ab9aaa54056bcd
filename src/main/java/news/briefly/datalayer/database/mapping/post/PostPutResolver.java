/*
 * Maps a PostEntity onto PostTable for StorIO puts. buildContentValues turns the post into column
 * values and serializes nested objects to the JSON text that PostCursorMapper decodes. The update
 * query keys on id, and the insert query names only the table.
 */
package news.briefly.datalayer.database.mapping.post;

import android.content.ContentValues;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;

import news.briefly.datalayer.entity.PostEntity;

public class PostPutResolver extends com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver<PostEntity> {

    //region OVERRIDDEN METHODS
    @NonNull
    @Override
    protected ContentValues mapToContentValues(@NonNull PostEntity object) {
        return buildContentValues(object);
    }

    @NonNull
    @Override
    protected com.pushtorefresh.storio.sqlite.queries.InsertQuery mapToInsertQuery(@NonNull PostEntity object) {
        return buildInsertQuery(object);
    }

    @NonNull
    @Override
    protected com.pushtorefresh.storio.sqlite.queries.UpdateQuery mapToUpdateQuery(@NonNull PostEntity object) {
        return buildUpdateQuery(object);
    }
    //endregion

    @NonNull
    protected com.pushtorefresh.storio.sqlite.queries.InsertQuery buildInsertQuery(@NonNull PostEntity postEntity) {
        // The insert carries no column list; StorIO takes the columns from buildContentValues.
        return com.pushtorefresh.storio.sqlite.queries.InsertQuery.builder()
                .table("PostTable")
                .build();
    }

    @NonNull
    protected com.pushtorefresh.storio.sqlite.queries.UpdateQuery buildUpdateQuery(@NonNull PostEntity postEntity) {
        return com.pushtorefresh.storio.sqlite.queries.UpdateQuery.builder()
                .table("PostTable")
                .where("id=?")
                .whereArgs(postEntity.getId())
                .build();
    }

    @NonNull
    protected ContentValues buildContentValues(@NonNull PostEntity post) {
        ContentValues contentValues = new ContentValues();

        contentValues.put("id", post.getId());
        contentValues.put("postType", post.getPostType());
        contentValues.put("title", post.getTitle());
        contentValues.put("public_url", post.getPublicUrl());
        contentValues.put("views", post.getViewsCount());
        contentValues.put("trending", post.getTrending());
        contentValues.put("reaction", post.getReaction());
        contentValues.put("disable_reaction", post.getDisableReactions());
        contentValues.put("comments_count", post.getCommentsCount());
        contentValues.put("author", post.getAuthor());
        contentValues.put("modify_date", post.getModifyDate());
        contentValues.put("publish_date", post.getPublishDate());
        // Taken from the clock on every put rather than from the entity, so the column records the
        // latest write; for example, an update made an hour after the insert replaces the earlier
        // time.
        contentValues.put("stored_date", System.currentTimeMillis());
        contentValues.put("bookmark_date", post.getBookmarkedDate());

        final Gson gson = new Gson();
        // The optional fields below are put only when present. On an update, a missing field
        // leaves the stored column value unchanged; on an insert, the column keeps its table
        // default.
        if (post.getSeries() != null) {
            contentValues.put("series", gson.toJson(post.getSeries()));

        }
        if (post.getBookmakred() != null) {
            contentValues.put("bookmark", post.getBookmakred());
        }
        // Content is saved as the text form of its value, and empty text is treated as absent.
        if ((post.getContent() != null) && !TextUtils.isEmpty(post.getContent().toString())) {
            contentValues.put("content", post.getContent().toString());
        }
        if (!TextUtils.isEmpty(post.getFullContent())) {
            contentValues.put("fullContent", post.getFullContent());
        }
        contentValues.put("postType", post.getPostType());
        if (post.getImages() != null) {
            contentValues.put("images", gson.toJson(post.getImages()));
        }
        if (post.getVideos() != null) {
            contentValues.put("videos", gson.toJson(post.getVideos()));
        }
        // Written even when null: Gson turns a null list into the text null, which
        // PostCursorMapper reads back as a null list.
        contentValues.put("config", gson.toJson(post.getPushConfigs()));

        return contentValues;
    }
}
