package news.briefly.presentationlayer.view.settings;

import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * Hooked to negativeButton of the first feedback dialog. A click logs the "no" response, dismisses
 * the held dialog and opens ResponseDialogFragment. Each create call returns a new listener bound
 * to one fragment and dialog.
 */
final class FeedbackLaterClickListener implements View.OnClickListener {
  private final FeedbackDialogFragment fragment;

  private final AlertDialog dialog;

  private FeedbackLaterClickListener(FeedbackDialogFragment fragment, AlertDialog dialog) {  
    this.fragment = fragment;
    this.dialog = dialog;
  }

  public static View.OnClickListener create(FeedbackDialogFragment fragment, AlertDialog dialog) {  
      return new FeedbackLaterClickListener(fragment, dialog);
  }

  /**
   * Calls {@link FeedbackDialogFragment#onLaterClicked(AlertDialog, View)}
   */
  @Override
  public void onClick(View view) {  
    fragment.onLaterClicked(dialog, view);
  }
}
