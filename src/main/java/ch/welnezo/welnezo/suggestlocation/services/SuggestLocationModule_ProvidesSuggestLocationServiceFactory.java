/*
 * Builds the suggest-location service by pulling an API service, a location store and a
 * localization service from their providers and handing them to
 * SuggestLocationModule.providesSuggestLocationService. Each get() asks the three providers again,
 * in that order, and the factory caches nothing, so whether instances are shared depends on how
 * those providers are scoped. A null result from the module is rejected by
 * Preconditions.checkNotNullFromProvides, which throws instead of returning it.
 */
package ch.welnezo.welnezo.suggestlocation.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuggestLocationModule_ProvidesSuggestLocationServiceFactory implements Factory<ISuggestLocationService> {
  private final SuggestLocationModule module;

  private final Provider<ISuggestLocationApiService> apiServiceProvider;

  private final Provider<ISuggestLocationStore> suggestLocationStoreProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public SuggestLocationModule_ProvidesSuggestLocationServiceFactory(SuggestLocationModule module,
      Provider<ISuggestLocationApiService> apiServiceProvider,
      Provider<ISuggestLocationStore> suggestLocationStoreProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.suggestLocationStoreProvider = suggestLocationStoreProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  /**
   * Resolves the three dependencies at call time rather than in the constructor, so each call can
   * yield a new service.
   */
  @Override
  public ISuggestLocationService get() {
    return providesSuggestLocationService(module, apiServiceProvider.get(), suggestLocationStoreProvider.get(), localizationServiceProvider.get());
  }

  public static SuggestLocationModule_ProvidesSuggestLocationServiceFactory create(
      SuggestLocationModule module, Provider<ISuggestLocationApiService> apiServiceProvider,
      Provider<ISuggestLocationStore> suggestLocationStoreProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new SuggestLocationModule_ProvidesSuggestLocationServiceFactory(module, apiServiceProvider, suggestLocationStoreProvider, localizationServiceProvider);
  }

  /**
   * Static entry for callers that already hold ready instances and so skip the providers; it
   * applies the same non-null check as get().
   */
  public static ISuggestLocationService providesSuggestLocationService(SuggestLocationModule instance,
      ISuggestLocationApiService apiService, ISuggestLocationStore suggestLocationStore,
      ILocalizationService localizationService) {
    return Preconditions.checkNotNullFromProvides(instance.providesSuggestLocationService(apiService, suggestLocationStore, localizationService));
  }
}
