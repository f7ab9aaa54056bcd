/*
 * Stateless map step that turns an emitted post list into its first element, or null for an empty
 * list, via SeriesPostsUseCase.firstPost, so one shared instance serves every caller.
 */
package news.briefly.business.presenter.home;

import java.util.List;

import rx.functions.Func1;

final class FirstPostFunction implements Func1 {
    private static final FirstPostFunction INSTANCE = new FirstPostFunction();

    private FirstPostFunction() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object posts) {
        return SeriesPostsUseCase.firstPost((List) posts);
    }
}
