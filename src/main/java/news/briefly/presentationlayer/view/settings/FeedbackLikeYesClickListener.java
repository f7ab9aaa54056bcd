package news.briefly.presentationlayer.view.settings;

import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * Hooked to dislikeButton of the like dialog. A click logs Feedback_like_popupyes, opens the app
 * store with the held dialog's context and then dismisses that dialog. create builds a new
 * listener for each fragment and dialog.
 */
final class FeedbackLikeYesClickListener implements View.OnClickListener {
  private final FeedbackDialogFragment fragment;

  private final AlertDialog dialog;

  private FeedbackLikeYesClickListener(FeedbackDialogFragment fragment, AlertDialog dialog) {  
    this.fragment = fragment;
    this.dialog = dialog;
  }

  public static View.OnClickListener create(FeedbackDialogFragment fragment, AlertDialog dialog) {  
      return new FeedbackLikeYesClickListener(fragment, dialog);
  }

  /**
   * Calls {@link FeedbackDialogFragment#onLikeYesClicked(AlertDialog, View)}
   */
  @Override
  public void onClick(View view) {  
    fragment.onLikeYesClicked(dialog, view);
  }
}
