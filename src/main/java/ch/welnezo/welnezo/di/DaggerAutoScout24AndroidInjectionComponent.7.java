package ch.welnezo.welnezo.di;

import android.app.Application;
import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.core.PreferencesManager;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.consumer.searchjob.AddSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase;
import ch.welnezo.core.consumer.topvehicle.data.TopVehicleRepositoryImpl_Factory;
import ch.welnezo.core.consumer.topvehicle.data.remote.TopVehicleRemoteDataSourceImpl_Factory;
import ch.welnezo.core.consumer.topvehicle.di.TopVehicleModule;
import ch.welnezo.core.consumer.topvehicle.di.TopVehicleModule_ProvidesGetTopVehicleListUseCaseFactory;
import ch.welnezo.core.consumer.topvehicle.di.TopVehicleModule_ProvidesTopVehicleApiFactory;
import ch.welnezo.core.consumer.topvehicle.di.TopVehicleModule_ProvidesTopVehicleRemoteDataSourceFactory;
import ch.welnezo.core.consumer.topvehicle.di.TopVehicleModule_ProvidesTopVehicleRepositoryFactory;
import ch.welnezo.core.consumer.topvehicle.domain.GetTopVehicleListUseCaseImpl;
import ch.welnezo.core.consumer.topvehicle.domain.GetTopVehicleListUseCaseImpl_Factory;
import ch.welnezo.core.consumer.traces.service.PriceReductionService;
import ch.welnezo.core.consumer.traces.usecase.MarkVehicleAsVisitedUseCase;
import ch.welnezo.core.consumer.vehicle.VehicleReportFraudUseCase_Factory;
import ch.welnezo.core.consumer.vehiclefavorite.VehicleFavoriteUseCase_Factory;
import ch.welnezo.core.entities.Domain;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.feature.contactform.di.ContactFormContributorModule_ContributeContactFormActivity;
import ch.welnezo.feature.contactform.di.ContactFormContributorModule_ContributeContactFormFragment;
import ch.welnezo.feature.contactform.di.ContactFormContributorModule_ContributeContactSuccessFragment;
import ch.welnezo.feature.contactform.di.ContactFormModule;
import ch.welnezo.feature.contactform.di.ContactFormModule_ProvidesContactFormApiServiceFactory;
import ch.welnezo.feature.contactform.di.ContactFormModule_ProvidesContactFormRepositoryFactory;
import ch.welnezo.feature.contactform.di.ContactFormModule_ProvidesContactFormVerificationServiceFactory;
import ch.welnezo.feature.contactform.di.ContactFormModule_ProvidesContactLocalDataSourceFactory;
import ch.welnezo.feature.contactform.di.ContactFormModule_ProvidesContactRequestTransformerFactory;
import ch.welnezo.feature.contactform.di.ContactFormModule_ProvidesContactRequestValidatorFactory;
import ch.welnezo.feature.contactform.di.ContactFormModule_ProvidesTrackingServiceFactory;
import ch.welnezo.feature.contactform.di.ContactFormModule_ProvidesTranslationFactory;
import ch.welnezo.feature.contactform.ui.form.ContactFormViewModel;
import ch.welnezo.feature.contactform.ui.form.ContactFormViewModel_Factory;
import ch.welnezo.feature.contactform.ui.success.ContactSuccessViewModel;
import ch.welnezo.feature.contactform.ui.success.ContactSuccessViewModel_Factory;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributeInsertionEditListingDetailFragmentAndroidInjector;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributeInsertionVehiclePoolFragmentAndroidInjector;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributesMyListingDetailActivityAndroidInjector;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributesPriEstSearchModelFragment;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributesPriceEstResultPageFragment;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributesPriceEstSearchMakeFragment;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributesPriceEstimationActivity;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributesPriceEstimationFragment;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributesVeIdSearchMakeFragment;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributesVeIdSearchModelFragment;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributesVehicleIdentificationActivity;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributesVehicleIdentificationFragment;
import ch.welnezo.feature.insertion.di.InsertionModule;
import ch.welnezo.feature.insertion.di.PriceEstimationModule;
import ch.welnezo.feature.insertion.di.VehicleIdentificationModule;
import ch.welnezo.feature.insertion.di.VehiclePoolModule;
import ch.welnezo.feature.leasing.di.LeasingContributorModule_ContributesLeasingActivity;
import ch.welnezo.feature.leasing.di.LeasingContributorModule_ContributesLeasingCalculatorFragment;
import ch.welnezo.feature.leasing.di.LeasingContributorModule_ContributesLeasingRequestFragment;
import ch.welnezo.feature.qualilogoinformationpage.di.QualiLogoInformationContributorModule_ContributeQualiLogoInformationPageActivity;
import ch.welnezo.feature.qualilogoinformationpage.di.QualiLogoInformationPageModule;
import ch.welnezo.feature.rating.di.RatingFormContributorModule_ContributeRatingFormActivity;
import ch.welnezo.feature.rating.di.RatingFormContributorModule_ContributeRatingFormSuccessActivity;
import ch.welnezo.feature.rating.di.RatingFormModule;
import ch.welnezo.feature.reviews.di.DealerReviewsContributorModule_ContributeDealerReviewsActivity;
import ch.welnezo.feature.reviews.di.DealerReviewsContributorModule_ContributeDealerReviewsFragment;
import ch.welnezo.feature.reviews.di.DealerReviewsModule;
import ch.welnezo.feature.serp.data.SerpRepositoryImpl_Factory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesGetVehicleResultUseCaseFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesSerializationServiceFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesSerpDaoFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesSerpDatabaseFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesSerpLocalDataSourceFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesSerpRepositoryFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesStringManipulationServiceFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesTopVehicleRetrofitFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesVehicleResultApiServiceFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_VehicleResultCompositeDisposableFactory;
import ch.welnezo.feature.serp.di.module.SerpContributorModule_ContributesSearchResultPageActivity;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleResultUseCaseImpl;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleResultUseCaseImpl_Factory;
import ch.welnezo.feature.traces.di.TracesContributorModule_ContributesVisitedVehicleListActivity;
import ch.welnezo.shared.di.GenericErrorModule;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.shared.services.AppRatingService;
import ch.welnezo.shared.services.FeedbackSurveyConfigImpl;
import ch.welnezo.shared.services.FeedbackSurveyConfigImpl_Factory;
import ch.welnezo.shared.services.SerializationServiceImpl_Factory;
import ch.welnezo.shared.services.StringManipulationServiceImpl_Factory;
import ch.welnezo.thirdparty.tracking.BeagleTrackingService;
import ch.welnezo.utilities.insurance.di.InsuranceHubContributorModule_ContributeInsuranceActivity;
import ch.welnezo.utilities.insurance.di.InsuranceHubModule;
import ch.welnezo.vehicledetailfeature.di.GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity;
import ch.welnezo.vehicledetailfeature.di.GalleryDetailModule;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailContributorModule_ContributeVehicleDetailActivity;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule_ProvidesFirestoreControllerFactory;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule_ProvidesTrackingServiceFactory;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule_ProvidesTranslationFactory;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule_ProvidesVehicleDetailApiServiceFactory;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule_ProvidesVehicleDetailRepositoryFactory;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule_ProvidesVehicleDetailSharedPreferencesFactory;
import ch.welnezo.vehicledetailfeature.di.VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity;
import ch.welnezo.vehicledetailfeature.di.VehicleEquipmentModule;
import ch.welnezo.vehicledetailfeature.di.VehicleEquipmentModule_ProvidesTrackingServiceFactory;
import ch.welnezo.vehicledetailfeature.di.VehicleEquipmentModule_ProvidesTranslationFactory;
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailViewModel_Factory;
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsViewModel_Factory;

