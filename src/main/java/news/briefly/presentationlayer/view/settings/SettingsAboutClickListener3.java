/*
 * Forwards clicks from its view to onInviteClick of the SettingsFragment given to create. A new
 * listener is built for each call and keeps that fragment.
 */
package news.briefly.presentationlayer.view.settings;

import android.view.View;

final class SettingsAboutClickListener3 implements View.OnClickListener {
  private final SettingsFragment fragment;

  private SettingsAboutClickListener3(SettingsFragment fragment) {  
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SettingsFragment fragment) {  
      return new SettingsAboutClickListener3(fragment);
  }

  /**
   * Calls {@link SettingsFragment#onInviteClick(View)}
   */
  @Override
  public void onClick(View view) {  
    fragment.onInviteClick(view);
  }
}
