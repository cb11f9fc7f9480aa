/*
 * Dagger factory that builds the dealer page filter service through the main filter module. The
 * service is made from the API service, the dealer page store, the master data service and the
 * localization service. Each get() pulls all four dependencies from their providers and calls the
 * module again, so any sharing of the result depends on a caching wrapper around this factory. A
 * null return from the module is turned into an exception rather than handed on. The static proxy
 * applies the same check when the caller already has the instances.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import ch.welnezo.welnezo.dealerpage.services.IDealerPageApiService;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageStore;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerPageFilterMainModule_ProvidesFilterServiceFactory implements Factory<IDealerPageFilterService> {
  private final DealerPageFilterMainModule module;

  /**
   * Each dependency is kept as a provider rather than a value, so it is resolved lazily on every
   * get() call.
   */
  private final Provider<IDealerPageApiService> apiServiceProvider;

  private final Provider<IDealerPageStore> storeProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public DealerPageFilterMainModule_ProvidesFilterServiceFactory(
      DealerPageFilterMainModule module,
      Provider<IDealerPageApiService> apiServiceProvider,
      Provider<IDealerPageStore> storeProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    // The constructor only stores references; nothing is created until get() is called.
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.storeProvider = storeProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IDealerPageFilterService get() {
    // The four providers are resolved in argument order (API service, store, master data,
    // localization) on every call, so each get() can yield a new filter service unless the module
    // or providers reuse instances.
    return Preconditions.checkNotNullFromProvides(
        module.providesFilterService(
            apiServiceProvider.get(),
            storeProvider.get(),
            masterDataServiceProvider.get(),
            localizationServiceProvider.get()));
  }

  public static DealerPageFilterMainModule_ProvidesFilterServiceFactory create(
      DealerPageFilterMainModule module,
      Provider<IDealerPageApiService> apiServiceProvider,
      Provider<IDealerPageStore> storeProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    // Factory creation is cheap; building the service is deferred to get().
    return new DealerPageFilterMainModule_ProvidesFilterServiceFactory(
        module,
        apiServiceProvider,
        storeProvider,
        masterDataServiceProvider,
        localizationServiceProvider);
  }

  /**
   * Proxies {@link DealerPageFilterMainModule#providesFilterService(
   * IDealerPageApiService, IDealerPageStore, IMasterDataService, ILocalizationService)}.
   */
  public static IDealerPageFilterService providesFilterService(
      DealerPageFilterMainModule instance,
      IDealerPageApiService apiService,
      IDealerPageStore store,
      IMasterDataService masterDataService,
      ILocalizationService localizationService) {
    // Applies the same null check as get(), for callers that pass instances directly instead of
    // providers.
    return Preconditions.checkNotNullFromProvides(
        instance.providesFilterService(
            apiService, store, masterDataService, localizationService));
  }
}