import com.google.gson.Gson;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import retrofit2.Retrofit;

/**
 * Holder for the AutoScout24AndroidInjectionComponent implementation. It keeps no state of its
 * own; every provider lives in the nested class.
 */
public final class DaggerAutoScout24AndroidInjectionComponent {

  /**
   * Every Provider field here stays null until initialize has run, so no binding may be requested
   * before then. Bindings from the parent AutoScout24Component reach this class only through the
   * wrapper providers that initialize builds from that component.
   */
  private static final class AutoScout24AndroidInjectionComponentImpl implements AutoScout24AndroidInjectionComponent {
    /**
     * A second Retrofit source, separate from retrofitProvider, which serves the vehicle detail,
     * top vehicle and search result bindings. In initialize only the contact form API service is
     * built on this one, so moving that service to the other provider changes which Retrofit
     * instance creates it.
     */
    private Provider<Retrofit> apiGatewayRetrofitProvider;

    /**
     * Providers of subcomponent factories. Each get() builds a new factory that holds only a
     * reference to this component. That is why these fields can be set before any of the bindings
     * the subcomponents read later.
     */
    private Provider<ContactFormContributorModule_ContributeContactFormActivity.ContactFormActivitySubcomponent.Factory> contactFormActivitySubcomponentFactoryProvider;

    private Provider<ContactFormContributorModule_ContributeContactFormFragment.ContactFormFragmentSubcomponent.Factory> contactFormFragmentSubcomponentFactoryProvider;

    private Provider<ContactFormContributorModule_ContributeContactSuccessFragment.ContactSuccessFragmentSubcomponent.Factory> contactSuccessFragmentSubcomponentFactoryProvider;

    private Provider<GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity.GalleryDetailActivitySubcomponent.Factory> galleryDetailActivitySubcomponentFactoryProvider;

    private Provider<LeasingContributorModule_ContributesLeasingActivity.LeasingActivitySubcomponent.Factory> leasingActivitySubcomponentFactoryProvider;

    private Provider<LeasingContributorModule_ContributesLeasingCalculatorFragment.LeasingCalculatorFragmentSubcomponent.Factory> leasingCalculatorFragmentSubcomponentFactoryProvider;

    private Provider<LeasingContributorModule_ContributesLeasingRequestFragment.LeasingRequestFragmentSubcomponent.Factory> leasingRequestFragmentSubcomponentFactoryProvider;

    private Provider<InsuranceHubContributorModule_ContributeInsuranceActivity.InsuranceHubActivitySubcomponent.Factory> insuranceHubActivitySubcomponentFactoryProvider;

    private Provider<DealerReviewsContributorModule_ContributeDealerReviewsActivity.DealerReviewsActivitySubcomponent.Factory> dealerReviewsActivitySubcomponentFactoryProvider;

    private Provider<DealerReviewsContributorModule_ContributeDealerReviewsFragment.DealerReviewsFragmentSubcomponent.Factory> dealerReviewsFragmentSubcomponentFactoryProvider;

    private Provider<InsertionContributorModule_ContributeInsertionVehiclePoolFragmentAndroidInjector.InsertionVehiclePoolFragmentSubcomponent.Factory> insertionVehiclePoolFragmentSubcomponentFactoryProvider;

    private Provider<InsertionContributorModule_ContributeInsertionEditListingDetailFragmentAndroidInjector.EditListingDetailFragmentSubcomponent.Factory> editListingDetailFragmentSubcomponentFactoryProvider;

    private Provider<InsertionContributorModule_ContributesMyListingDetailActivityAndroidInjector.MyListingDetailActivitySubcomponent.Factory> myListingDetailActivitySubcomponentFactoryProvider;

