package ch.welnezo.welnezo.di;
import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.core.PreferencesManager;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.consumer.searchjob.AddSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase;
import ch.welnezo.core.consumer.topvehicle.di.TopVehicleModule;
import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetPriceDroppedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleDetailUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehiclesUseCase;
import ch.welnezo.core.entities.Domain;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.feature.contactform.di.ContactFormModule;
import ch.welnezo.feature.insertion.data.identification.datasource.VehicleIdentificationRepositoryImpl_Factory;
import ch.welnezo.feature.insertion.data.identification.datasource.remote.VehicleIdentificationRemoteDataSourceImpl_Factory;
import ch.welnezo.feature.insertion.data.mylisting.MyListingRepositoryImpl;
import ch.welnezo.feature.insertion.data.mylisting.MyListingRepositoryImpl_Factory;
import ch.welnezo.feature.insertion.data.mylisting.local.MyListingLocalDataSourceImpl_Factory;
import ch.welnezo.feature.insertion.data.mylisting.remote.MyListingRemoteDataSourceImpl;
import ch.welnezo.feature.insertion.data.mylisting.remote.MyListingRemoteDataSourceImpl_Factory;
import ch.welnezo.feature.insertion.data.priceestimation.PriceEstimationRepositoryImpl_Factory;
import ch.welnezo.feature.insertion.data.priceestimation.remote.PriceEstimationRemoteDataSourceImpl_Factory;
import ch.welnezo.feature.insertion.di.InsertionModule;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideProductRemoteDataSourceFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideProductRepositoryFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideProductUseCaseFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideUserStatusRemoteDataSourceFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideUserStatusRepositoryFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideUserStatusUseCaseFactory;
import ch.welnezo.feature.insertion.di.PriceEstimationModule;
import ch.welnezo.feature.insertion.di.PriceEstimationModule_ProvidePriceEstimationApiFactory;
import ch.welnezo.feature.insertion.di.VehicleIdentificationModule;
import ch.welnezo.feature.insertion.di.VehicleIdentificationModule_ProvideVehicleIdentificationApiFactory;
import ch.welnezo.feature.insertion.di.VehiclePoolModule;
import ch.welnezo.feature.insertion.di.VehiclePoolModule_ProvideUserAddressRemoteDataSourceFactory;
import ch.welnezo.feature.insertion.domain.identification.usecase.VehicleIdentificationUseCaseImpl_Factory;
import ch.welnezo.feature.insertion.domain.mylisting.usecase.MyListingUseCaseImpl;
import ch.welnezo.feature.insertion.domain.mylisting.usecase.MyListingUseCaseImpl_Factory;
import ch.welnezo.feature.insertion.domain.priceestimation.PriceEstimationUseCaseImpl_Factory;
import ch.welnezo.feature.insertion.presentation.identification.tracking.VeIdTrackingImpl_Factory;
import ch.welnezo.feature.insertion.presentation.identification.transformer.VeIdTransformerImpl_Factory;
import ch.welnezo.feature.insertion.presentation.identification.viewmodel.VehicleIdentificationViewModelImpl_Factory;
import ch.welnezo.feature.insertion.presentation.listingdetail.tracking.EditListingDetailTrackingImpl;
import ch.welnezo.feature.insertion.presentation.listingdetail.tracking.EditListingDetailTrackingImpl_Factory;
import ch.welnezo.feature.insertion.presentation.listingdetail.transformer.MyListingDetailTransformerImpl;
import ch.welnezo.feature.insertion.presentation.listingdetail.transformer.MyListingDetailTransformerImpl_Factory;
import ch.welnezo.feature.insertion.presentation.listingdetail.validator.MyListingImageValidatorImpl;
import ch.welnezo.feature.insertion.presentation.listingdetail.validator.MyListingImageValidatorImpl_Factory;
import ch.welnezo.feature.insertion.presentation.listingdetail.viewmodel.EditListingDetailViewModelImpl;
import ch.welnezo.feature.insertion.presentation.listingdetail.viewmodel.EditListingDetailViewModelImpl_Factory;
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstSearchMakeViewModelImpl;
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstSearchMakeViewModelImpl_Factory;
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstSearchModelViewModelImpl;
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstSearchModelViewModelImpl_Factory;
import ch.welnezo.feature.insertion.presentation.priceestimation.tracking.PriceEstTrackingImpl;
import ch.welnezo.feature.insertion.presentation.priceestimation.tracking.PriceEstTrackingImpl_Factory;
import ch.welnezo.feature.insertion.presentation.priceestimation.transformer.PriceEstResultPagePageTransformerImpl;
import ch.welnezo.feature.insertion.presentation.priceestimation.transformer.PriceEstResultPagePageTransformerImpl_Factory;
import ch.welnezo.feature.insertion.presentation.priceestimation.transformer.PriceEstTransformerImpl;
import ch.welnezo.feature.insertion.presentation.priceestimation.transformer.PriceEstTransformerImpl_Factory;
import ch.welnezo.feature.insertion.presentation.priceestimation.viewmodel.PriceEstResultPageViewModelImpl;
import ch.welnezo.feature.insertion.presentation.priceestimation.viewmodel.PriceEstResultPageViewModelImpl_Factory;
import ch.welnezo.feature.insertion.presentation.priceestimation.viewmodel.PriceEstimationViewModelImpl_Factory;
import ch.welnezo.feature.insertion.presentation.vehiclepool.VehiclePoolViewModelImpl_Factory;
import ch.welnezo.feature.insertion.presentation.vehiclepool.tracking.MyListingTrackingImpl;
import ch.welnezo.feature.insertion.presentation.vehiclepool.tracking.MyListingTrackingImpl_Factory;
import ch.welnezo.feature.insertion.presentation.vehiclepool.transformer.MyListingTransformerImpl;
import ch.welnezo.feature.insertion.presentation.vehiclepool.transformer.MyListingTransformerImpl_Factory;
import ch.welnezo.feature.leasing.data.LeasingRepositoryImpl;
import ch.welnezo.feature.leasing.data.LeasingRepositoryImpl_Factory;
import ch.welnezo.feature.leasing.data.local.LeasingLocalDataSourceImpl;
import ch.welnezo.feature.leasing.data.local.LeasingLocalDataSourceImpl_Factory;
import ch.welnezo.feature.leasing.data.remote.LeasingRemoteDataSourceImpl;
import ch.welnezo.feature.leasing.data.remote.LeasingRemoteDataSourceImpl_Factory;
import ch.welnezo.feature.leasing.ui.LeasingTrackingImpl;
import ch.welnezo.feature.leasing.ui.LeasingTrackingImpl_Factory;
import ch.welnezo.feature.leasing.ui.calculator.LeasingCalculatorViewModelImpl;
import ch.welnezo.feature.leasing.ui.calculator.LeasingCalculatorViewModelImpl_Factory;
import ch.welnezo.feature.leasing.ui.calculator.transformers.LeasingCalculatorTransformerImpl;
import ch.welnezo.feature.leasing.ui.calculator.transformers.LeasingCalculatorTransformerImpl_Factory;
import ch.welnezo.feature.leasing.ui.request.LeasingRequestValidatorImpl_Factory;
import ch.welnezo.feature.leasing.ui.request.LeasingRequestViewModelImpl;
import ch.welnezo.feature.leasing.ui.request.LeasingRequestViewModelImpl_Factory;
import ch.welnezo.feature.leasing.ui.request.transformers.LeasingRequestTransformerImpl;
import ch.welnezo.feature.leasing.ui.request.transformers.LeasingRequestTransformerImpl_Factory;
import ch.welnezo.feature.qualilogoinformationpage.di.QualiLogoInformationPageModule;
import ch.welnezo.feature.qualilogoinformationpage.di.QualiLogoInformationPageModule_ProvidesTranslationFactory;
import ch.welnezo.feature.qualilogoinformationpage.ui.QualiLogoInformationPageViewModel_Factory;
import ch.welnezo.feature.rating.RatingFormTracking_Factory;
import ch.welnezo.feature.rating.di.RatingFormModule;
import ch.welnezo.feature.rating.di.RatingFormModule_ProvidesContactRequestTransformerFactory;
import ch.welnezo.feature.rating.di.RatingFormModule_ProvidesContactRequestValidatorFactory;
import ch.welnezo.feature.rating.di.RatingFormModule_ProvidesRatingFormRemoteDataSourceFactory;
import ch.welnezo.feature.rating.di.RatingFormModule_ProvidesRatingFormRepositoryFactory;
import ch.welnezo.feature.rating.di.RatingFormModule_ProvidesTranslationFactory;
import ch.welnezo.feature.rating.ui.RatingFormSuccessViewModel_Factory;
import ch.welnezo.feature.rating.ui.RatingFormViewModel_Factory;
import ch.welnezo.feature.reviews.DealerReviewsTracking;
import ch.welnezo.feature.reviews.DealerReviewsTracking_Factory;
import ch.welnezo.feature.reviews.di.DealerReviewsModule;
import ch.welnezo.feature.reviews.di.DealerReviewsModule_ProvidesDealerReviewsRemoteDataSourceFactory;
import ch.welnezo.feature.reviews.di.DealerReviewsModule_ProvidesDealerReviewsRepositoryFactory;
import ch.welnezo.feature.reviews.ui.DealerReviewsTranslator;
import ch.welnezo.feature.reviews.ui.DealerReviewsTranslator_Factory;
import ch.welnezo.feature.reviews.ui.DealerReviewsViewModel;
import ch.welnezo.feature.reviews.ui.DealerReviewsViewModel_Factory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvideKruxTrackingAttributesFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesAppRatingTrackingServiceFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesClearSerpCacheUseCaseFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesFeedbackSurveyTrackingFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesGetSortOptionsUseCaseFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesGetVehicleUseCaseFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesSchedulersProviderFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesSearchJobTransformerFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesSearchResultItemTransformerFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesSerpTrackingServiceFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesStoreVehicleListUseCaseFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesTopVehicleUiTransformerFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesTracesServiceFactory;
import ch.welnezo.feature.serp.domain.usecase.ClearSerpCacheUseCaseImpl;
import ch.welnezo.feature.serp.domain.usecase.ClearSerpCacheUseCaseImpl_Factory;
import ch.welnezo.feature.serp.domain.usecase.GetSortOptionsUseCaseImpl;
import ch.welnezo.feature.serp.domain.usecase.GetSortOptionsUseCaseImpl_Factory;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleUseCaseImpl;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleUseCaseImpl_Factory;
import ch.welnezo.feature.serp.domain.usecase.StoreVehicleListUseCaseImpl_Factory;
import ch.welnezo.feature.serp.presentation.tracking.SerpTrackingServiceImpl_Factory;
import ch.welnezo.feature.serp.presentation.tracking.apprating.AppRatingTrackingServiceImpl;
import ch.welnezo.feature.serp.presentation.tracking.apprating.AppRatingTrackingServiceImpl_Factory;
import ch.welnezo.feature.serp.presentation.tracking.feedbacksurvey.FeedbackSurveyTrackingImpl;
import ch.welnezo.feature.serp.presentation.tracking.feedbacksurvey.FeedbackSurveyTrackingImpl_Factory;
import ch.welnezo.feature.serp.presentation.transformer.SearchJobTransformerImpl_Factory;
import ch.welnezo.feature.serp.presentation.transformer.SearchResultItemTransformerImpl_Factory;
import ch.welnezo.feature.serp.presentation.transformer.TopVehicleUiTransformerImpl_Factory;
import ch.welnezo.feature.serp.presentation.viewmodel.SearchResultPageViewModelImpl_Factory;
import ch.welnezo.feature.traces.presentation.VisitedVehicleCardTransformerImpl_Factory;
import ch.welnezo.feature.traces.presentation.VisitedVehicleListViewModel_Factory;
import ch.welnezo.feature.traces.presentation.tracking.TracesTrackingServiceImpl_Factory;
import ch.welnezo.shared.di.GenericErrorModule;
import ch.welnezo.shared.di.GenericErrorModule_ProvidesGenericErrorModelServiceFactory;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.shared.services.AppRatingService;
import ch.welnezo.shared.services.SchedulersProviderImpl_Factory;
import ch.welnezo.shared.services.TracesServiceImpl_Factory;
import ch.welnezo.shared.uimodel.GenericErrorModelServiceImpl;
import ch.welnezo.shared.uimodel.GenericErrorModelServiceImpl_Factory;
import ch.welnezo.thirdparty.tracking.BeagleTrackingService;
import ch.welnezo.utilities.insurance.di.InsuranceHubModule;
import ch.welnezo.vehicledetailfeature.di.GalleryDetailModule;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule;
import ch.welnezo.vehicledetailfeature.di.VehicleEquipmentModule;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import retrofit2.Retrofit;

