/*
 * Implements Dagger's MembersInjector for BootReceiver: the constructor stores a provider, and
 * each injectMembers call asks that provider for a value and writes it into the receiver's
 * package-visible scheduler field; create is a static factory over the constructor.
 */
package news.briefly.presentationlayer.receiver;

import javax.inject.Provider;

import dagger.MembersInjector;
import news.briefly.business.presenter.home.DisabledUseCase;

public final class BootReceiverMembersInjector implements MembersInjector<BootReceiver> {
  private final Provider<DisabledUseCase> schedulerProvider;

  public BootReceiverMembersInjector(Provider<DisabledUseCase> schedulerProvider) {
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<BootReceiver> create(Provider<DisabledUseCase> schedulerProvider) {
    return new BootReceiverMembersInjector(schedulerProvider);
  }

  @Override
  public void injectMembers(BootReceiver instance) {
    // A null target is rejected with NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.scheduler = schedulerProvider.get();
  }
}
