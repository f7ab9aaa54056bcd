/*
 * Presenter for the About screen: resume and pause do nothing, and destroy only detaches the
 * attached view.
 */
package news.briefly.presentationlayer.view.about.presenter;

import news.briefly.presentationlayer.base.presenter.BasePresenter;
import news.briefly.presentationlayer.view.about.view.AboutView;

public class AboutPresenter extends BasePresenter<AboutView> {

    public void resume() {

    }

    public void pause() {

    }

    public void destroy() {
        detachView();
    }
}
