/*
 * Declares the Dagger bindings for the vehicle search screens: view models for the main,
 * new-search, last-search and fuel-selection views, plus the tracking, traces, search, repository
 * and scheduler services they take. Most methods construct a concrete implementation from
 * parameters that Dagger resolves from this module, the included TopVehicleModule or other modules
 * in the component. Several bindings feed one another. For example, providesSearchService and
 * providesTrackingService supply inputs of providesViewModel, and providesTracesService and
 * providesNewCarShortcutTrackingService supply inputs of providesNewViewModel. Methods marked
 * ActivityScope give one shared instance per component of that scope.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.data.vehicles.VehicleRepositoryImpl;
import ch.welnezo.welnezo.data.vehicles.remote.VehicleRemoteDataSourceImpl;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.domain.vehicles.VehicleCountUsecase;
import ch.welnezo.welnezo.domain.vehicles.VehicleRepository;
import ch.welnezo.welnezo.domain.vehiclesearches.AddLastSearchUsecase;
import ch.welnezo.welnezo.domain.vehiclesearches.DeleteLastSearchUsecase;
import ch.welnezo.welnezo.domain.vehiclesearches.GetLastSearchUsecase;
import ch.welnezo.welnezo.domain.vehiclesearches.UpdateLastSearchUsecase;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule;
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.VehicleLastSearchViewModel;
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.VehicleLastSearchViewModelImpl;
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.services.VehicleLastSearchTrackingService;
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.services.VehicleLastSearchTrackingServiceImpl;
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.transformers.VehicleLastSearchTransformerImpl;
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.transformers.VehicleNewSearchTransformerImpl;
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.FuelSelectionViewModelImpl;
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.ParameterSelectionViewModel;
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.transformers.ParameterSelectionTransformerImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProviderImpl;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.vehiclesearch.models.IVehicleNewSearchViewModel;
import ch.welnezo.welnezo.vehiclesearch.models.IVehicleSearchViewModel;
import ch.welnezo.welnezo.vehiclesearch.models.VehicleNewSearchViewModel;
import ch.welnezo.welnezo.vehiclesearch.models.VehicleSearchViewModel;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCase;
import ch.welnezo.core.consumer.searchjob.AddSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetLightPriceDroppedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetLightVisitedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.shared.services.TracesService;
import ch.welnezo.shared.services.TracesServiceImpl;

import dagger.Provides;

/**
 * Including TopVehicleModule adds its bindings to any component that installs this module, so they
 * can satisfy parameters of the methods below.
 */
@dagger.Module(includes = TopVehicleModule.class)
public class VehicleSearchModule {


    /**
     * Builds the TracesService that providesNewViewModel receives. Because it is scoped, the
     * new-search view model and any other consumer in the same activity component share one
     * instance.
     */
    @ActivityScope
    @Provides
    public TracesService providesTracesService(FirebaseConfig config, FilterVisitedVehiclesUseCase filterVisitedVehiclesUseCase) {
        return new TracesServiceImpl(config, filterVisitedVehiclesUseCase);
    }

    /**
     * Assembles the main search view model from the search service, the search configuration
     * service, the last-search lookup, tracking, localization and notification dependencies, in
     * the order the VehicleSearchViewModel constructor takes them.
     */
    @ActivityScope
    @Provides
    public IVehicleSearchViewModel providesViewModel(IVehicleSearchService searchService, ISearchConfigurationService searchConfigurationService, GetLastSearchUsecase getLastSearchUsecase, IVehicleSearchTrackingService trackingService, ILocalizationService localizationService, NotificationUseCase notificationUseCase) {
        return new VehicleSearchViewModel(searchService, searchConfigurationService, getLastSearchUsecase, trackingService, localizationService, notificationUseCase);
    }

    /**
     * Wraps the injected IDataStoreService in a new VehicleSearchStore and hands it to
     * VehicleSearchService. The store is not a binding of its own, so nothing else can inject this
     * same store instance.
     */
    @ActivityScope
    @Provides
    public IVehicleSearchService providesSearchService(IDataStoreService storeService) {
        return new VehicleSearchService(new VehicleSearchStore(storeService));
    }

