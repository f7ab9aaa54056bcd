/*
 * Supplies GalleryGuideFragment's preferences field from one provider. create only wraps the
 * constructor, and the constructor's assert checks the provider only when assertions are enabled.
 */
package news.briefly.presentationlayer.view.gallery;

import dagger.MembersInjector;
import javax.inject.Provider;

import news.briefly.datalayer.prefs.AppPreferences;

public final class GalleryGuideFragment_MembersInjector implements MembersInjector<GalleryGuideFragment> {
  private final Provider<AppPreferences> preferencesProvider;

  public GalleryGuideFragment_MembersInjector(Provider<AppPreferences> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<GalleryGuideFragment> create(Provider<AppPreferences> preferencesProvider) {
    return new GalleryGuideFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(GalleryGuideFragment instance) {
    // A null fragment throws at once; otherwise the provider's get is called once for every
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.get();
  }
}
