package ch.welnezo.welnezo.di;

import androidx.lifecycle.ViewModel;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.feature.contactform.ui.form.ContactFormViewModel;
import ch.welnezo.feature.contactform.ui.success.ContactSuccessViewModel;
import ch.welnezo.feature.insertion.presentation.identification.viewmodel.VehicleIdentificationViewModelImpl;
import ch.welnezo.feature.insertion.presentation.listingdetail.viewmodel.EditListingDetailViewModelImpl;
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstSearchMakeViewModelImpl;
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstSearchModelViewModelImpl;
import ch.welnezo.feature.insertion.presentation.priceestimation.viewmodel.PriceEstResultPageViewModelImpl;
import ch.welnezo.feature.insertion.presentation.priceestimation.viewmodel.PriceEstimationViewModelImpl;
import ch.welnezo.feature.insertion.presentation.vehiclepool.VehiclePoolViewModelImpl;
import ch.welnezo.feature.leasing.ui.LeasingTrackingImpl;
import ch.welnezo.feature.leasing.ui.calculator.LeasingCalculatorViewModelImpl;
import ch.welnezo.feature.leasing.ui.request.LeasingRequestViewModelImpl;
import ch.welnezo.feature.qualilogoinformationpage.ui.QualiLogoInformationPageViewModel;
import ch.welnezo.feature.rating.ui.RatingFormSuccessViewModel;
import ch.welnezo.feature.rating.ui.RatingFormViewModel;
import ch.welnezo.feature.reviews.ui.DealerReviewsViewModel;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesAs24NetworkManagerFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesGpsTrackerFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesSchedulersProviderFactory;
import ch.welnezo.feature.serp.presentation.viewmodel.SearchResultPageViewModelImpl;
import ch.welnezo.feature.serp.presentation.viewmodel.ViewModelFactory;
import ch.welnezo.feature.traces.presentation.VisitedVehicleListViewModel;
import ch.welnezo.shared.di.GenericErrorModule;
import ch.welnezo.shared.di.GenericErrorModule_ProvidesGenericErrorModelServiceFactory;
import ch.welnezo.shared.services.As24NetworkManager;
import ch.welnezo.shared.services.As24NetworkManagerImpl;
import ch.welnezo.shared.services.GpsTracker;
import ch.welnezo.shared.services.SchedulersProvider;
import ch.welnezo.shared.services.SchedulersProviderImpl;
import ch.welnezo.shared.uimodel.GenericErrorModelService;
import ch.welnezo.shared.uimodel.GenericErrorModelServiceImpl;
import ch.welnezo.utilities.insurance.datasource.InsuranceRepositoryImpl;
import ch.welnezo.utilities.insurance.datasource.remote.InsuranceHubApiService;
import ch.welnezo.utilities.insurance.datasource.remote.InsuranceRemoteDataSource;
import ch.welnezo.utilities.insurance.datasource.remote.InsuranceRemoteDataSourceImpl;
import ch.welnezo.utilities.insurance.di.InsuranceHubModule;
import ch.welnezo.utilities.insurance.di.InsuranceHubModule_ProvidesGetInsuranceUseCaseFactory;
import ch.welnezo.utilities.insurance.di.InsuranceHubModule_ProvidesInsuranceHubApiServiceFactory;
import ch.welnezo.utilities.insurance.di.InsuranceHubModule_ProvidesInsuranceHubTrackingServiceFactory;
import ch.welnezo.utilities.insurance.di.InsuranceHubModule_ProvidesInsuranceHubViewModelFactory;
import ch.welnezo.utilities.insurance.di.InsuranceHubModule_ProvidesInsuranceRemoteDataSourceFactory;
import ch.welnezo.utilities.insurance.di.InsuranceHubModule_ProvidesInsuranceRepositoryFactory;
import ch.welnezo.utilities.insurance.di.InsuranceHubModule_ProvidesYoutubeTokenFactory;
import ch.welnezo.utilities.insurance.domain.InsuranceRepository;
import ch.welnezo.utilities.insurance.domain.usecase.GetInsuranceUseCase;
import ch.welnezo.utilities.insurance.domain.usecase.GetInsuranceUseCaseImpl;
import ch.welnezo.utilities.insurance.presentation.InsuranceHubViewModel;
import ch.welnezo.utilities.insurance.presentation.InsuranceHubViewModelImpl;
import ch.welnezo.utilities.insurance.presentation.tracking.InsuranceHubTrackingService;
import ch.welnezo.vehicledetailfeature.data.datasources.VehicleDetailRepository;
import ch.welnezo.vehicledetailfeature.data.datasources.remote.VehicleDetailApiService;
import ch.welnezo.vehicledetailfeature.di.GalleryDetailModule;
import ch.welnezo.vehicledetailfeature.di.GalleryDetailModule_ProvidesTranslationFactory;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule_ProvidesFirestoreControllerFactory;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule_ProvidesVehicleDetailApiServiceFactory;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule_ProvidesVehicleDetailRepositoryFactory;
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailViewModel;
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsViewModel;
import ch.welnezo.vehicledetailfeature.ui.gallery.GalleryDetailTranslator;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the parent AutoScout24Component and the feature modules. Every dependency not built by a
 * module or with new is read from the parent.
 */
