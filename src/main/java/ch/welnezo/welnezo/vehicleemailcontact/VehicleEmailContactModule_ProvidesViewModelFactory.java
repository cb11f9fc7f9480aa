/*
 * Produces the email contact view model: on each get it resolves the API, store, user,
 * localization and tracking providers and passes them, in that order, to the module, which adds
 * the vehicle id it was built with.
 */
package ch.welnezo.welnezo.vehicleemailcontact;

import ch.welnezo.welnezo.shared.emailcontact.services.IEmailContactStore;
import ch.welnezo.welnezo.shared.emailcontact.viewmodels.IEmailContactViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.vehicleemailcontact.services.IVehicleEmailContactApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleEmailContactModule_ProvidesViewModelFactory implements Factory<IEmailContactViewModel> {
  /**
   * Supplies the vehicle id; two factories over modules with different ids yield view models for
   * different vehicles.
   */
  private final VehicleEmailContactModule module;

  /**
   * The API and store arrive through providers, so whether the view model shares them with others
   * depends on what those providers return.
   */
  private final Provider<IVehicleEmailContactApiService> apiServiceProvider;

  private final Provider<IEmailContactStore> storeProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  public VehicleEmailContactModule_ProvidesViewModelFactory(VehicleEmailContactModule module,
      Provider<IVehicleEmailContactApiService> apiServiceProvider, Provider<IEmailContactStore> storeProvider,
      Provider<IUserService> userServiceProvider, Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.storeProvider = storeProvider;
    this.userServiceProvider = userServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public IEmailContactViewModel get() {
    // All five providers are resolved before the module runs, and nothing is cached, so every call
    // yields a new view model; a null result throws NullPointerException carrying the message.
    return Preconditions.checkNotNull(module.providesViewModel(apiServiceProvider.get(), storeProvider.get(),
        userServiceProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, for callers that create factories through a static method.
   */
  public static VehicleEmailContactModule_ProvidesViewModelFactory create(VehicleEmailContactModule module,
      Provider<IVehicleEmailContactApiService> apiServiceProvider, Provider<IEmailContactStore> storeProvider,
      Provider<IUserService> userServiceProvider, Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    return new VehicleEmailContactModule_ProvidesViewModelFactory(module, apiServiceProvider, storeProvider,
        userServiceProvider, localizationServiceProvider, trackingServiceProvider);
  }
}
