/*
 * Dagger factory that builds the dealer page API service by calling the main filter module with a
 * Retrofit instance and the localization service. Each get() resolves both providers again and
 * calls the module once more, with no caching of its own, and throws if the module returns null.
 * The static create and providesApiService methods give the same result to code that holds either
 * providers or ready-made instances.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import ch.welnezo.welnezo.dealerpage.services.IDealerPageApiService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DealerPageFilterMainModule_ProvidesApiServiceFactory implements Factory<IDealerPageApiService> {
  private final DealerPageFilterMainModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public DealerPageFilterMainModule_ProvidesApiServiceFactory(
      DealerPageFilterMainModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IDealerPageApiService get() {
    // Both inputs are read from their providers on every call, and checkNotNullFromProvides turns
    // a null module result into an exception.
    return Preconditions.checkNotNullFromProvides(
        module.providesApiService(retrofitProvider.get(), localizationServiceProvider.get()));
  }

  public static DealerPageFilterMainModule_ProvidesApiServiceFactory create(
      DealerPageFilterMainModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    // Only stores the references; nothing is resolved until get() is called.
    return new DealerPageFilterMainModule_ProvidesApiServiceFactory(
        module, retrofitProvider, localizationServiceProvider);
  }

  /** Proxies {@link DealerPageFilterMainModule#providesApiService(Retrofit, ILocalizationService)}. */
  public static IDealerPageApiService providesApiService(
      DealerPageFilterMainModule instance,
      Retrofit retrofit,
      ILocalizationService localizationService) {
    // Same null check as get(), for callers that already hold the Retrofit and localization
    // instances.
    return Preconditions.checkNotNullFromProvides(
        instance.providesApiService(retrofit, localizationService));
  }
}
