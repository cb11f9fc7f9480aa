/*
 * Builds the gallery view model by pulling the vehicle service, localization service and image
 * loader from their providers and passing them to the module's provides method. It holds the
 * module instance, so the position configured there reaches the view model. The static create
 * method is a shortcut to the constructor with the same arguments.
 */
package ch.welnezo.welnezo.dealerpage.vehiclegallery.services;

import ch.welnezo.welnezo.dealerpage.services.IDealerPageVehicleService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerPageVehicleGalleryModule_ProvidesGalleryViewModelFactory implements Factory<IVehicleGalleryViewModel> {
  /**
   * The configured module; its stored position decides which vehicle the built view model loads.
   */
  private final DealerPageVehicleGalleryModule module;

  private final Provider<IDealerPageVehicleService> vehicleServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<IImageLoader> imageLoaderProvider;

  public DealerPageVehicleGalleryModule_ProvidesGalleryViewModelFactory(DealerPageVehicleGalleryModule module,
      Provider<IDealerPageVehicleService> vehicleServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider, Provider<IImageLoader> imageLoaderProvider) {
    this.module = module;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public IVehicleGalleryViewModel get() {
    // Each get call asks every provider anew and calls the module again, so keeping one instance
    // per activity depends on the component wrapping this factory. A null result from the module
    // throws a NullPointerException carrying the given message instead of being returned.
    return Preconditions.checkNotNull(module.providesGalleryViewModel(vehicleServiceProvider.get(), localizationServiceProvider.get(), imageLoaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same four arguments as the constructor and returns a new factory each time.
   */
  public static DealerPageVehicleGalleryModule_ProvidesGalleryViewModelFactory create(
      DealerPageVehicleGalleryModule module, Provider<IDealerPageVehicleService> vehicleServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider, Provider<IImageLoader> imageLoaderProvider) {
    return new DealerPageVehicleGalleryModule_ProvidesGalleryViewModelFactory(module, vehicleServiceProvider, localizationServiceProvider, imageLoaderProvider);
  }
}
