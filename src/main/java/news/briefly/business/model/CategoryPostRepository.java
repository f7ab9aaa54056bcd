/*
 * Contract for paging a category's posts: it takes a post id to page from and a non-null category,
 * and emits the matching post list.
 */
package news.briefly.business.model;

import android.support.annotation.NonNull;

import java.util.List;

import news.briefly.datalayer.entity.CategoryEntity;
import news.briefly.datalayer.entity.PostEntity;

import rx.Observable;

public interface CategoryPostRepository {
    Observable<List<PostEntity>> getPostsByCategoryFrom(long postId, @NonNull CategoryEntity tag);
}
