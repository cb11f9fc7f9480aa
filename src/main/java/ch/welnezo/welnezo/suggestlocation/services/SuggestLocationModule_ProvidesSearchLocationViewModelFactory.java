/*
 * Produces the suggestion view model from four dependencies: the suggestion service, localization
 * service, GPS tracker and tracking service. Each get resolves all four providers and passes them,
 * in that order, to SuggestLocationModule.providesSearchLocationViewModel. The factory keeps no
 * instance itself, so whether callers share one view model depends on the wrapper placed around
 * it.
 */
package ch.welnezo.welnezo.suggestlocation.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.GpsTracker;
import ch.welnezo.welnezo.suggestlocation.models.ISuggestLocationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuggestLocationModule_ProvidesSearchLocationViewModelFactory implements Factory<ISuggestLocationViewModel> {
  private final SuggestLocationModule module;

  private final Provider<ISuggestLocationService> suggestLocationServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<GpsTracker> gpsTrackerProvider;

  private final Provider<ISuggestLocationTrackingService> trackingServiceProvider;

  public SuggestLocationModule_ProvidesSearchLocationViewModelFactory(SuggestLocationModule module,
      Provider<ISuggestLocationService> suggestLocationServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<GpsTracker> gpsTrackerProvider,
      Provider<ISuggestLocationTrackingService> trackingServiceProvider) {
    this.module = module;
    this.suggestLocationServiceProvider = suggestLocationServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public ISuggestLocationViewModel get() {
    // Each call resolves all four providers; when those providers are memoized their objects are
    // shared, but the module method still runs again.
    return providesSearchLocationViewModel(module, suggestLocationServiceProvider.get(), localizationServiceProvider.get(), gpsTrackerProvider.get(), trackingServiceProvider.get());
  }

  public static SuggestLocationModule_ProvidesSearchLocationViewModelFactory create(SuggestLocationModule module,
      Provider<ISuggestLocationService> suggestLocationServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<GpsTracker> gpsTrackerProvider,
      Provider<ISuggestLocationTrackingService> trackingServiceProvider) {
    // Only stores the references; nothing is resolved until get is called.
    return new SuggestLocationModule_ProvidesSearchLocationViewModelFactory(module, suggestLocationServiceProvider, localizationServiceProvider, gpsTrackerProvider, trackingServiceProvider);
  }

  public static ISuggestLocationViewModel providesSearchLocationViewModel(SuggestLocationModule instance,
      ISuggestLocationService suggestLocationService, ILocalizationService localizationService,
      GpsTracker gpsTracker, ISuggestLocationTrackingService trackingService) {
    // A null from the module method becomes a NullPointerException rather than a null view model.
    return Preconditions.checkNotNullFromProvides(instance.providesSearchLocationViewModel(suggestLocationService, localizationService, gpsTracker, trackingService));
  }
}
