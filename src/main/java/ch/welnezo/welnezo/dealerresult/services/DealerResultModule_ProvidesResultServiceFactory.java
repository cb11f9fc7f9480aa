/*
 * Adapts DealerResultModule.providesResultService to a Factory. get() resolves a Retrofit
 * instance, a data store service and a localization service from their providers and hands them to
 * the module method. Nothing is cached, so each get() returns whatever the module produces for
 * that call. A null result throws via the static providesResultService.
 */
package ch.welnezo.welnezo.dealerresult.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DealerResultModule_ProvidesResultServiceFactory 
    implements Factory<IDealerResultService> {
  private final DealerResultModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<IDataStoreService> storeServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public DealerResultModule_ProvidesResultServiceFactory(
      DealerResultModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<IDataStoreService> storeServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.storeServiceProvider = storeServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IDealerResultService get() {
    // Calls all three providers again before each call to the module, so this factory keeps no
    // result of its own between calls.
    return providesResultService(
        module, retrofitProvider.get(), storeServiceProvider.get(), localizationServiceProvider.get());
  }

  public static DealerResultModule_ProvidesResultServiceFactory create(
      DealerResultModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<IDataStoreService> storeServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DealerResultModule_ProvidesResultServiceFactory(
        module, retrofitProvider, storeServiceProvider, localizationServiceProvider);
  }

  /**
   * Static entry point taking already resolved arguments. It applies the same null check that
   * get() relies on.
   */
  public static IDealerResultService providesResultService(
      DealerResultModule instance,
      Retrofit retrofit,
      IDataStoreService storeService,
      ILocalizationService localizationService) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesResultService(retrofit, storeService, localizationService));
  }
}
