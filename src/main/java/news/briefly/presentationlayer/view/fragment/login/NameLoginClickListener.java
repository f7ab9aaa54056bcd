/*
 * Forwards a click to onNameLoginClicked together with the dialog binding captured at creation.
 * The handler can then read the typed name from the same binding the dialog was built with.
 */
package news.briefly.presentationlayer.view.fragment.login;

import android.view.View;

import news.briefly.databinding.DialogLoginBinding;

final class NameLoginClickListener implements View.OnClickListener {
  private final LoginDialogFragment target;

  private final DialogLoginBinding binding;

  private NameLoginClickListener(LoginDialogFragment target, DialogLoginBinding binding) {
    this.target = target;
    this.binding = binding;
  }

  @Override
  public void onClick(View view) {
    target.onNameLoginClicked(binding, view);
  }

  public static View.OnClickListener create(LoginDialogFragment target, DialogLoginBinding binding) {
    return new NameLoginClickListener(target, binding);
  }
}
