/*
 * Supplies IVehicleGalleryViewModel instances for dependency injection by delegating to
 * VehicleDeepLinkGalleryModule.providesViewModel. The module and the providers for the image
 * loader, deep-link detail service and localization service are stored once. Each get() resolves
 * all three anew and forwards them through proxyProvidesViewModel, which can also be used directly
 * with resolved values. A null result from the module is rejected, so no caller sees null. Sharing
 * of the returned view model is left to the module and the providers' scopes.
 */
package ch.welnezo.welnezo.deeplink.detail.gallery.services;

import ch.welnezo.welnezo.deeplink.detail.services.IVehicleDeepLinkDetailService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleDeepLinkGalleryModule_ProvidesViewModelFactory implements Factory<IVehicleGalleryViewModel> {
  private final VehicleDeepLinkGalleryModule module;

  private final Provider<IImageLoader> imageLoaderProvider;

  private final Provider<IVehicleDeepLinkDetailService> serviceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public VehicleDeepLinkGalleryModule_ProvidesViewModelFactory(VehicleDeepLinkGalleryModule module,
      Provider<IImageLoader> imageLoaderProvider,
      Provider<IVehicleDeepLinkDetailService> serviceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
    this.serviceProvider = serviceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IVehicleGalleryViewModel get() {
    // The image loader comes first, matching the parameter order of the module's
    // providesViewModel.
    return proxyProvidesViewModel(module, imageLoaderProvider.get(), serviceProvider.get(), localizationServiceProvider.get());
  }

  public static VehicleDeepLinkGalleryModule_ProvidesViewModelFactory create(
      VehicleDeepLinkGalleryModule module, Provider<IImageLoader> imageLoaderProvider,
      Provider<IVehicleDeepLinkDetailService> serviceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new VehicleDeepLinkGalleryModule_ProvidesViewModelFactory(module, imageLoaderProvider, serviceProvider, localizationServiceProvider);
  }

  public static IVehicleGalleryViewModel proxyProvidesViewModel(
      VehicleDeepLinkGalleryModule instance, IImageLoader imageLoader,
      IVehicleDeepLinkDetailService service, ILocalizationService localizationService) {
    // A null from providesViewModel makes checkNotNull throw NullPointerException with this
    // message instead of returning it.
    return Preconditions.checkNotNull(instance.providesViewModel(imageLoader, service, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
