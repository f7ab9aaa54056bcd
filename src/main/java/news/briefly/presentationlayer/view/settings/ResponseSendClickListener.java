/*
 * Listener for the Send button of ResponseDialogFragment. A click logs a "yes" response, starts
 * the feedback intent with the typed text and dismisses the fragment. create builds a new listener
 * bound to one fragment.
 */
package news.briefly.presentationlayer.view.settings;

import android.content.DialogInterface;

final class ResponseSendClickListener implements DialogInterface.OnClickListener {
  private final ResponseDialogFragment fragment;

  private ResponseSendClickListener(ResponseDialogFragment fragment) {  
    this.fragment = fragment;
  }

  public static DialogInterface.OnClickListener create(ResponseDialogFragment fragment) {  
      return new ResponseSendClickListener(fragment);
  }

  /**
   * Calls {@link ResponseDialogFragment#onSendClicked(DialogInterface, int)}
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {  
    fragment.onSendClicked(dialog, which);
  }
}
