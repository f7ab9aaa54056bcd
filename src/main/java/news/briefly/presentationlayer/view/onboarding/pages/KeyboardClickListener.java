/*
 * Click listener that forwards each click to OnboardingInternetFragment.onKeyboardClicked, which
 * calls NetworkUtils.hideKeyboard. The private constructor leaves create as the only way to build
 * one.
 */
package news.briefly.presentationlayer.view.onboarding.pages;

import android.view.View;

final class KeyboardClickListener implements View.OnClickListener {
  private final OnboardingInternetFragment fragment;

  private KeyboardClickListener(OnboardingInternetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onKeyboardClicked(view);
  }

  public static View.OnClickListener create(OnboardingInternetFragment fragment) {
    return new KeyboardClickListener(fragment);
  }
}