/**
 * Holds the component implementation. The nested class is private, so other code can reach it only
 * through the AutoScout24AndroidInjectionComponent interface.
 */
public final class DaggerAutoScout24AndroidInjectionComponent {

    /**
     * Every binding is kept as a Provider field. The fields are not final because they are filled
     * in by initialization methods such as initialize2 rather than by a constructor. A field that
     * is read before it is assigned is still null.
     */
    private static final class AutoScout24AndroidInjectionComponentImpl implements AutoScout24AndroidInjectionComponent {
        /**
         * Each create call below receives the value a field holds at that moment. A later change
         * to the field does not reach a factory that has already been built. So a field must be
         * assigned before any line that passes it on.
         */
        private Provider<AddSearchJobUseCase> addSearchJobUseCaseProvider;
        private Provider<FeedbackSurveyTrackingImpl> feedbackSurveyTrackingImplProvider;
        private Provider<ClearSerpCacheUseCaseImpl> clearSerpCacheUseCaseImplProvider;
        private Provider<GetVisitedVehiclesUseCase> getVisitedVehiclesUseCaseProvider;
        /**
         * Two fields share the type Provider<CoroutineDispatcher>: this one and
         * ioDispatcherProvider. The compiler cannot tell them apart, so swapping them in a factory
         * argument list still compiles.
         */
        private Provider<CoroutineDispatcher> defaultDispatcherProvider;
        private Provider<KruxService> kruxServiceProvider;
        private Provider<LeasingRemoteDataSourceImpl> leasingRemoteDataSourceImplProvider;
        private Provider<LeasingRepositoryImpl> leasingRepositoryImplProvider;
        private Provider<Retrofit> retrofitProvider;
        private Provider<LeasingTrackingImpl> leasingTrackingImplProvider;
        private Provider<FilterVisitedVehiclesUseCase> filterVisitedVehiclesUseCaseProvider;
        private Provider<FacebookService> facebookServiceProvider;
        private Provider<DealerReviewsTranslator> dealerReviewsTranslatorProvider;
        private Provider<FirebaseConfig> exposeFirebaseConfigProvider;
        private Provider<NotificationUseCase> notificationUsecaseProvider;
        private Provider<LeasingRequestViewModelImpl> leasingRequestViewModelImplProvider;
        private Provider<AppRatingService> appRatingServiceProvider;
        /**
         * The field name and its declared type IGtmService differ. The tracking factories in
         * initialize2 receive it under the type shown here.
         */
        private Provider<IGtmService> googleTagManagerServiceProvider;
        private Provider<MyListingRepositoryImpl> myListingRepositoryImplProvider;
        private Provider<BeagleTrackingService> beagleTrackingServiceProvider;
        private Provider<BranchService> branchServiceProvider;
        private Provider<PriceEstTransformerImpl> priceEstTransformerImplProvider;
        private Provider<GetSortOptionsUseCaseImpl> getSortOptionsUseCaseImplProvider;
        private Provider<DealerReviewsViewModel> dealerReviewsViewModelProvider;
        private Provider<MyListingTrackingImpl> myListingTrackingImplProvider;
        private Provider<MyListingDetailTransformerImpl> myListingDetailTransformerImplProvider;
        private Provider<AppRatingTrackingServiceImpl> appRatingTrackingServiceImplProvider;
        private Provider<PriceEstTrackingImpl> priceEstTrackingImplProvider;
        /**
         * This field is declared as GetPriceDroppedVehiclesUseCase, although its name says
         * otherwise. It is filled from the parent component in initialize2.
         */
        private Provider<GetPriceDroppedVehiclesUseCase> getVisitedVehiclesWithPriceReductionUseCaseProvider;
        private Provider<INativeTrackingService> nativeTrackingServiceProvider;
        private Provider<MyListingImageValidatorImpl> myListingImageValidatorImplProvider;
        private Provider<DeleteSearchJobUseCase> deleteSearchJobUseCaseProvider;
        private Provider<LeasingCalculatorTransformerImpl> leasingCalculatorTransformerImplProvider;
        private Provider<DealerReviewsTracking> dealerReviewsTrackingProvider;
        private Provider<MyListingTransformerImpl> myListingTransformerImplProvider;
        private Provider<LocalizationUseCase> localizationUseCaseProvider;
        private Provider<GetSearchJobUseCase> getSearchJobUseCaseProvider;
        private Provider<LeasingCalculatorViewModelImpl> leasingCalculatorViewModelImplProvider;
        private Provider<IApplicationService> applicationServiceProvider;
        private Provider<MasterDataUsecase> masterDataUsecaseProvider;
        private Provider<Domain> domainProvider;
        private Provider<PriceEstSearchModelViewModelImpl> priceEstSearchModelViewModelImplProvider;
        private Provider<EditListingDetailViewModelImpl> editListingDetailViewModelImplProvider;
        /**
         * Has the same type as defaultDispatcherProvider. Where a factory takes both, the order of
         * the two arguments decides which dispatcher goes to which parameter.
         */
        private Provider<CoroutineDispatcher> ioDispatcherProvider;
        private Provider<PriceEstSearchMakeViewModelImpl> priceEstSearchMakeViewModelImplProvider;
        private Provider<MyListingUseCaseImpl> myListingUseCaseImplProvider;
        private Provider<PriceEstResultPageViewModelImpl> priceEstResultPageViewModelImplProvider;
        private Provider<LeasingRequestTransformerImpl> leasingRequestTransformerImplProvider;
        private Provider<PriceEstResultPagePageTransformerImpl> priceEstResultPagePageTransformerImplProvider;
        private Provider<LeasingLocalDataSourceImpl> leasingLocalDataSourceImplProvider;
        private Provider<DealerRatingService> dealerRatingServiceProvider;
        private Provider<EditListingDetailTrackingImpl> editListingDetailTrackingImplProvider;
        private Provider<GenericErrorModelServiceImpl> genericErrorModelServiceImplProvider;
        private Provider<GetVehicleUseCaseImpl> getVehicleUseCaseImplProvider;
        private Provider<GetVisitedVehicleDetailUseCase> getVisitedVehicleDetailUseCaseProvider;
        private Provider<MyListingRemoteDataSourceImpl> myListingRemoteDataSourceImplProvider;
        private Provider<PreferencesManager> preferenceManagerProvider;

