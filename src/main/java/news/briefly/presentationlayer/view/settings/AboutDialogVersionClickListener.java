/*
 * Forwards taps on the About dialog's version text to the fragment it was created for, which
 * counts them toward opening the debug console.
 */
package news.briefly.presentationlayer.view.settings;

import android.view.View;

final class AboutDialogVersionClickListener implements View.OnClickListener {
  /**
   * Held so that onVersionClicked runs on the fragment whose lastClickTime and clickCount track
   * the taps.
   */
  private final AboutDialogFragment fragment;

  private AboutDialogVersionClickListener(AboutDialogFragment fragment) {  
    this.fragment = fragment;
  }

  public static View.OnClickListener create(AboutDialogFragment fragment) {  
      return new AboutDialogVersionClickListener(fragment);
  }

  /**
   * Calls {@link AboutDialogFragment#onVersionClicked(View)}
   */
  @Override
  public void onClick(View view) {  
    fragment.onVersionClicked(view);
  }
}
