/*
 * Click listener that forwards each click, with the clicked view, to
 * OnboardingMeasurementsFragment.onImperialClicked. The private constructor leaves create as the
 * only way to build one.
 */
package news.briefly.presentationlayer.view.onboarding.pages;

import android.view.View;

final class ImperialClickListener implements View.OnClickListener {
  private final OnboardingMeasurementsFragment fragment;

  private ImperialClickListener(OnboardingMeasurementsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onImperialClicked(view);
  }

  public static View.OnClickListener create(OnboardingMeasurementsFragment fragment) {
    return new ImperialClickListener(fragment);
  }
}
