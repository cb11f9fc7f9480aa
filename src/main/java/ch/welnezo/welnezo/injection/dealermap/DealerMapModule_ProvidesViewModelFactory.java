/*
 * Adapts the module's view-model method into a provider built from three dependency providers.
 * Each get resolves the map service, localization service and tracking service in that argument
 * order. It then calls DealerMapModule.providesViewModel through the static helper, which throws
 * NullPointerException if the module returns null. The constructor and create only store
 * references, so none of the providers is touched until get is called.
 */
package ch.welnezo.welnezo.injection.dealermap;

import ch.welnezo.welnezo.domain.maps.MapService;
import ch.welnezo.welnezo.presentation.dealermap.DealerMapViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerMapModule_ProvidesViewModelFactory implements Factory<DealerMapViewModel> {
  private final DealerMapModule module;

  private final Provider<MapService> mapServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  public DealerMapModule_ProvidesViewModelFactory(
      DealerMapModule module,
      Provider<MapService> mapServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    this.module = module;
    this.mapServiceProvider = mapServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public DealerMapViewModel get() {
    // Every call resolves all three dependencies again and builds a new view model. Whether those
    // dependencies are shared depends on the providers passed in, such as the cached map service
    // handed over by the dealer map component.
    return providesViewModel(
        module,
        mapServiceProvider.get(),
        localizationServiceProvider.get(),
        trackingServiceProvider.get());
  }

  public static DealerMapModule_ProvidesViewModelFactory create(
      DealerMapModule module,
      Provider<MapService> mapServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    return new DealerMapModule_ProvidesViewModelFactory(
        module, mapServiceProvider, localizationServiceProvider, trackingServiceProvider);
  }

  /**
   * Kept static so a caller holding plain values can reach the module method and its null check
   * without building a factory.
   */
  public static DealerMapViewModel providesViewModel(
      DealerMapModule instance,
      MapService service,
      ILocalizationService localizationService,
      ITrackingService trackingService) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesViewModel(service, localizationService, trackingService));
  }
}
