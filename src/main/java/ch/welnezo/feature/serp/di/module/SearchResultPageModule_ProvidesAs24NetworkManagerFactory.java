/*
 * Supplies As24NetworkManager for Dagger by handing an As24NetworkManagerImpl from its provider to
 * the module's provider method on each get(). The module's return value is checked with
 * checkNotNullFromProvides, so a null binding fails at injection time with a NullPointerException.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.shared.services.As24NetworkManager;
import ch.welnezo.shared.services.As24NetworkManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesAs24NetworkManagerFactory implements Factory<As24NetworkManager> {
  private final SearchResultPageModule module;

  private final Provider<As24NetworkManagerImpl> as24NetworkManagerImplProvider;

  public SearchResultPageModule_ProvidesAs24NetworkManagerFactory(SearchResultPageModule module,
      Provider<As24NetworkManagerImpl> as24NetworkManagerImplProvider) {
    this.module = module;
    this.as24NetworkManagerImplProvider = as24NetworkManagerImplProvider;
  }

  @Override
  public As24NetworkManager get() {
    return providesAs24NetworkManager(module, as24NetworkManagerImplProvider.get());
  }

  public static SearchResultPageModule_ProvidesAs24NetworkManagerFactory create(
      SearchResultPageModule module, Provider<As24NetworkManagerImpl> as24NetworkManagerImplProvider) {
    return new SearchResultPageModule_ProvidesAs24NetworkManagerFactory(module, as24NetworkManagerImplProvider);
  }

  /**
   * Static, so a caller already holding an implementation can call it without a factory instance.
   */
  public static As24NetworkManager providesAs24NetworkManager(SearchResultPageModule instance,
      As24NetworkManagerImpl as24NetworkManagerImpl) {
    return Preconditions.checkNotNullFromProvides(instance.providesAs24NetworkManager(as24NetworkManagerImpl));
  }
}
