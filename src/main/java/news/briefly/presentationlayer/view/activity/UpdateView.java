/*
 * View contract that ConfigPresenter calls to prompt for a forced or an optional app update.
 */
package news.briefly.presentationlayer.view.activity;

import news.briefly.presentationlayer.base.view.FragmentView;

public interface UpdateView extends FragmentView {
    void showForceUpdate(String appName);
    void showRegularUpdate();
}
