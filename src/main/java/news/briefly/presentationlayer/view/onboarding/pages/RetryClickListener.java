/*
 * Click listener that forwards each click to OnboardingInternetFragment.onRetryClicked, which
 * subscribes through the activity when online. Instances come only from create.
 */
package news.briefly.presentationlayer.view.onboarding.pages;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
  private final OnboardingInternetFragment fragment;

  private RetryClickListener(OnboardingInternetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onRetryClicked(view);
  }

  public static View.OnClickListener create(OnboardingInternetFragment fragment) {
    return new RetryClickListener(fragment);
  }
}
