/*
 * The view contract OnboardingPresenter drives: show the preloader, then leave for the main
 * screen.
 */
package news.briefly.presentationlayer.view.activity.onboarding.view;

import news.briefly.presentationlayer.base.view.FragmentView;

public interface OnboardingView extends FragmentView {
    void showControls();

    void navigateToMain();
}
