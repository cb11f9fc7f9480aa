/*
 * Builds VisitedVehicleListViewModel instances for Dagger's Factory contract. It holds one
 * Provider per constructor dependency and resolves them only when an instance is requested. The
 * constructor and the static create both just store the twelve providers. get() then pulls one
 * value from each provider and hands them to newInstance, which calls the view model constructor.
 * newInstance can also be called directly with ready-made dependencies, skipping providers
 * entirely. Argument position is the only thing tying each provider to its constructor parameter,
 * so the field order, the get() call and the newInstance signature must stay aligned.
 */
package ch.welnezo.feature.traces.presentation;

import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetPriceDroppedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleDetailUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.RemoveExpiredVehicleUseCase;
import ch.welnezo.core.consumer.vehiclefavorite.VehicleFavoriteUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.traces.presentation.tracking.TracesTrackingService;
import ch.welnezo.shared.uimodel.GenericErrorModelService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VisitedVehicleListViewModel_Factory implements Factory<VisitedVehicleListViewModel> {
  /**
   * Providers are stored unresolved and nothing is fetched from them until get() runs, so building
   * the factory does not construct any use case or service.
   */
  private final Provider<GetVisitedVehiclesUseCase> getVisitedVehiclesUseCaseProvider;

  private final Provider<GetPriceDroppedVehiclesUseCase> getPriceDroppedVehiclesUseCaseProvider;

  private final Provider<VisitedVehicleCardTransformer> dataTransformerProvider;

  private final Provider<VehicleFavoriteUseCase> vehicleFavoriteUseCaseProvider;

  private final Provider<GetVisitedVehicleDetailUseCase> getVisitedVehicleDetailUseCaseProvider;

  private final Provider<RemoveExpiredVehicleUseCase> removeExpiredVehicleUseCaseProvider;

  private final Provider<GenericErrorModelService> genericErrorModelServiceProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  private final Provider<TracesTrackingService> trackingServiceProvider;

  /**
   * The I/O and default dispatcher providers share the type Provider<CoroutineDispatcher>, so only
   * their position tells them apart. Swapping the two arguments anywhere still compiles and
   * quietly gives the view model the wrong dispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  /**
   * Parameters come in the same order as the view model constructor's. A null provider is not
   * rejected here; it surfaces as a NullPointerException the first time get() calls it.
   */
  public VisitedVehicleListViewModel_Factory(
      Provider<GetVisitedVehiclesUseCase> getVisitedVehiclesUseCaseProvider,
      Provider<GetPriceDroppedVehiclesUseCase> getPriceDroppedVehiclesUseCaseProvider,
      Provider<VisitedVehicleCardTransformer> dataTransformerProvider,
      Provider<VehicleFavoriteUseCase> vehicleFavoriteUseCaseProvider,
      Provider<GetVisitedVehicleDetailUseCase> getVisitedVehicleDetailUseCaseProvider,
      Provider<RemoveExpiredVehicleUseCase> removeExpiredVehicleUseCaseProvider,
      Provider<GenericErrorModelService> genericErrorModelServiceProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<TracesTrackingService> trackingServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.getVisitedVehiclesUseCaseProvider = getVisitedVehiclesUseCaseProvider;
    this.getPriceDroppedVehiclesUseCaseProvider = getPriceDroppedVehiclesUseCaseProvider;
    this.dataTransformerProvider = dataTransformerProvider;
    this.vehicleFavoriteUseCaseProvider = vehicleFavoriteUseCaseProvider;
    this.getVisitedVehicleDetailUseCaseProvider = getVisitedVehicleDetailUseCaseProvider;
    this.removeExpiredVehicleUseCaseProvider = removeExpiredVehicleUseCaseProvider;
    this.genericErrorModelServiceProvider = genericErrorModelServiceProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  /**
   * Each call resolves all twelve providers once, in declaration order, and builds a new view
   * model through newInstance. Whether the dependencies themselves are shared between calls
   * depends on what each provider returns, not on this method.
   */
  @Override
  public VisitedVehicleListViewModel get() {
    return newInstance(getVisitedVehiclesUseCaseProvider.get(), getPriceDroppedVehiclesUseCaseProvider.get(), dataTransformerProvider.get(), vehicleFavoriteUseCaseProvider.get(), getVisitedVehicleDetailUseCaseProvider.get(), removeExpiredVehicleUseCaseProvider.get(), genericErrorModelServiceProvider.get(), localizationUseCaseProvider.get(), notificationUseCaseProvider.get(), trackingServiceProvider.get(), ioDispatcherProvider.get(), defaultDispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor: it returns a factory holding the given providers without
   * resolving any of them.
   */
  public static VisitedVehicleListViewModel_Factory create(
      Provider<GetVisitedVehiclesUseCase> getVisitedVehiclesUseCaseProvider,
      Provider<GetPriceDroppedVehiclesUseCase> getPriceDroppedVehiclesUseCaseProvider,
      Provider<VisitedVehicleCardTransformer> dataTransformerProvider,
      Provider<VehicleFavoriteUseCase> vehicleFavoriteUseCaseProvider,
      Provider<GetVisitedVehicleDetailUseCase> getVisitedVehicleDetailUseCaseProvider,
      Provider<RemoveExpiredVehicleUseCase> removeExpiredVehicleUseCaseProvider,
      Provider<GenericErrorModelService> genericErrorModelServiceProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<TracesTrackingService> trackingServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new VisitedVehicleListViewModel_Factory(getVisitedVehiclesUseCaseProvider, getPriceDroppedVehiclesUseCaseProvider, dataTransformerProvider, vehicleFavoriteUseCaseProvider, getVisitedVehicleDetailUseCaseProvider, removeExpiredVehicleUseCaseProvider, genericErrorModelServiceProvider, localizationUseCaseProvider, notificationUseCaseProvider, trackingServiceProvider, ioDispatcherProvider, defaultDispatcherProvider);
  }

  /**
   * Takes already-resolved dependencies and always constructs a new view model from them, in the
   * same positional order that get() uses. This suits callers that already hold the objects and
   * need no providers.
   */
  public static VisitedVehicleListViewModel newInstance(
      GetVisitedVehiclesUseCase getVisitedVehiclesUseCase,
      GetPriceDroppedVehiclesUseCase getPriceDroppedVehiclesUseCase,
      VisitedVehicleCardTransformer dataTransformer,
      VehicleFavoriteUseCase vehicleFavoriteUseCase,
      GetVisitedVehicleDetailUseCase getVisitedVehicleDetailUseCase,
      RemoveExpiredVehicleUseCase removeExpiredVehicleUseCase,
      GenericErrorModelService genericErrorModelService, LocalizationUseCase localizationUseCase,
      NotificationUseCase notificationUseCase, TracesTrackingService trackingService,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher defaultDispatcher) {
    return new VisitedVehicleListViewModel(getVisitedVehiclesUseCase, getPriceDroppedVehiclesUseCase, dataTransformer, vehicleFavoriteUseCase, getVisitedVehicleDetailUseCase, removeExpiredVehicleUseCase, genericErrorModelService, localizationUseCase, notificationUseCase, trackingService, ioDispatcher, defaultDispatcher);
  }
}
