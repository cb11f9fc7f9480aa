/*
 * Builds VehicleDetailViewModel instances for Dagger's dependency graph. Fourteen providers are
 * held, one per view model constructor argument. get() asks each provider for one value and passes
 * them all to newInstance, which calls the view model constructor. create is a static way to build
 * the factory itself. The only state is the final provider references, so every get() call yields
 * a new view model, while whether its dependencies are shared depends on how each binding is
 * scoped.
 */
package ch.welnezo.vehicledetailfeature.ui;

import ch.welnezo.core.consumer.traces.service.PriceReductionService;
import ch.welnezo.core.consumer.traces.usecase.MarkVehicleAsVisitedUseCase;
import ch.welnezo.core.consumer.vehicle.VehicleReportFraudUseCase;
import ch.welnezo.core.consumer.vehiclefavorite.VehicleFavoriteUseCase;
import ch.welnezo.core.entities.Domain;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.vehicledetailfeature.VehicleDetailTracking;
import ch.welnezo.vehicledetailfeature.data.datasources.VehicleDetailRepository;
import ch.welnezo.vehicledetailfeature.utils.VehicleDetailSharedPreferences;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Final, and holds nothing but the providers, so one factory can serve any number of get() calls.
 */
public final class VehicleDetailViewModel_Factory implements Factory<VehicleDetailViewModel> {
  /**
   * Providers rather than values are stored so that each dependency is resolved at get() time, not
   * when the factory is built.
   */
  private final Provider<VehicleDetailRepository> repositoryProvider;

  private final Provider<VehicleFavoriteUseCase> favoriteUseCaseProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  private final Provider<MarkVehicleAsVisitedUseCase> markVehicleAsVisitedUseCaseProvider;

  private final Provider<PriceReductionService> priceReductionServiceProvider;

  private final Provider<VehicleDetailTranslator> translationProvider;

  private final Provider<DealerRatingService> dealerRatingServiceProvider;

  private final Provider<VehicleDetailTracking> trackingProvider;

  private final Provider<VehicleReportFraudUseCase> vehicleReportFraudUseCaseProvider;

  private final Provider<FirebaseConfig> firebaseConfigProvider;

  private final Provider<Domain> domainProvider;

  private final Provider<VehicleDetailSharedPreferences> sharedPreferencesProvider;

  /**
   * Supplies the dispatcher the view model receives as ioDispatcher; which dispatcher that is
   * comes from the binding, not from this class.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ShowIDListener> showIDListenerProvider;

  /**
   * Takes the providers in the view model constructor's parameter order and stores each one
   * unchanged, with no null check.
   */
  public VehicleDetailViewModel_Factory(Provider<VehicleDetailRepository> repositoryProvider,
      Provider<VehicleFavoriteUseCase> favoriteUseCaseProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<MarkVehicleAsVisitedUseCase> markVehicleAsVisitedUseCaseProvider,
      Provider<PriceReductionService> priceReductionServiceProvider,
      Provider<VehicleDetailTranslator> translationProvider,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<VehicleDetailTracking> trackingProvider,
      Provider<VehicleReportFraudUseCase> vehicleReportFraudUseCaseProvider,
      Provider<FirebaseConfig> firebaseConfigProvider,
      Provider<Domain> domainProvider,
      Provider<VehicleDetailSharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ShowIDListener> showIDListenerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.markVehicleAsVisitedUseCaseProvider = markVehicleAsVisitedUseCaseProvider;
    this.priceReductionServiceProvider = priceReductionServiceProvider;
    this.translationProvider = translationProvider;
    this.dealerRatingServiceProvider = dealerRatingServiceProvider;
    this.trackingProvider = trackingProvider;
    this.vehicleReportFraudUseCaseProvider = vehicleReportFraudUseCaseProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
    this.domainProvider = domainProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.showIDListenerProvider = showIDListenerProvider;
  }

  @Override
  public VehicleDetailViewModel get() {
    // Calls every provider once per view model, in constructor order, before anything is built; if
    // one provider throws, the later ones are not called and no view model is returned.
    return newInstance(repositoryProvider.get(), favoriteUseCaseProvider.get(), localizationUseCaseProvider.get(), markVehicleAsVisitedUseCaseProvider.get(), priceReductionServiceProvider.get(), translationProvider.get(), dealerRatingServiceProvider.get(), trackingProvider.get(), vehicleReportFraudUseCaseProvider.get(), firebaseConfigProvider.get(), domainProvider.get(), sharedPreferencesProvider.get(), ioDispatcherProvider.get(), showIDListenerProvider.get());
  }

  public static VehicleDetailViewModel_Factory create(Provider<VehicleDetailRepository> repositoryProvider,
      Provider<VehicleFavoriteUseCase> favoriteUseCaseProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<MarkVehicleAsVisitedUseCase> markVehicleAsVisitedUseCaseProvider,
      Provider<PriceReductionService> priceReductionServiceProvider,
      Provider<VehicleDetailTranslator> translationProvider,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<VehicleDetailTracking> trackingProvider,
      Provider<VehicleReportFraudUseCase> vehicleReportFraudUseCaseProvider,
      Provider<FirebaseConfig> firebaseConfigProvider,
      Provider<Domain> domainProvider,
      Provider<VehicleDetailSharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ShowIDListener> showIDListenerProvider) {
    // Same as calling the constructor; each call returns a new factory.
    return new VehicleDetailViewModel_Factory(repositoryProvider, favoriteUseCaseProvider, localizationUseCaseProvider, markVehicleAsVisitedUseCaseProvider, priceReductionServiceProvider, translationProvider, dealerRatingServiceProvider, trackingProvider, vehicleReportFraudUseCaseProvider, firebaseConfigProvider, domainProvider, sharedPreferencesProvider, ioDispatcherProvider, showIDListenerProvider);
  }

  /**
   * Lets callers that already hold all fourteen dependencies build the view model without
   * providers; get() also routes through here, so the constructor call sits in one place.
   */
  public static VehicleDetailViewModel newInstance(VehicleDetailRepository repository,
      VehicleFavoriteUseCase favoriteUseCase,
      LocalizationUseCase localizationUseCase,
      MarkVehicleAsVisitedUseCase markVehicleAsVisitedUseCase,
      PriceReductionService priceReductionService,
      VehicleDetailTranslator translation,
      DealerRatingService dealerRatingService,
      VehicleDetailTracking tracking,
      VehicleReportFraudUseCase vehicleReportFraudUseCase,
      FirebaseConfig firebaseConfig,
      Domain domain,
      VehicleDetailSharedPreferences sharedPreferences,
      CoroutineDispatcher ioDispatcher,
      ShowIDListener showIDListener) {
    // A change to the view model's constructor has to be mirrored here, in the fields, in the
    // parameter lists of the constructor and create, and in get().
    return new VehicleDetailViewModel(repository, favoriteUseCase, localizationUseCase, markVehicleAsVisitedUseCase, priceReductionService, translation, dealerRatingService, tracking, vehicleReportFraudUseCase, firebaseConfig, domain, sharedPreferences, ioDispatcher, showIDListener);
  }
}
