/*
 * Builds the gallery view model by calling the module's providesGalleryViewModel with the favorite
 * service, localization service and image loader taken from their providers. get resolves all
 * three providers on every call and passes them through proxyProvidesGalleryViewModel. That proxy
 * rejects a null result, so a consumer never receives null from this factory.
 */
package ch.welnezo.welnezo.vehiclefavorite.gallery.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleFavoriteGalleryModule_ProvidesGalleryViewModelFactory
    implements Factory<IVehicleGalleryViewModel> {
  /**
   * The module instance whose provides method actually constructs the view model; create and the
   * constructor only store it.
   */
  private final VehicleFavoriteGalleryModule module;

  private final Provider<IVehicleFavoriteService> serviceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<IImageLoader> imageLoaderProvider;

  public VehicleFavoriteGalleryModule_ProvidesGalleryViewModelFactory(
      final VehicleFavoriteGalleryModule module,
      final Provider<IVehicleFavoriteService> serviceProvider,
      final Provider<ILocalizationService> localizationServiceProvider,
      final Provider<IImageLoader> imageLoaderProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public IVehicleGalleryViewModel get() {
    // Provider lookups happen per call, so repeated get calls can yield distinct view models
    // unless the module itself reuses one.
    return proxyProvidesGalleryViewModel(
        module, serviceProvider.get(), localizationServiceProvider.get(), imageLoaderProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it only wires the module and providers, and
   * builds nothing until get is called.
   */
  public static VehicleFavoriteGalleryModule_ProvidesGalleryViewModelFactory create(
      final VehicleFavoriteGalleryModule module,
      final Provider<IVehicleFavoriteService> serviceProvider,
      final Provider<ILocalizationService> localizationServiceProvider,
      final Provider<IImageLoader> imageLoaderProvider) {
    return new VehicleFavoriteGalleryModule_ProvidesGalleryViewModelFactory(
        module, serviceProvider, localizationServiceProvider, imageLoaderProvider);
  }

  /**
   * Proxies {@link VehicleFavoriteGalleryModule#providesGalleryViewModel(IVehicleFavoriteService, ILocalizationService, IImageLoader)}.
   */
  public static IVehicleGalleryViewModel proxyProvidesGalleryViewModel(
      final VehicleFavoriteGalleryModule instance,
      final IVehicleFavoriteService service,
      final ILocalizationService localizationService,
      final IImageLoader imageLoader) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so a bad binding fails at injection time rather than later in the gallery.
    return Preconditions.checkNotNull(instance.providesGalleryViewModel(service, localizationService, imageLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