    private Provider<InsertionContributorModule_ContributesPriceEstResultPageFragment.PriceEstResultPageFragmentSubcomponent.Factory> priceEstResultPageFragmentSubcomponentFactoryProvider;

    /**
     * Both contact view models are complete only once every provider passed to their create calls
     * has been assigned in initialize.
     */
    private Provider<ContactFormViewModel> contactFormViewModelProvider;

    private Provider<ContactSuccessViewModel> contactSuccessViewModelProvider;

    /**
     * Taken straight from the parent component. No other binding in initialize reads them, so they
     * can come last.
     */
    private Provider<GetSearchJobUseCase> getSearchJobUseCaseProvider;

    private Provider<AddSearchJobUseCase> addSearchJobUseCaseProvider;

    /**
     * Read by the vehicle detail view model, the contact form verification service, the feedback
     * survey config and the search result API service. It must be assigned before all four.
     */
    private Provider<FirebaseConfig> exposeFirebaseConfigProvider;

    /**
     * Shared by the contact form view model and the search result database binding.
     */
    private Provider<Application> applicationProvider;

    /**
     * A different binding from localizationUseCaseProvider. In initialize only the contact form
     * view model takes this service, while every translation and API binding takes the use case.
     */
    private Provider<ILocalizationService> localizationServiceProvider;

    /**
     * Passed to both the vehicle detail and the contact form view models.
     */
    private Provider<CoroutineDispatcher> ioDispatcherProvider;

    private Provider<GetTopVehicleListUseCaseImpl> getTopVehicleListUseCaseImplProvider;

    private Provider<GetVehicleResultUseCaseImpl> getVehicleResultUseCaseImplProvider;

    /**
     * Feeds both the fraud report use case and the contact form view model.
     */
    private Provider<IUserService> userServiceProvider;

    private Provider<IVehicleFavoriteService> favoriteServiceProvider;

    private Provider<MarkVehicleAsVisitedUseCase> markVehicleAsVisitedUseCaseProvider;

    private Provider<PriceReductionService> priceReductionServiceProvider;

    private Provider<LocalizationUseCase> localizationUseCaseProvider;

    private Provider<DealerRatingService> dealerRatingServiceProvider;

    /**
     * Each module takes a different subset of these tracking providers. Vehicle detail takes all
     * five, contact form takes three, and vehicle equipment takes only
     * googleTagManagerServiceProvider.
     */
    private Provider<IGtmService> googleTagManagerServiceProvider;

    private Provider<INativeTrackingService> nativeTrackingServiceProvider;

    private Provider<FacebookService> facebookServiceProvider;

    private Provider<BranchService> branchServiceProvider;

    private Provider<KruxService> kruxServiceProvider;

    /**
     * Read by all three tracking service bindings as well as by their module-specific extras.
     */
    private Provider<MasterDataUsecase> masterDataUsecaseProvider;

    private Provider<NotificationUseCase> notificationUsecaseProvider;

    private Provider<BeagleTrackingService> beagleTrackingServiceProvider;

    /**
     * In initialize only the vehicle detail view model reads this.
     */
    private Provider<Domain> domainProvider;

    /**
     * Read by the vehicle detail shared preferences, the contact local data source, the contact
     * form verification service, the feedback survey config and the equipment view model.
     */
    private Provider<PreferencesManager> preferenceManagerProvider;

    /**
     * The same Gson provider feeds the vehicle detail shared preferences, the equipment view model
     * and the serialization service of the search result cache.
     */
    private Provider<Gson> gsonProvider;

    /**
     * Wrapped by SearchResultPageModule's provides binding, which the contact success view model
     * consumes. Contact success therefore depends on searchResultPageModuleParam as well.
     */
    private Provider<FeedbackSurveyConfigImpl> feedbackSurveyConfigImplProvider;

    /**
     * Only the contact success view model reads this.
     */
    private Provider<AppRatingService> appRatingServiceProvider;

