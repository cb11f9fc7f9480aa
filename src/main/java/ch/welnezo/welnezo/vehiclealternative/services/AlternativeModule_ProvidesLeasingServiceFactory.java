/*
 * Supplies an ILeasingService to Dagger by passing a Retrofit instance and an
 * ILocalizationService, each pulled from its Provider, to the module's providesLeasingService
 * method. get() resolves both providers on every call and delegates to the static proxy. The proxy
 * can also be called directly with arguments already in hand, and it rejects a null result.
 */
package ch.welnezo.welnezo.vehiclealternative.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.services.ILeasingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AlternativeModule_ProvidesLeasingServiceFactory implements Factory<ILeasingService> {
  /**
   * Module instance whose providesLeasingService builds the result; it is held for the factory's
   * whole lifetime.
   */
  private final AlternativeModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public AlternativeModule_ProvidesLeasingServiceFactory(AlternativeModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public ILeasingService get() {
    return proxyProvidesLeasingService(module, retrofitProvider.get(), localizationServiceProvider.get());
  }

  public static AlternativeModule_ProvidesLeasingServiceFactory create(AlternativeModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new AlternativeModule_ProvidesLeasingServiceFactory(module, retrofitProvider, localizationServiceProvider);
  }

  public static ILeasingService proxyProvidesLeasingService(AlternativeModule instance,
      Retrofit retrofit, ILocalizationService localizationService) {
    // A null from the module throws a NullPointerException carrying this message, so null never
    // enters the dependency graph.
    return Preconditions.checkNotNull(instance.providesLeasingService(retrofit, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
