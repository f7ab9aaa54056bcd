/*
 * Forwards clicks from its view to onAboutClick of the SettingsFragment given to create. A new
 * listener is built for each call and keeps that fragment.
 */
package news.briefly.presentationlayer.view.settings;

import android.view.View;

final class SettingsAboutClickListener4 implements View.OnClickListener {
  private final SettingsFragment fragment;

  private SettingsAboutClickListener4(SettingsFragment fragment) {  
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SettingsFragment fragment) {  
      return new SettingsAboutClickListener4(fragment);
  }

  /**
   * Calls {@link SettingsFragment#onAboutClick(View)}
   */
  @Override
  public void onClick(View view) {  
    fragment.onAboutClick(view);
  }
}
