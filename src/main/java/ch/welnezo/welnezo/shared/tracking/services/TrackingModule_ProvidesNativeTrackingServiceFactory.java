/*
 * Dagger Factory for INativeTrackingService. It holds providers for the domain, ApiConfig,
 * ITrackingApi, user service and localization service. On each get() it reads all five and passes
 * them to TrackingModule.providesNativeTrackingService. The base URL does not come from any
 * provider: the module instance supplies it from its own field. The static helper calls the module
 * and rejects a null result.
 */
package ch.welnezo.welnezo.shared.tracking.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.entities.ApiConfig;
import ch.welnezo.core.entities.Domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesNativeTrackingServiceFactory implements Factory<INativeTrackingService> {
  private final TrackingModule module;

  private final Provider<Domain> domainProvider;

  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<ITrackingApi> trackingApiProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public TrackingModule_ProvidesNativeTrackingServiceFactory(TrackingModule module,
      Provider<Domain> domainProvider, Provider<ApiConfig> apiConfigProvider,
      Provider<ITrackingApi> trackingApiProvider, Provider<IUserService> userServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.trackingApiProvider = trackingApiProvider;
    this.userServiceProvider = userServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public INativeTrackingService get() {
    // The arguments keep the module method's parameter order. The ITrackingApi provider itself
    // resolves the Retrofit named "Tracking".
    return providesNativeTrackingService(module, domainProvider.get(), apiConfigProvider.get(), trackingApiProvider.get(), userServiceProvider.get(), localizationServiceProvider.get());
  }

  public static TrackingModule_ProvidesNativeTrackingServiceFactory create(TrackingModule module,
      Provider<Domain> domainProvider, Provider<ApiConfig> apiConfigProvider,
      Provider<ITrackingApi> trackingApiProvider, Provider<IUserService> userServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    // Takes the same arguments as the constructor, so Dagger can build the factory through this
    // method.
    return new TrackingModule_ProvidesNativeTrackingServiceFactory(module, domainProvider, apiConfigProvider, trackingApiProvider, userServiceProvider, localizationServiceProvider);
  }

  public static INativeTrackingService providesNativeTrackingService(TrackingModule instance,
      Domain domain, ApiConfig apiConfig, ITrackingApi trackingApi, IUserService userService,
      ILocalizationService localizationService) {
    // Throws a NullPointerException if the module's provides method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesNativeTrackingService(domain, apiConfig, trackingApi, userService, localizationService));
  }
}
