/*
 * Click listener that forwards each click, with the clicked view, to
 * OnboardingMeasurementsFragment.onMetricClicked. The private constructor leaves create as the
 * only way to build one.
 */
package news.briefly.presentationlayer.view.onboarding.pages;

import android.view.View;

final class MetricClickListener implements View.OnClickListener {
  private final OnboardingMeasurementsFragment fragment;

  private MetricClickListener(OnboardingMeasurementsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onMetricClicked(view);
  }

  public static View.OnClickListener create(OnboardingMeasurementsFragment fragment) {
    return new MetricClickListener(fragment);
  }
}
