package news.briefly.business.presenter.home;

import news.briefly.datalayer.entity.PostEntity;

import rx.c.e_2;

/**
 * Keeps the owning use case so each post is scheduled through that instance's PostAlarmScheduler.
 */
final class PresentPostFunction implements e_2 {
    private final SeriesPostsUseCase owner;

    private PresentPostFunction(SeriesPostsUseCase owner) {
        this.owner = owner;
    }

    public static e_2 of(SeriesPostsUseCase owner) {
        return new PresentPostFunction(owner);
    }

    @Override
    public Object a(Object post) {
        return SeriesPostsUseCase.callPresentPost(this.owner, (PostEntity) post);
    }
}