        // Wires the serp, leasing, traces, dealer reviews, rating, insertion and quali-logo providers.
        private void initialize2(VehicleDetailModule vehicleDetailModule, VehicleEquipmentModule vehicleEquipmentModule,
                GalleryDetailModule galleryDetailModule, ContactFormModule contactFormModule, SearchResultPageModule searchResultPageModule,
                TopVehicleModule topVehicleModule, GenericErrorModule genericErrorModule, InsuranceHubModule insuranceHubModule,
                DealerReviewsModule dealerReviewsModule, RatingFormModule ratingFormModule, InsertionModule insertionModule,
                VehiclePoolModule vehiclePoolModule, VehicleIdentificationModule vehicleIdentificationModule, PriceEstimationModule priceEstimationModule,
                QualiLogoInformationPageModule qualiLogoInformationPageModule, AutoScout24Component component) {
            // Steps that take the component wrap the parent AutoScout24Component passed in, so
            // these use cases come from it and not from a factory in this class. Later lines read
            // the fields set here, so the order of this method matters.
            this.deleteSearchJobUseCaseProvider = new DeleteSearchJobUseCaseProvider(component);
            // The assignment inside the argument stores the impl provider in its field and passes
            // that same object to the module factory. The field and the module binding therefore
            // share one provider. providesSerpRepositoryProvider must already be set when this
            // runs, and the same holds for the next two steps.
            this.providesGetVehicleUseCaseProvider = SearchResultPageModule_ProvidesGetVehicleUseCaseFactory.create(searchResultPageModule,
                    this.getVehicleUseCaseImplProvider = GetVehicleUseCaseImpl_Factory.create(this.providesSerpRepositoryProvider));
            // Uses the same serp repository provider as the get and clear use cases. All three
            // wrap one repository binding.
            this.providesStoreVehicleListUseCaseProvider = SearchResultPageModule_ProvidesStoreVehicleListUseCaseFactory.create(searchResultPageModule,
                    this.storeVehicleListUseCaseImplProvider = StoreVehicleListUseCaseImpl_Factory.create(this.providesSerpRepositoryProvider));
            this.providesClearSerpCacheUseCaseProvider = SearchResultPageModule_ProvidesClearSerpCacheUseCaseFactory.create(searchResultPageModule,
                    this.clearSerpCacheUseCaseImplProvider = ClearSerpCacheUseCaseImpl_Factory.create(this.providesSerpRepositoryProvider));
            // Must be set before the results view model below, which takes this field as an
            // argument.
            this.filterVisitedVehiclesUseCaseProvider = new FilterVisitedVehiclesUseCaseProvider(component);
            this.providesTopVehicleUiTransformerProvider = SearchResultPageModule_ProvidesTopVehicleUiTransformerFactory.create(searchResultPageModule,
                    TopVehicleUiTransformerImpl_Factory.create());
            // The search result and search job transformers both take only the localization
            // provider. A null localizationUseCaseProvider at this point would reach every
            // transformer built in this method.
            this.providesSearchResultItemTransformerProvider = SearchResultPageModule_ProvidesSearchResultItemTransformerFactory.create(searchResultPageModule,
                    this.searchResultItemTransformerImplProvider = SearchResultItemTransformerImpl_Factory.create(this.localizationUseCaseProvider));
            this.providesSearchJobTransformerProvider = SearchResultPageModule_ProvidesSearchJobTransformerFactory.create(searchResultPageModule,
                    this.searchJobTransformerImplProvider = SearchJobTransformerImpl_Factory.create(this.localizationUseCaseProvider));
            // The sort options use case needs the master data, localization and string
            // manipulation providers. All three must be assigned before this line.
            this.providesGetSortOptionsUseCaseProvider = SearchResultPageModule_ProvidesGetSortOptionsUseCaseFactory.create(searchResultPageModule,
                    this.getSortOptionsUseCaseImplProvider = GetSortOptionsUseCaseImpl_Factory.create(this.masterDataUsecaseProvider,
                    this.localizationUseCaseProvider, this.providesStringManipulationServiceProvider));
            // App rating tracking and feedback survey tracking both hang on the tag manager
            // provider only.
            this.providesAppRatingTrackingServiceProvider = SearchResultPageModule_ProvidesAppRatingTrackingServiceFactory.create(searchResultPageModule,
                    this.appRatingTrackingServiceImplProvider = AppRatingTrackingServiceImpl_Factory.create(this.googleTagManagerServiceProvider));
            this.providesFeedbackSurveyTrackingProvider = SearchResultPageModule_ProvidesFeedbackSurveyTrackingFactory.create(searchResultPageModule,
                    this.feedbackSurveyTrackingImplProvider = FeedbackSurveyTrackingImpl_Factory.create(this.googleTagManagerServiceProvider));
            // This factory gets only the module and no other provider, so its position in the
            // method does not matter to the lines before it.
            this.provideKruxTrackingAttributesProvider = SearchResultPageModule_ProvideKruxTrackingAttributesFactory.create(searchResultPageModule);
            // Kept in a local because the serp tracking factory below takes the local directly.
            // The field on the next line holds the same object.
            SearchResultPageModule_ProvidesSchedulersProviderFactory schedulersProviderFactory = SearchResultPageModule_ProvidesSchedulersProviderFactory.create(searchResultPageModule,
                    SchedulersProviderImpl_Factory.create());
            this.providesSchedulersProvider = schedulersProviderFactory;
            // Depends on providesGetVehicleUseCaseProvider and on the schedulers factory. Both are
            // assigned above, so this step must stay after them.
            this.providesSerpTrackingServiceProvider = SearchResultPageModule_ProvidesSerpTrackingServiceFactory.create(searchResultPageModule,
                    this.serpTrackingServiceImplProvider = SerpTrackingServiceImpl_Factory.create(this.googleTagManagerServiceProvider,
                    this.providesGetVehicleUseCaseProvider, this.nativeTrackingServiceProvider, this.facebookServiceProvider,
                    this.kruxServiceProvider, this.masterDataUsecaseProvider, this.providesStringManipulationServiceProvider,
                    this.provideKruxTrackingAttributesProvider, schedulersProviderFactory, this.beagleTrackingServiceProvider));
            // The generic error model service is shared by the serp results view model and the
            // visited vehicle list view model below.
            this.providesGenericErrorModelServiceProvider = GenericErrorModule_ProvidesGenericErrorModelServiceFactory.create(genericErrorModule,
                    this.genericErrorModelServiceImplProvider = GenericErrorModelServiceImpl_Factory.create(this.localizationUseCaseProvider));
            // The local and providesTracesServiceProvider refer to the same factory. The results
            // view model receives the local.
            SearchResultPageModule_ProvidesTracesServiceFactory tracesServiceFactory = SearchResultPageModule_ProvidesTracesServiceFactory.create(searchResultPageModule,
                    this.tracesServiceImplProvider = TracesServiceImpl_Factory.create(this.exposeFirebaseConfigProvider));
            this.providesTracesServiceProvider = tracesServiceFactory;
            // Takes more than twenty providers by position. Every one of the fields set earlier in
            // this method must be assigned before this line, or the view model factory keeps a
            // null.
            this.searchResultPageViewModelImplProvider = SearchResultPageViewModelImpl_Factory.create(this.vehicleResultCompositeDisposableProvider,
                    this.localizationUseCaseProvider, this.vehicleFavoriteUseCaseProvider,
                    this.providesGetTopVehicleListUseCaseProvider, this.providesGetVehicleResultUseCaseProvider,
                    this.getSearchJobUseCaseProvider, this.addSearchJobUseCaseProvider, this.deleteSearchJobUseCaseProvider,
                    this.providesGetVehicleUseCaseProvider, this.providesStoreVehicleListUseCaseProvider,
                    this.providesClearSerpCacheUseCaseProvider, this.filterVisitedVehiclesUseCaseProvider,
                    this.providesTopVehicleUiTransformerProvider, this.providesSearchResultItemTransformerProvider,
                    this.providesSearchJobTransformerProvider, this.providesGetSortOptionsUseCaseProvider,
                    this.providesStringManipulationServiceProvider, this.appRatingServiceProvider,
                    this.providesAppRatingTrackingServiceProvider, this.providesProvider, this.providesFeedbackSurveyTrackingProvider,
                    this.providesSerpTrackingServiceProvider, this.userServiceProvider,
                    this.providesGenericErrorModelServiceProvider, tracesServiceFactory, this.providesSchedulersProvider,
                    this.notificationUsecaseProvider);
            // The leasing remote data source is built on the shared Retrofit provider. The local
            // data source is built on the preferences manager.
            this.leasingRemoteDataSourceImplProvider = LeasingRemoteDataSourceImpl_Factory.create(this.retrofitProvider);
            LeasingLocalDataSourceImpl_Factory leasingLocalDataSourceFactory = LeasingLocalDataSourceImpl_Factory.create(this.preferenceManagerProvider);
            this.leasingLocalDataSourceImplProvider = leasingLocalDataSourceFactory;
            // The raw Provider casts switch off the generic check. The element types must still
            // match what LeasingRepositoryImpl_Factory expects, because the compiler does not
            // verify them here.
            this.leasingRepositoryImplProvider = LeasingRepositoryImpl_Factory.create((Provider) this.leasingRemoteDataSourceImplProvider, (Provider) leasingLocalDataSourceFactory);
            this.leasingCalculatorTransformerImplProvider = LeasingCalculatorTransformerImpl_Factory.create(this.localizationUseCaseProvider);
            // Leasing tracking needs the vehicle detail repository and the IO dispatcher in
            // addition to the two tracking services.
            LeasingTrackingImpl_Factory leasingTrackingFactory = LeasingTrackingImpl_Factory.create(this.googleTagManagerServiceProvider,
                    this.nativeTrackingServiceProvider, this.providesVehicleDetailRepositoryProvider, this.masterDataUsecaseProvider,
                    this.ioDispatcherProvider);
            this.leasingTrackingImplProvider = leasingTrackingFactory;
            // Needs the repository, the transformer and the tracking factory, all assigned just
            // above. The calculator and request view models share the same repository provider.
            this.leasingCalculatorViewModelImplProvider = LeasingCalculatorViewModelImpl_Factory.create(
                    (Provider) this.leasingRepositoryImplProvider, (Provider) this.leasingCalculatorTransformerImplProvider, (Provider) leasingTrackingFactory);
            LeasingRequestTransformerImpl_Factory leasingRequestTransformerFactory = LeasingRequestTransformerImpl_Factory.create(this.localizationUseCaseProvider);
            this.leasingRequestTransformerImplProvider = leasingRequestTransformerFactory;
            // The validator factory is created inline and is not kept in a field, so no other
            // binding here can reuse it.
            this.leasingRequestViewModelImplProvider = LeasingRequestViewModelImpl_Factory.create((Provider) this.leasingRepositoryImplProvider,
                    (Provider) leasingRequestTransformerFactory, (Provider) LeasingRequestValidatorImpl_Factory.create(), this.userServiceProvider);
            // The three visited vehicle use cases and the expired vehicle use case all come from
            // the parent component. They must exist before the list view model is created.
            this.getVisitedVehiclesUseCaseProvider = new GetVisitedVehiclesUseCaseProvider(component);
            this.getVisitedVehiclesWithPriceReductionUseCaseProvider = new GetVisitedVehiclesWithPriceReductionUseCaseProvider(component);
            this.visitedVehicleCardTransformerImplProvider = VisitedVehicleCardTransformerImpl_Factory.create(this.localizationUseCaseProvider);
            this.getVisitedVehicleDetailUseCaseProvider = new GetVisitedVehicleDetailUseCaseProvider(component);
            this.removeExpiredVehicleUseCaseProvider = new RemoveExpiredVehicleUseCaseProvider(component);
            this.tracesTrackingServiceImplProvider = TracesTrackingServiceImpl_Factory.create(this.googleTagManagerServiceProvider);
            // This local has the same name as the field and hides it within this method. The field
            // is assigned from it on the next line, so both refer to the same provider.
            DefaultDispatcherProvider defaultDispatcherProvider = new DefaultDispatcherProvider(component);
            this.defaultDispatcherProvider = defaultDispatcherProvider;
            // Receives ioDispatcherProvider and then defaultDispatcherProvider, in that order.
            // Because both have the same type, swapping them would still compile.
            this.visitedVehicleListViewModelProvider = VisitedVehicleListViewModel_Factory.create(this.getVisitedVehiclesUseCaseProvider,
                    this.getVisitedVehiclesWithPriceReductionUseCaseProvider, (Provider) this.visitedVehicleCardTransformerImplProvider,
                    this.vehicleFavoriteUseCaseProvider, this.getVisitedVehicleDetailUseCaseProvider, this.removeExpiredVehicleUseCaseProvider,
                    this.providesGenericErrorModelServiceProvider, this.localizationUseCaseProvider, this.notificationUsecaseProvider,
                    (Provider) this.tracesTrackingServiceImplProvider, this.ioDispatcherProvider, defaultDispatcherProvider);
            // The remote data source is created inline on the Retrofit and localization providers.
            // It is stored in its own field, and the repository factory wraps that same provider.
            this.providesDealerReviewsRepositoryProvider = DealerReviewsModule_ProvidesDealerReviewsRepositoryFactory.create(dealerReviewsModule,
                    this.providesDealerReviewsRemoteDataSourceProvider = DealerReviewsModule_ProvidesDealerReviewsRemoteDataSourceFactory.create(dealerReviewsModule, this.retrofitProvider,
                    this.localizationUseCaseProvider));
            this.dealerReviewsTranslatorProvider = DealerReviewsTranslator_Factory.create(this.localizationUseCaseProvider);
            DealerReviewsTracking_Factory dealerReviewsTrackingFactory = DealerReviewsTracking_Factory.create(this.googleTagManagerServiceProvider);
            this.dealerReviewsTrackingProvider = dealerReviewsTrackingFactory;
            // Uses the local tracking factory, which is the same object as
            // dealerReviewsTrackingProvider.
            this.dealerReviewsViewModelProvider = DealerReviewsViewModel_Factory.create(this.providesDealerReviewsRepositoryProvider,
                    this.dealerReviewsTranslatorProvider, dealerReviewsTrackingFactory);
            // The rating form remote data source needs Retrofit, the dealer rating service and
            // localization. The repository wraps it through the same inline assignment pattern
            // used above.
            this.providesRatingFormRepositoryProvider = RatingFormModule_ProvidesRatingFormRepositoryFactory.create(ratingFormModule,
                    this.providesRatingFormRemoteDataSourceProvider = RatingFormModule_ProvidesRatingFormRemoteDataSourceFactory.create(ratingFormModule,
                    this.retrofitProvider, this.dealerRatingServiceProvider, this.localizationUseCaseProvider));
            // providesTranslationProvider4 is assigned here, inside the argument list. The rating
            // form view model and the success view model below reuse it, so both must come after
            // this line.
            this.providesContactRequestTransformerProvider2 = RatingFormModule_ProvidesContactRequestTransformerFactory.create(ratingFormModule,
                    this.providesTranslationProvider4 = RatingFormModule_ProvidesTranslationFactory.create(ratingFormModule,
                    this.localizationUseCaseProvider));
            // The contact request validator comes from the module alone and has no other provider
            // dependency.
            this.providesContactRequestValidatorProvider2 = RatingFormModule_ProvidesContactRequestValidatorFactory.create(ratingFormModule);
            RatingFormTracking_Factory ratingFormTrackingFactory = RatingFormTracking_Factory.create(this.googleTagManagerServiceProvider);
            this.ratingFormTrackingProvider = ratingFormTrackingFactory;
            this.ratingFormViewModelProvider = RatingFormViewModel_Factory.create(this.providesRatingFormRepositoryProvider,
                    this.providesContactRequestTransformerProvider2, this.providesContactRequestValidatorProvider2, ratingFormTrackingFactory,
                    this.providesTranslationProvider4, this.exposeFirebaseConfigProvider, this.notificationUsecaseProvider);
            // Depends only on the translation provider set a few lines above.
            this.ratingFormSuccessViewModelProvider = RatingFormSuccessViewModel_Factory.create(this.providesTranslationProvider4);
            // The listing remote data source is built on the user address remote data source from
            // VehiclePoolModule. That source is itself built on Retrofit.
            this.myListingRemoteDataSourceImplProvider = MyListingRemoteDataSourceImpl_Factory.create(
                    this.provideUserAddressRemoteDataSourceProvider = VehiclePoolModule_ProvideUserAddressRemoteDataSourceFactory.create(vehiclePoolModule, this.retrofitProvider));
            // The local data source factory takes no arguments and is passed inline without being
            // stored. The repository is stored in its field through the nested assignment.
            this.myListingUseCaseImplProvider = MyListingUseCaseImpl_Factory.create(this.myListingRepositoryImplProvider = MyListingRepositoryImpl_Factory.create(
                    (Provider) MyListingLocalDataSourceImpl_Factory.create(), (Provider) this.myListingRemoteDataSourceImplProvider));
            // Builds a three-level chain from remote data source to repository to use case, all
            // from InsertionModule. Each level keeps its own field.
            this.provideProductUseCaseProvider = InsertionModule_ProvideProductUseCaseFactory.create(insertionModule,
                    this.provideProductRepositoryProvider = InsertionModule_ProvideProductRepositoryFactory.create(insertionModule,
                    this.provideProductRemoteDataSourceProvider = InsertionModule_ProvideProductRemoteDataSourceFactory.create(
                    insertionModule, this.retrofitProvider)));
            this.myListingTransformerImplProvider = MyListingTransformerImpl_Factory.create(this.localizationUseCaseProvider,
                    this.userServiceProvider);
            // Must be assigned before the vehicle pool, image validator, edit listing, vehicle
            // identification and price result view models. All of them read this field.
            ApplicationServiceProvider applicationServiceProvider = new ApplicationServiceProvider(component);
            this.applicationServiceProvider = applicationServiceProvider;
            MyListingTrackingImpl_Factory myListingTrackingFactory = MyListingTrackingImpl_Factory.create(this.googleTagManagerServiceProvider);
            this.myListingTrackingImplProvider = myListingTrackingFactory;
            // Both the local applicationServiceProvider and the field hold the same object. The
            // view model therefore gets one provider for two of its parameters.
            this.vehiclePoolViewModelImplProvider = VehiclePoolViewModelImpl_Factory.create((Provider) this.myListingUseCaseImplProvider,
                    this.localizationUseCaseProvider, this.provideProductUseCaseProvider, (Provider) this.myListingTransformerImplProvider,
                    this.userServiceProvider, applicationServiceProvider, this.domainProvider, this.applicationServiceProvider,
                    (Provider) myListingTrackingFactory, this.notificationUsecaseProvider);
            // The listing detail transformer, image validator and edit tracking feed only the edit
            // listing view model that follows.
            this.myListingDetailTransformerImplProvider = MyListingDetailTransformerImpl_Factory.create(this.localizationUseCaseProvider);
            this.myListingImageValidatorImplProvider = MyListingImageValidatorImpl_Factory.create(this.applicationServiceProvider);
            EditListingDetailTrackingImpl_Factory editListingDetailTrackingFactory = EditListingDetailTrackingImpl_Factory.create(this.googleTagManagerServiceProvider);
            this.editListingDetailTrackingImplProvider = editListingDetailTrackingFactory;
            this.editListingDetailViewModelImplProvider = EditListingDetailViewModelImpl_Factory.create((Provider) this.myListingUseCaseImplProvider,
                    this.localizationUseCaseProvider, (Provider) this.myListingDetailTransformerImplProvider, this.userServiceProvider,
                    this.applicationServiceProvider, (Provider) this.myListingImageValidatorImplProvider, (Provider) editListingDetailTrackingFactory,
                    this.notificationUsecaseProvider);
            // Builds a four-level chain: API, remote data source, repository, use case.
            // provideVehicleIdentificationApiProvider is stored here, and the price estimation
            // remote data source below reuses it, so that block must stay after this one.
            this.vehicleIdentificationUseCaseImplProvider = VehicleIdentificationUseCaseImpl_Factory.create(
                    this.vehicleIdentificationRepositoryImplProvider = VehicleIdentificationRepositoryImpl_Factory.create(
                    this.vehicleIdentificationRemoteDataSourceImplProvider = VehicleIdentificationRemoteDataSourceImpl_Factory.create(
                    this.provideVehicleIdentificationApiProvider = VehicleIdentificationModule_ProvideVehicleIdentificationApiFactory.create(
                    vehicleIdentificationModule, this.retrofitProvider))),
                    this.masterDataUsecaseProvider, this.domainProvider, this.localizationUseCaseProvider);
            // The identification transformer and tracking are used only by the identification view
            // model below.
            this.veIdTransformerImplProvider = VeIdTransformerImpl_Factory.create(this.localizationUseCaseProvider);
            VeIdTrackingImpl_Factory veIdTrackingFactory = VeIdTrackingImpl_Factory.create(this.googleTagManagerServiceProvider);
            this.veIdTrackingImplProvider = veIdTrackingFactory;
            this.vehicleIdentificationViewModelImplProvider = VehicleIdentificationViewModelImpl_Factory.create(
                    (Provider) this.vehicleIdentificationUseCaseImplProvider, (Provider) this.veIdTransformerImplProvider,
                    this.localizationUseCaseProvider, this.applicationServiceProvider, this.userServiceProvider, (Provider) veIdTrackingFactory,
                    this.notificationUsecaseProvider);
            // The price estimation API comes from the module and Retrofit. It is kept in a local
            // so the remote data source below receives the same object.
            PriceEstimationModule_ProvidePriceEstimationApiFactory priceEstimationApiFactory = PriceEstimationModule_ProvidePriceEstimationApiFactory.create(
                    priceEstimationModule, this.retrofitProvider);
            this.providePriceEstimationApiProvider = priceEstimationApiFactory;
            // The price estimation remote data source takes two APIs: the vehicle identification
            // API from above and the price estimation API.
            this.priceEstimationUseCaseImplProvider = PriceEstimationUseCaseImpl_Factory.create(
                    this.priceEstimationRepositoryImplProvider = PriceEstimationRepositoryImpl_Factory.create(
                    this.priceEstimationRemoteDataSourceImplProvider = PriceEstimationRemoteDataSourceImpl_Factory.create(
                    this.provideVehicleIdentificationApiProvider, priceEstimationApiFactory)),
                    this.localizationUseCaseProvider);
            this.priceEstTransformerImplProvider = PriceEstTransformerImpl_Factory.create(this.localizationUseCaseProvider);
            // Price estimation tracking uses the Branch service in addition to the tag manager.
            PriceEstTrackingImpl_Factory priceEstTrackingFactory = PriceEstTrackingImpl_Factory.create(this.googleTagManagerServiceProvider,
                    this.branchServiceProvider);
            this.priceEstTrackingImplProvider = priceEstTrackingFactory;
            // This view model and the make and model search view models share the same use case,
            // transformer and IO dispatcher providers.
            this.priceEstimationViewModelImplProvider = PriceEstimationViewModelImpl_Factory.create(
                    (Provider) this.priceEstimationUseCaseImplProvider, (Provider) this.priceEstTransformerImplProvider,
                    this.localizationUseCaseProvider, this.ioDispatcherProvider, this.userServiceProvider, (Provider) priceEstTrackingFactory,
                    this.notificationUsecaseProvider);
            this.priceEstSearchMakeViewModelImplProvider = PriceEstSearchMakeViewModelImpl_Factory.create(
                    (Provider) this.priceEstimationUseCaseImplProvider, (Provider) this.priceEstTransformerImplProvider,
                    this.localizationUseCaseProvider, this.ioDispatcherProvider);
            this.priceEstSearchModelViewModelImplProvider = PriceEstSearchModelViewModelImpl_Factory.create(
                    (Provider) this.priceEstimationUseCaseImplProvider, (Provider) this.priceEstTransformerImplProvider,
                    this.localizationUseCaseProvider, this.ioDispatcherProvider);
            this.priceEstResultPagePageTransformerImplProvider = PriceEstResultPagePageTransformerImpl_Factory.create(this.localizationUseCaseProvider);
            // A three-level user status chain from InsertionModule. The price result view model
            // below is its only consumer in this method.
            InsertionModule_ProvideUserStatusUseCaseFactory userStatusUseCaseFactory = InsertionModule_ProvideUserStatusUseCaseFactory.create(insertionModule,
                    this.provideUserStatusRepositoryProvider = InsertionModule_ProvideUserStatusRepositoryFactory.create(insertionModule,
                    this.provideUserStatusRemoteDataSourceProvider = InsertionModule_ProvideUserStatusRemoteDataSourceFactory.create(insertionModule,
                    this.retrofitProvider)));
            this.provideUserStatusUseCaseProvider = userStatusUseCaseFactory;
            // this.priceEstTrackingImplProvider is the same object as the local
            // priceEstTrackingFactory. It is assigned above, so this line must stay after it.
            this.priceEstResultPageViewModelImplProvider = PriceEstResultPageViewModelImpl_Factory.create(
                    (Provider) this.priceEstimationUseCaseImplProvider, this.localizationUseCaseProvider, this.ioDispatcherProvider,
                    (Provider) this.priceEstResultPagePageTransformerImplProvider, this.userServiceProvider, userStatusUseCaseFactory,
                    this.applicationServiceProvider, (Provider) this.priceEstTrackingImplProvider, this.notificationUsecaseProvider);
            // providesTranslationProvider5 is assigned inline here, and this is its only consumer
            // in this method.
            this.qualiLogoInformationPageViewModelProvider = QualiLogoInformationPageViewModel_Factory.create(
                    this.providesTranslationProvider5 = QualiLogoInformationPageModule_ProvidesTranslationFactory.create(
                    qualiLogoInformationPageModule, this.localizationUseCaseProvider));
        }
    }
}
