/*
 * Supplies AboutPresenter instances: each get call builds a new presenter and runs it through the
 * stored members injector before returning it, so no instance is reused.
 */
package news.briefly.presentationlayer.view.about.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AboutPresenterFactory implements Factory<AboutPresenter> {
  private final MembersInjector<AboutPresenter> membersInjector;

  public AboutPresenterFactory(MembersInjector<AboutPresenter> membersInjector) {
    // The assert is checked only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AboutPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new AboutPresenter());
  }

  public static Factory<AboutPresenter> create(
      MembersInjector<AboutPresenter> membersInjector) {
    return new AboutPresenterFactory(membersInjector);
  }
}
