/*
 * Binds one post so it can be passed to Observable.map over an emitted category list; call casts
 * that value to List and hands both to PostSlugMapper.assignSlug, which returns the same post.
 */
package news.briefly.business.presenter.home;

import java.util.List;

import news.briefly.datalayer.entity.PostEntity;

import rx.functions.Func1;

final class CategorySlugFunction implements Func1 {
    private final PostEntity post;

    private CategorySlugFunction(PostEntity post) {
        this.post = post;
    }

    /**
     * Each instance holds its own post, so one is made per post.
     */
    public static Func1 of(PostEntity post) {
        return new CategorySlugFunction(post);
    }

    @Override
    public Object call(Object categories) {
        return PostSlugMapper.assignSlug(this.post, (List) categories);
    }
}
