/*
 * Click listener that forwards each click to OnboardingIntroFragment.onNextClicked, which asks the
 * host activity for the next page. Instances come only from create.
 */
package news.briefly.presentationlayer.view.onboarding.pages;

import android.view.View;

final class OnboardingIntroClickListener implements View.OnClickListener {
  private final OnboardingIntroFragment fragment;

  private OnboardingIntroClickListener(OnboardingIntroFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onNextClicked(view);
  }

  public static View.OnClickListener create(OnboardingIntroFragment fragment) {
    return new OnboardingIntroClickListener(fragment);
  }
}
