/*
 * Dagger members injector that fills NotificationDisplayer's package-visible pushPresenter and
 * repository fields from two providers. create wraps the constructor, and injectMembers delegates
 * to injectFields, which pulls a value from each provider on every call.
 */
package news.briefly.presentationlayer.view.push.notification;

import javax.inject.Provider;

import dagger.MembersInjector;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.view.push.presenter.PushPresenter;

public final class NotificationDisplayer_MembersInjector implements MembersInjector<NotificationDisplayer> {
  private final Provider<PushPresenter> pushPresenterProvider;
  private final Provider<AppPreferences> repositoryProvider;
  
  @Override
  public void injectMembers(NotificationDisplayer instance) {
    injectFields(instance);
  }
  
  public NotificationDisplayer_MembersInjector(
      Provider<PushPresenter> pushPresenterProvider,
      Provider<AppPreferences> repositoryProvider) { 
    // These asserts check only when the JVM runs with assertions enabled. Otherwise a null
    // provider fails later, when get is called on it.
    assert pushPresenterProvider != null;
    this.pushPresenterProvider = pushPresenterProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }
  
  public static MembersInjector<NotificationDisplayer> create(
      Provider<PushPresenter> pushPresenterProvider,
      Provider<AppPreferences> repositoryProvider) { 
      return new NotificationDisplayer_MembersInjector(pushPresenterProvider, repositoryProvider);
  }

  public void injectFields(NotificationDisplayer instance) {
        // A null instance is rejected before either provider is touched.
        if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pushPresenter = pushPresenterProvider.get();  
    instance.repository = repositoryProvider.get();  
  }
}
