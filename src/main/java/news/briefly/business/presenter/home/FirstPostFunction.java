package news.briefly.business.presenter.home;

import java.util.List;

import rx.c.e_2;

/**
 * It holds no state, so one shared instance serves every pipeline.
 */
final class FirstPostFunction implements e_2 {
    private static final FirstPostFunction INSTANCE = new FirstPostFunction();

    private FirstPostFunction() {
    }

    public static e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object posts) {
        return SeriesPostsUseCase.firstPost((List) posts);
    }
}
