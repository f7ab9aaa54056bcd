/*
 * Supplies AppPreferences by passing the Context from its provider to
 * DomainBindingModule.provideLocalStore on every get().
 */
package news.briefly.presentationlayer.injection;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import news.briefly.datalayer.prefs.AppPreferences;

public final class ProvidePreferencesFactory2 implements Factory<AppPreferences> {
  private final DomainBindingModule module;

  private final Provider<Context> contextProvider;

  /**
   * Asserts guard against null only when Java assertions are enabled.
   */
  public ProvidePreferencesFactory2(DomainBindingModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {  
    // Any null from provideLocalStore is turned into a NullPointerException with this message
    // rather than injected.
    return checkNotNull(
        module.provideLocalStore(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppPreferences> create(DomainBindingModule module, Provider<Context> contextProvider) {  
    return new ProvidePreferencesFactory2(module, contextProvider);
  }
}
