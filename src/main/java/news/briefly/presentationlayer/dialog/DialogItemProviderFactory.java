/*
 * Dagger factory that builds a DialogItemProvider from injected preferences and context providers.
 */
package news.briefly.presentationlayer.dialog;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import news.briefly.datalayer.prefs.AppPreferences;

public final class DialogItemProviderFactory implements Factory<DialogItemProvider> {
  private final Provider<AppPreferences> settingsProvider;

  private final Provider<Context> contextProvider;

  /**
   * These null checks are Java assertions, so they run only when assertions are enabled.
   */
  public DialogItemProviderFactory(
      Provider<AppPreferences> settingsProvider, Provider<Context> contextProvider) {
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DialogItemProvider get() {
    return new DialogItemProvider(settingsProvider.get(), contextProvider.get());
  }

  public static Factory<DialogItemProvider> create(
      Provider<AppPreferences> settingsProvider, Provider<Context> contextProvider) {
    return new DialogItemProviderFactory(settingsProvider, contextProvider);
  }
}
