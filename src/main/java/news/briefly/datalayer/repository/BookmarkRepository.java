package news.briefly.datalayer.repository;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.List;

import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.entity.mapper.BookmarkEntityMapper;
import news.briefly.datalayer.bookmark.BookmarkedPostsRepository;
import news.briefly.datalayer.bookmark.BookmarkedPostsSource;
import rx.functions.Func1;

/**
 * The bookmark store is built from the same client that is passed in, so reads in getPosts and
 * writes in savePost use one client.
 */
public class BookmarkRepository implements news.briefly.business.model.PostRepository {

    private final Context context;
    private final BookmarkEntityMapper mapper;
    private final com.c.a.c.c_2 client;
    private final BookmarkedPostsRepository localStore;

    public BookmarkRepository(@NonNull BookmarkEntityMapper mapper,
                              @NonNull com.c.a.c.c_2 client,
                              Context context) {

        this.context = context;
        this.client = client;
        this.mapper = mapper;
        this.localStore = new BookmarkedPostsSource(client);
    }

    @Override
    public rx.b_2<com.c.a.c.b.a.c_2> getPostRating(int postId) {
        // The id is concatenated into the selection. For example, postId 42 selects "id = 42" from
        // PostTable.
        return client.d().a(com.c.a.c.c.a_2.d().a("PostTable").a("id = " + postId).a()).a().c();
    }

    @Override
    public rx.b_2<com.c.a.c.b.e.f_2> getPostDetails(final PostEntity entity) {
        return rx.b_2.b(entity).d(new Func1<PostEntity, PostEntity>() {
            @Override
            public PostEntity call(PostEntity post) {
                return mapPost(entity, post);
            }
        }).c(new Func1<PostEntity, rx.b_2<com.c.a.c.b.e.f_2>>() {
            @Override
            public rx.b_2<com.c.a.c.b.e.f_2> call(PostEntity post) {
                return savePost(entity, post);
            }
        });
    }

    /**
     * Returns the mapper's transform of the entity that was given to getPostDetails.
     */
    final PostEntity mapPost(PostEntity original, PostEntity saved) {
        return mapper.transform(original);
    }

    /**
     * The entity handed to getPostDetails is the one written through the client.
     */
    final rx.b_2 savePost(PostEntity original, PostEntity saved) {
        return client.c().a(original).a().c();
    }

    @Override
    public rx.b_2<List<PostEntity>> getPosts() {
        return localStore.loadBookmarkedPosts();
    }
}
