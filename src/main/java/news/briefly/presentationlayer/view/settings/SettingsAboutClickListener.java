/*
 * Forwards clicks from the view it is set on to onPresenterClick of the SettingsFragment passed to
 * create. Each call builds a new listener that holds that fragment.
 */
package news.briefly.presentationlayer.view.settings;

import android.view.View;

final class SettingsAboutClickListener implements View.OnClickListener {
  private final SettingsFragment fragment;

  private SettingsAboutClickListener(SettingsFragment fragment) {  
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SettingsFragment fragment) {  
      return new SettingsAboutClickListener(fragment);
  }

  /**
   * Calls {@link SettingsFragment#onPresenterClick(View)}
   */
  @Override
  public void onClick(View view) {  
    fragment.onPresenterClick(view);
  }
}
