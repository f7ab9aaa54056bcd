/*
 * Builds PostApi.sendImageReactions requests from an IntegerTriple. The triple's first value
 * always goes in the first argument. Either the second value becomes a one-element list in the
 * third argument, or the third value becomes a one-element list in the second argument, and the
 * other list argument is null.
 */
package news.briefly.datalayer.remote.post.query;

import java.util.Collections;

import news.briefly.datalayer.network.PostApi;
import news.briefly.datalayer.request.IntegerTriple;

import rx.Observable;

public class PostQuery {

    private final PostApi api;

    public PostQuery(PostApi api) {
        this.api = api;
    }

    /**
     * Example: a triple (4, 9, x) sends (4, null, [9]), and the triple's third value is not read
     * here.
     */
    public Observable fetchByCategory(IntegerTriple arguments) {

        final Integer mealPlan = arguments.getFirst();
        final Integer categoryId = arguments.getSecond();

        return api.sendImageReactions(mealPlan, null, Collections.singletonList(categoryId));
    }

    public Observable fetchByTag(IntegerTriple arguments) {
        final Integer mealPlan = arguments.getFirst();
        final Integer tagId = arguments.getThird();

        return api.sendImageReactions(mealPlan, Collections.singletonList(tagId), null);
    }
}
