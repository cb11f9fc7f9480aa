/*
 * Dagger Factory that supplies IAppShortcutService by taking a data-store service and a
 * localization service from their providers and passing them to
 * AppShortcutModule.providesAppShortcutService. The static create method builds the factory, and
 * get resolves both dependencies on each call. The static proxy method does the module call plus
 * the null check, so callers holding plain instances can reuse it.
 */
package ch.welnezo.welnezo.shared.appshortcuts;

import ch.welnezo.welnezo.shared.appshortcuts.services.IAppShortcutService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppShortcutModule_ProvidesAppShortcutServiceFactory implements Factory<IAppShortcutService> {
  private final AppShortcutModule module;

  private final Provider<IDataStoreService> storeServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public AppShortcutModule_ProvidesAppShortcutServiceFactory(AppShortcutModule module,
      Provider<IDataStoreService> storeServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.storeServiceProvider = storeServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IAppShortcutService get() {
    // Both providers are queried and the module method is invoked anew on every get(); this class
    // keeps no cached instance.
    return proxyProvidesAppShortcutService(module, storeServiceProvider.get(), localizationServiceProvider.get());
  }

  public static AppShortcutModule_ProvidesAppShortcutServiceFactory create(AppShortcutModule module,
      Provider<IDataStoreService> storeServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new AppShortcutModule_ProvidesAppShortcutServiceFactory(module, storeServiceProvider, localizationServiceProvider);
  }

  public static IAppShortcutService proxyProvidesAppShortcutService(AppShortcutModule instance,
      IDataStoreService storeService, ILocalizationService localizationService) {
    // A null from the module method fails at once with the given message instead of being handed
    // on to injection sites.
    return Preconditions.checkNotNull(instance.providesAppShortcutService(storeService, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
