package news.briefly.presentationlayer.view.settings;

import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * Hooked to likeButton of the like dialog that FeedbackDialogFragment builds. A click logs "hide"
 * under Feedback_like_popup_responded and dismisses the held dialog. Each create call makes a new
 * listener for one fragment and dialog.
 */
final class FeedbackLikeLaterClickListener implements View.OnClickListener {
  private final FeedbackDialogFragment fragment;

  private final AlertDialog dialog;

  private FeedbackLikeLaterClickListener(FeedbackDialogFragment fragment, AlertDialog dialog) {  
    this.fragment = fragment;
    this.dialog = dialog;
  }

  public static View.OnClickListener create(FeedbackDialogFragment fragment, AlertDialog dialog) {  
      return new FeedbackLikeLaterClickListener(fragment, dialog);
  }

  /**
   * Calls {@link FeedbackDialogFragment#onLikeLaterClicked(AlertDialog, View)}
   */
  @Override
  public void onClick(View view) {  
    fragment.onLikeLaterClicked(dialog, view);
  }
}
