package news.briefly.business.presenter.home;

import java.util.List;

import news.briefly.datalayer.entity.PostEntity;

import rx.c.e_2;

/**
 * Captures the post so the category list loaded later can be matched against its id.
 */
final class CategorySlugFunction implements e_2 {
    private final PostEntity post;

    private CategorySlugFunction(PostEntity post) {
        this.post = post;
    }

    public static e_2 of(PostEntity post) {
        return new CategorySlugFunction(post);
    }

    @Override
    public Object a(Object categories) {
        return PostSlugMapper.assignSlug(this.post, (List) categories);
    }
}