    // Wires the subcomponent factories and the providers of the vehicle detail, contact form,
    // equipment, top vehicle and search result features.
    private void initialize(final VehicleDetailModule vehicleDetailModuleParam, final VehicleEquipmentModule vehicleEquipmentModuleParam, final GalleryDetailModule galleryDetailModuleParam, final ContactFormModule contactFormModuleParam, final SearchResultPageModule searchResultPageModuleParam, final TopVehicleModule topVehicleModuleParam, final GenericErrorModule genericErrorModuleParam, final InsuranceHubModule insuranceHubModuleParam, final DealerReviewsModule dealerReviewsModuleParam, final RatingFormModule ratingFormModuleParam, final InsertionModule insertionModuleParam, final VehiclePoolModule vehiclePoolModuleParam, final VehicleIdentificationModule vehicleIdentificationModuleParam, final PriceEstimationModule priceEstimationModuleParam, final QualiLogoInformationPageModule qualiLogoInformationPageModuleParam, final AutoScout24Component autoScout24ComponentParam) {

    // Anonymous providers defer construction until get(). The returned factory captures only
    // autoScout24AndroidInjectionComponentImpl, so the providers assigned further down are in
    // place when a subcomponent is built. This holds as long as get() is not called while
    // initialize is still running.
    this.vehicleDetailActivitySubcomponentFactoryProvider = new Provider<VehicleDetailContributorModule_ContributeVehicleDetailActivity.VehicleDetailActivitySubcomponent.Factory>() {
      @Override
      public VehicleDetailContributorModule_ContributeVehicleDetailActivity.VehicleDetailActivitySubcomponent.Factory get() {
        return new VehicleDetailActivitySubcomponentFactory(autoScout24AndroidInjectionComponentImpl);
      }
    };
    this.contactFormActivitySubcomponentFactoryProvider = new Provider<ContactFormContributorModule_ContributeContactFormActivity.ContactFormActivitySubcomponent.Factory>() {
      @Override
      public ContactFormContributorModule_ContributeContactFormActivity.ContactFormActivitySubcomponent.Factory get() {
        return new ContactFormActivitySubcomponentFactory(autoScout24AndroidInjectionComponentImpl);
      }
    };
    this.contactFormFragmentSubcomponentFactoryProvider = new Provider<ContactFormContributorModule_ContributeContactFormFragment.ContactFormFragmentSubcomponent.Factory>() {
      @Override
      public ContactFormContributorModule_ContributeContactFormFragment.ContactFormFragmentSubcomponent.Factory get() {
        return new ContactFormFragmentSubcomponentFactory(autoScout24AndroidInjectionComponentImpl);
      }
    };
    this.contactSuccessFragmentSubcomponentFactoryProvider = new Provider<ContactFormContributorModule_ContributeContactSuccessFragment.ContactSuccessFragmentSubcomponent.Factory>() {
      @Override
      public ContactFormContributorModule_ContributeContactSuccessFragment.ContactSuccessFragmentSubcomponent.Factory get() {
        return new ContactSuccessFragmentSubcomponentFactory(autoScout24AndroidInjectionComponentImpl);
      }
    };
    // Two contributor modules each have a ContributeVehicleEquipmentsActivity. This one yields the
    // VehicleEquipmentsActivitySubcomponent, while the gallery detail one yields the
    // GalleryDetailActivitySubcomponent. Always match them by the outer class, not the inner name.
    this.vehicleEquipmentsActivitySubcomponentFactoryProvider = new Provider<VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity.VehicleEquipmentsActivitySubcomponent.Factory>() {
      @Override
      public VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity.VehicleEquipmentsActivitySubcomponent.Factory get() {
        return new VehicleEquipmentsActivitySubcomponentFactory(autoScout24AndroidInjectionComponentImpl);
      }
    };
    // Despite the ContributeVehicleEquipmentsActivity name, this provider builds the gallery
    // detail subcomponent factory.
    this.galleryDetailActivitySubcomponentFactoryProvider = new Provider<GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity.GalleryDetailActivitySubcomponent.Factory>() {
      @Override
      public GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity.GalleryDetailActivitySubcomponent.Factory get() {
        return new GalleryDetailActivitySubcomponentFactory(autoScout24AndroidInjectionComponentImpl);
      }
    };
    this.searchResultPageActivitySubcomponentFactoryProvider = new Provider<SerpContributorModule_ContributesSearchResultPageActivity.SearchResultPageActivitySubcomponent.Factory>() {
      @Override
      public SerpContributorModule_ContributesSearchResultPageActivity.SearchResultPageActivitySubcomponent.Factory get() {
        return new SearchResultPageActivitySubcomponentFactory(autoScout24AndroidInjectionComponentImpl);
      }
    };
    this.leasingActivitySubcomponentFactoryProvider = new Provider<LeasingContributorModule_ContributesLeasingActivity.LeasingActivitySubcomponent.Factory>() {
      @Override
      public LeasingContributorModule_ContributesLeasingActivity.LeasingActivitySubcomponent.Factory get() {
        return new LeasingActivitySubcomponentFactory(autoScout24AndroidInjectionComponentImpl);
      }
    };
    this.leasingCalculatorFragmentSubcomponentFactoryProvider = new Provider<LeasingContributorModule_ContributesLeasingCalculatorFragment.LeasingCalculatorFragmentSubcomponent.Factory>() {
      @Override
      public LeasingContributorModule_ContributesLeasingCalculatorFragment.LeasingCalculatorFragmentSubcomponent.Factory get() {
        return new LeasingCalculatorFragmentSubcomponentFactory(autoScout24AndroidInjectionComponentImpl);
      }
    };
    this.leasingRequestFragmentSubcomponentFactoryProvider = new Provider<LeasingContributorModule_ContributesLeasingRequestFragment.LeasingRequestFragmentSubcomponent.Factory>() {
      @Override
      public LeasingContributorModule_ContributesLeasingRequestFragment.LeasingRequestFragmentSubcomponent.Factory get() {
        return new LeasingRequestFragmentSubcomponentFactory(autoScout24AndroidInjectionComponentImpl);
      }
    };
    this.insuranceHubActivitySubcomponentFactoryProvider = new Provider<InsuranceHubContributorModule_ContributeInsuranceActivity.InsuranceHubActivitySubcomponent.Factory>() {
      @Override
      public InsuranceHubContributorModule_ContributeInsuranceActivity.InsuranceHubActivitySubcomponent.Factory get() {
        return new InsuranceHubActivitySubcomponentFactory(autoScout24AndroidInjectionComponentImpl);
      }
    };
    this.visitedVehicleListActivitySubcomponentFactoryProvider = new Provider<TracesContributorModule_ContributesVisitedVehicleListActivity.VisitedVehicleListActivitySubcomponent.Factory>() {
      @Override
      public TracesContributorModule_ContributesVisitedVehicleListActivity.VisitedVehicleListActivitySubcomponent.Factory get() {
        return new VisitedVehicleListActivitySubcomponentFactory(autoScout24AndroidInjectionComponentImpl);
      }
    };
    this.dealerReviewsActivitySubcomponentFactoryProvider = new Provider<DealerReviewsContributorModule_ContributeDealerReviewsActivity.DealerReviewsActivitySubcomponent.Factory>() {
      @Override
      public DealerReviewsContributorModule_ContributeDealerReviewsActivity.DealerReviewsActivitySubcomponent.Factory get() {
        return new DealerReviewsActivitySubcomponentFactory(autoScout24AndroidInjectionComponentImpl);
      }
    };
    this.dealerReviewsFragmentSubcomponentFactoryProvider = new Provider<DealerReviewsContributorModule_ContributeDealerReviewsFragment.DealerReviewsFragmentSubcomponent.Factory>() {
      @Override
      public DealerReviewsContributorModule_ContributeDealerReviewsFragment.DealerReviewsFragmentSubcomponent.Factory get() {
        return new DealerReviewsFragmentSubcomponentFactory(autoScout24AndroidInjectionComponentImpl);
      }
    };
    this.ratingFormActivitySubcomponentFactoryProvider = new Provider<RatingFormContributorModule_ContributeRatingFormActivity.RatingFormActivitySubcomponent.Factory>() {
      @Override
      public RatingFormContributorModule_ContributeRatingFormActivity.RatingFormActivitySubcomponent.Factory get() {
        return new RatingFormActivitySubcomponentFactory(autoScout24AndroidInjectionComponentImpl);
      }
    };
    this.ratingFormSuccessActivitySubcomponentFactoryProvider = new Provider<RatingFormContributorModule_ContributeRatingFormSuccessActivity.RatingFormSuccessActivitySubcomponent.Factory>() {
      @Override
      public RatingFormContributorModule_ContributeRatingFormSuccessActivity.RatingFormSuccessActivitySubcomponent.Factory get() {
        return new RatingFormSuccessActivitySubcomponentFactory(autoScout24AndroidInjectionComponentImpl);
      }
    };
    this.insertionVehiclePoolFragmentSubcomponentFactoryProvider = new Provider<InsertionContributorModule_ContributeInsertionVehiclePoolFragmentAndroidInjector.InsertionVehiclePoolFragmentSubcomponent.Factory>() {
      @Override
      public InsertionContributorModule_ContributeInsertionVehiclePoolFragmentAndroidInjector.InsertionVehiclePoolFragmentSubcomponent.Factory get() {
        return new InsertionVehiclePoolFragmentSubcomponentFactory(autoScout24AndroidInjectionComponentImpl);
      }
    };
    this.editListingDetailFragmentSubcomponentFactoryProvider = new Provider<InsertionContributorModule_ContributeInsertionEditListingDetailFragmentAndroidInjector.EditListingDetailFragmentSubcomponent.Factory>() {
      @Override
      public InsertionContributorModule_ContributeInsertionEditListingDetailFragmentAndroidInjector.EditListingDetailFragmentSubcomponent.Factory get() {
        return new EditListingDetailFragmentSubcomponentFactory(autoScout24AndroidInjectionComponentImpl);
      }
    };
    this.myListingDetailActivitySubcomponentFactoryProvider = new Provider<InsertionContributorModule_ContributesMyListingDetailActivityAndroidInjector.MyListingDetailActivitySubcomponent.Factory>() {
      @Override
      public InsertionContributorModule_ContributesMyListingDetailActivityAndroidInjector.MyListingDetailActivitySubcomponent.Factory get() {
        return new MyListingDetailActivitySubcomponentFactory(autoScout24AndroidInjectionComponentImpl);
      }
    };
    this.vehicleIdentificationActivitySubcomponentFactoryProvider = new Provider<InsertionContributorModule_ContributesVehicleIdentificationActivity.VehicleIdentificationActivitySubcomponent.Factory>() {
      @Override
      public InsertionContributorModule_ContributesVehicleIdentificationActivity.VehicleIdentificationActivitySubcomponent.Factory get() {
        return new VehicleIdentificationActivitySubcomponentFactory(autoScout24AndroidInjectionComponentImpl);
      }
    };
    this.vehicleIdentificationFragmentSubcomponentFactoryProvider = new Provider<InsertionContributorModule_ContributesVehicleIdentificationFragment.VehicleIdentificationFragmentSubcomponent.Factory>() {
      @Override
      public InsertionContributorModule_ContributesVehicleIdentificationFragment.VehicleIdentificationFragmentSubcomponent.Factory get() {
        return new VehicleIdentificationFragmentSubcomponentFactory(autoScout24AndroidInjectionComponentImpl);
      }
    };
    this.veIdSearchMakeFragmentSubcomponentFactoryProvider = new Provider<InsertionContributorModule_ContributesVeIdSearchMakeFragment.VeIdSearchMakeFragmentSubcomponent.Factory>() {
      @Override
      public InsertionContributorModule_ContributesVeIdSearchMakeFragment.VeIdSearchMakeFragmentSubcomponent.Factory get() {
        return new VeIdSearchMakeFragmentSubcomponentFactory(autoScout24AndroidInjectionComponentImpl);
      }
    };
    this.veIdSearchModelFragmentSubcomponentFactoryProvider = new Provider<InsertionContributorModule_ContributesVeIdSearchModelFragment.VeIdSearchModelFragmentSubcomponent.Factory>() {
      @Override
      public InsertionContributorModule_ContributesVeIdSearchModelFragment.VeIdSearchModelFragmentSubcomponent.Factory get() {
        return new VeIdSearchModelFragmentSubcomponentFactory(autoScout24AndroidInjectionComponentImpl);
      }
    };
    this.priceEstimationActivitySubcomponentFactoryProvider = new Provider<InsertionContributorModule_ContributesPriceEstimationActivity.PriceEstimationActivitySubcomponent.Factory>() {
      @Override
      public InsertionContributorModule_ContributesPriceEstimationActivity.PriceEstimationActivitySubcomponent.Factory get() {
        return new PriceEstimationActivitySubcomponentFactory(autoScout24AndroidInjectionComponentImpl);
      }
    };
    this.priceEstimationFragmentSubcomponentFactoryProvider = new Provider<InsertionContributorModule_ContributesPriceEstimationFragment.PriceEstimationFragmentSubcomponent.Factory>() {
      @Override
      public InsertionContributorModule_ContributesPriceEstimationFragment.PriceEstimationFragmentSubcomponent.Factory get() {
        return new PriceEstimationFragmentSubcomponentFactory(autoScout24AndroidInjectionComponentImpl);
      }
    };
    this.priceEstSearchMakeFragmentSubcomponentFactoryProvider = new Provider<InsertionContributorModule_ContributesPriceEstSearchMakeFragment.PriceEstSearchMakeFragmentSubcomponent.Factory>() {
      @Override
      public InsertionContributorModule_ContributesPriceEstSearchMakeFragment.PriceEstSearchMakeFragmentSubcomponent.Factory get() {
        return new PriceEstSearchMakeFragmentSubcomponentFactory(autoScout24AndroidInjectionComponentImpl);
      }
    };
    // The contributor module calls this ContributesPriEstSearchModelFragment, while the
    // subcomponent and the field use PriceEstSearchModel. Search by both names when tracing it.
    this.priceEstSearchModelFragmentSubcomponentFactoryProvider = new Provider<InsertionContributorModule_ContributesPriEstSearchModelFragment.PriceEstSearchModelFragmentSubcomponent.Factory>() {
      @Override
      public InsertionContributorModule_ContributesPriEstSearchModelFragment.PriceEstSearchModelFragmentSubcomponent.Factory get() {
        return new PriceEstSearchModelFragmentSubcomponentFactory(autoScout24AndroidInjectionComponentImpl);
      }
    };
    this.priceEstResultPageFragmentSubcomponentFactoryProvider = new Provider<InsertionContributorModule_ContributesPriceEstResultPageFragment.PriceEstResultPageFragmentSubcomponent.Factory>() {
      @Override
      public InsertionContributorModule_ContributesPriceEstResultPageFragment.PriceEstResultPageFragmentSubcomponent.Factory get() {
        return new PriceEstResultPageFragmentSubcomponentFactory(autoScout24AndroidInjectionComponentImpl);
      }
    };
    this.qualiLogoInformationPageActivitySubcomponentFactoryProvider = new Provider<QualiLogoInformationContributorModule_ContributeQualiLogoInformationPageActivity.QualiLogoInformationPageActivitySubcomponent.Factory>() {
      @Override
      public QualiLogoInformationContributorModule_ContributeQualiLogoInformationPageActivity.QualiLogoInformationPageActivitySubcomponent.Factory get() {
        return new QualiLogoInformationPageActivitySubcomponentFactory(autoScout24AndroidInjectionComponentImpl);
      }
    };
    // A create call captures a field's value at the moment of the call, so a provider assigned
    // later would be passed as null. This one must precede the vehicle detail API service, the top
    // vehicle Retrofit and the search result API service.
    this.retrofitProvider = new RetrofitProvider(autoScout24ComponentParam);
    // Seven later bindings take this use case: the vehicle detail API service, two of the three
    // translation bindings besides vehicle detail, the vehicle detail view model, the feedback
    // survey config and the search result API service. It has to come this early.
    this.localizationUseCaseProvider = new LocalizationUseCaseProvider(autoScout24ComponentParam);
    // Detail repository chain: the API service and the Firestore controller are built first, then
    // the repository that takes both.
    this.providesVehicleDetailApiServiceProvider = VehicleDetailModule_ProvidesVehicleDetailApiServiceFactory.create(vehicleDetailModuleParam, retrofitProvider, localizationUseCaseProvider);
    this.providesFirestoreControllerProvider = VehicleDetailModule_ProvidesFirestoreControllerFactory.create(vehicleDetailModuleParam);
    this.providesVehicleDetailRepositoryProvider = VehicleDetailModule_ProvidesVehicleDetailRepositoryFactory.create(vehicleDetailModuleParam, providesVehicleDetailApiServiceProvider, providesFirestoreControllerProvider);
    this.favoriteServiceProvider = new FavoriteServiceProvider(autoScout24ComponentParam);
    // The favorite use case is built on the parent component's favorite service rather than on a
    // module of this component.
    this.vehicleFavoriteUseCaseProvider = VehicleFavoriteUseCase_Factory.create(favoriteServiceProvider);
    this.markVehicleAsVisitedUseCaseProvider = new MarkVehicleAsVisitedUseCaseProvider(autoScout24ComponentParam);
    this.priceReductionServiceProvider = new PriceReductionServiceProvider(autoScout24ComponentParam);
    this.providesTranslationProvider = VehicleDetailModule_ProvidesTranslationFactory.create(vehicleDetailModuleParam, localizationUseCaseProvider);
    this.dealerRatingServiceProvider = new DealerRatingServiceProvider(autoScout24ComponentParam);
    this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(autoScout24ComponentParam);
    this.nativeTrackingServiceProvider = new NativeTrackingServiceProvider(autoScout24ComponentParam);
    this.facebookServiceProvider = new FacebookServiceProvider(autoScout24ComponentParam);
    this.branchServiceProvider = new BranchServiceProvider(autoScout24ComponentParam);
    this.kruxServiceProvider = new KruxServiceProvider(autoScout24ComponentParam);
    this.masterDataUsecaseProvider = new MasterDataUsecaseProvider(autoScout24ComponentParam);
    // Although it comes from SearchResultPageModule, its only reader in initialize is the vehicle
    // detail tracking service. The impl factory takes no dependencies.
    this.providesStringManipulationServiceProvider = SearchResultPageModule_ProvidesStringManipulationServiceFactory.create(searchResultPageModuleParam, StringManipulationServiceImpl_Factory.create());
    this.notificationUsecaseProvider = new NotificationUsecaseProvider(autoScout24ComponentParam);
    this.beagleTrackingServiceProvider = new BeagleTrackingServiceProvider(autoScout24ComponentParam);
    // Ten arguments in the order of the create signature, all assigned just above. Besides the
    // five tracking services, it also takes master data, string manipulation, notification and the
    // beagle tracking service.
    this.providesTrackingServiceProvider = VehicleDetailModule_ProvidesTrackingServiceFactory.create(vehicleDetailModuleParam, googleTagManagerServiceProvider, nativeTrackingServiceProvider, facebookServiceProvider, branchServiceProvider, kruxServiceProvider, masterDataUsecaseProvider, providesStringManipulationServiceProvider, notificationUsecaseProvider, beagleTrackingServiceProvider);
    this.userServiceProvider = new UserServiceProvider(autoScout24ComponentParam);
    // The fraud report use case depends only on the user service.
    this.vehicleReportFraudUseCaseProvider = VehicleReportFraudUseCase_Factory.create(userServiceProvider);
    this.exposeFirebaseConfigProvider = new ExposeFirebaseConfigProvider(autoScout24ComponentParam);
    this.domainProvider = new DomainProvider(autoScout24ComponentParam);
    this.preferenceManagerProvider = new PreferenceManagerProvider(autoScout24ComponentParam);
    this.gsonProvider = new GsonProvider(autoScout24ComponentParam);
    // Needs both the preferences manager and Gson, so it comes after both.
    this.providesVehicleDetailSharedPreferencesProvider = VehicleDetailModule_ProvidesVehicleDetailSharedPreferencesFactory.create(vehicleDetailModuleParam, preferenceManagerProvider, gsonProvider);
    this.ioDispatcherProvider = new IoDispatcherProvider(autoScout24ComponentParam);
    // The last dependency the vehicle detail view model needs. The next call takes fourteen
    // providers, and each must already be non-null.
    this.showIDListenerProvider = new ShowIDListenerProvider(autoScout24ComponentParam);
    // The unsuffixed translation and tracking providers from VehicleDetailModule belong here. The
    // ones suffixed 2 and 3 come from the contact form and equipment modules.
    this.vehicleDetailViewModelProvider = VehicleDetailViewModel_Factory.create(providesVehicleDetailRepositoryProvider, vehicleFavoriteUseCaseProvider, localizationUseCaseProvider, markVehicleAsVisitedUseCaseProvider, priceReductionServiceProvider, providesTranslationProvider, dealerRatingServiceProvider, providesTrackingServiceProvider, vehicleReportFraudUseCaseProvider, exposeFirebaseConfigProvider, domainProvider, providesVehicleDetailSharedPreferencesProvider, ioDispatcherProvider, showIDListenerProvider);
    this.applicationProvider = new ApplicationProvider(autoScout24ComponentParam);
    // Contact form repository chain: a local data source over the preferences manager, then an API
    // service over apiGatewayRetrofitProvider, then the repository combining both.
    this.providesContactLocalDataSourceProvider = ContactFormModule_ProvidesContactLocalDataSourceFactory.create(contactFormModuleParam, preferenceManagerProvider);
    this.apiGatewayRetrofitProvider = new ApiGatewayRetrofitProvider(autoScout24ComponentParam);
    this.providesContactFormApiServiceProvider = ContactFormModule_ProvidesContactFormApiServiceFactory.create(contactFormModuleParam, apiGatewayRetrofitProvider);
    this.providesContactFormRepositoryProvider = ContactFormModule_ProvidesContactFormRepositoryFactory.create(contactFormModuleParam, providesContactLocalDataSourceProvider, providesContactFormApiServiceProvider);
    // The suffix 2 marks the ContactFormModule bindings. Both contact view models read the same
    // translation and tracking providers from here.
    this.providesTranslationProvider2 = ContactFormModule_ProvidesTranslationFactory.create(contactFormModuleParam, localizationUseCaseProvider);
    this.providesContactRequestTransformerProvider = ContactFormModule_ProvidesContactRequestTransformerFactory.create(contactFormModuleParam, providesTranslationProvider2);
    // Contact form tracking takes four of the providers the vehicle detail tracking service also
    // uses.
    this.providesTrackingServiceProvider2 = ContactFormModule_ProvidesTrackingServiceFactory.create(contactFormModuleParam, googleTagManagerServiceProvider, facebookServiceProvider, branchServiceProvider, masterDataUsecaseProvider);
    // The validator needs nothing besides the module.
    this.providesContactRequestValidatorProvider = ContactFormModule_ProvidesContactRequestValidatorFactory.create(contactFormModuleParam);
    this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
    // Reads the preferences manager and the Firebase config, both assigned earlier.
    this.providesContactFormVerificationServiceProvider = ContactFormModule_ProvidesContactFormVerificationServiceFactory.create(contactFormModuleParam, preferenceManagerProvider, exposeFirebaseConfigProvider);
    // Nine providers. localizationServiceProvider was assigned just before; the rest are set
    // further up.
    this.contactFormViewModelProvider = ContactFormViewModel_Factory.create(applicationProvider, providesContactFormRepositoryProvider, providesContactRequestTransformerProvider, providesTrackingServiceProvider2, providesContactRequestValidatorProvider, userServiceProvider, localizationServiceProvider, providesContactFormVerificationServiceProvider, ioDispatcherProvider);
    this.feedbackSurveyConfigImplProvider = FeedbackSurveyConfigImpl_Factory.create(preferenceManagerProvider, exposeFirebaseConfigProvider, localizationUseCaseProvider);
    // The field name mirrors SearchResultPageModule_ProvidesFactory. It is the module's binding
    // over the feedback survey config and is read only by the contact success view model.
    this.providesProvider = SearchResultPageModule_ProvidesFactory.create(searchResultPageModuleParam, feedbackSurveyConfigImplProvider);
    this.appRatingServiceProvider = new AppRatingServiceProvider(autoScout24ComponentParam);
    this.contactSuccessViewModelProvider = ContactSuccessViewModel_Factory.create(providesTrackingServiceProvider2, providesTranslationProvider2, providesProvider, appRatingServiceProvider);
    // The suffix 3 marks the VehicleEquipmentModule bindings. Equipment tracking takes only
    // googleTagManagerServiceProvider and master data.
    this.providesTranslationProvider3 = VehicleEquipmentModule_ProvidesTranslationFactory.create(vehicleEquipmentModuleParam, localizationUseCaseProvider);
    this.providesTrackingServiceProvider3 = VehicleEquipmentModule_ProvidesTrackingServiceFactory.create(vehicleEquipmentModuleParam, googleTagManagerServiceProvider, masterDataUsecaseProvider);
    this.vehicleEquipmentsViewModelProvider = VehicleEquipmentsViewModel_Factory.create(providesTranslationProvider3, providesTrackingServiceProvider3, preferenceManagerProvider, gsonProvider);
    // Depends on nothing but the module.
    this.vehicleResultCompositeDisposableProvider = SearchResultPageModule_VehicleResultCompositeDisposableFactory.create(searchResultPageModuleParam);
    // Top vehicle chain: Retrofit, API, remote source impl, remote source, repository impl,
    // repository, use case impl, use case. Each step wraps the one before, so the order is fixed.
    // The Retrofit comes from SearchResultPageModule, so the top vehicle bindings also depend on
    // searchResultPageModuleParam.
    this.providesTopVehicleRetrofitProvider = SearchResultPageModule_ProvidesTopVehicleRetrofitFactory.create(searchResultPageModuleParam, retrofitProvider);
    this.providesTopVehicleApiProvider = TopVehicleModule_ProvidesTopVehicleApiFactory.create(topVehicleModuleParam, providesTopVehicleRetrofitProvider);
    this.topVehicleRemoteDataSourceImplProvider = TopVehicleRemoteDataSourceImpl_Factory.create(providesTopVehicleApiProvider);
    this.providesTopVehicleRemoteDataSourceProvider = TopVehicleModule_ProvidesTopVehicleRemoteDataSourceFactory.create(topVehicleModuleParam, topVehicleRemoteDataSourceImplProvider);
    this.topVehicleRepositoryImplProvider = TopVehicleRepositoryImpl_Factory.create(providesTopVehicleRemoteDataSourceProvider);
    this.providesTopVehicleRepositoryProvider = TopVehicleModule_ProvidesTopVehicleRepositoryFactory.create(topVehicleModuleParam, topVehicleRepositoryImplProvider);
    this.getTopVehicleListUseCaseImplProvider = GetTopVehicleListUseCaseImpl_Factory.create(providesTopVehicleRepositoryProvider);
    this.providesGetTopVehicleListUseCaseProvider = TopVehicleModule_ProvidesGetTopVehicleListUseCaseFactory.create(topVehicleModuleParam, getTopVehicleListUseCaseImplProvider);
    // The search result repository needs this API service and the local data source. The local
    // source in turn needs the DAO, which is built on the Application-based database, and the
    // Gson-based serialization service.
    this.providesVehicleResultApiServiceProvider = SearchResultPageModule_ProvidesVehicleResultApiServiceFactory.create(searchResultPageModuleParam, retrofitProvider, localizationUseCaseProvider, exposeFirebaseConfigProvider);
    // The database comes before its DAO, and both come before the local data source that reads the
    // DAO.
    this.providesSerpDatabaseProvider = SearchResultPageModule_ProvidesSerpDatabaseFactory.create(searchResultPageModuleParam, applicationProvider);
    this.providesSerpDaoProvider = SearchResultPageModule_ProvidesSerpDaoFactory.create(searchResultPageModuleParam, providesSerpDatabaseProvider);
    this.serializationServiceImplProvider = SerializationServiceImpl_Factory.create(gsonProvider);
    this.providesSerializationServiceProvider = SearchResultPageModule_ProvidesSerializationServiceFactory.create(searchResultPageModuleParam, serializationServiceImplProvider);
    this.providesSerpLocalDataSourceProvider = SearchResultPageModule_ProvidesSerpLocalDataSourceFactory.create(searchResultPageModuleParam, providesSerpDaoProvider, providesSerializationServiceProvider);
    // Repository impl over the remote API and the local cache. It is then exposed through the
    // module binding, which the use case impl and the final use case build on.
    this.serpRepositoryImplProvider = SerpRepositoryImpl_Factory.create(providesVehicleResultApiServiceProvider, providesSerpLocalDataSourceProvider);
    this.providesSerpRepositoryProvider = SearchResultPageModule_ProvidesSerpRepositoryFactory.create(searchResultPageModuleParam, serpRepositoryImplProvider);
    this.getVehicleResultUseCaseImplProvider = GetVehicleResultUseCaseImpl_Factory.create(providesSerpRepositoryProvider);
    this.providesGetVehicleResultUseCaseProvider = SearchResultPageModule_ProvidesGetVehicleResultUseCaseFactory.create(searchResultPageModuleParam, getVehicleResultUseCaseImplProvider);
    this.getSearchJobUseCaseProvider = new GetSearchJobUseCaseProvider(autoScout24ComponentParam);
    this.addSearchJobUseCaseProvider = new AddSearchJobUseCaseProvider(autoScout24ComponentParam);
    }
  }
}
