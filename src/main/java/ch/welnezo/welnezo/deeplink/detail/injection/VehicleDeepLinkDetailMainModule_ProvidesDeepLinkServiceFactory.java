/*
 * Wraps the module's providesDeepLinkService method as a provider. get() pulls a Retrofit and then
 * a localization service from the two injected providers, passes them to the module, and turns a
 * null result into a NullPointerException. It keeps no state between calls, so each get() calls
 * the module again, and any caching must be added by the caller. proxyProvidesDeepLinkService
 * applies the same null check for callers that already hold the arguments.
 */
package ch.welnezo.welnezo.deeplink.detail.injection;

import ch.welnezo.welnezo.deeplink.detail.services.IVehicleDeepLinkDetailService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VehicleDeepLinkDetailMainModule_ProvidesDeepLinkServiceFactory implements Factory<IVehicleDeepLinkDetailService> {
  private final VehicleDeepLinkDetailMainModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public VehicleDeepLinkDetailMainModule_ProvidesDeepLinkServiceFactory(
      VehicleDeepLinkDetailMainModule module, Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IVehicleDeepLinkDetailService get() {
    // Both providers are queried on each call, before the module method runs. If either throws,
    // the module is never invoked.
    return Preconditions.checkNotNull(module.providesDeepLinkService(retrofitProvider.get(), localizationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VehicleDeepLinkDetailMainModule_ProvidesDeepLinkServiceFactory create(
      VehicleDeepLinkDetailMainModule module, Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    // Stores the three references as given, with no null checks. A null provider only fails later,
    // on get().
    return new VehicleDeepLinkDetailMainModule_ProvidesDeepLinkServiceFactory(module, retrofitProvider, localizationServiceProvider);
  }

  /** Proxies {@link VehicleDeepLinkDetailMainModule#providesDeepLinkService(Retrofit, ILocalizationService)}. */
  public static IVehicleDeepLinkDetailService proxyProvidesDeepLinkService(
      VehicleDeepLinkDetailMainModule instance, Retrofit retrofit,
      ILocalizationService localizationService) {
    // Same contract as get(), but with arguments supplied directly, so no providers are consulted.
    return Preconditions.checkNotNull(instance.providesDeepLinkService(retrofit, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