public final class DaggerAutoScout24AndroidInjectionComponent {

    private static final class AutoScout24AndroidInjectionComponentImpl implements AutoScout24AndroidInjectionComponent {
        private Provider<ContactFormViewModel> contactFormViewModelProvider;
        private Provider<ContactSuccessViewModel> contactSuccessViewModelProvider;
        private Provider<DealerReviewsViewModel> dealerReviewsViewModelProvider;
        private Provider<EditListingDetailViewModelImpl> editListingDetailViewModelImplProvider;
        private Provider<LeasingCalculatorViewModelImpl> leasingCalculatorViewModelImplProvider;
        private Provider<LeasingRequestViewModelImpl> leasingRequestViewModelImplProvider;
        private Provider<PriceEstResultPageViewModelImpl> priceEstResultPageViewModelImplProvider;
        private Provider<PriceEstSearchMakeViewModelImpl> priceEstSearchMakeViewModelImplProvider;
        private Provider<PriceEstSearchModelViewModelImpl> priceEstSearchModelViewModelImplProvider;
        private Provider<PriceEstimationViewModelImpl> priceEstimationViewModelImplProvider;
        private Provider<QualiLogoInformationPageViewModel> qualiLogoInformationPageViewModelProvider;
        private Provider<RatingFormSuccessViewModel> ratingFormSuccessViewModelProvider;
        private Provider<RatingFormViewModel> ratingFormViewModelProvider;
        private Provider<SearchResultPageViewModelImpl> searchResultPageViewModelImplProvider;
        private Provider<VehicleDetailViewModel> vehicleDetailViewModelProvider;
        private Provider<VehicleEquipmentsViewModel> vehicleEquipmentsViewModelProvider;
        private Provider<VehicleIdentificationViewModelImpl> vehicleIdentificationViewModelImplProvider;
        private Provider<VehiclePoolViewModelImpl> vehiclePoolViewModelImplProvider;
        private Provider<VisitedVehicleListViewModel> visitedVehicleListViewModelProvider;
        private final AutoScout24Component autoScout24Component;
        private final GalleryDetailModule galleryDetailModule;
        private final SearchResultPageModule searchResultPageModule;
        private final VehicleDetailModule vehicleDetailModule;
        private final InsuranceHubModule insuranceHubModule;
        private final GenericErrorModule genericErrorModule;

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // The raw Provider casts are needed because Java generics are invariant: a
            // Provider<ContactFormViewModel> is not a Provider<ViewModel>, so it cannot be put
            // into this map with its type argument. The capacity 19 matches the number of put
            // calls, one per view model class. Keys are the concrete classes, such as
            // SearchResultPageViewModelImpl.class, not their interfaces.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(19).put(VehicleDetailViewModel.class, ((Provider) vehicleDetailViewModelProvider)).put(ContactFormViewModel.class, ((Provider) contactFormViewModelProvider)).put(ContactSuccessViewModel.class, ((Provider) contactSuccessViewModelProvider)).put(VehicleEquipmentsViewModel.class, ((Provider) vehicleEquipmentsViewModelProvider)).put(SearchResultPageViewModelImpl.class, ((Provider) searchResultPageViewModelImplProvider)).put(LeasingCalculatorViewModelImpl.class, ((Provider) leasingCalculatorViewModelImplProvider)).put(LeasingRequestViewModelImpl.class, ((Provider) leasingRequestViewModelImplProvider)).put(VisitedVehicleListViewModel.class, ((Provider) visitedVehicleListViewModelProvider)).put(DealerReviewsViewModel.class, ((Provider) dealerReviewsViewModelProvider)).put(RatingFormViewModel.class, ((Provider) ratingFormViewModelProvider)).put(RatingFormSuccessViewModel.class, ((Provider) ratingFormSuccessViewModelProvider)).put(VehiclePoolViewModelImpl.class, ((Provider) vehiclePoolViewModelImplProvider)).put(EditListingDetailViewModelImpl.class, ((Provider) editListingDetailViewModelImplProvider)).put(VehicleIdentificationViewModelImpl.class, ((Provider) vehicleIdentificationViewModelImplProvider)).put(PriceEstimationViewModelImpl.class, ((Provider) priceEstimationViewModelImplProvider)).put(PriceEstSearchMakeViewModelImpl.class, ((Provider) priceEstSearchMakeViewModelImplProvider)).put(PriceEstSearchModelViewModelImpl.class, ((Provider) priceEstSearchModelViewModelImplProvider)).put(PriceEstResultPageViewModelImpl.class, ((Provider) priceEstResultPageViewModelImplProvider)).put(QualiLogoInformationPageViewModel.class, ((Provider) qualiLogoInformationPageViewModelProvider)).build();
        }

