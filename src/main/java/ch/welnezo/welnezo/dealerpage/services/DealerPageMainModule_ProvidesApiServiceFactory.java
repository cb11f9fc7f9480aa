/*
 * Supplies an IDealerPageApiService from DealerPageMainModule. Each get pulls a Retrofit and a
 * localization service from its two providers and passes them to the module's providesApiService,
 * with no caching of the result, and the static helper rejects a null return.
 */
package ch.welnezo.welnezo.dealerpage.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DealerPageMainModule_ProvidesApiServiceFactory implements Factory<IDealerPageApiService> {
  private final DealerPageMainModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public DealerPageMainModule_ProvidesApiServiceFactory(DealerPageMainModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IDealerPageApiService get() {
    // Builds a new service on every call; the Retrofit provider is queried before the localization
    // provider.
    return providesApiService(module, retrofitProvider.get(), localizationServiceProvider.get());
  }

  public static DealerPageMainModule_ProvidesApiServiceFactory create(DealerPageMainModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DealerPageMainModule_ProvidesApiServiceFactory(module, retrofitProvider, localizationServiceProvider);
  }

  public static IDealerPageApiService providesApiService(DealerPageMainModule instance,
      Retrofit retrofit, ILocalizationService localizationService) {
    // Throws NullPointerException if the module method returns null, so a null service never
    // reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesApiService(retrofit, localizationService));
  }
}
