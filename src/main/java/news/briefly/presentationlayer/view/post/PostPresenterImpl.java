/*
 * Concrete presenter that the Dagger factory builds for the gallery fragment. It passes its six
 * dependencies straight to PostPresenter and overrides nothing, so all of its behaviour, including
 * the empty onPageChanged hook, comes from PostPresenter.
 */
package news.briefly.presentationlayer.view.post;

import news.briefly.business.presenter.LikeRequest;
import news.briefly.business.presenter.StatisticRequest;
import news.briefly.business.presenter.home.PostCategoryUseCase;
import news.briefly.business.presenter.reader.BookmarkAddRequest;
import news.briefly.business.presenter.reader.BookmarkRemoveRequest;
import news.briefly.datalayer.prefs.AppPreferences;

public class PostPresenterImpl extends PostPresenter {
    public PostPresenterImpl(BookmarkAddRequest postStore,
                         BookmarkRemoveRequest postRemover,
                         PostCategoryUseCase subscriptions,
                         StatisticRequest postGateway,
                         LikeRequest likeService,
                         AppPreferences preferences) {
        super(postStore, postRemover, subscriptions, postGateway, likeService, preferences);
    }

}
