/*
 * Forwards a click to the login dialog's onTypeNameClicked, which only logs an analytics event.
 * Instances come from create, because the constructor is private.
 */
package news.briefly.presentationlayer.view.fragment.login;

import android.view.View;

final class TypeNameClickListener implements View.OnClickListener {
  private final LoginDialogFragment target;

  private TypeNameClickListener(LoginDialogFragment target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    target.onTypeNameClicked(view);
  }

  public static View.OnClickListener create(LoginDialogFragment target) {
    return new TypeNameClickListener(target);
  }
}
