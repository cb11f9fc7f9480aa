/*
 * Builds SearchResultPageViewModelImpl for injection from 27 providers: use cases for vehicles,
 * search jobs, favorites, top vehicles, visited-vehicle filtering and sort options; three UI
 * transformers; rating and feedback-survey pieces; tracking and shared services; and a
 * CompositeDisposable. The constructor only stores the providers. get() resolves every provider in
 * parameter order and passes the results to newInstance, which calls the view model's constructor.
 * create() is the static way to obtain a factory, and newInstance() builds a view model from
 * instances the caller already has.
 */
package ch.welnezo.feature.serp.presentation.viewmodel;

import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.consumer.searchjob.AddSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase;
import ch.welnezo.core.consumer.topvehicle.domain.GetTopVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCase;
import ch.welnezo.core.consumer.vehiclefavorite.VehicleFavoriteUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.serp.domain.usecase.ClearSerpCacheUseCase;
import ch.welnezo.feature.serp.domain.usecase.GetSortOptionsUseCase;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleResultUseCase;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleUseCase;
import ch.welnezo.feature.serp.domain.usecase.StoreVehicleListUseCase;
import ch.welnezo.feature.serp.presentation.tracking.SerpTrackingService;
import ch.welnezo.feature.serp.presentation.tracking.apprating.AppRatingTrackingService;
import ch.welnezo.feature.serp.presentation.tracking.feedbacksurvey.FeedbackSurveyTracking;
import ch.welnezo.feature.serp.presentation.transformer.SearchJobTransformer;
import ch.welnezo.feature.serp.presentation.transformer.SearchResultItemTransformer;
import ch.welnezo.feature.serp.presentation.transformer.TopVehicleUiTransformer;
import ch.welnezo.shared.services.AppRatingService;
import ch.welnezo.shared.services.FeedbackSurveyConfig;
import ch.welnezo.shared.services.SchedulersProvider;
import ch.welnezo.shared.services.StringManipulationService;
import ch.welnezo.shared.services.TracesService;
import ch.welnezo.shared.uimodel.GenericErrorModelService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * No view model is cached here: every get() constructs a fresh SearchResultPageViewModelImpl, so
 * whoever keeps the result decides how long it lives.
 */
public final class SearchResultPageViewModelImpl_Factory implements Factory<SearchResultPageViewModelImpl> {
  /**
   * Every field holds a Provider rather than a value, so nothing is resolved when the factory is
   * created; dependencies are fetched only inside get(). The CompositeDisposable also comes from a
   * provider, so whether two view models share one depends only on how that provider is bound.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * This LocalizationUseCase is resolved independently of the ones that the transformer factories
   * resolve for their own products.
   */
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  private final Provider<VehicleFavoriteUseCase> vehicleFavoriteUseCaseProvider;

  /**
   * GetTopVehicleListUseCase (position 4) and TopVehicleUiTransformer (position 13) reach the view
   * model as separate arguments; nothing in this factory links them.
   */
  private final Provider<GetTopVehicleListUseCase> getTopVehicleListUseCaseProvider;

  private final Provider<GetVehicleResultUseCase> getVehicleResultUseCaseProvider;

  /**
   * The search-job trio of get, add and delete sits at positions 6 to 8. The field list, the
   * constructor, get(), create() and newInstance() all keep that order, and the view model
   * constructor call depends on it.
   */
  private final Provider<GetSearchJobUseCase> getSearchJobUseCaseProvider;

  private final Provider<AddSearchJobUseCase> addSearchJobUseCaseProvider;

  private final Provider<DeleteSearchJobUseCase> deleteSearchJobUseCaseProvider;

  private final Provider<GetVehicleUseCase> getVehicleUseCaseProvider;

  private final Provider<StoreVehicleListUseCase> storeVehicleListUseCaseProvider;

  private final Provider<ClearSerpCacheUseCase> clearSerpCacheUseCaseProvider;

  /**
   * FilterVisitedVehiclesUseCase at position 12 is the last use case before the three transformers
   * at positions 13 to 15.
   */
  private final Provider<FilterVisitedVehiclesUseCase> filterVisitedVehiclesUseCaseProvider;

