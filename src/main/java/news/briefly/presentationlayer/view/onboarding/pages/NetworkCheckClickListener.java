/*
 * Click listener that forwards each click to OnboardingInternetFragment.onNetworkCheckClicked,
 * which only shows a toast when no network is available. Instances come only from create.
 */
package news.briefly.presentationlayer.view.onboarding.pages;

import android.view.View;

final class NetworkCheckClickListener implements View.OnClickListener {
  private final OnboardingInternetFragment fragment;

  private NetworkCheckClickListener(OnboardingInternetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onNetworkCheckClicked(view);
  }

  public static View.OnClickListener create(OnboardingInternetFragment fragment) {
    return new NetworkCheckClickListener(fragment);
  }
}
