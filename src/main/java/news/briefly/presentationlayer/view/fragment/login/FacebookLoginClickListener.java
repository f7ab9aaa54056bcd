/*
 * Forwards a click to the login dialog's onFacebookLoginClicked and passes the clicked view along.
 * Instances come only from create, because the constructor is private.
 */
package news.briefly.presentationlayer.view.fragment.login;

import android.view.View;

final class FacebookLoginClickListener implements View.OnClickListener {
  private final LoginDialogFragment target;

  private FacebookLoginClickListener(LoginDialogFragment target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    target.onFacebookLoginClicked(view);
  }

  public static View.OnClickListener create(LoginDialogFragment target) {
    return new FacebookLoginClickListener(target);
  }
}
