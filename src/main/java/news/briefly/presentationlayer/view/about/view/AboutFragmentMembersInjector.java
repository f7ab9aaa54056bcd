/*
 * Fills AboutFragment's presenter field. injectMembers rejects a null fragment with
 * NullPointerException, then asks the provider for a presenter and assigns it. create is a static
 * shorthand for the constructor.
 */
package news.briefly.presentationlayer.view.about.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import news.briefly.presentationlayer.view.about.presenter.AboutPresenter;

public final class AboutFragmentMembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<AboutPresenter> presenterProvider;

  public AboutFragmentMembersInjector(Provider<AboutPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injection; whether that yields a new or a shared presenter
    // depends on the provider.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AboutFragment> create(
      Provider<AboutPresenter> presenterProvider) {
    return new AboutFragmentMembersInjector(presenterProvider);
  }
}