  private final Provider<TopVehicleUiTransformer> topVehicleUiTransformerProvider;

  /**
   * This field is named serpItemTransformerProvider although its type is
   * SearchResultItemTransformer. The same name carries into create() and, as serpItemTransformer,
   * into newInstance(), so a rename must touch all three.
   */
  private final Provider<SearchResultItemTransformer> serpItemTransformerProvider;

  private final Provider<SearchJobTransformer> searchJobTransformerProvider;

  private final Provider<GetSortOptionsUseCase> getSortOptionsUseCaseProvider;

  private final Provider<StringManipulationService> stringManipulationServiceProvider;

  /**
   * AppRatingService, AppRatingTrackingService, FeedbackSurveyConfig and FeedbackSurveyTracking
   * fill positions 18 to 21, in that order.
   */
  private final Provider<AppRatingService> appRatingServiceProvider;

  private final Provider<AppRatingTrackingService> appRatingTrackingServiceProvider;

  private final Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider;

  private final Provider<FeedbackSurveyTracking> feedbackSurveyTrackingProvider;

  /**
   * This field is named trackingServiceProvider but is typed SerpTrackingService; the matching
   * newInstance parameter is trackingService.
   */
  private final Provider<SerpTrackingService> trackingServiceProvider;

  /**
   * IUserService, GenericErrorModelService and TracesService (positions 23 to 25) come from shared
   * packages. Like the feature-specific dependencies, they are resolved again on each get().
   */
  private final Provider<IUserService> userServiceProvider;

  private final Provider<GenericErrorModelService> genericErrorModelServiceProvider;

  private final Provider<TracesService> tracesServiceProvider;

  /**
   * The provider's value is itself a SchedulersProvider. get() calls get() on it once and passes
   * that SchedulersProvider object on.
   */
  private final Provider<SchedulersProvider> schedulersProviderProvider;

