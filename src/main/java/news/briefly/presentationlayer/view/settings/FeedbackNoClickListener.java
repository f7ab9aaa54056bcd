package news.briefly.presentationlayer.view.settings;

import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * Hooked to positiveButton of the first feedback dialog. A click logs the "hide" response and
 * dismisses the held dialog without opening anything else. create builds a new listener for each
 * fragment and dialog pair.
 */
final class FeedbackNoClickListener implements View.OnClickListener {
  private final FeedbackDialogFragment fragment;

  private final AlertDialog dialog;

  private FeedbackNoClickListener(FeedbackDialogFragment fragment, AlertDialog dialog) {  
    this.fragment = fragment;
    this.dialog = dialog;
  }

  public static View.OnClickListener create(FeedbackDialogFragment fragment, AlertDialog dialog) {  
      return new FeedbackNoClickListener(fragment, dialog);
  }

  /**
   * Calls {@link FeedbackDialogFragment#onNoClicked(AlertDialog, View)}
   */
  @Override
  public void onClick(View view) {  
    fragment.onNoClicked(dialog, view);
  }
}
