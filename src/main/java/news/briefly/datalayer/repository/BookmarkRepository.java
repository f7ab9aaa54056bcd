/*
 * Stores, deletes and lists bookmarked posts in a StorIO SQLite database. Deletes and puts build
 * StorIO operations on the shared client and return them as observables, so the database is
 * touched on subscription. Listing is delegated to a BookmarkedPostsSource built over the same
 * client.
 */
package news.briefly.datalayer.repository;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.List;

import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.entity.mapper.BookmarkEntityMapper;
import news.briefly.datalayer.bookmark.BookmarkedPostsRepository;
import news.briefly.datalayer.bookmark.BookmarkedPostsSource;
import rx.functions.Func1;

public class BookmarkRepository implements news.briefly.business.model.PostRepository {

    private final Context context;
    private final BookmarkEntityMapper mapper;
    private final com.pushtorefresh.storio.sqlite.StorIOSQLite client;
    private final BookmarkedPostsRepository localStore;

    public BookmarkRepository(@NonNull BookmarkEntityMapper mapper,
                              @NonNull com.pushtorefresh.storio.sqlite.StorIOSQLite client,
                              Context context) {

        this.context = context;
        this.client = client;
        this.mapper = mapper;
        // The local store is built here rather than injected, so it always shares the client
        // passed to this constructor.
        this.localStore = new BookmarkedPostsSource(client);
    }

    @Override
    public rx.Observable<com.pushtorefresh.storio.sqlite.operations.delete.DeleteResult> getPostRating(int postId) {
        // Removes the rows of PostTable whose id column equals postId, with the id concatenated
        // into the where clause. The emitted DeleteResult describes that deletion.
        return client.delete().byQuery(com.pushtorefresh.storio.sqlite.queries.DeleteQuery.builder().table("PostTable").where("id = " + postId).build()).prepare().asRxObservable();
    }

    @Override
    public rx.Observable<com.pushtorefresh.storio.sqlite.operations.put.PutResult> getPostDetails(final PostEntity entity) {
        // The entity is emitted once and passed through the mapper, then the put observable from
        // savePost is flattened in. Subscribers get a single PutResult or the put's error.
        return rx.Observable.just(entity).map(new Func1<PostEntity, PostEntity>() {
            @Override
            public PostEntity call(PostEntity post) {
                return mapPost(entity, post);
            }
        }).flatMap(new Func1<PostEntity, rx.Observable<com.pushtorefresh.storio.sqlite.operations.put.PutResult>>() {
            @Override
            public rx.Observable<com.pushtorefresh.storio.sqlite.operations.put.PutResult> call(PostEntity post) {
                return savePost(entity, post);
            }
        });
    }

    final PostEntity mapPost(PostEntity original, PostEntity saved) {
        return mapper.transform(original);
    }

    final rx.Observable savePost(PostEntity original, PostEntity saved) {
        // The object written is the original entity. The saved argument carries the mapped one.
        return client.put().object(original).prepare().asRxObservable();
    }

    @Override
    public rx.Observable<List<PostEntity>> getPosts() {
        return localStore.loadBookmarkedPosts();
    }
}
