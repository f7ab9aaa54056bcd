/*
 * Adapts View.OnClickListener to ForceUpdateActivity by forwarding each click, with its view, to
 * onUpdateClicked. Instances come only from create, since the constructor is private.
 */
package news.briefly.presentationlayer.view.activity;

import android.view.View;

final class ForceUpdateClickListener implements View.OnClickListener {
  private final ForceUpdateActivity activity;

  private ForceUpdateClickListener(ForceUpdateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onUpdateClicked(view);
  }

  public static View.OnClickListener create(ForceUpdateActivity activity) {
    return new ForceUpdateClickListener(activity);
  }
}
