package news.briefly.business.presenter.home;

import news.briefly.datalayer.entity.PostEntity;

import rx.functions.Func1;

/**
 * Map step bound to one SeriesPostsUseCase: call casts the emitted value to PostEntity and routes
 * it through callPresentPost, which returns the post it was given.
 */
final class PresentPostFunction implements Func1 {
    private final SeriesPostsUseCase owner;

    private PresentPostFunction(SeriesPostsUseCase owner) {
        this.owner = owner;
    }

    public static Func1 of(SeriesPostsUseCase owner) {
        return new PresentPostFunction(owner);
    }

    @Override
    public Object call(Object post) {
        return SeriesPostsUseCase.callPresentPost(this.owner, (PostEntity) post);
    }
}