  /**
   * Last of the 27 dependencies. Adding a dependency means extending the field list, the
   * constructor, get(), create() and newInstance(), with the new entry at the same position in
   * each.
   */
  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  /**
   * Only stores each provider and calls none of them, so a factory can exist before its
   * dependencies can be resolved.
   */
  public SearchResultPageViewModelImpl_Factory(Provider<CompositeDisposable> compositeDisposableProvider, Provider<LocalizationUseCase> localizationUseCaseProvider, Provider<VehicleFavoriteUseCase> vehicleFavoriteUseCaseProvider, Provider<GetTopVehicleListUseCase> getTopVehicleListUseCaseProvider, Provider<GetVehicleResultUseCase> getVehicleResultUseCaseProvider, Provider<GetSearchJobUseCase> getSearchJobUseCaseProvider, Provider<AddSearchJobUseCase> addSearchJobUseCaseProvider, Provider<DeleteSearchJobUseCase> deleteSearchJobUseCaseProvider, Provider<GetVehicleUseCase> getVehicleUseCaseProvider, Provider<StoreVehicleListUseCase> storeVehicleListUseCaseProvider, Provider<ClearSerpCacheUseCase> clearSerpCacheUseCaseProvider, Provider<FilterVisitedVehiclesUseCase> filterVisitedVehiclesUseCaseProvider, Provider<TopVehicleUiTransformer> topVehicleUiTransformerProvider, Provider<SearchResultItemTransformer> serpItemTransformerProvider, Provider<SearchJobTransformer> searchJobTransformerProvider, Provider<GetSortOptionsUseCase> getSortOptionsUseCaseProvider, Provider<StringManipulationService> stringManipulationServiceProvider, Provider<AppRatingService> appRatingServiceProvider, Provider<AppRatingTrackingService> appRatingTrackingServiceProvider, Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider, Provider<FeedbackSurveyTracking> feedbackSurveyTrackingProvider, Provider<SerpTrackingService> trackingServiceProvider, Provider<IUserService> userServiceProvider, Provider<GenericErrorModelService> genericErrorModelServiceProvider, Provider<TracesService> tracesServiceProvider, Provider<SchedulersProvider> schedulersProviderProvider, Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.vehicleFavoriteUseCaseProvider = vehicleFavoriteUseCaseProvider;
    this.getTopVehicleListUseCaseProvider = getTopVehicleListUseCaseProvider;
    this.getVehicleResultUseCaseProvider = getVehicleResultUseCaseProvider;
    this.getSearchJobUseCaseProvider = getSearchJobUseCaseProvider;
    this.addSearchJobUseCaseProvider = addSearchJobUseCaseProvider;
    this.deleteSearchJobUseCaseProvider = deleteSearchJobUseCaseProvider;
    this.getVehicleUseCaseProvider = getVehicleUseCaseProvider;
    this.storeVehicleListUseCaseProvider = storeVehicleListUseCaseProvider;
    this.clearSerpCacheUseCaseProvider = clearSerpCacheUseCaseProvider;
    this.filterVisitedVehiclesUseCaseProvider = filterVisitedVehiclesUseCaseProvider;
    this.topVehicleUiTransformerProvider = topVehicleUiTransformerProvider;
    this.serpItemTransformerProvider = serpItemTransformerProvider;
    this.searchJobTransformerProvider = searchJobTransformerProvider;
    this.getSortOptionsUseCaseProvider = getSortOptionsUseCaseProvider;
    this.stringManipulationServiceProvider = stringManipulationServiceProvider;
    this.appRatingServiceProvider = appRatingServiceProvider;
    this.appRatingTrackingServiceProvider = appRatingTrackingServiceProvider;
    this.feedbackSurveyConfigProvider = feedbackSurveyConfigProvider;
    this.feedbackSurveyTrackingProvider = feedbackSurveyTrackingProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.genericErrorModelServiceProvider = genericErrorModelServiceProvider;
    this.tracesServiceProvider = tracesServiceProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public SearchResultPageViewModelImpl get() {
    // Calls get() on all 27 providers from left to right, then constructs the view model. If any
    // provider throws, the exception propagates and no view model is returned. Each argument
    // position must match the view model constructor; because all 27 types differ, a misplaced
    // argument fails to compile.
    return newInstance(compositeDisposableProvider.get(), localizationUseCaseProvider.get(), vehicleFavoriteUseCaseProvider.get(), getTopVehicleListUseCaseProvider.get(), getVehicleResultUseCaseProvider.get(), getSearchJobUseCaseProvider.get(), addSearchJobUseCaseProvider.get(), deleteSearchJobUseCaseProvider.get(), getVehicleUseCaseProvider.get(), storeVehicleListUseCaseProvider.get(), clearSerpCacheUseCaseProvider.get(), filterVisitedVehiclesUseCaseProvider.get(), topVehicleUiTransformerProvider.get(), serpItemTransformerProvider.get(), searchJobTransformerProvider.get(), getSortOptionsUseCaseProvider.get(), stringManipulationServiceProvider.get(), appRatingServiceProvider.get(), appRatingTrackingServiceProvider.get(), feedbackSurveyConfigProvider.get(), feedbackSurveyTrackingProvider.get(), trackingServiceProvider.get(), userServiceProvider.get(), genericErrorModelServiceProvider.get(), tracesServiceProvider.get(), schedulersProviderProvider.get(), notificationUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter list. It adds no checks, so a
   * null provider is stored and fails only when get() calls it.
   */
  public static SearchResultPageViewModelImpl_Factory create(Provider<CompositeDisposable> compositeDisposableProvider, Provider<LocalizationUseCase> localizationUseCaseProvider, Provider<VehicleFavoriteUseCase> vehicleFavoriteUseCaseProvider, Provider<GetTopVehicleListUseCase> getTopVehicleListUseCaseProvider, Provider<GetVehicleResultUseCase> getVehicleResultUseCaseProvider, Provider<GetSearchJobUseCase> getSearchJobUseCaseProvider, Provider<AddSearchJobUseCase> addSearchJobUseCaseProvider, Provider<DeleteSearchJobUseCase> deleteSearchJobUseCaseProvider, Provider<GetVehicleUseCase> getVehicleUseCaseProvider, Provider<StoreVehicleListUseCase> storeVehicleListUseCaseProvider, Provider<ClearSerpCacheUseCase> clearSerpCacheUseCaseProvider, Provider<FilterVisitedVehiclesUseCase> filterVisitedVehiclesUseCaseProvider, Provider<TopVehicleUiTransformer> topVehicleUiTransformerProvider, Provider<SearchResultItemTransformer> serpItemTransformerProvider, Provider<SearchJobTransformer> searchJobTransformerProvider, Provider<GetSortOptionsUseCase> getSortOptionsUseCaseProvider, Provider<StringManipulationService> stringManipulationServiceProvider, Provider<AppRatingService> appRatingServiceProvider, Provider<AppRatingTrackingService> appRatingTrackingServiceProvider, Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider, Provider<FeedbackSurveyTracking> feedbackSurveyTrackingProvider, Provider<SerpTrackingService> trackingServiceProvider, Provider<IUserService> userServiceProvider, Provider<GenericErrorModelService> genericErrorModelServiceProvider, Provider<TracesService> tracesServiceProvider, Provider<SchedulersProvider> schedulersProviderProvider, Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new SearchResultPageViewModelImpl_Factory(compositeDisposableProvider, localizationUseCaseProvider, vehicleFavoriteUseCaseProvider, getTopVehicleListUseCaseProvider, getVehicleResultUseCaseProvider, getSearchJobUseCaseProvider, addSearchJobUseCaseProvider, deleteSearchJobUseCaseProvider, getVehicleUseCaseProvider, storeVehicleListUseCaseProvider, clearSerpCacheUseCaseProvider, filterVisitedVehiclesUseCaseProvider, topVehicleUiTransformerProvider, serpItemTransformerProvider, searchJobTransformerProvider, getSortOptionsUseCaseProvider, stringManipulationServiceProvider, appRatingServiceProvider, appRatingTrackingServiceProvider, feedbackSurveyConfigProvider, feedbackSurveyTrackingProvider, trackingServiceProvider, userServiceProvider, genericErrorModelServiceProvider, tracesServiceProvider, schedulersProviderProvider, notificationUseCaseProvider);
  }

  /**
   * Builds the view model from resolved instances without any providers, for callers that already
   * have every dependency. get() funnels through here, so construction happens in one place.
   */
  public static SearchResultPageViewModelImpl newInstance(CompositeDisposable compositeDisposable, LocalizationUseCase localizationUseCase, VehicleFavoriteUseCase vehicleFavoriteUseCase, GetTopVehicleListUseCase getTopVehicleListUseCase, GetVehicleResultUseCase getVehicleResultUseCase, GetSearchJobUseCase getSearchJobUseCase, AddSearchJobUseCase addSearchJobUseCase, DeleteSearchJobUseCase deleteSearchJobUseCase, GetVehicleUseCase getVehicleUseCase, StoreVehicleListUseCase storeVehicleListUseCase, ClearSerpCacheUseCase clearSerpCacheUseCase, FilterVisitedVehiclesUseCase filterVisitedVehiclesUseCase, TopVehicleUiTransformer topVehicleUiTransformer, SearchResultItemTransformer serpItemTransformer, SearchJobTransformer searchJobTransformer, GetSortOptionsUseCase getSortOptionsUseCase, StringManipulationService stringManipulationService, AppRatingService appRatingService, AppRatingTrackingService appRatingTrackingService, FeedbackSurveyConfig feedbackSurveyConfig, FeedbackSurveyTracking feedbackSurveyTracking, SerpTrackingService trackingService, IUserService userService, GenericErrorModelService genericErrorModelService, TracesService tracesService, SchedulersProvider schedulersProvider, NotificationUseCase notificationUseCase) {
    // Passes the arguments unchanged, in the same order, to the view model constructor.
    return new SearchResultPageViewModelImpl(compositeDisposable, localizationUseCase, vehicleFavoriteUseCase, getTopVehicleListUseCase, getVehicleResultUseCase, getSearchJobUseCase, addSearchJobUseCase, deleteSearchJobUseCase, getVehicleUseCase, storeVehicleListUseCase, clearSerpCacheUseCase, filterVisitedVehiclesUseCase, topVehicleUiTransformer, serpItemTransformer, searchJobTransformer, getSortOptionsUseCase, stringManipulationService, appRatingService, appRatingTrackingService, feedbackSurveyConfig, feedbackSurveyTracking, trackingService, userService, genericErrorModelService, tracesService, schedulersProvider, notificationUseCase);
  }
}
