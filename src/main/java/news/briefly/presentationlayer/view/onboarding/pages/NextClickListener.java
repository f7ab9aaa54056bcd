/*
 * Click listener that forwards each click to OnboardingMeasurementsFragment.onNextClicked, which
 * moves on once age, height and weight are filled. Instances come only from create.
 */
package news.briefly.presentationlayer.view.onboarding.pages;

import android.view.View;

final class NextClickListener implements View.OnClickListener {
  private final OnboardingMeasurementsFragment fragment;

  private NextClickListener(OnboardingMeasurementsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onNextClicked(view);
  }

  public static View.OnClickListener create(OnboardingMeasurementsFragment fragment) {
    return new NextClickListener(fragment);
  }
}
