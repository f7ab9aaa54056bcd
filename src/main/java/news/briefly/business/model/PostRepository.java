package news.briefly.business.model;

import java.util.List;

import news.briefly.datalayer.entity.PostEntity;

import rx.b_2;

public interface PostRepository {
    b_2<List<PostEntity>> getPosts();
    /**
     * Rating is looked up by a primitive int id, details by a whole PostEntity.
     */
    b_2<com.c.a.c.b.a.c_2> getPostRating(int id);
    b_2<com.c.a.c.b.e.f_2> getPostDetails(PostEntity postEntity);
}
