/*
 * Adapts the gallery module's provider method to the Factory interface, so the view model can be
 * requested on demand. The constructor and create() only store the module and the three dependency
 * providers. Each get() pulls a service, a localization service and an image loader from those
 * providers, calls the module method and rejects a null result.
 */
package ch.welnezo.welnezo.injection.topvehicles.gallery;

import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopVehicleGalleryModule_ProvidesGalleryViewModelFactory implements Factory<IVehicleGalleryViewModel> {
  private final TopVehicleGalleryModule module;

  private final Provider<TopVehicleService> topVehicleServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<IImageLoader> imageLoaderProvider;

  public TopVehicleGalleryModule_ProvidesGalleryViewModelFactory(TopVehicleGalleryModule module,
      Provider<TopVehicleService> topVehicleServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider, Provider<IImageLoader> imageLoaderProvider) {
    this.module = module;
    this.topVehicleServiceProvider = topVehicleServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public IVehicleGalleryViewModel get() {
    // The providers are read on every call, so whether instances repeat depends on the providers
    // passed in. A null view model throws instead of being handed on.
    return Preconditions.checkNotNullFromProvides(module.providesGalleryViewModel(topVehicleServiceProvider.get(),
        localizationServiceProvider.get(), imageLoaderProvider.get()));
  }

  /**
   * Static entry point equal to the constructor; it stores the arguments without checking them.
   */
  public static TopVehicleGalleryModule_ProvidesGalleryViewModelFactory create(TopVehicleGalleryModule module,
      Provider<TopVehicleService> topVehicleServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider, Provider<IImageLoader> imageLoaderProvider) {
    return new TopVehicleGalleryModule_ProvidesGalleryViewModelFactory(module, topVehicleServiceProvider,
        localizationServiceProvider, imageLoaderProvider);
  }
}
