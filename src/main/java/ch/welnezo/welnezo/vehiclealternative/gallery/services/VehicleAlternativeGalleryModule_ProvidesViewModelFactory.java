/*
 * Supplies the alternative-vehicle gallery view model by delegating to
 * VehicleAlternativeGalleryModule.providesViewModel. The factory holds the module plus providers
 * for the alternative service, the image loader and the localization service. get() resolves all
 * three on each call and hands them, together with the module, to proxyProvidesViewModel, which
 * rejects a null result. Callers receive only the IVehicleGalleryViewModel interface.
 */
package ch.welnezo.welnezo.vehiclealternative.gallery.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleAlternativeGalleryModule_ProvidesViewModelFactory implements Factory<IVehicleGalleryViewModel> {
  /**
   * Held directly rather than through a provider, so every get() asks the same module object.
   */
  private final VehicleAlternativeGalleryModule module;

  private final Provider<IVehicleAlternativeService> serviceProvider;

  private final Provider<IImageLoader> imageLoaderProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public VehicleAlternativeGalleryModule_ProvidesViewModelFactory(VehicleAlternativeGalleryModule module,
      Provider<IVehicleAlternativeService> serviceProvider,
      Provider<IImageLoader> imageLoaderProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IVehicleGalleryViewModel get() {
    return proxyProvidesViewModel(module, serviceProvider.get(), imageLoaderProvider.get(), localizationServiceProvider.get());
  }

  public static VehicleAlternativeGalleryModule_ProvidesViewModelFactory create(
      VehicleAlternativeGalleryModule module, Provider<IVehicleAlternativeService> serviceProvider,
      Provider<IImageLoader> imageLoaderProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new VehicleAlternativeGalleryModule_ProvidesViewModelFactory(module, serviceProvider, imageLoaderProvider, localizationServiceProvider);
  }

  public static IVehicleGalleryViewModel proxyProvidesViewModel(
      VehicleAlternativeGalleryModule instance, IVehicleAlternativeService service,
      IImageLoader imageLoader, ILocalizationService localizationService) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null. A missing view model therefore fails at injection time rather than later, when the
    // gallery uses it.
    return Preconditions.checkNotNull(instance.providesViewModel(service, imageLoader, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
