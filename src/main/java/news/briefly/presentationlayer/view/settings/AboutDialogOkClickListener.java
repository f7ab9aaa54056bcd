/*
 * Shared listener for the About dialog's positive button; it keeps no state and forwards every
 * click to the static AboutDialogFragment.onDismissClicked.
 */
package news.briefly.presentationlayer.view.settings;

import android.content.DialogInterface;

final class AboutDialogOkClickListener implements DialogInterface.OnClickListener {
  /**
   * One instance serves every dialog, since the target is static and no fragment is captured.
   */
  private static final AboutDialogOkClickListener INSTANCE = new AboutDialogOkClickListener();

  private AboutDialogOkClickListener() {  
    // Empty
  }

  public static DialogInterface.OnClickListener create() {  
      return INSTANCE;
  }

  /**
   * Calls {@link AboutDialogFragment#onDismissClicked(DialogInterface, int)}
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {  
    AboutDialogFragment.onDismissClicked(dialog, which);
  }
}