        /**
         * A new map and a new factory are made on every call, and nothing here caches either.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private GalleryDetailTranslator galleryDetailTranslator() {
            // checkNotNullFromComponent throws a NullPointerException when the parent returns
            // null, so a missing parent dependency fails here rather than inside the module.
            return GalleryDetailModule_ProvidesTranslationFactory.providesTranslation(galleryDetailModule, Preconditions.checkNotNullFromComponent(autoScout24Component.localizationUseCase()));
        }

        private As24NetworkManager as24NetworkManager() {
            // The implementation is created with new, so each call hands the module a separate
            // As24NetworkManagerImpl.
            return SearchResultPageModule_ProvidesAs24NetworkManagerFactory.providesAs24NetworkManager(searchResultPageModule, new As24NetworkManagerImpl());
        }

        private GpsTracker gpsTracker() {
            // application() from the parent is the only input, and a null value fails the
            // precondition.
            return SearchResultPageModule_ProvidesGpsTrackerFactory.providesGpsTracker(searchResultPageModule, Preconditions.checkNotNullFromComponent(autoScout24Component.application()));
        }

        private VehicleDetailApiService vehicleDetailApiService() {
            // Needs both retrofit() and localizationUseCase() from the parent, and both are
            // null-checked before the module sees them.
            return VehicleDetailModule_ProvidesVehicleDetailApiServiceFactory.providesVehicleDetailApiService(vehicleDetailModule, Preconditions.checkNotNullFromComponent(autoScout24Component.retrofit()), Preconditions.checkNotNullFromComponent(autoScout24Component.localizationUseCase()));
        }

        private VehicleDetailRepository vehicleDetailRepository() {
            // Creates a new API service on every call and asks the module for a Firestore
            // controller. Callers such as leasingTrackingImpl therefore each get their own
            // repository.
            return VehicleDetailModule_ProvidesVehicleDetailRepositoryFactory.providesVehicleDetailRepository(vehicleDetailModule, vehicleDetailApiService(), VehicleDetailModule_ProvidesFirestoreControllerFactory.providesFirestoreController(vehicleDetailModule));
        }

        private LeasingTrackingImpl leasingTrackingImpl() {
            // Four arguments come from the parent and are null-checked. The repository is built
            // locally for each call. The order must follow the LeasingTrackingImpl constructor:
            // tag manager, native tracking, repository, master data, IO dispatcher.
            return new LeasingTrackingImpl(Preconditions.checkNotNullFromComponent(autoScout24Component.googleTagManagerService()), Preconditions.checkNotNullFromComponent(autoScout24Component.nativeTrackingService()), vehicleDetailRepository(), Preconditions.checkNotNullFromComponent(autoScout24Component.masterDataUsecase()), Preconditions.checkNotNullFromComponent(autoScout24Component.ioDispatcher()));
        }

        private InsuranceHubApiService insuranceHubApiService() {
            // Reads the same retrofit() from the parent as vehicleDetailApiService, but each call
            // still creates its own service through the module.
            return InsuranceHubModule_ProvidesInsuranceHubApiServiceFactory.providesInsuranceHubApiService(insuranceHubModule, Preconditions.checkNotNullFromComponent(autoScout24Component.retrofit()));
        }

        private InsuranceRemoteDataSourceImpl insuranceRemoteDataSourceImpl() {
            return new InsuranceRemoteDataSourceImpl(insuranceHubApiService());
        }

        private InsuranceRemoteDataSource insuranceRemoteDataSource() {
            // The module takes the concrete Impl and returns it as the interface type. The same
            // pattern repeats for the repository, the use case, the error service and the view
            // model.
            return InsuranceHubModule_ProvidesInsuranceRemoteDataSourceFactory.providesInsuranceRemoteDataSource(insuranceHubModule, insuranceRemoteDataSourceImpl());
        }

        private InsuranceRepositoryImpl insuranceRepositoryImpl() {
            return new InsuranceRepositoryImpl(insuranceRemoteDataSource());
        }

        private InsuranceRepository insuranceRepository() {
            return InsuranceHubModule_ProvidesInsuranceRepositoryFactory.providesInsuranceRepository(insuranceHubModule, insuranceRepositoryImpl());
        }

        private GetInsuranceUseCaseImpl getInsuranceUseCaseImpl() {
            return new GetInsuranceUseCaseImpl(insuranceRepository());
        }

        private GetInsuranceUseCase getInsuranceUseCase() {
            return InsuranceHubModule_ProvidesGetInsuranceUseCaseFactory.providesGetInsuranceUseCase(insuranceHubModule, getInsuranceUseCaseImpl());
        }

        private GenericErrorModelServiceImpl genericErrorModelServiceImpl() {
            // Localization comes from the parent and is null-checked, the same way the gallery
            // translator and the insurance view model get it.
            return new GenericErrorModelServiceImpl(Preconditions.checkNotNullFromComponent(autoScout24Component.localizationUseCase()));
        }

        private GenericErrorModelService genericErrorModelService() {
            return GenericErrorModule_ProvidesGenericErrorModelServiceFactory.providesGenericErrorModelService(genericErrorModule, genericErrorModelServiceImpl());
        }

        private SchedulersProvider schedulersProvider() {
            // A new SchedulersProviderImpl is made for each call, so view models built here never
            // share one.
            return SearchResultPageModule_ProvidesSchedulersProviderFactory.providesSchedulersProvider(searchResultPageModule, new SchedulersProviderImpl());
        }

        /**
         * Builds the whole insurance chain again on each call: API service, then remote data
         * source, then repository, then use case. Each step wraps the one before it, so the order
         * is fixed by the constructor arguments. Nothing in the chain is shared between calls.
         */
        private InsuranceHubViewModelImpl insuranceHubViewModelImpl() {
            return new InsuranceHubViewModelImpl(getInsuranceUseCase(), genericErrorModelService(), Preconditions.checkNotNullFromComponent(autoScout24Component.localizationUseCase()), schedulersProvider(), InsuranceHubModule_ProvidesYoutubeTokenFactory.providesYoutubeToken(insuranceHubModule));
        }

        private InsuranceHubViewModel insuranceHubViewModel() {
            // InsuranceHubViewModel is not a key in the view model map above. This method is the
            // only way an instance is produced here.
            return InsuranceHubModule_ProvidesInsuranceHubViewModelFactory.providesInsuranceHubViewModel(insuranceHubModule, insuranceHubViewModelImpl());
        }

        private InsuranceHubTrackingService insuranceHubTrackingService() {
            // Reads googleTagManagerService() from the parent, the same source leasingTrackingImpl
            // uses, and null-checks it first.
            return InsuranceHubModule_ProvidesInsuranceHubTrackingServiceFactory.providesInsuranceHubTrackingService(insuranceHubModule, Preconditions.checkNotNullFromComponent(autoScout24Component.googleTagManagerService()));
        }
    }
}