    /**
     * Passes the seventeen dependencies to VehicleNewSearchViewModel. The constructor takes
     * addLastSearchUsecase before vehicleCountUsecase, the reverse of this method's parameter
     * order, so any reordering has to follow the constructor signature.
     */
    @ActivityScope
    @Provides
    public IVehicleNewSearchViewModel providesNewViewModel(ISearchConfigurationService searchConfigurationService, VehicleCountUsecase vehicleCountUsecase, AddLastSearchUsecase addLastSearchUsecase, MasterDataUsecase masterDataUsecase, IVehicleSearchTrackingService trackingService, ILocalizationService localizationService, TopVehicleService topVehicleService, VehicleNewSearchTransformerImpl transformer, IApplicationService applicationService, ShowIDListener showIDListener, GetLightVisitedVehicleListUseCase getLightVisitedVehicleListUseCase, GetLightPriceDroppedVehicleListUseCase getLightPriceDroppedVehicleListUseCase, GetVisitedVehicleUseCase getVisitedVehicleUseCase, TracesService tracesService, SchedulersProvider schedulersProvider, LocalizationUseCase localizationUseCase, NewCarShortcutTrackingService newCarShortcutTrackingService) {
        return new VehicleNewSearchViewModel(searchConfigurationService, addLastSearchUsecase, vehicleCountUsecase, masterDataUsecase, trackingService, localizationService, topVehicleService, transformer, applicationService, showIDListener, getLightVisitedVehicleListUseCase, getLightPriceDroppedVehicleListUseCase, getVisitedVehicleUseCase, tracesService, schedulersProvider, localizationUseCase, newCarShortcutTrackingService);
    }

    /**
     * Builds the last-search view model. The ISearchConfigurationService arrives under the name
     * searchService and is passed first, followed by the last-search use cases, the search-job add
     * and delete use cases, tracking, localization and the transformer.
     */
    @ActivityScope
    @Provides
    public VehicleLastSearchViewModel providesLastSearchViewModel(ISearchConfigurationService searchService, GetLastSearchUsecase getLastSearchUsecase, AddLastSearchUsecase addLastSearchUsecase, DeleteLastSearchUsecase deleteLastSearchUsecase, UpdateLastSearchUsecase updateLastSearchUsecase, AddSearchJobUseCase addSearchJobUsecase, DeleteSearchJobUseCase deleteSearchJobUseCase, VehicleLastSearchTrackingService vehicleLastSearchTrackingService, ILocalizationService localizationService, VehicleLastSearchTransformerImpl vehicleLastSearchTransformer) {
        return new VehicleLastSearchViewModelImpl(searchService, getLastSearchUsecase, addLastSearchUsecase, deleteLastSearchUsecase, updateLastSearchUsecase, addSearchJobUsecase, deleteSearchJobUseCase, vehicleLastSearchTrackingService,localizationService , vehicleLastSearchTransformer);
    }

    /**
     * Creates the tracking service that providesLastSearchViewModel consumes, from the Application
     * plus the GTM, Branch and master-data dependencies.
     */
    @ActivityScope
    @Provides
    public VehicleLastSearchTrackingService providesLastSearchTrackingService(Application application, IGtmService gtmService, BranchService branchService, MasterDataUsecase masterDataUsecase) {
        return new VehicleLastSearchTrackingServiceImpl(application, gtmService, branchService, masterDataUsecase);
    }

    /**
     * Creates the IVehicleSearchTrackingService that both providesViewModel and
     * providesNewViewModel take. Because it is ActivityScoped, both view models in one component
     * receive the same instance.
     */
    @ActivityScope
    @Provides
    public IVehicleSearchTrackingService providesTrackingService(Application application, IGtmService gtmService, BranchService branchService, MasterDataUsecase masterDataUsecase, INativeTrackingService nativeTrackingService, TopVehicleService topVehicleService, IUserService userService, FacebookService facebookService, ShowIDListener showIDListener) {
        return new VehicleSearchTrackingService(application, gtmService, branchService, masterDataUsecase, nativeTrackingService, topVehicleService, userService, facebookService, showIDListener);
    }

    /**
     * Package-private, like providesFuelSelectionViewModel, so only code in this package can call
     * it directly. It wraps the remote data source in VehicleRepositoryImpl.
     */
    @ActivityScope
    @Provides
    VehicleRepository providesVehicleRepository(VehicleRemoteDataSourceImpl vehicleRemoteDataSource) {
        return new VehicleRepositoryImpl(vehicleRemoteDataSource);
    }

    /**
     * Has no ActivityScope, so every injection of ParameterSelectionViewModel builds a new
     * FuelSelectionViewModelImpl instead of reusing one per component.
     */
    @Provides
    ParameterSelectionViewModel providesFuelSelectionViewModel(ISearchConfigurationService service, ParameterSelectionTransformerImpl transformer) {
        return new FuelSelectionViewModelImpl(service, transformer);
    }

    /**
     * Binds the NewCarShortcutTrackingService interface to the implementation instance Dagger
     * supplies and returns it unchanged. The scope keeps one interface-typed instance per
     * component.
     */
    @ActivityScope
    @Provides
    public NewCarShortcutTrackingService providesNewCarShortcutTrackingService(NewCarShortcutTrackingServiceImpl newCarShortcutTrackingService) {
        return newCarShortcutTrackingService;
    }

    /**
     * Binds SchedulersProvider to the injected SchedulersProviderImpl and returns it as is, so
     * providesNewViewModel receives it through the interface.
     */
    @ActivityScope
    @Provides
    public SchedulersProvider providesSchedulersProvider(SchedulersProviderImpl schedulersProvider) {
        return schedulersProvider;
    }
}
