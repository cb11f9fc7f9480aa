/*
 * Builds the screen-level dependency graph for the app's feature activities and fragments on top
 * of a parent component, which must be handed to the Builder. Builder.build fills in any feature
 * module that was not set, checks that the parent is present, and creates the component, whose
 * constructor stores six modules and then runs initialize followed by initialize2; those two
 * methods fill the provider fields in dependency order. Injecting the App gives it a
 * DispatchingAndroidInjector keyed by 29 screen classes; each screen later gets a factory from
 * that map, which makes a small subcomponent that writes members such as a ViewModelFactory, image
 * loader or navigator into it. The ViewModelFactory wraps a map of 19 view-model classes to the
 * shared provider fields, and values owned by the parent are read from it on each use with a null
 * check. The component also forwards a long list of accessors straight to the parent.
 */
package ch.welnezo.welnezo.di;

import ch.welnezo.welnezo.navigation.InsertionNavigatorImpl;
import ch.welnezo.welnezo.navigation.SerpNavigatorImpl;
import ch.welnezo.welnezo.navigation.TracesNavigatorImpl;
import ch.welnezo.welnezo.navigation.VehicleDetailNavigationImpl;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributesVeIdSearchMakeFragment;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributesVeIdSearchModelFragment;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributesVehicleIdentificationActivity;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributesVehicleIdentificationFragment;
import ch.welnezo.feature.insertion.presentation.identification.VehicleIdentificationActivity;
import ch.welnezo.feature.insertion.presentation.identification.views.VeIdSearchMakeFragment;
import ch.welnezo.feature.insertion.presentation.identification.views.VeIdSearchMakeFragment_MembersInjector;
import ch.welnezo.feature.insertion.presentation.identification.views.VeIdSearchModelFragment;
import ch.welnezo.feature.insertion.presentation.identification.views.VeIdSearchModelFragment_MembersInjector;
import ch.welnezo.feature.insertion.presentation.identification.views.VehicleIdentificationFragment;
import ch.welnezo.feature.insertion.presentation.identification.views.VehicleIdentificationFragment_MembersInjector;
import ch.welnezo.feature.serp.di.module.SerpContributorModule_ContributesSearchResultPageActivity;
import ch.welnezo.feature.serp.presentation.SearchResultPageActivity;
import ch.welnezo.feature.serp.presentation.SearchResultPageActivity_MembersInjector;
import ch.welnezo.feature.traces.VisitedVehicleListActivity;
import ch.welnezo.feature.traces.VisitedVehicleListActivity_MembersInjector;
import ch.welnezo.feature.traces.di.TracesContributorModule_ContributesVisitedVehicleListActivity;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailContributorModule_ContributeVehicleDetailActivity;
import ch.welnezo.vehicledetailfeature.di.VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity;
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity;
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity_MembersInjector;
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsActivity;
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsActivity_MembersInjector;
import dagger.internal.Preconditions;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributesMyListingDetailActivityAndroidInjector;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributesPriEstSearchModelFragment;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributesPriceEstResultPageFragment;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributesPriceEstSearchMakeFragment;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributesPriceEstimationActivity;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributesPriceEstimationFragment;
import ch.welnezo.feature.insertion.presentation.listingdetail.views.MyListingDetailActivity;
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstResultPageFragment;
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstResultPageFragment_MembersInjector;
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstSearchMakeFragment;
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstSearchMakeFragment_MembersInjector;
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstSearchModelFragment;
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstSearchModelFragment_MembersInjector;
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstimationActivity;
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstimationFragment;
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstimationFragment_MembersInjector;
import ch.welnezo.feature.leasing.di.LeasingContributorModule_ContributesLeasingRequestFragment;
import ch.welnezo.feature.leasing.ui.request.LeasingRequestFragment;
import ch.welnezo.feature.leasing.ui.request.LeasingRequestFragment_MembersInjector;
import ch.welnezo.feature.qualilogoinformationpage.di.QualiLogoInformationContributorModule_ContributeQualiLogoInformationPageActivity;
import ch.welnezo.feature.qualilogoinformationpage.ui.QualiLogoInformationPageActivity;
import ch.welnezo.feature.qualilogoinformationpage.ui.QualiLogoInformationPageActivity_MembersInjector;
import ch.welnezo.feature.rating.di.RatingFormContributorModule_ContributeRatingFormActivity;
import ch.welnezo.feature.rating.di.RatingFormContributorModule_ContributeRatingFormSuccessActivity;
import ch.welnezo.feature.rating.ui.RatingFormActivity;
import ch.welnezo.feature.rating.ui.RatingFormActivity_MembersInjector;
import ch.welnezo.feature.rating.ui.RatingFormSuccessActivity;
import ch.welnezo.feature.rating.ui.RatingFormSuccessActivity_MembersInjector;
import ch.welnezo.welnezo.navigation.InsuranceNavigatorImpl;
import ch.welnezo.feature.contactform.di.ContactFormContributorModule_ContributeContactSuccessFragment;
import ch.welnezo.feature.contactform.ui.success.ContactSuccessFragment;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributeInsertionEditListingDetailFragmentAndroidInjector;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributeInsertionVehiclePoolFragmentAndroidInjector;
import ch.welnezo.feature.insertion.presentation.listingdetail.views.EditListingDetailFragment;
import ch.welnezo.feature.insertion.presentation.listingdetail.views.EditListingDetailFragment_MembersInjector;
import ch.welnezo.feature.insertion.presentation.vehiclepool.view.InsertionVehiclePoolFragment;
import ch.welnezo.feature.insertion.presentation.vehiclepool.view.InsertionVehiclePoolFragment_MembersInjector;
import ch.welnezo.feature.leasing.di.LeasingContributorModule_ContributesLeasingActivity;
import ch.welnezo.feature.leasing.di.LeasingContributorModule_ContributesLeasingCalculatorFragment;
import ch.welnezo.feature.leasing.ui.LeasingActivity;
import ch.welnezo.feature.leasing.ui.LeasingActivity_MembersInjector;
import ch.welnezo.feature.leasing.ui.calculator.LeasingCalculatorFragment;
import ch.welnezo.feature.leasing.ui.calculator.LeasingCalculatorFragment_MembersInjector;
import ch.welnezo.feature.reviews.di.DealerReviewsContributorModule_ContributeDealerReviewsActivity;
import ch.welnezo.feature.reviews.di.DealerReviewsContributorModule_ContributeDealerReviewsFragment;
import ch.welnezo.feature.reviews.ui.DealerReviewsActivity;
import ch.welnezo.feature.reviews.ui.DealerReviewsFragment;
import ch.welnezo.feature.reviews.ui.DealerReviewsFragment_MembersInjector;
import ch.welnezo.shared.AS24YoutubeBaseActivity_MembersInjector;
import ch.welnezo.utilities.insurance.InsuranceHubActivity;
import ch.welnezo.utilities.insurance.InsuranceHubActivity_MembersInjector;
import ch.welnezo.utilities.insurance.di.InsuranceHubContributorModule_ContributeInsuranceActivity;
import ch.welnezo.vehicledetailfeature.di.GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity;
import ch.welnezo.vehicledetailfeature.ui.gallery.GalleryDetailActivity;
import ch.welnezo.vehicledetailfeature.ui.gallery.GalleryDetailActivity_MembersInjector;
import android.app.Application;
import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.navigation.ContactSuccessNavigatorImpl;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.core.consumer.searchjob.AddSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase;
import ch.welnezo.core.consumer.topvehicle.di.TopVehicleModule;
import ch.welnezo.core.consumer.topvehicle.domain.GetTopVehicleListUseCaseImpl;
import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetPriceDroppedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleDetailUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehiclesUseCase;
import ch.welnezo.core.entities.Domain;
import ch.welnezo.feature.contactform.di.ContactFormContributorModule_ContributeContactFormActivity;
import ch.welnezo.feature.contactform.di.ContactFormContributorModule_ContributeContactFormFragment;
import ch.welnezo.feature.contactform.di.ContactFormModule;
import ch.welnezo.feature.contactform.ui.ContactFormActivity;
import ch.welnezo.feature.contactform.ui.ContactFormActivity_MembersInjector;
import ch.welnezo.feature.contactform.ui.form.ContactFormFragment;
import ch.welnezo.feature.contactform.ui.form.ContactFormFragment_MembersInjector;
import ch.welnezo.feature.contactform.ui.form.ContactFormViewModel;
import ch.welnezo.feature.contactform.ui.success.ContactSuccessFragment_MembersInjector;
import ch.welnezo.feature.contactform.ui.success.ContactSuccessViewModel;
import ch.welnezo.feature.insertion.di.InsertionModule;
import ch.welnezo.feature.insertion.di.PriceEstimationModule;
import ch.welnezo.feature.insertion.di.VehicleIdentificationModule;
import ch.welnezo.feature.insertion.di.VehiclePoolModule;
import ch.welnezo.feature.insertion.presentation.listingdetail.tracking.EditListingDetailTrackingImpl;
import ch.welnezo.feature.insertion.presentation.listingdetail.viewmodel.EditListingDetailViewModelImpl;
import ch.welnezo.feature.qualilogoinformationpage.di.QualiLogoInformationPageModule;
import ch.welnezo.feature.rating.di.RatingFormModule;
import ch.welnezo.feature.reviews.DealerReviewsTracking;
import ch.welnezo.feature.reviews.di.DealerReviewsModule;
import ch.welnezo.feature.reviews.ui.DealerReviewsTranslator;
import ch.welnezo.feature.reviews.ui.DealerReviewsViewModel;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule;
import ch.welnezo.feature.serp.domain.usecase.ClearSerpCacheUseCaseImpl;
import ch.welnezo.feature.serp.domain.usecase.GetSortOptionsUseCaseImpl;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleResultUseCaseImpl;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleUseCaseImpl;
import ch.welnezo.feature.serp.presentation.tracking.apprating.AppRatingTrackingServiceImpl;
import ch.welnezo.feature.serp.presentation.tracking.feedbacksurvey.FeedbackSurveyTrackingImpl;
import ch.welnezo.shared.di.GenericErrorModule;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.shared.services.AppRatingService;
import ch.welnezo.shared.services.FeedbackSurveyConfigImpl;
import ch.welnezo.shared.uimodel.GenericErrorModelServiceImpl;
import ch.welnezo.thirdparty.tracking.BeagleTrackingService;
import ch.welnezo.utilities.insurance.di.InsuranceHubModule;
import ch.welnezo.vehicledetailfeature.di.GalleryDetailModule;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule;
import ch.welnezo.vehicledetailfeature.di.VehicleEquipmentModule;
import com.google.gson.Gson;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import retrofit2.Retrofit;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.consumer.topvehicle.data.TopVehicleRepositoryImpl;
import ch.welnezo.core.consumer.topvehicle.data.remote.TopVehicleRemoteDataSourceImpl;
import ch.welnezo.core.consumer.vehicle.VehicleReportFraudUseCase;
import ch.welnezo.core.consumer.vehiclefavorite.VehicleFavoriteUseCase;
import ch.welnezo.feature.insertion.data.identification.datasource.VehicleIdentificationRepositoryImpl;
import ch.welnezo.feature.insertion.data.identification.datasource.remote.VehicleIdentificationRemoteDataSourceImpl;
import ch.welnezo.feature.insertion.domain.identification.usecase.VehicleIdentificationUseCaseImpl;
import ch.welnezo.feature.insertion.presentation.identification.tracking.VeIdTrackingImpl;
import ch.welnezo.feature.insertion.presentation.identification.transformer.VeIdTransformerImpl;
import ch.welnezo.feature.insertion.presentation.identification.viewmodel.VehicleIdentificationViewModelImpl;
import ch.welnezo.feature.insertion.presentation.vehiclepool.VehiclePoolViewModelImpl;
import ch.welnezo.feature.traces.presentation.VisitedVehicleCardTransformerImpl;
import ch.welnezo.feature.traces.presentation.VisitedVehicleListViewModel;
import ch.welnezo.feature.traces.presentation.tracking.TracesTrackingServiceImpl;
import ch.welnezo.shared.services.TracesServiceImpl;
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailViewModel;
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsViewModel;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import io.reactivex.disposables.CompositeDisposable;
import java.util.Collections;
import java.util.Map;
import androidx.lifecycle.ViewModel;
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstSearchMakeViewModelImpl;
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstSearchModelViewModelImpl;
import ch.welnezo.feature.insertion.presentation.priceestimation.viewmodel.PriceEstResultPageViewModelImpl;
import ch.welnezo.feature.insertion.presentation.priceestimation.viewmodel.PriceEstimationViewModelImpl;
import ch.welnezo.feature.leasing.ui.LeasingTrackingImpl;
import ch.welnezo.feature.leasing.ui.calculator.LeasingCalculatorViewModelImpl;
import ch.welnezo.feature.leasing.ui.request.LeasingRequestViewModelImpl;
import ch.welnezo.feature.qualilogoinformationpage.ui.QualiLogoInformationPageViewModel;
import ch.welnezo.feature.rating.ui.RatingFormSuccessViewModel;
import ch.welnezo.feature.rating.ui.RatingFormViewModel;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesAs24NetworkManagerFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesGpsTrackerFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesSchedulersProviderFactory;
import ch.welnezo.feature.serp.presentation.viewmodel.SearchResultPageViewModelImpl;
import ch.welnezo.shared.viewmodel.ViewModelFactory;
import ch.welnezo.shared.di.GenericErrorModule_ProvidesGenericErrorModelServiceFactory;
import ch.welnezo.shared.services.As24NetworkManager;
import ch.welnezo.shared.services.As24NetworkManagerImpl;
import ch.welnezo.shared.services.GpsTracker;
import ch.welnezo.shared.services.SchedulersProvider;
import ch.welnezo.shared.services.SchedulersProviderImpl;
import ch.welnezo.shared.uimodel.GenericErrorModelService;
import ch.welnezo.utilities.insurance.datasource.InsuranceRepositoryImpl;
import ch.welnezo.utilities.insurance.datasource.remote.InsuranceHubApiService;
import ch.welnezo.utilities.insurance.datasource.remote.InsuranceRemoteDataSource;
import ch.welnezo.utilities.insurance.datasource.remote.InsuranceRemoteDataSourceImpl;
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
import ch.welnezo.vehicledetailfeature.di.GalleryDetailModule_ProvidesTranslationFactory;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule_ProvidesFirestoreControllerFactory;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule_ProvidesVehicleDetailApiServiceFactory;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule_ProvidesVehicleDetailRepositoryFactory;
import ch.welnezo.vehicledetailfeature.ui.gallery.GalleryDetailTranslator;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.core.PreferencesManager;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.consumer.topvehicle.data.TopVehicleRepositoryImpl_Factory;
import ch.welnezo.core.consumer.topvehicle.data.remote.TopVehicleRemoteDataSourceImpl_Factory;
import ch.welnezo.core.consumer.topvehicle.di.TopVehicleModule_ProvidesGetTopVehicleListUseCaseFactory;
import ch.welnezo.core.consumer.topvehicle.di.TopVehicleModule_ProvidesTopVehicleApiFactory;
import ch.welnezo.core.consumer.topvehicle.di.TopVehicleModule_ProvidesTopVehicleRemoteDataSourceFactory;
import ch.welnezo.core.consumer.topvehicle.di.TopVehicleModule_ProvidesTopVehicleRepositoryFactory;
import ch.welnezo.core.consumer.topvehicle.domain.GetTopVehicleListUseCaseImpl_Factory;
import ch.welnezo.core.consumer.traces.service.PriceReductionService;
import ch.welnezo.core.consumer.traces.usecase.MarkVehicleAsVisitedUseCase;
import ch.welnezo.core.consumer.vehicle.VehicleReportFraudUseCase_Factory;
import ch.welnezo.core.consumer.vehiclefavorite.VehicleFavoriteUseCase_Factory;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.feature.contactform.di.ContactFormModule_ProvidesContactFormApiServiceFactory;
import ch.welnezo.feature.contactform.di.ContactFormModule_ProvidesContactFormRepositoryFactory;
import ch.welnezo.feature.contactform.di.ContactFormModule_ProvidesContactFormVerificationServiceFactory;
import ch.welnezo.feature.contactform.di.ContactFormModule_ProvidesContactLocalDataSourceFactory;
import ch.welnezo.feature.contactform.di.ContactFormModule_ProvidesContactRequestTransformerFactory;
import ch.welnezo.feature.contactform.di.ContactFormModule_ProvidesContactRequestValidatorFactory;
import ch.welnezo.feature.contactform.di.ContactFormModule_ProvidesTrackingServiceFactory;
import ch.welnezo.feature.contactform.di.ContactFormModule_ProvidesTranslationFactory;
import ch.welnezo.feature.contactform.ui.form.ContactFormViewModel_Factory;
import ch.welnezo.feature.contactform.ui.success.ContactSuccessViewModel_Factory;
import ch.welnezo.feature.serp.data.SerpRepositoryImpl_Factory;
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
import ch.welnezo.feature.serp.domain.usecase.GetVehicleResultUseCaseImpl_Factory;
import ch.welnezo.shared.services.FeedbackSurveyConfigImpl_Factory;
import ch.welnezo.shared.services.SerializationServiceImpl_Factory;
import ch.welnezo.shared.services.StringManipulationServiceImpl_Factory;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule_ProvidesTrackingServiceFactory;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule_ProvidesTranslationFactory;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule_ProvidesVehicleDetailSharedPreferencesFactory;
import ch.welnezo.vehicledetailfeature.di.VehicleEquipmentModule_ProvidesTrackingServiceFactory;
import ch.welnezo.vehicledetailfeature.di.VehicleEquipmentModule_ProvidesTranslationFactory;
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailViewModel_Factory;
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsViewModel_Factory;
import ch.welnezo.feature.insertion.data.identification.datasource.VehicleIdentificationRepositoryImpl_Factory;
import ch.welnezo.feature.insertion.data.identification.datasource.remote.VehicleIdentificationRemoteDataSourceImpl_Factory;
import ch.welnezo.feature.insertion.data.mylisting.MyListingRepositoryImpl;
import ch.welnezo.feature.insertion.data.mylisting.MyListingRepositoryImpl_Factory;
import ch.welnezo.feature.insertion.data.mylisting.local.MyListingLocalDataSourceImpl_Factory;
import ch.welnezo.feature.insertion.data.mylisting.remote.MyListingRemoteDataSourceImpl;
import ch.welnezo.feature.insertion.data.mylisting.remote.MyListingRemoteDataSourceImpl_Factory;
import ch.welnezo.feature.insertion.data.priceestimation.PriceEstimationRepositoryImpl_Factory;
import ch.welnezo.feature.insertion.data.priceestimation.remote.PriceEstimationRemoteDataSourceImpl_Factory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideProductRemoteDataSourceFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideProductRepositoryFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideProductUseCaseFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideUserStatusRemoteDataSourceFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideUserStatusRepositoryFactory;
import ch.welnezo.feature.insertion.di.InsertionModule_ProvideUserStatusUseCaseFactory;
import ch.welnezo.feature.insertion.di.PriceEstimationModule_ProvidePriceEstimationApiFactory;
import ch.welnezo.feature.insertion.di.VehicleIdentificationModule_ProvideVehicleIdentificationApiFactory;
import ch.welnezo.feature.insertion.di.VehiclePoolModule_ProvideUserAddressRemoteDataSourceFactory;
import ch.welnezo.feature.insertion.domain.identification.usecase.VehicleIdentificationUseCaseImpl_Factory;
import ch.welnezo.feature.insertion.domain.mylisting.usecase.MyListingUseCaseImpl;
import ch.welnezo.feature.insertion.domain.mylisting.usecase.MyListingUseCaseImpl_Factory;
import ch.welnezo.feature.insertion.domain.priceestimation.PriceEstimationUseCaseImpl_Factory;
import ch.welnezo.feature.insertion.presentation.identification.tracking.VeIdTrackingImpl_Factory;
import ch.welnezo.feature.insertion.presentation.identification.transformer.VeIdTransformerImpl_Factory;
import ch.welnezo.feature.insertion.presentation.identification.viewmodel.VehicleIdentificationViewModelImpl_Factory;
import ch.welnezo.feature.insertion.presentation.listingdetail.tracking.EditListingDetailTrackingImpl_Factory;
import ch.welnezo.feature.insertion.presentation.listingdetail.transformer.MyListingDetailTransformerImpl;
import ch.welnezo.feature.insertion.presentation.listingdetail.transformer.MyListingDetailTransformerImpl_Factory;
import ch.welnezo.feature.insertion.presentation.listingdetail.validator.MyListingImageValidatorImpl;
import ch.welnezo.feature.insertion.presentation.listingdetail.validator.MyListingImageValidatorImpl_Factory;
import ch.welnezo.feature.insertion.presentation.listingdetail.viewmodel.EditListingDetailViewModelImpl_Factory;
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstSearchMakeViewModelImpl_Factory;
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstSearchModelViewModelImpl_Factory;
import ch.welnezo.feature.insertion.presentation.priceestimation.tracking.PriceEstTrackingImpl;
import ch.welnezo.feature.insertion.presentation.priceestimation.tracking.PriceEstTrackingImpl_Factory;
import ch.welnezo.feature.insertion.presentation.priceestimation.transformer.PriceEstResultPagePageTransformerImpl;
import ch.welnezo.feature.insertion.presentation.priceestimation.transformer.PriceEstResultPagePageTransformerImpl_Factory;
import ch.welnezo.feature.insertion.presentation.priceestimation.transformer.PriceEstTransformerImpl;
import ch.welnezo.feature.insertion.presentation.priceestimation.transformer.PriceEstTransformerImpl_Factory;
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
import ch.welnezo.feature.leasing.ui.LeasingTrackingImpl_Factory;
import ch.welnezo.feature.leasing.ui.calculator.LeasingCalculatorViewModelImpl_Factory;
import ch.welnezo.feature.leasing.ui.calculator.transformers.LeasingCalculatorTransformerImpl;
import ch.welnezo.feature.leasing.ui.calculator.transformers.LeasingCalculatorTransformerImpl_Factory;
import ch.welnezo.feature.leasing.ui.request.LeasingRequestValidatorImpl_Factory;
import ch.welnezo.feature.leasing.ui.request.LeasingRequestViewModelImpl_Factory;
import ch.welnezo.feature.leasing.ui.request.transformers.LeasingRequestTransformerImpl;
import ch.welnezo.feature.leasing.ui.request.transformers.LeasingRequestTransformerImpl_Factory;
import ch.welnezo.feature.qualilogoinformationpage.di.QualiLogoInformationPageModule_ProvidesTranslationFactory;
import ch.welnezo.feature.qualilogoinformationpage.ui.QualiLogoInformationPageViewModel_Factory;
import ch.welnezo.feature.rating.RatingFormTracking_Factory;
import ch.welnezo.feature.rating.di.RatingFormModule_ProvidesContactRequestTransformerFactory;
import ch.welnezo.feature.rating.di.RatingFormModule_ProvidesContactRequestValidatorFactory;
import ch.welnezo.feature.rating.di.RatingFormModule_ProvidesRatingFormRemoteDataSourceFactory;
import ch.welnezo.feature.rating.di.RatingFormModule_ProvidesRatingFormRepositoryFactory;
import ch.welnezo.feature.rating.di.RatingFormModule_ProvidesTranslationFactory;
import ch.welnezo.feature.rating.ui.RatingFormSuccessViewModel_Factory;
import ch.welnezo.feature.rating.ui.RatingFormViewModel_Factory;
import ch.welnezo.feature.reviews.DealerReviewsTracking_Factory;
import ch.welnezo.feature.reviews.di.DealerReviewsModule_ProvidesDealerReviewsRemoteDataSourceFactory;
import ch.welnezo.feature.reviews.di.DealerReviewsModule_ProvidesDealerReviewsRepositoryFactory;
import ch.welnezo.feature.reviews.ui.DealerReviewsTranslator_Factory;
import ch.welnezo.feature.reviews.ui.DealerReviewsViewModel_Factory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvideKruxTrackingAttributesFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesAppRatingTrackingServiceFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesClearSerpCacheUseCaseFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesFeedbackSurveyTrackingFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesGetSortOptionsUseCaseFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesGetVehicleUseCaseFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesSearchJobTransformerFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesSearchResultItemTransformerFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesSerpTrackingServiceFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesStoreVehicleListUseCaseFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesTopVehicleUiTransformerFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesTracesServiceFactory;
import ch.welnezo.feature.serp.domain.usecase.ClearSerpCacheUseCaseImpl_Factory;
import ch.welnezo.feature.serp.domain.usecase.GetSortOptionsUseCaseImpl_Factory;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleUseCaseImpl_Factory;
import ch.welnezo.feature.serp.domain.usecase.StoreVehicleListUseCaseImpl_Factory;
import ch.welnezo.feature.serp.presentation.tracking.SerpTrackingServiceImpl_Factory;
import ch.welnezo.feature.serp.presentation.tracking.apprating.AppRatingTrackingServiceImpl_Factory;
import ch.welnezo.feature.serp.presentation.tracking.feedbacksurvey.FeedbackSurveyTrackingImpl_Factory;
import ch.welnezo.feature.serp.presentation.transformer.SearchJobTransformerImpl_Factory;
import ch.welnezo.feature.serp.presentation.transformer.SearchResultItemTransformerImpl_Factory;
import ch.welnezo.feature.serp.presentation.transformer.TopVehicleUiTransformerImpl_Factory;
import ch.welnezo.feature.serp.presentation.viewmodel.SearchResultPageViewModelImpl_Factory;
import ch.welnezo.feature.traces.presentation.VisitedVehicleCardTransformerImpl_Factory;
import ch.welnezo.feature.traces.presentation.VisitedVehicleListViewModel_Factory;
import ch.welnezo.feature.traces.presentation.tracking.TracesTrackingServiceImpl_Factory;
import ch.welnezo.shared.services.SchedulersProviderImpl_Factory;
import ch.welnezo.shared.services.TracesServiceImpl_Factory;
import ch.welnezo.shared.uimodel.GenericErrorModelServiceImpl_Factory;
import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.data.vehiclesearches.local.LastSearchLocalDataSource;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageStore;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchStore;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchStore;
import ch.welnezo.welnezo.domain.common.notifications.NotificationActionBroadcastReceiver;
import ch.welnezo.welnezo.domain.common.notifications.NotificationActionBroadcastReceiver_MembersInjector;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingRepository;
import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.domain.users.repositories.UserRepository;
import ch.welnezo.welnezo.insertion.domain.IInsertionApiService;
import ch.welnezo.welnezo.insertion.domain.IInsertionService;
import ch.welnezo.welnezo.presentation.notificationbar.INotificationBarTrackingService;
import ch.welnezo.welnezo.presentation.receiver.UpgradeReceiver;
import ch.welnezo.welnezo.presentation.receiver.UpgradeReceiver_MembersInjector;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.AppConfig;
import ch.welnezo.welnezo.shared.services.IAppTrackingService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.shared.user.services.IUserStore;
import ch.welnezo.welnezo.shared.user.services.IUserTagStore;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationStore;
import ch.welnezo.billing.datatrans.service.DataTransService;
import ch.welnezo.core.android.notification.ActiveDeviceUseCase;
import ch.welnezo.core.android.notification.SetupNotificationUseCase;
import ch.welnezo.core.authentication.AuthenticationUseCase;
import ch.welnezo.core.consumer.searchjob.CountSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.ExtendSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.SearchJobRepository;
import ch.welnezo.core.consumer.traces.usecase.FilterPriceDroppedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetLightPriceDroppedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetLightVisitedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleUseCase;
import ch.welnezo.core.consumer.traces.usecase.RemoveExpiredVehicleUseCase;
import ch.welnezo.core.consumer.traces.usecase.SyncVisitedVehicleListUseCase;
import ch.welnezo.core.entities.ApiConfig;
import ch.welnezo.core.localization.InitializeLocalizationUseCase;
import ch.welnezo.core.localization.UpdateTranslationUseCase;
import ch.welnezo.core.masterdata.InitializeMasterDataUsecase;
import ch.welnezo.core.masterdata.MasterDataSettingsUseCase;
import ch.welnezo.core.masterdata.UpdateMasterDataUsecase;
import ch.welnezo.core.masterdata.user.UserCountryUseCase;
import ch.welnezo.core.migration.MigrationUseCase;
import ch.welnezo.shared.services.ImageLoader;
import ch.welnezo.thirdparty.advertising.AatKitService;
import ch.welnezo.thirdparty.dmp.DmpService;
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService;
import okhttp3.Authenticator;
import okhttp3.Interceptor;
import ch.welnezo.welnezo.App_MembersInjector;
import ch.welnezo.core.consumer.topvehicle.data.remote.TopVehicleApi;
import ch.welnezo.core.consumer.topvehicle.data.remote.TopVehicleRemoteDataSource;
import ch.welnezo.core.consumer.topvehicle.domain.GetTopVehicleListUseCase;
import ch.welnezo.core.consumer.topvehicle.domain.TopVehicleRepository;
import ch.welnezo.feature.contactform.ContactFormTracking;
import ch.welnezo.feature.contactform.data.ContactFormRepository;
import ch.welnezo.feature.contactform.data.local.ContactLocalDataSource;
import ch.welnezo.feature.contactform.data.remote.ContactFormApiService;
import ch.welnezo.feature.contactform.ui.ContactFormTranslator;
import ch.welnezo.feature.contactform.ui.ContactRequestValidator;
import ch.welnezo.feature.contactform.ui.form.ContactFormVerificationService;
import ch.welnezo.feature.contactform.ui.transformers.ContactRequestTransformer;
import ch.welnezo.feature.insertion.data.identification.datasource.remote.api.VehicleIdentificationApi;
import ch.welnezo.feature.insertion.data.mylisting.api.MyListingApi;
import ch.welnezo.feature.insertion.data.priceestimation.PriceEstimationRepositoryImpl;
import ch.welnezo.feature.insertion.data.priceestimation.remote.PriceEstimationRemoteDataSourceImpl;
import ch.welnezo.feature.insertion.data.priceestimation.remote.api.PriceEstimationApi;
import ch.welnezo.feature.insertion.data.product.datasource.remote.ProductRemoteDataSource;
import ch.welnezo.feature.insertion.data.userstatus.datasource.remote.UserStatusRemoteDataSource;
import ch.welnezo.feature.insertion.domain.priceestimation.PriceEstimationUseCaseImpl;
import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase;
import ch.welnezo.feature.insertion.domain.product.repository.ProductRepository;
import ch.welnezo.feature.insertion.domain.userstatus.UserStatusUseCase;
import ch.welnezo.feature.insertion.domain.userstatus.repository.UserStatusRepository;
import ch.welnezo.feature.qualilogoinformationpage.ui.QualiLogoInformationPageTranslator;
import ch.welnezo.feature.rating.RatingFormTracking;
import ch.welnezo.feature.rating.data.RatingFormRepository;
import ch.welnezo.feature.rating.data.remote.RatingFormRemoteDataSource;
import ch.welnezo.feature.rating.ui.RatingFormTranslator;
import ch.welnezo.feature.rating.ui.RatingFormValidator;
import ch.welnezo.feature.rating.ui.transformers.RatingFormTransformer;
import ch.welnezo.feature.reviews.data.DealerReviewRepository;
import ch.welnezo.feature.reviews.data.remote.DealerReviewsRemoteDataSource;
import ch.welnezo.feature.serp.data.SerpRepositoryImpl;
import ch.welnezo.feature.serp.data.local.SerpLocalDataSource;
import ch.welnezo.feature.serp.data.local.database.SerpDao;
import ch.welnezo.feature.serp.data.local.database.SerpDatabase;
import ch.welnezo.feature.serp.data.remote.VehicleResultRemoteDataSource;
import ch.welnezo.feature.serp.domain.SerpRepository;
import ch.welnezo.feature.serp.domain.usecase.ClearSerpCacheUseCase;
import ch.welnezo.feature.serp.domain.usecase.GetSortOptionsUseCase;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleResultUseCase;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleUseCase;
import ch.welnezo.feature.serp.domain.usecase.StoreVehicleListUseCase;
import ch.welnezo.feature.serp.domain.usecase.StoreVehicleListUseCaseImpl;
import ch.welnezo.feature.serp.presentation.tracking.KruxTrackingAttributes;
import ch.welnezo.feature.serp.presentation.tracking.SerpTrackingService;
import ch.welnezo.feature.serp.presentation.tracking.SerpTrackingServiceImpl;
import ch.welnezo.feature.serp.presentation.tracking.apprating.AppRatingTrackingService;
import ch.welnezo.feature.serp.presentation.tracking.feedbacksurvey.FeedbackSurveyTracking;
import ch.welnezo.feature.serp.presentation.transformer.SearchJobTransformer;
import ch.welnezo.feature.serp.presentation.transformer.SearchJobTransformerImpl;
import ch.welnezo.feature.serp.presentation.transformer.SearchResultItemTransformer;
import ch.welnezo.feature.serp.presentation.transformer.SearchResultItemTransformerImpl;
import ch.welnezo.feature.serp.presentation.transformer.TopVehicleUiTransformer;
import ch.welnezo.shared.services.FeedbackSurveyConfig;
import ch.welnezo.shared.services.SerializationService;
import ch.welnezo.shared.services.SerializationServiceImpl;
import ch.welnezo.shared.services.StringManipulationService;
import ch.welnezo.shared.services.TracesService;
import ch.welnezo.vehicledetailfeature.VehicleDetailTracking;
import ch.welnezo.vehicledetailfeature.data.datasources.remote.firestore.FirestoreController;
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailTranslator;
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentTranslator;
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsTracking;
import ch.welnezo.vehicledetailfeature.utils.VehicleDetailSharedPreferences;

/**
 * Outside code reaches the graph only through builder(), because the constructor is private. All
 * graph state lives in the nested component implementation that build() returns.
 */
public final class DaggerAutoScout24AndroidInjectionComponent {
  private DaggerAutoScout24AndroidInjectionComponent() {
  }

  /**
   * Returns a new Builder on each call. Builders share no state, so two builds against the same
   * parent give two separate graphs, each with its own provider fields and its own subcomponent
   * factories.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factory for the visited-vehicle list screen's subcomponent. A fresh one comes from the
   * component's anonymous provider on each get(). It keeps only the component reference, so making
   * one is cheap and needs no extra setup.
   */
  private static final class VisitedVehicleListActivitySubcomponentFactory implements TracesContributorModule_ContributesVisitedVehicleListActivity.VisitedVehicleListActivitySubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private VisitedVehicleListActivitySubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    /**
     * Called by the dispatching injector with the screen being injected. It returns a new
     * subcomponent on every call; nothing is cached between activities.
     */
    @Override
    public TracesContributorModule_ContributesVisitedVehicleListActivity.VisitedVehicleListActivitySubcomponent create(
        VisitedVehicleListActivity activity) {
      // Preconditions.checkNotNull throws NullPointerException on a null activity, so a null
      // screen fails here rather than inside member injection. The activity is only checked, never
      // stored in the subcomponent.
      Preconditions.checkNotNull(activity);
      return new VisitedVehicleListActivitySubcomponentImpl(autoScout24AndroidInjectionComponentImpl, activity);
    }
  }

  /**
   * Factory for the vehicle identification fragment's subcomponent. It follows the same pattern as
   * the other factories here: hold the component, null-check the fragment, return a new
   * subcomponent.
   */
  private static final class VehicleIdentificationFragmentSubcomponentFactory implements InsertionContributorModule_ContributesVehicleIdentificationFragment.VehicleIdentificationFragmentSubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private VehicleIdentificationFragmentSubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public InsertionContributorModule_ContributesVehicleIdentificationFragment.VehicleIdentificationFragmentSubcomponent create(
        VehicleIdentificationFragment fragment) {
      // A null fragment throws NullPointerException here. A non-null one is not kept by the
      // subcomponent beyond this call.
      Preconditions.checkNotNull(fragment);
      return new VehicleIdentificationFragmentSubcomponentImpl(autoScout24AndroidInjectionComponentImpl, fragment);
    }
  }

  /**
   * Factory for the vehicle identification activity's subcomponent. That subcomponent's inject
   * writes no members, but the factory still has to exist so the dispatching map has an entry for
   * the activity's class.
   */
  private static final class VehicleIdentificationActivitySubcomponentFactory implements InsertionContributorModule_ContributesVehicleIdentificationActivity.VehicleIdentificationActivitySubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private VehicleIdentificationActivitySubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public InsertionContributorModule_ContributesVehicleIdentificationActivity.VehicleIdentificationActivitySubcomponent create(
        VehicleIdentificationActivity activity) {
      // Throws NullPointerException for a null activity before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new VehicleIdentificationActivitySubcomponentImpl(autoScout24AndroidInjectionComponentImpl, activity);
    }
  }

  /**
   * Factory for the vehicle equipments activity's subcomponent. The subcomponent it returns
   * injects only a ViewModelFactory.
   */
  private static final class VehicleEquipmentsActivitySubcomponentFactory implements VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity.VehicleEquipmentsActivitySubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private VehicleEquipmentsActivitySubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity.VehicleEquipmentsActivitySubcomponent create(
        VehicleEquipmentsActivity activity) {
      // The null check is the only validation. Any non-null VehicleEquipmentsActivity yields a new
      // subcomponent bound to the same component.
      Preconditions.checkNotNull(activity);
      return new VehicleEquipmentsActivitySubcomponentImpl(autoScout24AndroidInjectionComponentImpl, activity);
    }
  }

  /**
   * Factory for the vehicle detail activity's subcomponent. The activity is only null-checked
   * here; all its members come from the component and the parent when inject runs.
   */
  private static final class VehicleDetailActivitySubcomponentFactory implements VehicleDetailContributorModule_ContributeVehicleDetailActivity.VehicleDetailActivitySubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private VehicleDetailActivitySubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public VehicleDetailContributorModule_ContributeVehicleDetailActivity.VehicleDetailActivitySubcomponent create(
        VehicleDetailActivity activity) {
      // Throws NullPointerException for a null activity; otherwise a new subcomponent is returned
      // on every call.
      Preconditions.checkNotNull(activity);
      return new VehicleDetailActivitySubcomponentImpl(autoScout24AndroidInjectionComponentImpl, activity);
    }
  }

  /**
   * Factory for the make-and-model search's model fragment subcomponent, which injects just a
   * ViewModelFactory.
   */
  private static final class VeIdSearchModelFragmentSubcomponentFactory implements InsertionContributorModule_ContributesVeIdSearchModelFragment.VeIdSearchModelFragmentSubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private VeIdSearchModelFragmentSubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public InsertionContributorModule_ContributesVeIdSearchModelFragment.VeIdSearchModelFragmentSubcomponent create(
        VeIdSearchModelFragment fragment) {
      // A null fragment throws NullPointerException here, before a subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new VeIdSearchModelFragmentSubcomponentImpl(autoScout24AndroidInjectionComponentImpl, fragment);
    }
  }

  /**
   * Factory for the make search fragment's subcomponent. It is structured the same way as the
   * model fragment's factory above and holds nothing but the component.
   */
  private static final class VeIdSearchMakeFragmentSubcomponentFactory implements InsertionContributorModule_ContributesVeIdSearchMakeFragment.VeIdSearchMakeFragmentSubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private VeIdSearchMakeFragmentSubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public InsertionContributorModule_ContributesVeIdSearchMakeFragment.VeIdSearchMakeFragmentSubcomponent create(
        VeIdSearchMakeFragment fragment) {
      // Null fragments are rejected with NullPointerException; others always get a fresh
      // subcomponent.
      Preconditions.checkNotNull(fragment);
      return new VeIdSearchMakeFragmentSubcomponentImpl(autoScout24AndroidInjectionComponentImpl, fragment);
    }
  }

  /**
   * Factory for the search result page activity's subcomponent. That subcomponent injects the most
   * members of any screen in this graph: nine.
   */
  private static final class SearchResultPageActivitySubcomponentFactory implements SerpContributorModule_ContributesSearchResultPageActivity.SearchResultPageActivitySubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private SearchResultPageActivitySubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public SerpContributorModule_ContributesSearchResultPageActivity.SearchResultPageActivitySubcomponent create(
        SearchResultPageActivity activity) {
      // Throws NullPointerException for a null activity. The activity is not passed on beyond the
      // subcomponent constructor, which drops it.
      Preconditions.checkNotNull(activity);
      return new SearchResultPageActivitySubcomponentImpl(autoScout24AndroidInjectionComponentImpl, activity);
    }
  }

  /**
   * Injects the visited-vehicle list screen. It keeps only the component reference; the activity
   * given to the constructor is discarded, so inject works on whatever instance it is handed.
   */
  private static final class VisitedVehicleListActivitySubcomponentImpl implements TracesContributorModule_ContributesVisitedVehicleListActivity.VisitedVehicleListActivitySubcomponent {
    private final VisitedVehicleListActivitySubcomponentImpl visitedVehicleListActivitySubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private VisitedVehicleListActivitySubcomponentImpl(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        VisitedVehicleListActivity activity) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    /**
     * Entry point the dispatching injector calls once per activity instance. It delegates to the
     * private helper so the members are written in one fixed order.
     */
    @Override
    public void inject(VisitedVehicleListActivity activity) {
      injectVisitedVehicleListActivity(activity);
    }

    /**
     * Writes four members in order: a new ViewModelFactory, the parent's image loader, a new
     * navigator, and the parent's ShowIDListener. If the parent returns null for the image loader
     * or the listener, checkNotNullFromComponent throws NullPointerException and the members
     * written before it stay set.
     */
    private VisitedVehicleListActivity injectVisitedVehicleListActivity(
        VisitedVehicleListActivity instance) {
      // viewModelFactory() builds a new factory and a new map on every call. The providers inside
      // the map are the component's shared fields, so the same view-model wiring backs every
      // screen.
      VisitedVehicleListActivity_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      VisitedVehicleListActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(autoScout24AndroidInjectionComponentImpl.autoScout24Component.newImageLoader()));
      // A navigator is constructed for each injection; no navigator instance is shared between
      // screens or between repeated injections of one screen.
      VisitedVehicleListActivity_MembersInjector.injectTracesNavigator(instance, new TracesNavigatorImpl());
      // The listener comes from the parent on each injection. Whether it is the same object every
      // time depends on the parent, not on this code.
      VisitedVehicleListActivity_MembersInjector.injectShowIDListener(instance, Preconditions.checkNotNullFromComponent(autoScout24AndroidInjectionComponentImpl.autoScout24Component.showIDListener()));
      return instance;
    }
  }

  /**
   * Injects the vehicle identification fragment with a ViewModelFactory and a navigator. Like the
   * other subcomponents, it keeps only the component.
   */
  private static final class VehicleIdentificationFragmentSubcomponentImpl implements InsertionContributorModule_ContributesVehicleIdentificationFragment.VehicleIdentificationFragmentSubcomponent {
    private final VehicleIdentificationFragmentSubcomponentImpl vehicleIdentificationFragmentSubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private VehicleIdentificationFragmentSubcomponentImpl(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        VehicleIdentificationFragment fragment) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public void inject(VehicleIdentificationFragment fragment) {
      injectVehicleIdentificationFragment(fragment);
    }

    /**
     * Writes the factory first and the navigator second. Neither step reads from the parent, so
     * this injection cannot fail on a null from the parent.
     */
    private VehicleIdentificationFragment injectVehicleIdentificationFragment(
        VehicleIdentificationFragment instance) {
      VehicleIdentificationFragment_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      // A new InsertionNavigatorImpl is built per injection. The price estimation, result page,
      // vehicle pool and edit listing screens each get their own separate instance too.
      VehicleIdentificationFragment_MembersInjector.injectNavigator(instance, new InsertionNavigatorImpl());
      return instance;
    }
  }

  /**
   * Subcomponent for the vehicle identification activity. It holds the component but writes
   * nothing into the activity.
   */
  private static final class VehicleIdentificationActivitySubcomponentImpl implements InsertionContributorModule_ContributesVehicleIdentificationActivity.VehicleIdentificationActivitySubcomponent {
    private final VehicleIdentificationActivitySubcomponentImpl vehicleIdentificationActivitySubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private VehicleIdentificationActivitySubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        VehicleIdentificationActivity activity) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    /**
     * Has no body, so injecting this activity only confirms that its factory exists in the
     * dispatching map. Any members the activity needs have to come from elsewhere.
     */
    @Override
    public void inject(VehicleIdentificationActivity activity) {
    }
  }

  /**
   * Injects the vehicle equipments activity. The screen's view model is reached only through the
   * ViewModelFactory, whose map holds the equipments view-model provider built in initialize.
   */
  private static final class VehicleEquipmentsActivitySubcomponentImpl implements VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity.VehicleEquipmentsActivitySubcomponent {
    private final VehicleEquipmentsActivitySubcomponentImpl vehicleEquipmentsActivitySubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private VehicleEquipmentsActivitySubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        VehicleEquipmentsActivity activity) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public void inject(VehicleEquipmentsActivity activity) {
      injectVehicleEquipmentsActivity(activity);
    }

    /**
     * Writes one member: a ViewModelFactory over the shared map of 19 view-model providers.
     */
    private VehicleEquipmentsActivity injectVehicleEquipmentsActivity(
        VehicleEquipmentsActivity instance) {
      VehicleEquipmentsActivity_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Injects the vehicle detail activity with five members: two read from the parent, two built
   * here, and the ViewModelFactory.
   */
  private static final class VehicleDetailActivitySubcomponentImpl implements VehicleDetailContributorModule_ContributeVehicleDetailActivity.VehicleDetailActivitySubcomponent {
    private final VehicleDetailActivitySubcomponentImpl vehicleDetailActivitySubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private VehicleDetailActivitySubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        VehicleDetailActivity activity) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public void inject(VehicleDetailActivity activity) {
      injectVehicleDetailActivity(activity);
    }

    /**
     * Order is ad service, config, ViewModelFactory, navigation, image loader. The first two come
     * from the parent through checkNotNullFromComponent, so a null from the parent stops injection
     * before the ViewModelFactory is set.
     */
    private VehicleDetailActivity injectVehicleDetailActivity(VehicleDetailActivity instance) {
      VehicleDetailActivity_MembersInjector.injectAatKitService(instance, Preconditions.checkNotNullFromComponent(autoScout24AndroidInjectionComponentImpl.autoScout24Component.aatKitService()));
      VehicleDetailActivity_MembersInjector.injectFirebaseConfig(instance, Preconditions.checkNotNullFromComponent(autoScout24AndroidInjectionComponentImpl.autoScout24Component.exposeFirebaseConfig()));
      VehicleDetailActivity_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      // A new navigation object is built per injection, so repeated injections never share one.
      VehicleDetailActivity_MembersInjector.injectNavigation(instance, new VehicleDetailNavigationImpl());
      VehicleDetailActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(autoScout24AndroidInjectionComponentImpl.autoScout24Component.newImageLoader()));
      return instance;
    }
  }

  /**
   * Injects the model search fragment with only a ViewModelFactory.
   */
  private static final class VeIdSearchModelFragmentSubcomponentImpl implements InsertionContributorModule_ContributesVeIdSearchModelFragment.VeIdSearchModelFragmentSubcomponent {
    private final VeIdSearchModelFragmentSubcomponentImpl veIdSearchModelFragmentSubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private VeIdSearchModelFragmentSubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        VeIdSearchModelFragment fragment) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public void inject(VeIdSearchModelFragment fragment) {
      injectVeIdSearchModelFragment(fragment);
    }

    /**
     * Writes only the ViewModelFactory and reads nothing from the parent, so this injection has no
     * null-check failure path.
     */
    private VeIdSearchModelFragment injectVeIdSearchModelFragment(VeIdSearchModelFragment instance) {
      VeIdSearchModelFragment_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Injects the make search fragment with only a ViewModelFactory. It mirrors the model search
   * subcomponent above.
   */
  private static final class VeIdSearchMakeFragmentSubcomponentImpl implements InsertionContributorModule_ContributesVeIdSearchMakeFragment.VeIdSearchMakeFragmentSubcomponent {
    private final VeIdSearchMakeFragmentSubcomponentImpl veIdSearchMakeFragmentSubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private VeIdSearchMakeFragmentSubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        VeIdSearchMakeFragment fragment) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public void inject(VeIdSearchMakeFragment fragment) {
      injectVeIdSearchMakeFragment(fragment);
    }

    /**
     * Only the ViewModelFactory is written; the view model is created later, when the fragment
     * asks the factory for it.
     */
    private VeIdSearchMakeFragment injectVeIdSearchMakeFragment(VeIdSearchMakeFragment instance) {
      VeIdSearchMakeFragment_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Injects the search result page activity. It draws on the parent for five of the nine members
   * and on component helper methods for two more.
   */
  private static final class SearchResultPageActivitySubcomponentImpl implements SerpContributorModule_ContributesSearchResultPageActivity.SearchResultPageActivitySubcomponent {
    private final SearchResultPageActivitySubcomponentImpl searchResultPageActivitySubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private SearchResultPageActivitySubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        SearchResultPageActivity activity) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public void inject(SearchResultPageActivity activity) {
      injectSearchResultPageActivity(activity);
    }

    /**
     * Writes nine members in a fixed order. Five pass through checkNotNullFromComponent, so a null
     * from the parent throws NullPointerException partway through and leaves the earlier members
     * set.
     */
    private SearchResultPageActivity injectSearchResultPageActivity(
        SearchResultPageActivity instance) {
      SearchResultPageActivity_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      // A fresh navigator is made per injection.
      SearchResultPageActivity_MembersInjector.injectSerpNavigator(instance, new SerpNavigatorImpl());
      SearchResultPageActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(autoScout24AndroidInjectionComponentImpl.autoScout24Component.newImageLoader()));
      // as24NetworkManager() wraps a new As24NetworkManagerImpl through the search result module
      // on each call, so every injection gets whatever object that module method returns for a new
      // implementation.
      SearchResultPageActivity_MembersInjector.injectNetworkManager(instance, autoScout24AndroidInjectionComponentImpl.as24NetworkManager());
      SearchResultPageActivity_MembersInjector.injectAatKitService(instance, Preconditions.checkNotNullFromComponent(autoScout24AndroidInjectionComponentImpl.autoScout24Component.aatKitService()));
      // gpsTracker() passes the parent's Application to the search result module on each call; a
      // null Application throws NullPointerException inside that helper.
      SearchResultPageActivity_MembersInjector.injectGpsTracker(instance, autoScout24AndroidInjectionComponentImpl.gpsTracker());
      SearchResultPageActivity_MembersInjector.injectFirebaseConfig(instance, Preconditions.checkNotNullFromComponent(autoScout24AndroidInjectionComponentImpl.autoScout24Component.exposeFirebaseConfig()));
      SearchResultPageActivity_MembersInjector.injectShowIDListener(instance, Preconditions.checkNotNullFromComponent(autoScout24AndroidInjectionComponentImpl.autoScout24Component.showIDListener()));
      // The price-reduction service is read from the parent on each injection, the same source
      // that priceReductionServiceProvider uses for the vehicle detail view model.
      SearchResultPageActivity_MembersInjector.injectPriceReductionService(instance, Preconditions.checkNotNullFromComponent(autoScout24AndroidInjectionComponentImpl.autoScout24Component.priceReductionService()));
      return instance;
    }
  }
  /**
   * Injects the rating form success activity with only a ViewModelFactory. The success view model
   * provider in the map depends only on the rating form translation provider.
   */
  private static final class RatingFormSuccessActivitySubcomponentImpl
      implements RatingFormContributorModule_ContributeRatingFormSuccessActivity.RatingFormSuccessActivitySubcomponent {
    private final RatingFormSuccessActivitySubcomponentImpl ratingFormSuccessActivitySubcomponentImpl =
        this;

    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    /**
     * The activity argument is accepted to match the factory call but is not kept.
     */
    private RatingFormSuccessActivitySubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        RatingFormSuccessActivity ratingFormSuccessActivityArg) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;


    }

    @Override
    public void inject(RatingFormSuccessActivity activity) {
      injectRatingFormSuccessActivity(activity);
    }

    /**
     * Writes one member; the activity obtains its view model later through the factory's map entry
     * for RatingFormSuccessViewModel.
     */
    private RatingFormSuccessActivity injectRatingFormSuccessActivity(
        RatingFormSuccessActivity instance) {
      RatingFormSuccessActivity_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the rating form success activity's subcomponent. It holds only the component
   * reference.
   */
  private static final class RatingFormSuccessActivitySubcomponentFactory
      implements RatingFormContributorModule_ContributeRatingFormSuccessActivity.RatingFormSuccessActivitySubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    private RatingFormSuccessActivitySubcomponentFactory(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public RatingFormContributorModule_ContributeRatingFormSuccessActivity.RatingFormSuccessActivitySubcomponent create(
        RatingFormSuccessActivity activity) {
      // Throws NullPointerException on a null activity, otherwise returns a new subcomponent.
      Preconditions.checkNotNull(activity);
      return new RatingFormSuccessActivitySubcomponentImpl(autoScout24AndroidInjectionComponentImpl, activity);
    }
  }

  /**
   * Injects the rating form activity with a ViewModelFactory. The rating form view model behind it
   * is wired in initialize2 from the rating form module's repository, transformer, validator and
   * translation providers.
   */
  private static final class RatingFormActivitySubcomponentImpl
      implements RatingFormContributorModule_ContributeRatingFormActivity.RatingFormActivitySubcomponent {
    private final RatingFormActivitySubcomponentImpl ratingFormActivitySubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    /**
     * The activity is used only to satisfy the constructor signature; it is dropped after
     * construction.
     */
    private RatingFormActivitySubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        RatingFormActivity ratingFormActivityArg) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;


    }

    @Override
    public void inject(RatingFormActivity activity) {
      injectRatingFormActivity(activity);
    }

    /**
     * Writes only the ViewModelFactory; no value is read from the parent here.
     */
    private RatingFormActivity injectRatingFormActivity(RatingFormActivity instance) {
      RatingFormActivity_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the rating form activity's subcomponent.
   */
  private static final class RatingFormActivitySubcomponentFactory
      implements RatingFormContributorModule_ContributeRatingFormActivity.RatingFormActivitySubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    private RatingFormActivitySubcomponentFactory(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public RatingFormContributorModule_ContributeRatingFormActivity.RatingFormActivitySubcomponent create(
        RatingFormActivity activity) {
      // A null activity throws NullPointerException; each non-null one gets a new subcomponent.
      Preconditions.checkNotNull(activity);
      return new RatingFormActivitySubcomponentImpl(autoScout24AndroidInjectionComponentImpl, activity);
    }
  }

  /**
   * Injects the information page activity with a ViewModelFactory. Its view model is built from
   * the fifth translation provider.
   */
  private static final class QualiLogoInformationPageActivitySubcomponentImpl
      implements QualiLogoInformationContributorModule_ContributeQualiLogoInformationPageActivity.QualiLogoInformationPageActivitySubcomponent {
    private final QualiLogoInformationPageActivitySubcomponentImpl qualiLogoInformationPageActivitySubcomponentImpl =
        this;

    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    /**
     * The activity argument is discarded after construction; only the component is kept.
     */
    private QualiLogoInformationPageActivitySubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        QualiLogoInformationPageActivity qualiLogoInformationPageActivityArg) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;


    }

    @Override
    public void inject(QualiLogoInformationPageActivity activity) {
      injectQualiLogoInformationPageActivity(activity);
    }

    /**
     * Writes only the ViewModelFactory.
     */
    private QualiLogoInformationPageActivity injectQualiLogoInformationPageActivity(
        QualiLogoInformationPageActivity instance) {
      QualiLogoInformationPageActivity_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the information page activity's subcomponent.
   */
  private static final class QualiLogoInformationPageActivitySubcomponentFactory
      implements QualiLogoInformationContributorModule_ContributeQualiLogoInformationPageActivity.QualiLogoInformationPageActivitySubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    private QualiLogoInformationPageActivitySubcomponentFactory(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public QualiLogoInformationContributorModule_ContributeQualiLogoInformationPageActivity.QualiLogoInformationPageActivitySubcomponent create(
        QualiLogoInformationPageActivity activity) {
      // Rejects a null activity with NullPointerException before building the subcomponent.
      Preconditions.checkNotNull(activity);
      return new QualiLogoInformationPageActivitySubcomponentImpl(autoScout24AndroidInjectionComponentImpl, activity);
    }
  }

  /**
   * Injects the price estimation fragment with a ViewModelFactory and a navigator.
   */
  private static final class PriceEstimationFragmentSubcomponentImpl
      implements InsertionContributorModule_ContributesPriceEstimationFragment.PriceEstimationFragmentSubcomponent {
    private final PriceEstimationFragmentSubcomponentImpl priceEstimationFragmentSubcomponentImpl =
        this;

    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    /**
     * The fragment argument is discarded; the subcomponent is tied only to the component.
     */
    private PriceEstimationFragmentSubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        PriceEstimationFragment priceEstimationFragmentArg) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;


    }

    @Override
    public void inject(PriceEstimationFragment fragment) {
      injectPriceEstimationFragment(fragment);
    }

    /**
     * Sets the factory first, then a new InsertionNavigatorImpl. Neither reads the parent, so
     * there is no null failure path here.
     */
    private PriceEstimationFragment injectPriceEstimationFragment(PriceEstimationFragment instance) {
      PriceEstimationFragment_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      PriceEstimationFragment_MembersInjector.injectNavigator(instance, new InsertionNavigatorImpl());
      return instance;
    }
  }

  /**
   * Factory for the price estimation fragment's subcomponent.
   */
  private static final class PriceEstimationFragmentSubcomponentFactory
      implements InsertionContributorModule_ContributesPriceEstimationFragment.PriceEstimationFragmentSubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    private PriceEstimationFragmentSubcomponentFactory(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public InsertionContributorModule_ContributesPriceEstimationFragment.PriceEstimationFragmentSubcomponent create(
        PriceEstimationFragment fragment) {
      // Throws NullPointerException for a null fragment.
      Preconditions.checkNotNull(fragment);
      return new PriceEstimationFragmentSubcomponentImpl(autoScout24AndroidInjectionComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for the price estimation activity. Its inject writes no members, and it exists so
   * the dispatching map can resolve the activity's class.
   */
  private static final class PriceEstimationActivitySubcomponentImpl
      implements InsertionContributorModule_ContributesPriceEstimationActivity.PriceEstimationActivitySubcomponent {
    private final PriceEstimationActivitySubcomponentImpl priceEstimationActivitySubcomponentImpl =
        this;

    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    /**
     * The activity argument is accepted but not kept.
     */
    private PriceEstimationActivitySubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        PriceEstimationActivity priceEstimationActivityArg) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;


    }

    /**
     * Empty body: injecting this activity has no effect beyond the factory lookup and subcomponent
     * creation that lead here.
     */
    @Override
    public void inject(PriceEstimationActivity activity) {
    }
  }

  /**
   * Factory for the price estimation activity's subcomponent.
   */
  private static final class PriceEstimationActivitySubcomponentFactory
      implements InsertionContributorModule_ContributesPriceEstimationActivity.PriceEstimationActivitySubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    private PriceEstimationActivitySubcomponentFactory(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public InsertionContributorModule_ContributesPriceEstimationActivity.PriceEstimationActivitySubcomponent create(
        PriceEstimationActivity activity) {
      // A null activity throws NullPointerException; otherwise a new no-op subcomponent is
      // returned.
      Preconditions.checkNotNull(activity);
      return new PriceEstimationActivitySubcomponentImpl(autoScout24AndroidInjectionComponentImpl, activity);
    }
  }

  /**
   * Injects the price estimation model search fragment with a ViewModelFactory. The interface name
   * uses a shortened prefix, but this is still the price estimation screen flow.
   */
  private static final class PriceEstSearchModelFragmentSubcomponentImpl
      implements InsertionContributorModule_ContributesPriEstSearchModelFragment.PriceEstSearchModelFragmentSubcomponent {
    private final PriceEstSearchModelFragmentSubcomponentImpl priceEstSearchModelFragmentSubcomponentImpl =
        this;

    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    /**
     * The fragment argument is not kept.
     */
    private PriceEstSearchModelFragmentSubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        PriceEstSearchModelFragment priceEstSearchModelFragmentArg) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;


    }

    @Override
    public void inject(PriceEstSearchModelFragment fragment) {
      injectPriceEstSearchModelFragment(fragment);
    }

    /**
     * Writes only the ViewModelFactory; the matching view model is
     * PriceEstSearchModelViewModelImpl in the shared map.
     */
    private PriceEstSearchModelFragment injectPriceEstSearchModelFragment(
        PriceEstSearchModelFragment instance) {
      PriceEstSearchModelFragment_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the price estimation model search fragment's subcomponent.
   */
  private static final class PriceEstSearchModelFragmentSubcomponentFactory
      implements InsertionContributorModule_ContributesPriEstSearchModelFragment.PriceEstSearchModelFragmentSubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    private PriceEstSearchModelFragmentSubcomponentFactory(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public InsertionContributorModule_ContributesPriEstSearchModelFragment.PriceEstSearchModelFragmentSubcomponent create(
        PriceEstSearchModelFragment fragment) {
      // A null fragment throws NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new PriceEstSearchModelFragmentSubcomponentImpl(autoScout24AndroidInjectionComponentImpl, fragment);
    }
  }

  /**
   * Injects the price estimation make search fragment with a ViewModelFactory.
   */
  private static final class PriceEstSearchMakeFragmentSubcomponentImpl
      implements InsertionContributorModule_ContributesPriceEstSearchMakeFragment.PriceEstSearchMakeFragmentSubcomponent {
    private final PriceEstSearchMakeFragmentSubcomponentImpl priceEstSearchMakeFragmentSubcomponentImpl =
        this;

    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    /**
     * The fragment argument is dropped after construction.
     */
    private PriceEstSearchMakeFragmentSubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        PriceEstSearchMakeFragment priceEstSearchMakeFragmentArg) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;


    }

    @Override
    public void inject(PriceEstSearchMakeFragment fragment) {
      injectPriceEstSearchMakeFragment(fragment);
    }

    /**
     * Writes only the ViewModelFactory; the map entry is PriceEstSearchMakeViewModelImpl.
     */
    private PriceEstSearchMakeFragment injectPriceEstSearchMakeFragment(
        PriceEstSearchMakeFragment instance) {
      PriceEstSearchMakeFragment_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the price estimation make search fragment's subcomponent.
   */
  private static final class PriceEstSearchMakeFragmentSubcomponentFactory
      implements InsertionContributorModule_ContributesPriceEstSearchMakeFragment.PriceEstSearchMakeFragmentSubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    private PriceEstSearchMakeFragmentSubcomponentFactory(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public InsertionContributorModule_ContributesPriceEstSearchMakeFragment.PriceEstSearchMakeFragmentSubcomponent create(
        PriceEstSearchMakeFragment fragment) {
      // Throws NullPointerException on a null fragment before creating the subcomponent.
      Preconditions.checkNotNull(fragment);
      return new PriceEstSearchMakeFragmentSubcomponentImpl(autoScout24AndroidInjectionComponentImpl, fragment);
    }
  }

  /**
   * Injects the price estimation result page fragment with a ViewModelFactory and a navigator.
   */
  private static final class PriceEstResultPageFragmentSubcomponentImpl
      implements InsertionContributorModule_ContributesPriceEstResultPageFragment.PriceEstResultPageFragmentSubcomponent {
    private final PriceEstResultPageFragmentSubcomponentImpl priceEstResultPageFragmentSubcomponentImpl =
        this;

    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    /**
     * The fragment argument is discarded.
     */
    private PriceEstResultPageFragmentSubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        PriceEstResultPageFragment priceEstResultPageFragmentArg) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;


    }

    @Override
    public void inject(PriceEstResultPageFragment fragment) {
      injectPriceEstResultPageFragment(fragment);
    }

    /**
     * Factory first, then a fresh navigator. The result page view model in the map also needs the
     * user status use case chain wired at the end of initialize2.
     */
    private PriceEstResultPageFragment injectPriceEstResultPageFragment(
        PriceEstResultPageFragment instance) {
      PriceEstResultPageFragment_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      PriceEstResultPageFragment_MembersInjector.injectNavigator(instance, new InsertionNavigatorImpl());
      return instance;
    }
  }

  /**
   * Factory for the result page fragment's subcomponent.
   */
  private static final class PriceEstResultPageFragmentSubcomponentFactory
      implements InsertionContributorModule_ContributesPriceEstResultPageFragment.PriceEstResultPageFragmentSubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    private PriceEstResultPageFragmentSubcomponentFactory(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public InsertionContributorModule_ContributesPriceEstResultPageFragment.PriceEstResultPageFragmentSubcomponent create(
        PriceEstResultPageFragment fragment) {
      // A null fragment throws NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new PriceEstResultPageFragmentSubcomponentImpl(autoScout24AndroidInjectionComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for the listing detail activity. Its inject writes no members.
   */
  private static final class MyListingDetailActivitySubcomponentImpl
      implements InsertionContributorModule_ContributesMyListingDetailActivityAndroidInjector.MyListingDetailActivitySubcomponent {
    private final MyListingDetailActivitySubcomponentImpl myListingDetailActivitySubcomponentImpl =
        this;

    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    /**
     * The activity argument is accepted but not stored.
     */
    private MyListingDetailActivitySubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        MyListingDetailActivity myListingDetailActivityArg) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;


    }

    /**
     * Empty body, so this activity receives nothing from this graph; the call only completes the
     * dispatch.
     */
    @Override
    public void inject(MyListingDetailActivity activity) {
    }
  }

  /**
   * Factory for the listing detail activity's subcomponent.
   */
  private static final class MyListingDetailActivitySubcomponentFactory
      implements InsertionContributorModule_ContributesMyListingDetailActivityAndroidInjector.MyListingDetailActivitySubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    private MyListingDetailActivitySubcomponentFactory(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public InsertionContributorModule_ContributesMyListingDetailActivityAndroidInjector.MyListingDetailActivitySubcomponent create(
        MyListingDetailActivity activity) {
      // A null activity throws NullPointerException; otherwise a new subcomponent with an empty
      // inject is returned.
      Preconditions.checkNotNull(activity);
      return new MyListingDetailActivitySubcomponentImpl(autoScout24AndroidInjectionComponentImpl, activity);
    }
  }

  /**
   * Injects the leasing request fragment with a ViewModelFactory. Its view model shares the
   * leasing repository provider with the calculator.
   */
  private static final class LeasingRequestFragmentSubcomponentImpl
      implements LeasingContributorModule_ContributesLeasingRequestFragment.LeasingRequestFragmentSubcomponent {
    private final LeasingRequestFragmentSubcomponentImpl leasingRequestFragmentSubcomponentImpl =
        this;

    private final AutoScout24AndroidInjectionComponentImpl
        autoScout24AndroidInjectionComponentImpl;

    /**
     * The fragment argument is not kept.
     */
    private LeasingRequestFragmentSubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        LeasingRequestFragment leasingRequestFragmentArg) {
      this.autoScout24AndroidInjectionComponentImpl =
          autoScout24AndroidInjectionComponentImpl;


    }

    @Override
    public void inject(LeasingRequestFragment fragment) {
      injectLeasingRequestFragment(fragment);
    }

    /**
     * Writes only the ViewModelFactory.
     */
    private LeasingRequestFragment injectLeasingRequestFragment(
        LeasingRequestFragment instance) {
      LeasingRequestFragment_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      return instance;
    }
  }
  /**
   * Factory for the leasing request fragment's subcomponent.
   */
  private static final class LeasingRequestFragmentSubcomponentFactory implements LeasingContributorModule_ContributesLeasingRequestFragment.LeasingRequestFragmentSubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private LeasingRequestFragmentSubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public LeasingContributorModule_ContributesLeasingRequestFragment.LeasingRequestFragmentSubcomponent create(
        LeasingRequestFragment fragment) {
      // Throws NullPointerException on a null fragment.
      Preconditions.checkNotNull(fragment);
      return new LeasingRequestFragmentSubcomponentImpl(autoScout24AndroidInjectionComponentImpl, fragment);
    }
  }

  /**
   * Injects the leasing calculator fragment with a ViewModelFactory.
   */
  private static final class LeasingCalculatorFragmentSubcomponentImpl implements LeasingContributorModule_ContributesLeasingCalculatorFragment.LeasingCalculatorFragmentSubcomponent {
    private final LeasingCalculatorFragmentSubcomponentImpl leasingCalculatorFragmentSubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    /**
     * The fragment is only needed for the constructor signature; it is not kept.
     */
    private LeasingCalculatorFragmentSubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        LeasingCalculatorFragment fragment) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public void inject(LeasingCalculatorFragment leasingCalculatorFragment) {
      injectLeasingCalculatorFragment(leasingCalculatorFragment);
    }

    /**
     * Writes only the ViewModelFactory; the calculator view model is
     * LeasingCalculatorViewModelImpl in the map.
     */
    private LeasingCalculatorFragment injectLeasingCalculatorFragment(
        LeasingCalculatorFragment instance) {
      LeasingCalculatorFragment_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the leasing calculator fragment's subcomponent.
   */
  private static final class LeasingCalculatorFragmentSubcomponentFactory implements LeasingContributorModule_ContributesLeasingCalculatorFragment.LeasingCalculatorFragmentSubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private LeasingCalculatorFragmentSubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public LeasingContributorModule_ContributesLeasingCalculatorFragment.LeasingCalculatorFragmentSubcomponent create(
        LeasingCalculatorFragment fragment) {
      // A null fragment throws NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new LeasingCalculatorFragmentSubcomponentImpl(autoScout24AndroidInjectionComponentImpl, fragment);
    }
  }

  /**
   * Injects the leasing activity with a tracking object rather than a ViewModelFactory.
   */
  private static final class LeasingActivitySubcomponentImpl implements LeasingContributorModule_ContributesLeasingActivity.LeasingActivitySubcomponent {
    private final LeasingActivitySubcomponentImpl leasingActivitySubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private LeasingActivitySubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        LeasingActivity activity) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public void inject(LeasingActivity leasingActivity) {
      injectLeasingActivity(leasingActivity);
    }

    /**
     * The tracking comes from leasingTrackingImpl(), which builds a new instance, including a new
     * vehicle detail repository, on each injection. It does not use leasingTrackingImplProvider,
     * so the activity and the leasing view models get separate tracking objects.
     */
    private LeasingActivity injectLeasingActivity(LeasingActivity instance) {
      LeasingActivity_MembersInjector.injectTracking(instance, autoScout24AndroidInjectionComponentImpl.leasingTrackingImpl());
      return instance;
    }
  }

  /**
   * Factory for the leasing activity's subcomponent.
   */
  private static final class LeasingActivitySubcomponentFactory implements LeasingContributorModule_ContributesLeasingActivity.LeasingActivitySubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private LeasingActivitySubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public LeasingContributorModule_ContributesLeasingActivity.LeasingActivitySubcomponent create(
        LeasingActivity activity) {
      // Throws NullPointerException on a null activity.
      Preconditions.checkNotNull(activity);
      return new LeasingActivitySubcomponentImpl(autoScout24AndroidInjectionComponentImpl, activity);
    }
  }

  /**
   * Injects the insurance hub activity. Its view model is set directly instead of through the
   * shared ViewModelFactory, since insurance has no entry in that map.
   */
  private static final class InsuranceHubActivitySubcomponentImpl implements InsuranceHubContributorModule_ContributeInsuranceActivity.InsuranceHubActivitySubcomponent {
    private final InsuranceHubActivitySubcomponentImpl insuranceHubActivitySubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private InsuranceHubActivitySubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        InsuranceHubActivity activity) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public void inject(InsuranceHubActivity insuranceHubActivity) {
      injectInsuranceHubActivity(insuranceHubActivity);
    }

    /**
     * The view model goes first through the base activity's members injector, then the subclass
     * members follow. insuranceHubViewModel() rebuilds the whole insurance chain, from API service
     * to use case, on each call, so every injection gets a new view model with its own repository.
     */
    private InsuranceHubActivity injectInsuranceHubActivity(InsuranceHubActivity instance) {
      AS24YoutubeBaseActivity_MembersInjector.injectViewModel(instance, autoScout24AndroidInjectionComponentImpl.insuranceHubViewModel());
      // The image loader comes from the parent; a null there throws NullPointerException after the
      // view model is already set.
      InsuranceHubActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(autoScout24AndroidInjectionComponentImpl.autoScout24Component.newImageLoader()));
      InsuranceHubActivity_MembersInjector.injectInsuranceNavigator(instance, new InsuranceNavigatorImpl());
      // The tracking service is built per injection from the parent's tag manager service through
      // the insurance module.
      InsuranceHubActivity_MembersInjector.injectTrackingService(instance, autoScout24AndroidInjectionComponentImpl.insuranceHubTrackingService());
      return instance;
    }
  }

  /**
   * Factory for the insurance hub activity's subcomponent.
   */
  private static final class InsuranceHubActivitySubcomponentFactory implements InsuranceHubContributorModule_ContributeInsuranceActivity.InsuranceHubActivitySubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private InsuranceHubActivitySubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public InsuranceHubContributorModule_ContributeInsuranceActivity.InsuranceHubActivitySubcomponent create(
        InsuranceHubActivity activity) {
      // A null activity throws NullPointerException.
      Preconditions.checkNotNull(activity);
      return new InsuranceHubActivitySubcomponentImpl(autoScout24AndroidInjectionComponentImpl, activity);
    }
  }

  /**
   * Injects the insertion vehicle pool fragment with a ViewModelFactory, image loader, navigator
   * and payment service.
   */
  private static final class InsertionVehiclePoolFragmentSubcomponentImpl implements InsertionContributorModule_ContributeInsertionVehiclePoolFragmentAndroidInjector.InsertionVehiclePoolFragmentSubcomponent {
    private final InsertionVehiclePoolFragmentSubcomponentImpl insertionVehiclePoolFragmentSubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private InsertionVehiclePoolFragmentSubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        InsertionVehiclePoolFragment fragment) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public void inject(InsertionVehiclePoolFragment insertionVehiclePoolFragment) {
      injectInsertionVehiclePoolFragment(insertionVehiclePoolFragment);
    }

    /**
     * Four members in order. The image loader and the payment service both come from the parent,
     * so a null from either stops injection at that step with NullPointerException.
     */
    private InsertionVehiclePoolFragment injectInsertionVehiclePoolFragment(
        InsertionVehiclePoolFragment instance) {
      InsertionVehiclePoolFragment_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      InsertionVehiclePoolFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(autoScout24AndroidInjectionComponentImpl.autoScout24Component.newImageLoader()));
      InsertionVehiclePoolFragment_MembersInjector.injectInsertionFeatureNavigator(instance, new InsertionNavigatorImpl());
      // The payment service is read from the parent's dataTrans() accessor on each injection.
      InsertionVehiclePoolFragment_MembersInjector.injectDataTransService(instance, Preconditions.checkNotNullFromComponent(autoScout24AndroidInjectionComponentImpl.autoScout24Component.dataTrans()));
      return instance;
    }
  }

  /**
   * Factory for the vehicle pool fragment's subcomponent.
   */
  private static final class InsertionVehiclePoolFragmentSubcomponentFactory implements InsertionContributorModule_ContributeInsertionVehiclePoolFragmentAndroidInjector.InsertionVehiclePoolFragmentSubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private InsertionVehiclePoolFragmentSubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public InsertionContributorModule_ContributeInsertionVehiclePoolFragmentAndroidInjector.InsertionVehiclePoolFragmentSubcomponent create(
        InsertionVehiclePoolFragment fragment) {
      // Throws NullPointerException for a null fragment.
      Preconditions.checkNotNull(fragment);
      return new InsertionVehiclePoolFragmentSubcomponentImpl(autoScout24AndroidInjectionComponentImpl, fragment);
    }
  }

  /**
   * Injects the gallery detail activity with a translator and image loader; this screen gets no
   * ViewModelFactory.
   */
  private static final class GalleryDetailActivitySubcomponentImpl implements GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity.GalleryDetailActivitySubcomponent {
    private final GalleryDetailActivitySubcomponentImpl galleryDetailActivitySubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private GalleryDetailActivitySubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        GalleryDetailActivity activity) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public void inject(GalleryDetailActivity galleryDetailActivity) {
      injectGalleryDetailActivity(galleryDetailActivity);
    }

    /**
     * The translator is built through the gallery module on each injection from the parent's
     * localization use case; if the parent returns null for it, NullPointerException is thrown
     * before any member is set.
     */
    private GalleryDetailActivity injectGalleryDetailActivity(GalleryDetailActivity instance) {
      GalleryDetailActivity_MembersInjector.injectTranslator(instance, autoScout24AndroidInjectionComponentImpl.galleryDetailTranslator());
      GalleryDetailActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(autoScout24AndroidInjectionComponentImpl.autoScout24Component.newImageLoader()));
      return instance;
    }
  }

  /**
   * Factory for the gallery detail activity's subcomponent.
   */
  private static final class GalleryDetailActivitySubcomponentFactory implements GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity.GalleryDetailActivitySubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private GalleryDetailActivitySubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity.GalleryDetailActivitySubcomponent create(
        GalleryDetailActivity activity) {
      // A null activity throws NullPointerException.
      Preconditions.checkNotNull(activity);
      return new GalleryDetailActivitySubcomponentImpl(autoScout24AndroidInjectionComponentImpl, activity);
    }
  }

  /**
   * Injects the edit listing detail fragment with a ViewModelFactory, image loader and navigator.
   */
  private static final class EditListingDetailFragmentSubcomponentImpl implements InsertionContributorModule_ContributeInsertionEditListingDetailFragmentAndroidInjector.EditListingDetailFragmentSubcomponent {
    private final EditListingDetailFragmentSubcomponentImpl editListingDetailFragmentSubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private EditListingDetailFragmentSubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        EditListingDetailFragment fragment) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public void inject(EditListingDetailFragment editListingDetailFragment) {
      injectEditListingDetailFragment(editListingDetailFragment);
    }

    /**
     * Order is factory, image loader, navigator. Only the image loader comes from the parent, so
     * that is the one step that can throw on a null value.
     */
    private EditListingDetailFragment injectEditListingDetailFragment(
        EditListingDetailFragment instance) {
      EditListingDetailFragment_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      EditListingDetailFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(autoScout24AndroidInjectionComponentImpl.autoScout24Component.newImageLoader()));
      EditListingDetailFragment_MembersInjector.injectNavigator(instance, new InsertionNavigatorImpl());
      return instance;
    }
  }

  /**
   * Factory for the edit listing detail fragment's subcomponent.
   */
  private static final class EditListingDetailFragmentSubcomponentFactory implements InsertionContributorModule_ContributeInsertionEditListingDetailFragmentAndroidInjector.EditListingDetailFragmentSubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private EditListingDetailFragmentSubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public InsertionContributorModule_ContributeInsertionEditListingDetailFragmentAndroidInjector.EditListingDetailFragmentSubcomponent create(
        EditListingDetailFragment fragment) {
      // Throws NullPointerException for a null fragment.
      Preconditions.checkNotNull(fragment);
      return new EditListingDetailFragmentSubcomponentImpl(autoScout24AndroidInjectionComponentImpl, fragment);
    }
  }

  /**
   * Injects the dealer reviews fragment with a ViewModelFactory. The view model in the map draws
   * on the dealer reviews repository, translator and tracking providers.
   */
  private static final class DealerReviewsFragmentSubcomponentImpl implements DealerReviewsContributorModule_ContributeDealerReviewsFragment.DealerReviewsFragmentSubcomponent {
    private final DealerReviewsFragmentSubcomponentImpl dealerReviewsFragmentSubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private DealerReviewsFragmentSubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        DealerReviewsFragment fragment) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public void inject(DealerReviewsFragment dealerReviewsFragment) {
      injectDealerReviewsFragment(dealerReviewsFragment);
    }

    /**
     * Writes only the ViewModelFactory.
     */
    private DealerReviewsFragment injectDealerReviewsFragment(DealerReviewsFragment instance) {
      DealerReviewsFragment_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the dealer reviews fragment's subcomponent.
   */
  private static final class DealerReviewsFragmentSubcomponentFactory implements DealerReviewsContributorModule_ContributeDealerReviewsFragment.DealerReviewsFragmentSubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private DealerReviewsFragmentSubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public DealerReviewsContributorModule_ContributeDealerReviewsFragment.DealerReviewsFragmentSubcomponent create(
        DealerReviewsFragment fragment) {
      // A null fragment throws NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new DealerReviewsFragmentSubcomponentImpl(autoScout24AndroidInjectionComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for the dealer reviews activity. Its inject writes no members; the fragment
   * carries the view-model wiring.
   */
  private static final class DealerReviewsActivitySubcomponentImpl implements DealerReviewsContributorModule_ContributeDealerReviewsActivity.DealerReviewsActivitySubcomponent {
    private final DealerReviewsActivitySubcomponentImpl dealerReviewsActivitySubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private DealerReviewsActivitySubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        DealerReviewsActivity activity) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    /**
     * Empty body, so the activity gets nothing from this graph.
     */
    @Override
    public void inject(DealerReviewsActivity dealerReviewsActivity) {
    }
  }

  /**
   * Factory for the dealer reviews activity's subcomponent.
   */
  private static final class DealerReviewsActivitySubcomponentFactory implements DealerReviewsContributorModule_ContributeDealerReviewsActivity.DealerReviewsActivitySubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private DealerReviewsActivitySubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public DealerReviewsContributorModule_ContributeDealerReviewsActivity.DealerReviewsActivitySubcomponent create(
        DealerReviewsActivity activity) {
      // Throws NullPointerException on a null activity.
      Preconditions.checkNotNull(activity);
      return new DealerReviewsActivitySubcomponentImpl(autoScout24AndroidInjectionComponentImpl, activity);
    }
  }

  /**
   * Injects the contact success fragment with a ViewModelFactory and a navigator.
   */
  private static final class ContactSuccessFragmentSubcomponentImpl implements ContactFormContributorModule_ContributeContactSuccessFragment.ContactSuccessFragmentSubcomponent {
    private final ContactSuccessFragmentSubcomponentImpl contactSuccessFragmentSubcomponentImpl = this;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private ContactSuccessFragmentSubcomponentImpl(
        AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        ContactSuccessFragment fragment) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public void inject(ContactSuccessFragment contactSuccessFragment) {
      injectContactSuccessFragment(contactSuccessFragment);
    }

    /**
     * The factory is written first and then a new navigator; the parent is not read, so no null
     * check can fail here.
     */
    private ContactSuccessFragment injectContactSuccessFragment(ContactSuccessFragment instance) {
      ContactSuccessFragment_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      ContactSuccessFragment_MembersInjector.injectContactSuccessNavigator(instance, new ContactSuccessNavigatorImpl());
      return instance;
    }
  }

  /**
   * Factory for the contact success fragment's subcomponent.
   */
  private static final class ContactSuccessFragmentSubcomponentFactory
      implements ContactFormContributorModule_ContributeContactSuccessFragment.ContactSuccessFragmentSubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private ContactSuccessFragmentSubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public ContactFormContributorModule_ContributeContactSuccessFragment.ContactSuccessFragmentSubcomponent create(ContactSuccessFragment fragment) {
      // A null fragment throws NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new ContactSuccessFragmentSubcomponentImpl(autoScout24AndroidInjectionComponentImpl, fragment);
    }
  }

  /**
   * Injects the contact form fragment with a ViewModelFactory and the parent's image loader.
   */
  private static final class ContactFormFragmentSubcomponentImpl
      implements ContactFormContributorModule_ContributeContactFormFragment.ContactFormFragmentSubcomponent {
    private final ContactFormFragmentSubcomponentImpl contactFormFragmentSubcomponentImpl;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    /**
     * Unlike most subcomponents here, the self field is set in the constructor rather than in its
     * declaration. Either way it refers to this object.
     */
    private ContactFormFragmentSubcomponentImpl(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        ContactFormFragment contactFormFragmentParam) {
      this.contactFormFragmentSubcomponentImpl = this;
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public void inject(ContactFormFragment fragment) {
      injectContactFormFragment(fragment);
    }

    /**
     * Factory first, then the image loader; a null image loader from the parent throws
     * NullPointerException after the factory is already set.
     */
    private ContactFormFragment injectContactFormFragment(ContactFormFragment instance) {
      ContactFormFragment_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      ContactFormFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(autoScout24AndroidInjectionComponentImpl.autoScout24Component.newImageLoader()));
      return instance;
    }
  }

  /**
   * Factory for the contact form fragment's subcomponent.
   */
  private static final class ContactFormFragmentSubcomponentFactory
      implements ContactFormContributorModule_ContributeContactFormFragment.ContactFormFragmentSubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private ContactFormFragmentSubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public ContactFormContributorModule_ContributeContactFormFragment.ContactFormFragmentSubcomponent create(ContactFormFragment fragment) {
      // Throws NullPointerException for a null fragment.
      Preconditions.checkNotNull(fragment);
      return new ContactFormFragmentSubcomponentImpl(autoScout24AndroidInjectionComponentImpl, fragment);
    }
  }

  /**
   * Injects the contact form activity with the image loader only; its view model belongs to the
   * fragment.
   */
  private static final class ContactFormActivitySubcomponentImpl
      implements ContactFormContributorModule_ContributeContactFormActivity.ContactFormActivitySubcomponent {
    private final ContactFormActivitySubcomponentImpl contactFormActivitySubcomponentImpl;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private ContactFormActivitySubcomponentImpl(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        ContactFormActivity contactFormActivityParam) {
      this.contactFormActivitySubcomponentImpl = this;
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public void inject(ContactFormActivity activity) {
      injectContactFormActivity(activity);
    }

    /**
     * One member, read from the parent through checkNotNullFromComponent.
     */
    private ContactFormActivity injectContactFormActivity(ContactFormActivity instance) {
      ContactFormActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(autoScout24AndroidInjectionComponentImpl.autoScout24Component.newImageLoader()));
      return instance;
    }
  }

  /**
   * Factory for the contact form activity's subcomponent.
   */
  private static final class ContactFormActivitySubcomponentFactory
      implements ContactFormContributorModule_ContributeContactFormActivity.ContactFormActivitySubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private ContactFormActivitySubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public ContactFormContributorModule_ContributeContactFormActivity.ContactFormActivitySubcomponent create(ContactFormActivity activity) {
      // A null activity throws NullPointerException.
      Preconditions.checkNotNull(activity);
      return new ContactFormActivitySubcomponentImpl(autoScout24AndroidInjectionComponentImpl, activity);
    }
  }

  /**
   * Collects the fifteen optional feature modules and the one required parent component. Every
   * setter rejects null, so a module cannot be cleared once set; leaving it unset makes build()
   * create a default one.
   */
  public static final class Builder {
    private VehicleDetailModule vehicleDetailModule;

    private VehicleEquipmentModule vehicleEquipmentModule;

    private GalleryDetailModule galleryDetailModule;

    private ContactFormModule contactFormModule;

    private SearchResultPageModule searchResultPageModule;

    private TopVehicleModule topVehicleModule;

    private GenericErrorModule genericErrorModule;

    private InsuranceHubModule insuranceHubModule;

    private DealerReviewsModule dealerReviewsModule;

    private RatingFormModule ratingFormModule;

    private InsertionModule insertionModule;

    private VehiclePoolModule vehiclePoolModule;

    private VehicleIdentificationModule vehicleIdentificationModule;

    private PriceEstimationModule priceEstimationModule;

    private QualiLogoInformationPageModule qualiLogoInformationPageModule;

    /**
     * The only required input; build() throws if it is still null.
     */
    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    /**
     * Stores the module after a null check and returns this builder, so calls can be chained.
     * Passing null throws NullPointerException and leaves the earlier value in place. The other
     * module setters below behave the same way.
     */
    public Builder vehicleDetailModule(VehicleDetailModule vehicleDetailModule) {
      this.vehicleDetailModule = Preconditions.checkNotNull(vehicleDetailModule);
      return this;
    }

    public Builder vehicleEquipmentModule(VehicleEquipmentModule vehicleEquipmentModule) {
      this.vehicleEquipmentModule = Preconditions.checkNotNull(vehicleEquipmentModule);
      return this;
    }

    public Builder galleryDetailModule(GalleryDetailModule galleryDetailModule) {
      this.galleryDetailModule = Preconditions.checkNotNull(galleryDetailModule);
      return this;
    }

    public Builder contactFormModule(ContactFormModule contactFormModule) {
      this.contactFormModule = Preconditions.checkNotNull(contactFormModule);
      return this;
    }

    public Builder searchResultPageModule(SearchResultPageModule searchResultPageModule) {
      this.searchResultPageModule = Preconditions.checkNotNull(searchResultPageModule);
      return this;
    }

    public Builder topVehicleModule(TopVehicleModule topVehicleModule) {
      this.topVehicleModule = Preconditions.checkNotNull(topVehicleModule);
      return this;
    }

    public Builder genericErrorModule(GenericErrorModule genericErrorModule) {
      this.genericErrorModule = Preconditions.checkNotNull(genericErrorModule);
      return this;
    }

    public Builder insuranceHubModule(InsuranceHubModule insuranceHubModule) {
      this.insuranceHubModule = Preconditions.checkNotNull(insuranceHubModule);
      return this;
    }

    public Builder dealerReviewsModule(DealerReviewsModule dealerReviewsModule) {
      this.dealerReviewsModule = Preconditions.checkNotNull(dealerReviewsModule);
      return this;
    }

    public Builder ratingFormModule(RatingFormModule ratingFormModule) {
      this.ratingFormModule = Preconditions.checkNotNull(ratingFormModule);
      return this;
    }

    public Builder insertionModule(InsertionModule insertionModule) {
      this.insertionModule = Preconditions.checkNotNull(insertionModule);
      return this;
    }

    public Builder vehiclePoolModule(VehiclePoolModule vehiclePoolModule) {
      this.vehiclePoolModule = Preconditions.checkNotNull(vehiclePoolModule);
      return this;
    }

    public Builder vehicleIdentificationModule(
        VehicleIdentificationModule vehicleIdentificationModule) {
      this.vehicleIdentificationModule = Preconditions.checkNotNull(vehicleIdentificationModule);
      return this;
    }

    public Builder priceEstimationModule(PriceEstimationModule priceEstimationModule) {
      this.priceEstimationModule = Preconditions.checkNotNull(priceEstimationModule);
      return this;
    }

    public Builder qualiLogoInformationPageModule(
        QualiLogoInformationPageModule qualiLogoInformationPageModule) {
      this.qualiLogoInformationPageModule = Preconditions.checkNotNull(qualiLogoInformationPageModule);
      return this;
    }

    /**
     * Supplies the parent component that provides every shared service. Passing null throws
     * NullPointerException here rather than later in build().
     */
    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * Fills each missing module with a default instance, then requires the parent, then builds the
     * component. The defaults are written into the builder fields themselves, so a second build()
     * on the same builder reuses those module objects.
     */
    public AutoScout24AndroidInjectionComponent build() {
      if (vehicleDetailModule == null) {
        this.vehicleDetailModule = new VehicleDetailModule();
      }
      if (vehicleEquipmentModule == null) {
        this.vehicleEquipmentModule = new VehicleEquipmentModule();
      }
      if (galleryDetailModule == null) {
        this.galleryDetailModule = new GalleryDetailModule();
      }
      if (contactFormModule == null) {
        this.contactFormModule = new ContactFormModule();
      }
      if (searchResultPageModule == null) {
        this.searchResultPageModule = new SearchResultPageModule();
      }
      if (topVehicleModule == null) {
        this.topVehicleModule = new TopVehicleModule();
      }
      if (genericErrorModule == null) {
        this.genericErrorModule = new GenericErrorModule();
      }
      if (insuranceHubModule == null) {
        this.insuranceHubModule = new InsuranceHubModule();
      }
      if (dealerReviewsModule == null) {
        this.dealerReviewsModule = new DealerReviewsModule();
      }
      if (ratingFormModule == null) {
        this.ratingFormModule = new RatingFormModule();
      }
      if (insertionModule == null) {
        this.insertionModule = new InsertionModule();
      }
      if (vehiclePoolModule == null) {
        this.vehiclePoolModule = new VehiclePoolModule();
      }
      if (vehicleIdentificationModule == null) {
        this.vehicleIdentificationModule = new VehicleIdentificationModule();
      }
      if (priceEstimationModule == null) {
        this.priceEstimationModule = new PriceEstimationModule();
      }
      if (qualiLogoInformationPageModule == null) {
        this.qualiLogoInformationPageModule = new QualiLogoInformationPageModule();
      }
      // Throws IllegalStateException when the parent was never set. This runs after the defaults
      // are assigned, so a failed build still leaves default modules in the builder; setting the
      // parent and calling build() again succeeds with them.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      // All sixteen inputs go to the component in one call; the constructor keeps six as fields
      // and uses all of them to wire the providers.
      return new AutoScout24AndroidInjectionComponentImpl(vehicleDetailModule, vehicleEquipmentModule, galleryDetailModule, contactFormModule, searchResultPageModule, topVehicleModule, genericErrorModule, insuranceHubModule, dealerReviewsModule, ratingFormModule, insertionModule, vehiclePoolModule, vehicleIdentificationModule, priceEstimationModule, qualiLogoInformationPageModule, autoScout24Component);
    }
  }

  /**
   * The graph itself. Its provider fields are filled once, in the constructor, by initialize and
   * initialize2; after that they are read by the view-model map, the dispatching map and the
   * injectors. Values owned by the parent are fetched through small Provider classes on each
   * get().
   */
  private static final class AutoScout24AndroidInjectionComponentImpl implements AutoScout24AndroidInjectionComponent {
    /**
     * Add, delete and get search-job providers all read the parent on each get(); they feed only
     * the search result page view model.
     */
    private Provider<AddSearchJobUseCase> addSearchJobUseCaseProvider;

    private Provider<Retrofit> apiGatewayRetrofitProvider;

    private Provider<AppRatingService> appRatingServiceProvider;

    private Provider<AppRatingTrackingServiceImpl> appRatingTrackingServiceImplProvider;

    /**
     * Reads the parent's Application on each get(); used by the contact form view model and the
     * search result database provider.
     */
    private Provider<Application> applicationProvider;

    private Provider<IApplicationService> applicationServiceProvider;

    private Provider<BeagleTrackingService> beagleTrackingServiceProvider;

    private Provider<BranchService> branchServiceProvider;

    private Provider<ClearSerpCacheUseCaseImpl> clearSerpCacheUseCaseImplProvider;

    /**
     * Each subcomponent factory provider field is an anonymous Provider created in initialize,
     * returning a new factory per get(). The dispatching map at App injection holds these fields.
     */
    private Provider<ContactFormContributorModule_ContributeContactFormActivity.ContactFormActivitySubcomponent.Factory> contactFormActivitySubcomponentFactoryProvider;

    private Provider<ContactFormContributorModule_ContributeContactFormFragment.ContactFormFragmentSubcomponent.Factory> contactFormFragmentSubcomponentFactoryProvider;

    private Provider<ContactFormViewModel> contactFormViewModelProvider;

    private Provider<ContactFormContributorModule_ContributeContactSuccessFragment.ContactSuccessFragmentSubcomponent.Factory> contactSuccessFragmentSubcomponentFactoryProvider;

    private Provider<ContactSuccessViewModel> contactSuccessViewModelProvider;

    private Provider<DealerRatingService> dealerRatingServiceProvider;

    private Provider<DealerReviewsContributorModule_ContributeDealerReviewsActivity.DealerReviewsActivitySubcomponent.Factory> dealerReviewsActivitySubcomponentFactoryProvider;

    private Provider<DealerReviewsContributorModule_ContributeDealerReviewsFragment.DealerReviewsFragmentSubcomponent.Factory> dealerReviewsFragmentSubcomponentFactoryProvider;

    private Provider<DealerReviewsTracking> dealerReviewsTrackingProvider;

    private Provider<DealerReviewsTranslator> dealerReviewsTranslatorProvider;

    private Provider<DealerReviewsViewModel> dealerReviewsViewModelProvider;

    /**
     * Set only in initialize2 and used only by the visited vehicle list view model, which takes
     * both this and the io dispatcher provider.
     */
    private Provider<CoroutineDispatcher> defaultDispatcherProvider;

    private Provider<DeleteSearchJobUseCase> deleteSearchJobUseCaseProvider;

    /**
     * Domain provider shared by the vehicle detail view model, the vehicle pool view model and the
     * vehicle identification use case.
     */
    private Provider<Domain> domainProvider;

    private Provider<InsertionContributorModule_ContributeInsertionEditListingDetailFragmentAndroidInjector.EditListingDetailFragmentSubcomponent.Factory> editListingDetailFragmentSubcomponentFactoryProvider;

    private Provider<EditListingDetailTrackingImpl> editListingDetailTrackingImplProvider;

    private Provider<EditListingDetailViewModelImpl> editListingDetailViewModelImplProvider;

    /**
     * Reads the parent's config on each get(); six consumers draw on it, from the vehicle detail
     * and rating form view models to the traces service and the feedback survey config.
     */
    private Provider<FirebaseConfig> exposeFirebaseConfigProvider;

    private Provider<FacebookService> facebookServiceProvider;

    private Provider<IVehicleFavoriteService> favoriteServiceProvider;

    private Provider<FeedbackSurveyConfigImpl> feedbackSurveyConfigImplProvider;

    private Provider<FeedbackSurveyTrackingImpl> feedbackSurveyTrackingImplProvider;

    private Provider<FilterVisitedVehiclesUseCase> filterVisitedVehiclesUseCaseProvider;

    private Provider<GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity.GalleryDetailActivitySubcomponent.Factory> galleryDetailActivitySubcomponentFactoryProvider;

    private Provider<GenericErrorModelServiceImpl> genericErrorModelServiceImplProvider;

    private Provider<GetSearchJobUseCase> getSearchJobUseCaseProvider;

    private Provider<GetSortOptionsUseCaseImpl> getSortOptionsUseCaseImplProvider;

    private Provider<GetTopVehicleListUseCaseImpl> getTopVehicleListUseCaseImplProvider;

    private Provider<GetVehicleResultUseCaseImpl> getVehicleResultUseCaseImplProvider;

    private Provider<GetVehicleUseCaseImpl> getVehicleUseCaseImplProvider;

    private Provider<GetVisitedVehicleDetailUseCase> getVisitedVehicleDetailUseCaseProvider;

    private Provider<GetVisitedVehiclesUseCase> getVisitedVehiclesUseCaseProvider;

    /**
     * The field name and its type differ: it holds a Provider of GetPriceDroppedVehiclesUseCase.
     * It reads the parent's getVisitedVehiclesWithPriceReductionUseCase() accessor.
     */
    private Provider<GetPriceDroppedVehiclesUseCase> getVisitedVehiclesWithPriceReductionUseCaseProvider;

    /**
     * Tag manager service provider; almost every tracking object in both initialize methods is
     * built from it.
     */
    private Provider<IGtmService> googleTagManagerServiceProvider;

    private Provider<Gson> gsonProvider;

    private Provider<InsertionContributorModule_ContributeInsertionVehiclePoolFragmentAndroidInjector.InsertionVehiclePoolFragmentSubcomponent.Factory> insertionVehiclePoolFragmentSubcomponentFactoryProvider;

    private Provider<InsuranceHubContributorModule_ContributeInsuranceActivity.InsuranceHubActivitySubcomponent.Factory> insuranceHubActivitySubcomponentFactoryProvider;

    /**
     * io dispatcher provider, shared by eight consumers, including the vehicle detail, contact
     * form and price estimation view models and the leasing tracking factory.
     */
    private Provider<CoroutineDispatcher> ioDispatcherProvider;

    private Provider<KruxService> kruxServiceProvider;

    private Provider<LeasingContributorModule_ContributesLeasingActivity.LeasingActivitySubcomponent.Factory> leasingActivitySubcomponentFactoryProvider;
    /**
     * Parent graph. Helper methods read it directly on each call, while the provider fields read
     * it through the small Provider classes at the end of this class.
     */
    private final AutoScout24Component autoScout24Component;

    /**
     * Kept because the per-call helpers for the network manager, GPS tracker and schedulers call
     * this module's methods on each injection.
     */
    private final SearchResultPageModule searchResultPageModule;

    /**
     * Kept for galleryDetailTranslator(), which calls the module on each gallery injection.
     */
    private final GalleryDetailModule galleryDetailModule;

    /**
     * Kept for vehicleDetailApiService() and vehicleDetailRepository(), which
     * leasingTrackingImpl() calls on each leasing activity injection.
     */
    private final VehicleDetailModule vehicleDetailModule;

    /**
     * Kept for the insurance helpers, which rebuild the insurance chain through this module on
     * each insurance hub injection.
     */
    private final InsuranceHubModule insuranceHubModule;

    /**
     * Kept for genericErrorModelService(), which the insurance view model helper calls.
     */
    private final GenericErrorModule genericErrorModule;

    /**
     * Set when the object is created, before the constructor body runs, so the anonymous factory
     * providers made in initialize capture a non-null component.
     */
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl = this;

    private Provider<VehicleDetailViewModel> vehicleDetailViewModelProvider;

    /**
     * Supplies a CompositeDisposable from the search result module to the search result page view
     * model; no caching wrapper is applied, so each get() calls the module again.
     */
    private Provider<CompositeDisposable> vehicleResultCompositeDisposableProvider;

    private Provider<TopVehicleRemoteDataSourceImpl> topVehicleRemoteDataSourceImplProvider;

    private Provider<TopVehicleRepositoryImpl> topVehicleRepositoryImplProvider;

    private Provider<IUserService> userServiceProvider;

    private Provider<VisitedVehicleCardTransformerImpl> visitedVehicleCardTransformerImplProvider;

    private Provider<VisitedVehicleListViewModel> visitedVehicleListViewModelProvider;

    private Provider<TracesServiceImpl> tracesServiceImplProvider;

    private Provider<VehicleReportFraudUseCase> vehicleReportFraudUseCaseProvider;

    private Provider<VehicleFavoriteUseCase> vehicleFavoriteUseCaseProvider;

    private Provider<VehicleEquipmentsViewModel> vehicleEquipmentsViewModelProvider;

    private Provider<VehicleDetailContributorModule_ContributeVehicleDetailActivity.VehicleDetailActivitySubcomponent.Factory> vehicleDetailActivitySubcomponentFactoryProvider;

    private Provider<VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity.VehicleEquipmentsActivitySubcomponent.Factory> vehicleEquipmentsActivitySubcomponentFactoryProvider;

    /**
     * Search result page subcomponent factory provider; the map entry for SearchResultPageActivity
     * points here.
     */
    private Provider<SerpContributorModule_ContributesSearchResultPageActivity.SearchResultPageActivitySubcomponent.Factory> searchResultPageActivitySubcomponentFactoryProvider;

    private Provider<LeasingContributorModule_ContributesLeasingCalculatorFragment.LeasingCalculatorFragmentSubcomponent.Factory> leasingCalculatorFragmentSubcomponentFactoryProvider;

    private Provider<LeasingContributorModule_ContributesLeasingRequestFragment.LeasingRequestFragmentSubcomponent.Factory> leasingRequestFragmentSubcomponentFactoryProvider;

    private Provider<TracesContributorModule_ContributesVisitedVehicleListActivity.VisitedVehicleListActivitySubcomponent.Factory> visitedVehicleListActivitySubcomponentFactoryProvider;

    private Provider<RatingFormContributorModule_ContributeRatingFormActivity.RatingFormActivitySubcomponent.Factory> ratingFormActivitySubcomponentFactoryProvider;

    private Provider<RatingFormContributorModule_ContributeRatingFormSuccessActivity.RatingFormSuccessActivitySubcomponent.Factory> ratingFormSuccessActivitySubcomponentFactoryProvider;

    private Provider<VehiclePoolViewModelImpl> vehiclePoolViewModelImplProvider;

    private Provider<InsertionContributorModule_ContributesMyListingDetailActivityAndroidInjector.MyListingDetailActivitySubcomponent.Factory> myListingDetailActivitySubcomponentFactoryProvider;

    private Provider<VehicleIdentificationViewModelImpl> vehicleIdentificationViewModelImplProvider;

    private Provider<VehicleIdentificationUseCaseImpl> vehicleIdentificationUseCaseImplProvider;

    private Provider<VehicleIdentificationRepositoryImpl> vehicleIdentificationRepositoryImplProvider;

    private Provider<VehicleIdentificationRemoteDataSourceImpl> vehicleIdentificationRemoteDataSourceImplProvider;

    private Provider<InsertionContributorModule_ContributesVehicleIdentificationActivity.VehicleIdentificationActivitySubcomponent.Factory> vehicleIdentificationActivitySubcomponentFactoryProvider;

    private Provider<InsertionContributorModule_ContributesVehicleIdentificationFragment.VehicleIdentificationFragmentSubcomponent.Factory> vehicleIdentificationFragmentSubcomponentFactoryProvider;

    private Provider<InsertionContributorModule_ContributesVeIdSearchMakeFragment.VeIdSearchMakeFragmentSubcomponent.Factory> veIdSearchMakeFragmentSubcomponentFactoryProvider;

    private Provider<InsertionContributorModule_ContributesVeIdSearchModelFragment.VeIdSearchModelFragmentSubcomponent.Factory> veIdSearchModelFragmentSubcomponentFactoryProvider;

    private Provider<TracesTrackingServiceImpl> tracesTrackingServiceImplProvider;

    private Provider<VeIdTransformerImpl> veIdTransformerImplProvider;

    private Provider<VeIdTrackingImpl> veIdTrackingImplProvider;

    private Provider<InsertionContributorModule_ContributesPriceEstimationActivity.PriceEstimationActivitySubcomponent.Factory> priceEstimationActivitySubcomponentFactoryProvider;

    private Provider<InsertionContributorModule_ContributesPriceEstimationFragment.PriceEstimationFragmentSubcomponent.Factory> priceEstimationFragmentSubcomponentFactoryProvider;

    private Provider<InsertionContributorModule_ContributesPriceEstSearchMakeFragment.PriceEstSearchMakeFragmentSubcomponent.Factory> priceEstSearchMakeFragmentSubcomponentFactoryProvider;

    private Provider<InsertionContributorModule_ContributesPriEstSearchModelFragment.PriceEstSearchModelFragmentSubcomponent.Factory> priceEstSearchModelFragmentSubcomponentFactoryProvider;

    private Provider<InsertionContributorModule_ContributesPriceEstResultPageFragment.PriceEstResultPageFragmentSubcomponent.Factory> priceEstResultPageFragmentSubcomponentFactoryProvider;

    private Provider<QualiLogoInformationContributorModule_ContributeQualiLogoInformationPageActivity.QualiLogoInformationPageActivitySubcomponent.Factory> qualiLogoInformationPageActivitySubcomponentFactoryProvider;
    /**
     * The leasing, price estimation, information page, rating form and search result view-model
     * providers listed together here are all assigned in initialize2, so nothing may read them
     * before it runs.
     */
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

    /**
     * Read only by the contact form view model.
     */
    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<MarkVehicleAsVisitedUseCase> markVehicleAsVisitedUseCaseProvider;

    /**
     * Used by the vehicle detail view model; the search result screen instead reads the parent's
     * price-reduction service directly at injection.
     */
    private Provider<PriceReductionService> priceReductionServiceProvider;

    private Provider<LocalizationUseCase> localizationUseCaseProvider;

    private Provider<INativeTrackingService> nativeTrackingServiceProvider;

    private Provider<MasterDataUsecase> masterDataUsecaseProvider;

    private Provider<NotificationUseCase> notificationUsecaseProvider;

    private Provider<PreferencesManager> preferenceManagerProvider;
    private Provider<LeasingRemoteDataSourceImpl> leasingRemoteDataSourceImplProvider;
    private Provider<LeasingRepositoryImpl> leasingRepositoryImplProvider;
    /**
     * Main Retrofit provider. It backs the vehicle detail, top vehicle, search result, leasing,
     * dealer reviews, rating form, listing, product, identification, price estimation and user
     * status APIs.
     */
    private Provider<Retrofit> retrofitProvider;
    private Provider<LeasingTrackingImpl> leasingTrackingImplProvider;
    private Provider<MyListingRepositoryImpl> myListingRepositoryImplProvider;
    private Provider<PriceEstTransformerImpl> priceEstTransformerImplProvider;
    private Provider<MyListingTrackingImpl> myListingTrackingImplProvider;
    private Provider<MyListingDetailTransformerImpl> myListingDetailTransformerImplProvider;
    private Provider<PriceEstTrackingImpl> priceEstTrackingImplProvider;
    private Provider<MyListingImageValidatorImpl> myListingImageValidatorImplProvider;
    private Provider<LeasingCalculatorTransformerImpl> leasingCalculatorTransformerImplProvider;
    private Provider<MyListingTransformerImpl> myListingTransformerImplProvider;
    private Provider<MyListingUseCaseImpl> myListingUseCaseImplProvider;
    private Provider<LeasingRequestTransformerImpl> leasingRequestTransformerImplProvider;
    private Provider<PriceEstResultPagePageTransformerImpl> priceEstResultPagePageTransformerImplProvider;
    private Provider<LeasingLocalDataSourceImpl> leasingLocalDataSourceImplProvider;
    private Provider<MyListingRemoteDataSourceImpl> myListingRemoteDataSourceImplProvider;

    /**
     * The vehicle detail API, Firestore controller and repository providers form a three-step
     * chain built in initialize; leasing tracking also uses the repository provider.
     */
    private Provider<VehicleDetailApiService> providesVehicleDetailApiServiceProvider;

    private Provider<FirestoreController> providesFirestoreControllerProvider;

    private Provider<VehicleDetailRepository> providesVehicleDetailRepositoryProvider;

    /**
     * The unnumbered translation provider belongs to vehicle detail. Suffix 2 is contact form, 3
     * is equipment, 4 is rating form and 5 is the information page.
     */
    private Provider<VehicleDetailTranslator> providesTranslationProvider;

    private Provider<StringManipulationService> providesStringManipulationServiceProvider;

    /**
     * The unnumbered tracking provider is vehicle detail's; suffix 2 is the contact form's and
     * suffix 3 the equipment's.
     */
    private Provider<VehicleDetailTracking> providesTrackingServiceProvider;

    private Provider<VehicleDetailSharedPreferences> providesVehicleDetailSharedPreferencesProvider;

    private Provider<ShowIDListener> showIDListenerProvider;

    private Provider<ContactLocalDataSource> providesContactLocalDataSourceProvider;

    private Provider<ContactFormApiService> providesContactFormApiServiceProvider;

    private Provider<ContactFormRepository> providesContactFormRepositoryProvider;

    private Provider<ContactFormTranslator> providesTranslationProvider2;

    private Provider<ContactRequestTransformer> providesContactRequestTransformerProvider;

    private Provider<ContactFormTracking> providesTrackingServiceProvider2;

    private Provider<ContactRequestValidator> providesContactRequestValidatorProvider;

    private Provider<ContactFormVerificationService> providesContactFormVerificationServiceProvider;

    /**
     * Holds the FeedbackSurveyConfig from the search result module. Both the contact success and
     * search result view models use it.
     */
    private Provider<FeedbackSurveyConfig> providesProvider;

    private Provider<VehicleEquipmentTranslator> providesTranslationProvider3;

    private Provider<VehicleEquipmentsTracking> providesTrackingServiceProvider3;

    /**
     * A separate Retrofit provider obtained by passing the main Retrofit provider through the
     * search result module; only the top vehicle API uses it.
     */
    private Provider<Retrofit> providesTopVehicleRetrofitProvider;

    private Provider<TopVehicleApi> providesTopVehicleApiProvider;

    private Provider<TopVehicleRemoteDataSource> providesTopVehicleRemoteDataSourceProvider;

    private Provider<TopVehicleRepository> providesTopVehicleRepositoryProvider;

    private Provider<GetTopVehicleListUseCase> providesGetTopVehicleListUseCaseProvider;

    private Provider<VehicleResultRemoteDataSource> providesVehicleResultApiServiceProvider;

    private Provider<SerpDatabase> providesSerpDatabaseProvider;

    private Provider<SerpDao> providesSerpDaoProvider;

    private Provider<SerializationServiceImpl> serializationServiceImplProvider;

    private Provider<SerializationService> providesSerializationServiceProvider;

    private Provider<SerpLocalDataSource> providesSerpLocalDataSourceProvider;

    private Provider<SerpRepositoryImpl> serpRepositoryImplProvider;

    private Provider<SerpRepository> providesSerpRepositoryProvider;

    private Provider<GetVehicleResultUseCase> providesGetVehicleResultUseCaseProvider;

    private Provider<GetVehicleUseCase> providesGetVehicleUseCaseProvider;

    private Provider<StoreVehicleListUseCase> providesStoreVehicleListUseCaseProvider;

    private Provider<StoreVehicleListUseCaseImpl> storeVehicleListUseCaseImplProvider;

    private Provider<ClearSerpCacheUseCase> providesClearSerpCacheUseCaseProvider;

    private Provider<TopVehicleUiTransformer> providesTopVehicleUiTransformerProvider;

    private Provider<SearchResultItemTransformer> providesSearchResultItemTransformerProvider;

    private Provider<SearchResultItemTransformerImpl> searchResultItemTransformerImplProvider;

    private Provider<SearchJobTransformer> providesSearchJobTransformerProvider;

    private Provider<SearchJobTransformerImpl> searchJobTransformerImplProvider;

    private Provider<GetSortOptionsUseCase> providesGetSortOptionsUseCaseProvider;

    private Provider<AppRatingTrackingService> providesAppRatingTrackingServiceProvider;

    private Provider<FeedbackSurveyTracking> providesFeedbackSurveyTrackingProvider;

    private Provider<KruxTrackingAttributes> provideKruxTrackingAttributesProvider;

    /**
     * Schedulers provider used by the search result tracking service and view model. The same
     * factory object also sits in this field.
     */
    private Provider<SchedulersProvider> providesSchedulersProvider;

    private Provider<SerpTrackingService> providesSerpTrackingServiceProvider;

    private Provider<SerpTrackingServiceImpl> serpTrackingServiceImplProvider;

    private Provider<GenericErrorModelService> providesGenericErrorModelServiceProvider;

    private Provider<TracesService> providesTracesServiceProvider;

    private Provider<RemoveExpiredVehicleUseCase> removeExpiredVehicleUseCaseProvider;

    private Provider<DealerReviewRepository> providesDealerReviewsRepositoryProvider;

    private Provider<DealerReviewsRemoteDataSource> providesDealerReviewsRemoteDataSourceProvider;

    private Provider<RatingFormRepository> providesRatingFormRepositoryProvider;

    private Provider<RatingFormRemoteDataSource> providesRatingFormRemoteDataSourceProvider;

    /**
     * Despite its name, this holds the rating form's RatingFormTransformer; suffix 2 separates it
     * from the contact form's transformer provider.
     */
    private Provider<RatingFormTransformer> providesContactRequestTransformerProvider2;

    private Provider<RatingFormTranslator> providesTranslationProvider4;

    /**
     * Holds the rating form's RatingFormValidator, the rating counterpart of the contact request
     * validator provider.
     */
    private Provider<RatingFormValidator> providesContactRequestValidatorProvider2;

    private Provider<RatingFormTracking> ratingFormTrackingProvider;

    /**
     * Holds a MyListingApi built from the vehicle pool module and Retrofit; the listing remote
     * data source is its only consumer.
     */
    private Provider<MyListingApi> provideUserAddressRemoteDataSourceProvider;

    private Provider<PrivateProductUseCase> provideProductUseCaseProvider;

    private Provider<ProductRepository> provideProductRepositoryProvider;

    private Provider<ProductRemoteDataSource> provideProductRemoteDataSourceProvider;

    private Provider<VehicleIdentificationApi> provideVehicleIdentificationApiProvider;

    private Provider<PriceEstimationApi> providePriceEstimationApiProvider;

    private Provider<PriceEstimationUseCaseImpl> priceEstimationUseCaseImplProvider;

    private Provider<PriceEstimationRepositoryImpl> priceEstimationRepositoryImplProvider;

    private Provider<PriceEstimationRemoteDataSourceImpl> priceEstimationRemoteDataSourceImplProvider;

    private Provider<UserStatusRepository> provideUserStatusRepositoryProvider;

    private Provider<UserStatusRemoteDataSource> provideUserStatusRemoteDataSourceProvider;

    private Provider<UserStatusUseCase> provideUserStatusUseCaseProvider;

    private Provider<QualiLogoInformationPageTranslator> providesTranslationProvider5;

    /**
     * Stores the parent and five modules before wiring, then runs initialize and then initialize2.
     */
    private AutoScout24AndroidInjectionComponentImpl(VehicleDetailModule vehicleDetailModuleParam,
        VehicleEquipmentModule vehicleEquipmentModuleParam,
        GalleryDetailModule galleryDetailModuleParam, ContactFormModule contactFormModuleParam,
        SearchResultPageModule searchResultPageModuleParam, TopVehicleModule topVehicleModuleParam,
        GenericErrorModule genericErrorModuleParam, InsuranceHubModule insuranceHubModuleParam,
        DealerReviewsModule dealerReviewsModuleParam, RatingFormModule ratingFormModuleParam,
        InsertionModule insertionModuleParam, VehiclePoolModule vehiclePoolModuleParam,
        VehicleIdentificationModule vehicleIdentificationModuleParam,
        PriceEstimationModule priceEstimationModuleParam,
        QualiLogoInformationPageModule qualiLogoInformationPageModuleParam,
        AutoScout24Component autoScout24ComponentParam) {
      // These field writes come first because per-call helpers such as galleryDetailTranslator()
      // read the fields; the provider wiring below uses the parameters instead.
      this.autoScout24Component = autoScout24ComponentParam;
      this.searchResultPageModule = searchResultPageModuleParam;
      this.galleryDetailModule = galleryDetailModuleParam;
      this.vehicleDetailModule = vehicleDetailModuleParam;
      this.insuranceHubModule = insuranceHubModuleParam;
      this.genericErrorModule = genericErrorModuleParam;
      // initialize must run before initialize2: initialize2 reads provider fields set here, for
      // example providesSerpRepositoryProvider and localizationUseCaseProvider. Reversed, those
      // would be captured as null and fail on first get().
      initialize(vehicleDetailModuleParam, vehicleEquipmentModuleParam, galleryDetailModuleParam, contactFormModuleParam, searchResultPageModuleParam, topVehicleModuleParam, genericErrorModuleParam, insuranceHubModuleParam, dealerReviewsModuleParam, ratingFormModuleParam, insertionModuleParam, vehiclePoolModuleParam, vehicleIdentificationModuleParam, priceEstimationModuleParam, qualiLogoInformationPageModuleParam, autoScout24ComponentParam);
      initialize2(vehicleDetailModuleParam, vehicleEquipmentModuleParam, galleryDetailModuleParam, contactFormModuleParam, searchResultPageModuleParam, topVehicleModuleParam, genericErrorModuleParam, insuranceHubModuleParam, dealerReviewsModuleParam, ratingFormModuleParam, insertionModuleParam, vehiclePoolModuleParam, vehicleIdentificationModuleParam, priceEstimationModuleParam, qualiLogoInformationPageModuleParam, autoScout24ComponentParam);
    }

    /**
     * Builds the class-to-factory map that the dispatching injector looks up by the screen's
     * class. The size hint of 29 equals the number of put calls. The raw Provider casts let the
     * typed factory providers sit under the map's wildcard value type.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(29).put(VehicleDetailActivity.class, (Provider) vehicleDetailActivitySubcomponentFactoryProvider).put(ContactFormActivity.class, (Provider) contactFormActivitySubcomponentFactoryProvider).put(ContactFormFragment.class, (Provider) contactFormFragmentSubcomponentFactoryProvider).put(ContactSuccessFragment.class, (Provider) contactSuccessFragmentSubcomponentFactoryProvider).put(VehicleEquipmentsActivity.class, (Provider) vehicleEquipmentsActivitySubcomponentFactoryProvider).put(GalleryDetailActivity.class, (Provider) galleryDetailActivitySubcomponentFactoryProvider).put(SearchResultPageActivity.class, (Provider) searchResultPageActivitySubcomponentFactoryProvider).put(LeasingActivity.class, (Provider) leasingActivitySubcomponentFactoryProvider).put(LeasingCalculatorFragment.class, (Provider) leasingCalculatorFragmentSubcomponentFactoryProvider).put(LeasingRequestFragment.class, (Provider) leasingRequestFragmentSubcomponentFactoryProvider).put(InsuranceHubActivity.class, (Provider) insuranceHubActivitySubcomponentFactoryProvider).put(VisitedVehicleListActivity.class, (Provider) visitedVehicleListActivitySubcomponentFactoryProvider).put(DealerReviewsActivity.class, (Provider) dealerReviewsActivitySubcomponentFactoryProvider).put(DealerReviewsFragment.class, (Provider) dealerReviewsFragmentSubcomponentFactoryProvider).put(RatingFormActivity.class, (Provider) ratingFormActivitySubcomponentFactoryProvider).put(RatingFormSuccessActivity.class, (Provider) ratingFormSuccessActivitySubcomponentFactoryProvider).put(InsertionVehiclePoolFragment.class, (Provider) insertionVehiclePoolFragmentSubcomponentFactoryProvider).put(EditListingDetailFragment.class, (Provider) editListingDetailFragmentSubcomponentFactoryProvider).put(MyListingDetailActivity.class, (Provider) myListingDetailActivitySubcomponentFactoryProvider).put(VehicleIdentificationActivity.class, (Provider) vehicleIdentificationActivitySubcomponentFactoryProvider).put(VehicleIdentificationFragment.class, (Provider) vehicleIdentificationFragmentSubcomponentFactoryProvider).put(VeIdSearchMakeFragment.class, (Provider) veIdSearchMakeFragmentSubcomponentFactoryProvider).put(VeIdSearchModelFragment.class, (Provider) veIdSearchModelFragmentSubcomponentFactoryProvider).put(PriceEstimationActivity.class, (Provider) priceEstimationActivitySubcomponentFactoryProvider).put(PriceEstimationFragment.class, (Provider) priceEstimationFragmentSubcomponentFactoryProvider).put(PriceEstSearchMakeFragment.class, (Provider) priceEstSearchMakeFragmentSubcomponentFactoryProvider).put(PriceEstSearchModelFragment.class, (Provider) priceEstSearchModelFragmentSubcomponentFactoryProvider).put(PriceEstResultPageFragment.class, (Provider) priceEstResultPageFragmentSubcomponentFactoryProvider).put(QualiLogoInformationPageActivity.class, (Provider) qualiLogoInformationPageActivitySubcomponentFactoryProvider).build();
    }

    /**
     * Creates a new DispatchingAndroidInjector on each call from the class-keyed map and an empty
     * string-keyed map. A screen whose exact class is not a key here has no injector in this
     * graph.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Maps 19 view-model classes to the shared provider fields; the hint of 19 equals the number
     * of entries. Insurance is left out because the insurance hub gets its view model directly.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(19).put(VehicleDetailViewModel.class, ((Provider) vehicleDetailViewModelProvider)).put(ContactFormViewModel.class, ((Provider) contactFormViewModelProvider)).put(ContactSuccessViewModel.class, ((Provider) contactSuccessViewModelProvider)).put(VehicleEquipmentsViewModel.class, ((Provider) vehicleEquipmentsViewModelProvider)).put(SearchResultPageViewModelImpl.class, ((Provider) searchResultPageViewModelImplProvider)).put(LeasingCalculatorViewModelImpl.class, ((Provider) leasingCalculatorViewModelImplProvider)).put(LeasingRequestViewModelImpl.class, ((Provider) leasingRequestViewModelImplProvider)).put(VisitedVehicleListViewModel.class, ((Provider) visitedVehicleListViewModelProvider)).put(DealerReviewsViewModel.class, ((Provider) dealerReviewsViewModelProvider)).put(RatingFormViewModel.class, ((Provider) ratingFormViewModelProvider)).put(RatingFormSuccessViewModel.class, ((Provider) ratingFormSuccessViewModelProvider)).put(VehiclePoolViewModelImpl.class, ((Provider) vehiclePoolViewModelImplProvider)).put(EditListingDetailViewModelImpl.class, ((Provider) editListingDetailViewModelImplProvider)).put(VehicleIdentificationViewModelImpl.class, ((Provider) vehicleIdentificationViewModelImplProvider)).put(PriceEstimationViewModelImpl.class, ((Provider) priceEstimationViewModelImplProvider)).put(PriceEstSearchMakeViewModelImpl.class, ((Provider) priceEstSearchMakeViewModelImplProvider)).put(PriceEstSearchModelViewModelImpl.class, ((Provider) priceEstSearchModelViewModelImplProvider)).put(PriceEstResultPageViewModelImpl.class, ((Provider) priceEstResultPageViewModelImplProvider)).put(QualiLogoInformationPageViewModel.class, ((Provider) qualiLogoInformationPageViewModelProvider)).build();
    }

    /**
     * Builds a new factory and map on each call. Two screens therefore hold different
     * ViewModelFactory objects, while both delegate to the same provider fields.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Builds a gallery translator on each call from the parent's localization use case; a null
     * from the parent throws NullPointerException.
     */
    private GalleryDetailTranslator galleryDetailTranslator() {
      return GalleryDetailModule_ProvidesTranslationFactory.providesTranslation(galleryDetailModule, Preconditions.checkNotNullFromComponent(autoScout24Component.localizationUseCase()));
    }

    /**
     * Wraps a new network manager implementation through the search result module on each call.
     */
    private As24NetworkManager as24NetworkManager() {
      return SearchResultPageModule_ProvidesAs24NetworkManagerFactory.providesAs24NetworkManager(searchResultPageModule, new As24NetworkManagerImpl());
    }

    /**
     * Passes the parent's Application to the module on each call to get a GPS tracker.
     */
    private GpsTracker gpsTracker() {
      return SearchResultPageModule_ProvidesGpsTrackerFactory.providesGpsTracker(searchResultPageModule, Preconditions.checkNotNullFromComponent(autoScout24Component.application()));
    }

    /**
     * Builds the vehicle detail API service from the parent's Retrofit and localization use case
     * on each call; this path runs apart from providesVehicleDetailApiServiceProvider.
     */
    private VehicleDetailApiService vehicleDetailApiService() {
      return VehicleDetailModule_ProvidesVehicleDetailApiServiceFactory.providesVehicleDetailApiService(vehicleDetailModule, Preconditions.checkNotNullFromComponent(autoScout24Component.retrofit()), Preconditions.checkNotNullFromComponent(autoScout24Component.localizationUseCase()));
    }

    /**
     * Composes a new API service with a new Firestore controller from the module on each call, so
     * each leasing activity injection gets its own repository.
     */
    private VehicleDetailRepository vehicleDetailRepository() {
      return VehicleDetailModule_ProvidesVehicleDetailRepositoryFactory.providesVehicleDetailRepository(vehicleDetailModule, vehicleDetailApiService(), VehicleDetailModule_ProvidesFirestoreControllerFactory.providesFirestoreController(vehicleDetailModule));
    }

    /**
     * Builds leasing tracking from five values: tag manager, native tracking, a new vehicle detail
     * repository, master data and the io dispatcher. The first, second, fourth and fifth come from
     * the parent with null checks.
     */
    private LeasingTrackingImpl leasingTrackingImpl() {
      return new LeasingTrackingImpl(Preconditions.checkNotNullFromComponent(autoScout24Component.googleTagManagerService()), Preconditions.checkNotNullFromComponent(autoScout24Component.nativeTrackingService()), vehicleDetailRepository(), Preconditions.checkNotNullFromComponent(autoScout24Component.masterDataUsecase()), Preconditions.checkNotNullFromComponent(autoScout24Component.ioDispatcher()));
    }

    /**
     * Start of the insurance chain: API service from Retrofit, then remote data source, repository
     * and use case, each wrapped by an insurance module method. Calling insuranceHubViewModel()
     * runs the whole chain again.
     */
    private InsuranceHubApiService insuranceHubApiService() {
      return InsuranceHubModule_ProvidesInsuranceHubApiServiceFactory.providesInsuranceHubApiService(insuranceHubModule, Preconditions.checkNotNullFromComponent(autoScout24Component.retrofit()));
    }

    private InsuranceRemoteDataSourceImpl insuranceRemoteDataSourceImpl() {
      // Wraps the API service built by the previous helper, so each call builds its own API
      // service.
      return new InsuranceRemoteDataSourceImpl(insuranceHubApiService());
    }

    private InsuranceRemoteDataSource insuranceRemoteDataSource() {
      // Passes the implementation through the module to get the interface type the repository
      // expects.
      return InsuranceHubModule_ProvidesInsuranceRemoteDataSourceFactory.providesInsuranceRemoteDataSource(insuranceHubModule, insuranceRemoteDataSourceImpl());
    }

    private InsuranceRepositoryImpl insuranceRepositoryImpl() {
      // Builds the repository over a new remote data source.
      return new InsuranceRepositoryImpl(insuranceRemoteDataSource());
    }

    private InsuranceRepository insuranceRepository() {
      // Module-provided repository interface, backed by the implementation from
      // insuranceRepositoryImpl().
      return InsuranceHubModule_ProvidesInsuranceRepositoryFactory.providesInsuranceRepository(insuranceHubModule, insuranceRepositoryImpl());
    }

    private GetInsuranceUseCaseImpl getInsuranceUseCaseImpl() {
      // Builds the use case over a new repository.
      return new GetInsuranceUseCaseImpl(insuranceRepository());
    }

    private GetInsuranceUseCase getInsuranceUseCase() {
      // Module-provided use-case interface handed to the insurance view model.
      return InsuranceHubModule_ProvidesGetInsuranceUseCaseFactory.providesGetInsuranceUseCase(insuranceHubModule, getInsuranceUseCaseImpl());
    }

    private GenericErrorModelServiceImpl genericErrorModelServiceImpl() {
      // Builds the generic error model service from the parent's localization use case on each
      // call.
      return new GenericErrorModelServiceImpl(Preconditions.checkNotNullFromComponent(autoScout24Component.localizationUseCase()));
    }

    private GenericErrorModelService genericErrorModelService() {
      // Passes the implementation through the generic error module; only the insurance view model
      // uses this path, the others use providesGenericErrorModelServiceProvider.
      return GenericErrorModule_ProvidesGenericErrorModelServiceFactory.providesGenericErrorModelService(genericErrorModule, genericErrorModelServiceImpl());
    }

    private SchedulersProvider schedulersProvider() {
      // Wraps a new schedulers implementation through the search result module on each call.
      return SearchResultPageModule_ProvidesSchedulersProviderFactory.providesSchedulersProvider(searchResultPageModule, new SchedulersProviderImpl());
    }

    private InsuranceHubViewModelImpl insuranceHubViewModelImpl() {
      // Builds the insurance view model from a new use case, error service, localization use case,
      // schedulers and the module's token value. Each call makes a separate instance.
      return new InsuranceHubViewModelImpl(getInsuranceUseCase(), genericErrorModelService(), Preconditions.checkNotNullFromComponent(autoScout24Component.localizationUseCase()), schedulersProvider(), InsuranceHubModule_ProvidesYoutubeTokenFactory.providesYoutubeToken(insuranceHubModule));
    }

    private InsuranceHubViewModel insuranceHubViewModel() {
      // Module-provided view-model interface injected through the base activity's injector.
      return InsuranceHubModule_ProvidesInsuranceHubViewModelFactory.providesInsuranceHubViewModel(insuranceHubModule, insuranceHubViewModelImpl());
    }

    private InsuranceHubTrackingService insuranceHubTrackingService() {
      // Builds insurance tracking from the parent's tag manager service on each call.
      return InsuranceHubModule_ProvidesInsuranceHubTrackingServiceFactory.providesInsuranceHubTrackingService(insuranceHubModule, Preconditions.checkNotNullFromComponent(autoScout24Component.googleTagManagerService()));
    }

    // Wires the subcomponent factories and the providers of the vehicle detail, contact form,
    // equipment, top vehicle and search result features.
    private void initialize(final VehicleDetailModule vehicleDetailModuleParam, final VehicleEquipmentModule vehicleEquipmentModuleParam, final GalleryDetailModule galleryDetailModuleParam, final ContactFormModule contactFormModuleParam, final SearchResultPageModule searchResultPageModuleParam, final TopVehicleModule topVehicleModuleParam, final GenericErrorModule genericErrorModuleParam, final InsuranceHubModule insuranceHubModuleParam, final DealerReviewsModule dealerReviewsModuleParam, final RatingFormModule ratingFormModuleParam, final InsertionModule insertionModuleParam, final VehiclePoolModule vehiclePoolModuleParam, final VehicleIdentificationModule vehicleIdentificationModuleParam, final PriceEstimationModule priceEstimationModuleParam, final QualiLogoInformationPageModule qualiLogoInformationPageModuleParam, final AutoScout24Component autoScout24ComponentParam) {

    // Each anonymous provider returns a new subcomponent factory on every get(). Factories only
    // hold this component, so repeated lookups by the dispatching injector cost little and share
    // nothing.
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
    this.vehicleEquipmentsActivitySubcomponentFactoryProvider = new Provider<VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity.VehicleEquipmentsActivitySubcomponent.Factory>() {
      @Override
      public VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity.VehicleEquipmentsActivitySubcomponent.Factory get() {
        return new VehicleEquipmentsActivitySubcomponentFactory(autoScout24AndroidInjectionComponentImpl);
      }
    };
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
    // Parent-backed leaf providers are created before the factory create calls that capture them;
    // a field still null at capture time would be stored as null and fail on first get().
    this.retrofitProvider = new RetrofitProvider(autoScout24ComponentParam);
    this.localizationUseCaseProvider = new LocalizationUseCaseProvider(autoScout24ComponentParam);
    // Vehicle detail chain: API service from Retrofit and localization, Firestore controller from
    // the module alone, then the repository from both.
    this.providesVehicleDetailApiServiceProvider = VehicleDetailModule_ProvidesVehicleDetailApiServiceFactory.create(vehicleDetailModuleParam, retrofitProvider, localizationUseCaseProvider);
    this.providesFirestoreControllerProvider = VehicleDetailModule_ProvidesFirestoreControllerFactory.create(vehicleDetailModuleParam);
    this.providesVehicleDetailRepositoryProvider = VehicleDetailModule_ProvidesVehicleDetailRepositoryFactory.create(vehicleDetailModuleParam, providesVehicleDetailApiServiceProvider, providesFirestoreControllerProvider);
    // The favorite use case wraps the parent's favorite service; the vehicle detail, search result
    // and visited list view models share it.
    this.favoriteServiceProvider = new FavoriteServiceProvider(autoScout24ComponentParam);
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
    this.providesStringManipulationServiceProvider = SearchResultPageModule_ProvidesStringManipulationServiceFactory.create(searchResultPageModuleParam, StringManipulationServiceImpl_Factory.create());
    this.notificationUsecaseProvider = new NotificationUsecaseProvider(autoScout24ComponentParam);
    this.beagleTrackingServiceProvider = new BeagleTrackingServiceProvider(autoScout24ComponentParam);
    // The vehicle detail tracking service takes nine inputs. Seven are parent-backed; the string
    // manipulation service is built here, and notifications come from the parent.
    this.providesTrackingServiceProvider = VehicleDetailModule_ProvidesTrackingServiceFactory.create(vehicleDetailModuleParam, googleTagManagerServiceProvider, nativeTrackingServiceProvider, facebookServiceProvider, branchServiceProvider, kruxServiceProvider, masterDataUsecaseProvider, providesStringManipulationServiceProvider, notificationUsecaseProvider, beagleTrackingServiceProvider);
    this.userServiceProvider = new UserServiceProvider(autoScout24ComponentParam);
    // The fraud report use case depends only on the user service provider.
    this.vehicleReportFraudUseCaseProvider = VehicleReportFraudUseCase_Factory.create(userServiceProvider);
    this.exposeFirebaseConfigProvider = new ExposeFirebaseConfigProvider(autoScout24ComponentParam);
    this.domainProvider = new DomainProvider(autoScout24ComponentParam);
    this.preferenceManagerProvider = new PreferenceManagerProvider(autoScout24ComponentParam);
    this.gsonProvider = new GsonProvider(autoScout24ComponentParam);
    // Shared preferences for vehicle detail are built from the parent's preferences manager and
    // Gson.
    this.providesVehicleDetailSharedPreferencesProvider = VehicleDetailModule_ProvidesVehicleDetailSharedPreferencesFactory.create(vehicleDetailModuleParam, preferenceManagerProvider, gsonProvider);
    this.ioDispatcherProvider = new IoDispatcherProvider(autoScout24ComponentParam);
    this.showIDListenerProvider = new ShowIDListenerProvider(autoScout24ComponentParam);
    // The vehicle detail view model takes 14 providers. Every one of them must already be assigned
    // above, which is why this line comes after the io dispatcher and ShowIDListener providers.
    this.vehicleDetailViewModelProvider = VehicleDetailViewModel_Factory.create(providesVehicleDetailRepositoryProvider, vehicleFavoriteUseCaseProvider, localizationUseCaseProvider, markVehicleAsVisitedUseCaseProvider, priceReductionServiceProvider, providesTranslationProvider, dealerRatingServiceProvider, providesTrackingServiceProvider, vehicleReportFraudUseCaseProvider, exposeFirebaseConfigProvider, domainProvider, providesVehicleDetailSharedPreferencesProvider, ioDispatcherProvider, showIDListenerProvider);
    this.applicationProvider = new ApplicationProvider(autoScout24ComponentParam);
    // Contact form chain: local data source from preferences, API service from the gateway
    // Retrofit, then the repository from both.
    this.providesContactLocalDataSourceProvider = ContactFormModule_ProvidesContactLocalDataSourceFactory.create(contactFormModuleParam, preferenceManagerProvider);
    this.apiGatewayRetrofitProvider = new ApiGatewayRetrofitProvider(autoScout24ComponentParam);
    this.providesContactFormApiServiceProvider = ContactFormModule_ProvidesContactFormApiServiceFactory.create(contactFormModuleParam, apiGatewayRetrofitProvider);
    this.providesContactFormRepositoryProvider = ContactFormModule_ProvidesContactFormRepositoryFactory.create(contactFormModuleParam, providesContactLocalDataSourceProvider, providesContactFormApiServiceProvider);
    this.providesTranslationProvider2 = ContactFormModule_ProvidesTranslationFactory.create(contactFormModuleParam, localizationUseCaseProvider);
    // The contact request transformer depends on the contact form translation provider set on the
    // line before.
    this.providesContactRequestTransformerProvider = ContactFormModule_ProvidesContactRequestTransformerFactory.create(contactFormModuleParam, providesTranslationProvider2);
    this.providesTrackingServiceProvider2 = ContactFormModule_ProvidesTrackingServiceFactory.create(contactFormModuleParam, googleTagManagerServiceProvider, facebookServiceProvider, branchServiceProvider, masterDataUsecaseProvider);
    this.providesContactRequestValidatorProvider = ContactFormModule_ProvidesContactRequestValidatorFactory.create(contactFormModuleParam);
    this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
    // Verification service built from the preferences manager and the parent's config.
    this.providesContactFormVerificationServiceProvider = ContactFormModule_ProvidesContactFormVerificationServiceFactory.create(contactFormModuleParam, preferenceManagerProvider, exposeFirebaseConfigProvider);
    // The contact form view model takes nine providers, including the localization service that
    // only it uses.
    this.contactFormViewModelProvider = ContactFormViewModel_Factory.create(applicationProvider, providesContactFormRepositoryProvider, providesContactRequestTransformerProvider, providesTrackingServiceProvider2, providesContactRequestValidatorProvider, userServiceProvider, localizationServiceProvider, providesContactFormVerificationServiceProvider, ioDispatcherProvider);
    // Feedback survey config is built from preferences, the config and localization, then passed
    // through the search result module as providesProvider.
    this.feedbackSurveyConfigImplProvider = FeedbackSurveyConfigImpl_Factory.create(preferenceManagerProvider, exposeFirebaseConfigProvider, localizationUseCaseProvider);
    this.providesProvider = SearchResultPageModule_ProvidesFactory.create(searchResultPageModuleParam, feedbackSurveyConfigImplProvider);
    this.appRatingServiceProvider = new AppRatingServiceProvider(autoScout24ComponentParam);
    // The contact success view model reuses the contact form tracking and translation providers
    // plus the feedback survey config and app rating service.
    this.contactSuccessViewModelProvider = ContactSuccessViewModel_Factory.create(providesTrackingServiceProvider2, providesTranslationProvider2, providesProvider, appRatingServiceProvider);
    this.providesTranslationProvider3 = VehicleEquipmentModule_ProvidesTranslationFactory.create(vehicleEquipmentModuleParam, localizationUseCaseProvider);
    this.providesTrackingServiceProvider3 = VehicleEquipmentModule_ProvidesTrackingServiceFactory.create(vehicleEquipmentModuleParam, googleTagManagerServiceProvider, masterDataUsecaseProvider);
    // The equipments view model takes its own translation and tracking providers, suffix 3, and
    // the shared preferences manager and Gson.
    this.vehicleEquipmentsViewModelProvider = VehicleEquipmentsViewModel_Factory.create(providesTranslationProvider3, providesTrackingServiceProvider3, preferenceManagerProvider, gsonProvider);
    this.vehicleResultCompositeDisposableProvider = SearchResultPageModule_VehicleResultCompositeDisposableFactory.create(searchResultPageModuleParam);
    // Top vehicle chain: Retrofit, module Retrofit, API, remote data source, repository and use
    // case, with each implementation passed through the top vehicle module to its interface.
    this.providesTopVehicleRetrofitProvider = SearchResultPageModule_ProvidesTopVehicleRetrofitFactory.create(searchResultPageModuleParam, retrofitProvider);
    this.providesTopVehicleApiProvider = TopVehicleModule_ProvidesTopVehicleApiFactory.create(topVehicleModuleParam, providesTopVehicleRetrofitProvider);
    this.topVehicleRemoteDataSourceImplProvider = TopVehicleRemoteDataSourceImpl_Factory.create(providesTopVehicleApiProvider);
    this.providesTopVehicleRemoteDataSourceProvider = TopVehicleModule_ProvidesTopVehicleRemoteDataSourceFactory.create(topVehicleModuleParam, topVehicleRemoteDataSourceImplProvider);
    this.topVehicleRepositoryImplProvider = TopVehicleRepositoryImpl_Factory.create(providesTopVehicleRemoteDataSourceProvider);
    this.providesTopVehicleRepositoryProvider = TopVehicleModule_ProvidesTopVehicleRepositoryFactory.create(topVehicleModuleParam, topVehicleRepositoryImplProvider);
    this.getTopVehicleListUseCaseImplProvider = GetTopVehicleListUseCaseImpl_Factory.create(providesTopVehicleRepositoryProvider);
    this.providesGetTopVehicleListUseCaseProvider = TopVehicleModule_ProvidesGetTopVehicleListUseCaseFactory.create(topVehicleModuleParam, getTopVehicleListUseCaseImplProvider);
    // Search result chain: API service from Retrofit, localization and config; a database from the
    // Application; a DAO; a serialization service over Gson; a local data source; then the
    // repository from remote and local.
    this.providesVehicleResultApiServiceProvider = SearchResultPageModule_ProvidesVehicleResultApiServiceFactory.create(searchResultPageModuleParam, retrofitProvider, localizationUseCaseProvider, exposeFirebaseConfigProvider);
    this.providesSerpDatabaseProvider = SearchResultPageModule_ProvidesSerpDatabaseFactory.create(searchResultPageModuleParam, applicationProvider);
    this.providesSerpDaoProvider = SearchResultPageModule_ProvidesSerpDaoFactory.create(searchResultPageModuleParam, providesSerpDatabaseProvider);
    this.serializationServiceImplProvider = SerializationServiceImpl_Factory.create(gsonProvider);
    this.providesSerializationServiceProvider = SearchResultPageModule_ProvidesSerializationServiceFactory.create(searchResultPageModuleParam, serializationServiceImplProvider);
    this.providesSerpLocalDataSourceProvider = SearchResultPageModule_ProvidesSerpLocalDataSourceFactory.create(searchResultPageModuleParam, providesSerpDaoProvider, providesSerializationServiceProvider);
    this.serpRepositoryImplProvider = SerpRepositoryImpl_Factory.create(providesVehicleResultApiServiceProvider, providesSerpLocalDataSourceProvider);
    // This repository provider is shared by the get vehicle result, get vehicle, store vehicle
    // list and clear cache use cases, the last three wired in initialize2.
    this.providesSerpRepositoryProvider = SearchResultPageModule_ProvidesSerpRepositoryFactory.create(searchResultPageModuleParam, serpRepositoryImplProvider);
    this.getVehicleResultUseCaseImplProvider = GetVehicleResultUseCaseImpl_Factory.create(providesSerpRepositoryProvider);
    this.providesGetVehicleResultUseCaseProvider = SearchResultPageModule_ProvidesGetVehicleResultUseCaseFactory.create(searchResultPageModuleParam, getVehicleResultUseCaseImplProvider);
    // The get and add search-job providers are set here; the delete provider is set at the start
    // of initialize2. The search result view model, which needs all three, is built only after
    // that.
    this.getSearchJobUseCaseProvider = new GetSearchJobUseCaseProvider(autoScout24ComponentParam);
    this.addSearchJobUseCaseProvider = new AddSearchJobUseCaseProvider(autoScout24ComponentParam);
    }

    // Wires the serp, leasing, traces, dealer reviews, rating, insertion and quali-logo providers.
    private void initialize2(VehicleDetailModule vehicleDetailModule, VehicleEquipmentModule vehicleEquipmentModule,
        GalleryDetailModule galleryDetailModule, ContactFormModule contactFormModule, SearchResultPageModule searchResultPageModule,
        TopVehicleModule topVehicleModule, GenericErrorModule genericErrorModule, InsuranceHubModule insuranceHubModule,
        DealerReviewsModule dealerReviewsModule, RatingFormModule ratingFormModule, InsertionModule insertionModule,
        VehiclePoolModule vehiclePoolModule, VehicleIdentificationModule vehicleIdentificationModule, PriceEstimationModule priceEstimationModule,
        QualiLogoInformationPageModule qualiLogoInformationPageModule, AutoScout24Component component) {
      // Completes the search-job trio before the search result view model is built further down.
      this.deleteSearchJobUseCaseProvider = new DeleteSearchJobUseCaseProvider(component);
      // The assignment inside the argument stores the get-vehicle implementation provider and
      // passes that same object to the module factory. The result must be set before the search
      // result tracking service, which depends on it.
      this.providesGetVehicleUseCaseProvider = SearchResultPageModule_ProvidesGetVehicleUseCaseFactory.create(searchResultPageModule,
          this.getVehicleUseCaseImplProvider = GetVehicleUseCaseImpl_Factory.create(this.providesSerpRepositoryProvider));
      this.providesStoreVehicleListUseCaseProvider = SearchResultPageModule_ProvidesStoreVehicleListUseCaseFactory.create(searchResultPageModule,
          this.storeVehicleListUseCaseImplProvider = StoreVehicleListUseCaseImpl_Factory.create(this.providesSerpRepositoryProvider));
      this.providesClearSerpCacheUseCaseProvider = SearchResultPageModule_ProvidesClearSerpCacheUseCaseFactory.create(searchResultPageModule,
          this.clearSerpCacheUseCaseImplProvider = ClearSerpCacheUseCaseImpl_Factory.create(this.providesSerpRepositoryProvider));
      this.filterVisitedVehiclesUseCaseProvider = new FilterVisitedVehiclesUseCaseProvider(component);
      // The top vehicle UI transformer takes no inputs; its implementation factory is created
      // inline.
      this.providesTopVehicleUiTransformerProvider = SearchResultPageModule_ProvidesTopVehicleUiTransformerFactory.create(searchResultPageModule,
          TopVehicleUiTransformerImpl_Factory.create());
      // Both transformers depend only on localization; their implementation providers are stored
      // through the inline assignments.
      this.providesSearchResultItemTransformerProvider = SearchResultPageModule_ProvidesSearchResultItemTransformerFactory.create(searchResultPageModule,
          this.searchResultItemTransformerImplProvider = SearchResultItemTransformerImpl_Factory.create(this.localizationUseCaseProvider));
      this.providesSearchJobTransformerProvider = SearchResultPageModule_ProvidesSearchJobTransformerFactory.create(searchResultPageModule,
          this.searchJobTransformerImplProvider = SearchJobTransformerImpl_Factory.create(this.localizationUseCaseProvider));
      // Sort options use case built from master data, localization and the string manipulation
      // service set in initialize.
      this.providesGetSortOptionsUseCaseProvider = SearchResultPageModule_ProvidesGetSortOptionsUseCaseFactory.create(searchResultPageModule,
          this.getSortOptionsUseCaseImplProvider = GetSortOptionsUseCaseImpl_Factory.create(this.masterDataUsecaseProvider,
          this.localizationUseCaseProvider, this.providesStringManipulationServiceProvider));
      // App rating tracking and feedback survey tracking both wrap the tag manager service.
      this.providesAppRatingTrackingServiceProvider = SearchResultPageModule_ProvidesAppRatingTrackingServiceFactory.create(searchResultPageModule,
          this.appRatingTrackingServiceImplProvider = AppRatingTrackingServiceImpl_Factory.create(this.googleTagManagerServiceProvider));
      this.providesFeedbackSurveyTrackingProvider = SearchResultPageModule_ProvidesFeedbackSurveyTrackingFactory.create(searchResultPageModule,
          this.feedbackSurveyTrackingImplProvider = FeedbackSurveyTrackingImpl_Factory.create(this.googleTagManagerServiceProvider));
      this.provideKruxTrackingAttributesProvider = SearchResultPageModule_ProvideKruxTrackingAttributesFactory.create(searchResultPageModule);
      // The schedulers factory is kept in a local so the same object goes into the field and into
      // the tracking service below.
      SearchResultPageModule_ProvidesSchedulersProviderFactory schedulersProviderFactory = SearchResultPageModule_ProvidesSchedulersProviderFactory.create(searchResultPageModule,
          SchedulersProviderImpl_Factory.create());
      this.providesSchedulersProvider = schedulersProviderFactory;
      // The search result tracking service takes ten providers, including the get-vehicle use case
      // and the schedulers factory assigned above.
      this.providesSerpTrackingServiceProvider = SearchResultPageModule_ProvidesSerpTrackingServiceFactory.create(searchResultPageModule,
          this.serpTrackingServiceImplProvider = SerpTrackingServiceImpl_Factory.create(this.googleTagManagerServiceProvider,
          this.providesGetVehicleUseCaseProvider, this.nativeTrackingServiceProvider, this.facebookServiceProvider,
          this.kruxServiceProvider, this.masterDataUsecaseProvider, this.providesStringManipulationServiceProvider,
          this.provideKruxTrackingAttributesProvider, schedulersProviderFactory, this.beagleTrackingServiceProvider));
      // The generic error provider must be set before the visited vehicle list view model, which
      // uses it.
      this.providesGenericErrorModelServiceProvider = GenericErrorModule_ProvidesGenericErrorModelServiceFactory.create(genericErrorModule,
          this.genericErrorModelServiceImplProvider = GenericErrorModelServiceImpl_Factory.create(this.localizationUseCaseProvider));
      // The traces service combines the config and the filter-visited use case; the local is
      // passed to the search result view model and is also the field value.
      SearchResultPageModule_ProvidesTracesServiceFactory tracesServiceFactory = SearchResultPageModule_ProvidesTracesServiceFactory.create(searchResultPageModule,
          this.tracesServiceImplProvider = TracesServiceImpl_Factory.create(this.exposeFirebaseConfigProvider, this.filterVisitedVehiclesUseCaseProvider));
      this.providesTracesServiceProvider = tracesServiceFactory;
      // The search result page view model takes 27 providers. This statement must come after every
      // one of them is assigned in initialize or above in this method.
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
      // Leasing chain: remote data source from Retrofit, local data source from preferences, then
      // the repository from both; the raw casts let the implementation providers fit the factory's
      // parameter types.
      this.leasingRemoteDataSourceImplProvider = LeasingRemoteDataSourceImpl_Factory.create(this.retrofitProvider);
      LeasingLocalDataSourceImpl_Factory leasingLocalDataSourceFactory = LeasingLocalDataSourceImpl_Factory.create(this.preferenceManagerProvider);
      this.leasingLocalDataSourceImplProvider = leasingLocalDataSourceFactory;
      this.leasingRepositoryImplProvider = LeasingRepositoryImpl_Factory.create((Provider) this.leasingRemoteDataSourceImplProvider, (Provider) leasingLocalDataSourceFactory);
      // Calculator transformer and tracking feed the calculator view model. The tracking reuses
      // the vehicle detail repository provider from initialize.
      this.leasingCalculatorTransformerImplProvider = LeasingCalculatorTransformerImpl_Factory.create(this.localizationUseCaseProvider);
      LeasingTrackingImpl_Factory leasingTrackingFactory = LeasingTrackingImpl_Factory.create(this.googleTagManagerServiceProvider,
          this.nativeTrackingServiceProvider, this.providesVehicleDetailRepositoryProvider, this.masterDataUsecaseProvider,
          this.ioDispatcherProvider);
      this.leasingTrackingImplProvider = leasingTrackingFactory;
      this.leasingCalculatorViewModelImplProvider = LeasingCalculatorViewModelImpl_Factory.create(
          (Provider) this.leasingRepositoryImplProvider, (Provider) this.leasingCalculatorTransformerImplProvider, (Provider) leasingTrackingFactory);
      // The request view model gets the shared repository, its own transformer, a new validator
      // factory and the user service.
      LeasingRequestTransformerImpl_Factory leasingRequestTransformerFactory = LeasingRequestTransformerImpl_Factory.create(this.localizationUseCaseProvider);
      this.leasingRequestTransformerImplProvider = leasingRequestTransformerFactory;
      this.leasingRequestViewModelImplProvider = LeasingRequestViewModelImpl_Factory.create((Provider) this.leasingRepositoryImplProvider,
          (Provider) leasingRequestTransformerFactory, (Provider) LeasingRequestValidatorImpl_Factory.create(), this.userServiceProvider);
      // Visited-list inputs: three parent-backed use cases, a card transformer, a remove-expired
      // use case and tracking, all set before the view model.
      this.getVisitedVehiclesUseCaseProvider = new GetVisitedVehiclesUseCaseProvider(component);
      this.getVisitedVehiclesWithPriceReductionUseCaseProvider = new GetVisitedVehiclesWithPriceReductionUseCaseProvider(component);
      this.visitedVehicleCardTransformerImplProvider = VisitedVehicleCardTransformerImpl_Factory.create(this.localizationUseCaseProvider);
      this.getVisitedVehicleDetailUseCaseProvider = new GetVisitedVehicleDetailUseCaseProvider(component);
      this.removeExpiredVehicleUseCaseProvider = new RemoveExpiredVehicleUseCaseProvider(component);
      this.tracesTrackingServiceImplProvider = TracesTrackingServiceImpl_Factory.create(this.googleTagManagerServiceProvider);
      // Kept in a local so the same provider goes into the field and into the view model.
      DefaultDispatcherProvider defaultDispatcherProvider = new DefaultDispatcherProvider(component);
      this.defaultDispatcherProvider = defaultDispatcherProvider;
      // The visited vehicle list view model takes 12 providers, including the io and default
      // dispatchers.
      this.visitedVehicleListViewModelProvider = VisitedVehicleListViewModel_Factory.create(this.getVisitedVehiclesUseCaseProvider,
          this.getVisitedVehiclesWithPriceReductionUseCaseProvider, (Provider) this.visitedVehicleCardTransformerImplProvider,
          this.vehicleFavoriteUseCaseProvider, this.getVisitedVehicleDetailUseCaseProvider, this.removeExpiredVehicleUseCaseProvider,
          this.providesGenericErrorModelServiceProvider, this.localizationUseCaseProvider, this.notificationUsecaseProvider,
          (Provider) this.tracesTrackingServiceImplProvider, this.ioDispatcherProvider, defaultDispatcherProvider);
      // The inline assignment stores the remote data source provider, built from Retrofit and
      // localization, and the repository wraps that same provider.
      this.providesDealerReviewsRepositoryProvider = DealerReviewsModule_ProvidesDealerReviewsRepositoryFactory.create(dealerReviewsModule,
          this.providesDealerReviewsRemoteDataSourceProvider = DealerReviewsModule_ProvidesDealerReviewsRemoteDataSourceFactory.create(dealerReviewsModule, this.retrofitProvider,
          this.localizationUseCaseProvider));
      // Dealer reviews translator and tracking feed the view model with the repository.
      this.dealerReviewsTranslatorProvider = DealerReviewsTranslator_Factory.create(this.localizationUseCaseProvider);
      DealerReviewsTracking_Factory dealerReviewsTrackingFactory = DealerReviewsTracking_Factory.create(this.googleTagManagerServiceProvider);
      this.dealerReviewsTrackingProvider = dealerReviewsTrackingFactory;
      this.dealerReviewsViewModelProvider = DealerReviewsViewModel_Factory.create(this.providesDealerReviewsRepositoryProvider,
          this.dealerReviewsTranslatorProvider, dealerReviewsTrackingFactory);
      // The rating remote data source is built from Retrofit, the dealer rating service and
      // localization, then wrapped into the repository.
      this.providesRatingFormRepositoryProvider = RatingFormModule_ProvidesRatingFormRepositoryFactory.create(ratingFormModule,
          this.providesRatingFormRemoteDataSourceProvider = RatingFormModule_ProvidesRatingFormRemoteDataSourceFactory.create(ratingFormModule,
          this.retrofitProvider, this.dealerRatingServiceProvider, this.localizationUseCaseProvider));
      // The rating translation provider, suffix 4, is stored by the inline assignment and reused
      // by the rating and success view models.
      this.providesContactRequestTransformerProvider2 = RatingFormModule_ProvidesContactRequestTransformerFactory.create(ratingFormModule,
          this.providesTranslationProvider4 = RatingFormModule_ProvidesTranslationFactory.create(ratingFormModule,
          this.localizationUseCaseProvider));
      this.providesContactRequestValidatorProvider2 = RatingFormModule_ProvidesContactRequestValidatorFactory.create(ratingFormModule);
      RatingFormTracking_Factory ratingFormTrackingFactory = RatingFormTracking_Factory.create(this.googleTagManagerServiceProvider);
      this.ratingFormTrackingProvider = ratingFormTrackingFactory;
      // The rating form view model takes seven providers: repository, transformer, validator,
      // tracking, translation, config and notifications.
      this.ratingFormViewModelProvider = RatingFormViewModel_Factory.create(this.providesRatingFormRepositoryProvider,
          this.providesContactRequestTransformerProvider2, this.providesContactRequestValidatorProvider2, ratingFormTrackingFactory,
          this.providesTranslationProvider4, this.exposeFirebaseConfigProvider, this.notificationUsecaseProvider);
      this.ratingFormSuccessViewModelProvider = RatingFormSuccessViewModel_Factory.create(this.providesTranslationProvider4);
      // The listing remote data source wraps the MyListingApi provider from the vehicle pool
      // module.
      this.myListingRemoteDataSourceImplProvider = MyListingRemoteDataSourceImpl_Factory.create(
          this.provideUserAddressRemoteDataSourceProvider = VehiclePoolModule_ProvideUserAddressRemoteDataSourceFactory.create(vehiclePoolModule, this.retrofitProvider));
      // The listing repository combines a new local data source factory with the remote one; the
      // use case wraps that repository, and both providers are stored inline.
      this.myListingUseCaseImplProvider = MyListingUseCaseImpl_Factory.create((Provider) (this.myListingRepositoryImplProvider = MyListingRepositoryImpl_Factory.create(
          (Provider) MyListingLocalDataSourceImpl_Factory.create(), (Provider) this.myListingRemoteDataSourceImplProvider)));
      // Product chain: remote data source from Retrofit, repository, then use case, each from the
      // insertion module.
      this.provideProductUseCaseProvider = InsertionModule_ProvideProductUseCaseFactory.create(insertionModule,
          this.provideProductRepositoryProvider = InsertionModule_ProvideProductRepositoryFactory.create(insertionModule,
          this.provideProductRemoteDataSourceProvider = InsertionModule_ProvideProductRemoteDataSourceFactory.create(
          insertionModule, this.retrofitProvider)));
      this.myListingTransformerImplProvider = MyListingTransformerImpl_Factory.create(this.localizationUseCaseProvider,
          this.userServiceProvider);
      // The application service provider is held in a local and in the field; both name the same
      // object.
      ApplicationServiceProvider applicationServiceProvider = new ApplicationServiceProvider(component);
      this.applicationServiceProvider = applicationServiceProvider;
      MyListingTrackingImpl_Factory myListingTrackingFactory = MyListingTrackingImpl_Factory.create(this.googleTagManagerServiceProvider);
      this.myListingTrackingImplProvider = myListingTrackingFactory;
      // The vehicle pool view model takes ten providers; the application service is passed twice,
      // through the local and through the field, which are the same provider.
      this.vehiclePoolViewModelImplProvider = VehiclePoolViewModelImpl_Factory.create((Provider) this.myListingUseCaseImplProvider,
          this.localizationUseCaseProvider, this.provideProductUseCaseProvider, (Provider) this.myListingTransformerImplProvider,
          this.userServiceProvider, applicationServiceProvider, this.domainProvider, this.applicationServiceProvider,
          (Provider) myListingTrackingFactory, this.notificationUsecaseProvider);
      this.myListingDetailTransformerImplProvider = MyListingDetailTransformerImpl_Factory.create(this.localizationUseCaseProvider);
      // The listing image validator depends only on the application service.
      this.myListingImageValidatorImplProvider = MyListingImageValidatorImpl_Factory.create(this.applicationServiceProvider);
      EditListingDetailTrackingImpl_Factory editListingDetailTrackingFactory = EditListingDetailTrackingImpl_Factory.create(this.googleTagManagerServiceProvider);
      this.editListingDetailTrackingImplProvider = editListingDetailTrackingFactory;
      // The edit listing view model shares the listing use case with the vehicle pool view model
      // and adds its own transformer, validator and tracking.
      this.editListingDetailViewModelImplProvider = EditListingDetailViewModelImpl_Factory.create((Provider) this.myListingUseCaseImplProvider,
          this.localizationUseCaseProvider, (Provider) this.myListingDetailTransformerImplProvider, this.userServiceProvider,
          this.applicationServiceProvider, (Provider) this.myListingImageValidatorImplProvider, (Provider) editListingDetailTrackingFactory,
          this.notificationUsecaseProvider);
      // Identification chain: API from Retrofit, then remote data source, repository and use case.
      // The use case also takes master data, domain and localization. The API provider stored here
      // is reused by price estimation below, so this block must stay first.
      this.vehicleIdentificationUseCaseImplProvider = VehicleIdentificationUseCaseImpl_Factory.create(
          (Provider) (this.vehicleIdentificationRepositoryImplProvider = VehicleIdentificationRepositoryImpl_Factory.create(
          (Provider) (this.vehicleIdentificationRemoteDataSourceImplProvider = VehicleIdentificationRemoteDataSourceImpl_Factory.create(
          this.provideVehicleIdentificationApiProvider = VehicleIdentificationModule_ProvideVehicleIdentificationApiFactory.create(
          vehicleIdentificationModule, this.retrofitProvider))))),
          this.masterDataUsecaseProvider, this.domainProvider, this.localizationUseCaseProvider);
      this.veIdTransformerImplProvider = VeIdTransformerImpl_Factory.create(this.localizationUseCaseProvider);
      VeIdTrackingImpl_Factory veIdTrackingFactory = VeIdTrackingImpl_Factory.create(this.googleTagManagerServiceProvider);
      this.veIdTrackingImplProvider = veIdTrackingFactory;
      // The vehicle identification view model takes seven providers, including its transformer and
      // tracking from the two lines above.
      this.vehicleIdentificationViewModelImplProvider = VehicleIdentificationViewModelImpl_Factory.create(
          (Provider) this.vehicleIdentificationUseCaseImplProvider, (Provider) this.veIdTransformerImplProvider,
          this.localizationUseCaseProvider, this.applicationServiceProvider, this.userServiceProvider, (Provider) veIdTrackingFactory,
          this.notificationUsecaseProvider);
      // Kept in a local so the same API provider goes into the field and into the remote data
      // source.
      PriceEstimationModule_ProvidePriceEstimationApiFactory priceEstimationApiFactory = PriceEstimationModule_ProvidePriceEstimationApiFactory.create(
          priceEstimationModule, this.retrofitProvider);
      this.providePriceEstimationApiProvider = priceEstimationApiFactory;
      // The price estimation remote data source takes both the identification API provider and the
      // price estimation API. The repository and use case are stored through the inline
      // assignments.
      this.priceEstimationUseCaseImplProvider = PriceEstimationUseCaseImpl_Factory.create(
          (Provider) (this.priceEstimationRepositoryImplProvider = PriceEstimationRepositoryImpl_Factory.create(
          (Provider) (this.priceEstimationRemoteDataSourceImplProvider = PriceEstimationRemoteDataSourceImpl_Factory.create(
          this.provideVehicleIdentificationApiProvider, priceEstimationApiFactory)))),
          this.localizationUseCaseProvider);
      this.priceEstTransformerImplProvider = PriceEstTransformerImpl_Factory.create(this.localizationUseCaseProvider);
      // Price estimation tracking combines the tag manager and branch services; the estimation and
      // result page view models both use it.
      PriceEstTrackingImpl_Factory priceEstTrackingFactory = PriceEstTrackingImpl_Factory.create(this.googleTagManagerServiceProvider,
          this.branchServiceProvider);
      this.priceEstTrackingImplProvider = priceEstTrackingFactory;
      // Three view models share the price estimation use case and transformer; the estimation one
      // adds user service, tracking and notifications.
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
      // User status chain: remote data source from Retrofit, then repository and use case, all
      // through the insertion module; only the result page view model uses it.
      InsertionModule_ProvideUserStatusUseCaseFactory userStatusUseCaseFactory = InsertionModule_ProvideUserStatusUseCaseFactory.create(insertionModule,
          this.provideUserStatusRepositoryProvider = InsertionModule_ProvideUserStatusRepositoryFactory.create(insertionModule,
          this.provideUserStatusRemoteDataSourceProvider = InsertionModule_ProvideUserStatusRemoteDataSourceFactory.create(insertionModule,
          this.retrofitProvider)));
      this.provideUserStatusUseCaseProvider = userStatusUseCaseFactory;
      // The result page view model takes nine providers, including the tracking field assigned
      // above and the user status local.
      this.priceEstResultPageViewModelImplProvider = PriceEstResultPageViewModelImpl_Factory.create(
          (Provider) this.priceEstimationUseCaseImplProvider, this.localizationUseCaseProvider, this.ioDispatcherProvider,
          (Provider) this.priceEstResultPagePageTransformerImplProvider, this.userServiceProvider, userStatusUseCaseFactory,
          this.applicationServiceProvider, (Provider) this.priceEstTrackingImplProvider, this.notificationUsecaseProvider);
      // The information page view model depends only on its translation provider, suffix 5, stored
      // by the inline assignment.
      this.qualiLogoInformationPageViewModelProvider = QualiLogoInformationPageViewModel_Factory.create(
          this.providesTranslationProvider5 = QualiLogoInformationPageModule_ProvidesTranslationFactory.create(
          qualiLogoInformationPageModule, this.localizationUseCaseProvider));
    }

    /**
     * Like every accessor below, it returns the parent's value after checkNotNullFromComponent,
     * which throws NullPointerException if the parent returns null. No accessor caches anything.
     */
    @Override
    public ApiConfig apiConfig() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.apiConfig());
    }

    /**
     * Returns the parent's main Retrofit; RetrofitProvider reads the same accessor for the feature
     * APIs.
     */
    @Override
    public Retrofit retrofit() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.retrofit());
    }

    /**
     * The gateway Retrofit, which inside this component only the contact form API service uses.
     */
    @Override
    public Retrofit apiGatewayRetrofit() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.apiGatewayRetrofit());
    }

    @Override
    public Authenticator apiAuthenticator() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.apiAuthenticator());
    }

    @Override
    public Interceptor apiInterceptor() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.apiInterceptor());
    }

    /**
     * Same accessor that IoDispatcherProvider calls on each get().
     */
    @Override
    public CoroutineDispatcher ioDispatcher() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.ioDispatcher());
    }

    /**
     * Same accessor that DefaultDispatcherProvider calls on each get().
     */
    @Override
    public CoroutineDispatcher defaultDispatcher() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.defaultDispatcher());
    }

    @Override
    public CoroutineDispatcher unconfinedDispatcher() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.unconfinedDispatcher());
    }

    @Override
    public CoroutineDispatcher mainDispatcher() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.mainDispatcher());
    }

    /**
     * Same source as ApplicationProvider and the gpsTracker() helper.
     */
    @Override
    public Application application() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.application());
    }

    @Override
    public NotificationUseCase notificationUsecase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.notificationUsecase());
    }

    @Override
    public ActiveDeviceUseCase activeDeviceUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.activeDeviceUseCase());
    }

    @Override
    public SetupNotificationUseCase setupNotificationUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.setupNotificationUseCase());
    }

    @Override
    public AppConfig appConfig() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.appConfig());
    }

    /**
     * Same source as ApplicationServiceProvider, which feeds the listing and identification view
     * models.
     */
    @Override
    public IApplicationService applicationService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.applicationService());
    }

    @Override
    public ILocalizationService localizationService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.localizationService());
    }

    @Override
    public IVehicleFavoriteService favoriteService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.favoriteService());
    }

    @Override
    public IUserStore userStore() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.userStore());
    }

    /**
     * The name differs from the type: this returns the parent's IUserTagStore.
     */
    @Override
    public IUserTagStore emailTokenStore() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.emailTokenStore());
    }

    @Override
    public IUserService userService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.userService());
    }

    @Override
    public UserRepository userRepository() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.userRepository());
    }

    @Override
    public IDataStoreService dataStoreService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.dataStoreService());
    }

    @Override
    public Retrofit appRetrofit() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.appRetrofit());
    }

    /**
     * Same source as GoogleTagManagerServiceProvider and the leasing and insurance helpers.
     */
    @Override
    public IGtmService googleTagManagerService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.googleTagManagerService());
    }

    @Override
    public KruxService kruxService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.kruxService());
    }

    @Override
    public INativeTrackingService nativeTrackingService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.nativeTrackingService());
    }

    @Override
    public BranchService branchService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.branchService());
    }

    @Override
    public Retrofit trackingRetrofit() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.trackingRetrofit());
    }

    @Override
    public Gson gson() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.gson());
    }

    @Override
    public SearchJobRepository searchJobRepository() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.searchJobRepository());
    }

    @Override
    public AddSearchJobUseCase addSearchJobUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.addSearchJobUseCase());
    }

    @Override
    public DeleteSearchJobUseCase deleteSearchJobUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.deleteSearchJobUseCase());
    }

    @Override
    public ExtendSearchJobUseCase extendSearchJobUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.extendSearchJobUseCase());
    }

    @Override
    public CountSearchJobUseCase countSearchJobUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.countSearchJobUseCase());
    }

    @Override
    public GetSearchJobUseCase getSearchJobUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.getSearchJobUseCase());
    }

    @Override
    public FilterVisitedVehiclesUseCase filterVisitedVehiclesUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.filterVisitedVehiclesUseCase());
    }

    @Override
    public FilterPriceDroppedVehiclesUseCase filterPriceDroppedVehiclesUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.filterPriceDroppedVehiclesUseCase());
    }

    @Override
    public MarkVehicleAsVisitedUseCase markVehicleAsVisitedUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.markVehicleAsVisitedUseCase());
    }

    @Override
    public GetVisitedVehiclesUseCase getVisitedVehiclesUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.getVisitedVehiclesUseCase());
    }

    /**
     * Returns the parent's GetPriceDroppedVehiclesUseCase under the price-reduction accessor name,
     * matching the provider field of that name.
     */
    @Override
    public GetPriceDroppedVehiclesUseCase getVisitedVehiclesWithPriceReductionUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.getVisitedVehiclesWithPriceReductionUseCase());
    }

    @Override
    public RemoveExpiredVehicleUseCase removeExpiredVehicleUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.removeExpiredVehicleUseCase());
    }

    @Override
    public GetVisitedVehicleUseCase getVisitedVehicleUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.getVisitedVehicleUseCase());
    }

    @Override
    public GetVisitedVehicleDetailUseCase getVisitedVehicleDetailUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.getVisitedVehicleDetailUseCase());
    }

    @Override
    public GetLightVisitedVehicleListUseCase getLightVisitedVehicleListUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.getLightVisitedVehicleListUseCase());
    }

    @Override
    public GetLightPriceDroppedVehicleListUseCase getLightPriceDroppedVehicleListUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.getLightPriceDroppedVehicleListUseCase());
    }

    @Override
    public SyncVisitedVehicleListUseCase syncVisitedVehicleListUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.syncVisitedVehicleListUseCase());
    }

    @Override
    public PriceReductionService priceReductionService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.priceReductionService());
    }

    /**
     * Injects the upgrade receiver directly, without a subcomponent.
     */
    @Override
    public void inject(UpgradeReceiver receiver) {
      injectUpgradeReceiver(receiver);
    }

    /**
     * Injects the notification action receiver directly, without a subcomponent.
     */
    @Override
    public void inject(NotificationActionBroadcastReceiver receiver) {
      injectNotificationActionBroadcastReceiver(receiver);
    }

    /**
     * Injecting the App is what installs the dispatching injector that every screen's injection
     * later depends on.
     */
    @Override
    public void inject(App app) {
      injectApp(app);
    }

    @Override
    public IMasterDataService masterDataService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.masterDataService());
    }

    @Override
    public ITrackingService screenTrackingService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.screenTrackingService());
    }

    @Override
    public IImageLoader imageLoader() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.imageLoader());
    }

    @Override
    public ImageLoader newImageLoader() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.newImageLoader());
    }

    @Override
    public ShowIDListener showIDListener() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.showIDListener());
    }

    /**
     * The name differs from the type: this returns the parent's INotificationBarTrackingService,
     * which the notification receiver's injector also reads.
     */
    @Override
    public INotificationBarTrackingService pushSearchJobService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.pushSearchJobService());
    }

    @Override
    public IDealerPageStore dealerPageStore() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.dealerPageStore());
    }

    @Override
    public NotificationHitService notificationHitService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.notificationHitService());
    }

    @Override
    public AppRatingService appRatingService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.appRatingService());
    }

    @Override
    public DealerRatingService dealerRatingService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.dealerRatingService());
    }

    @Override
    public DealerRatingRepository dealerRatingRepository() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.dealerRatingRepository());
    }

    @Override
    public IViewedVehicleService viewedVehicleService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.viewedVehicleService());
    }

    @Override
    public AatKitService aatKitService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.aatKitService());
    }

    @Override
    public IAppTrackingService appTrackingService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.appTrackingService());
    }

    @Override
    public LastSearchLocalDataSource vehicleLastSearchStore() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.vehicleLastSearchStore());
    }

    @Override
    public ISearchConfigurationStore searchConfigurationStore() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.searchConfigurationStore());
    }

    @Override
    public IDealerLastSearchStore dealerLastSearchStore() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.dealerLastSearchStore());
    }

    @Override
    public IDealerSearchStore dealerSearchStore() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.dealerSearchStore());
    }

    /**
     * Returns the parent's IInsertionService; the accessor below returns the API service instead.
     */
    @Override
    public IInsertionService legacyInsertionService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.legacyInsertionService());
    }

    @Override
    public IInsertionApiService insertionApiService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.insertionApiService());
    }

    /**
     * The name differs from the type: this returns the parent's EditListingService.
     */
    @Override
    public EditListingService insertionService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.insertionService());
    }

    @Override
    public GdprConsentManagerService gdprConsentManagerService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.gdprConsentManagerService());
    }

    @Override
    public FirebaseConfig exposeFirebaseConfig() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.exposeFirebaseConfig());
    }

    @Override
    public FacebookService facebookService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.facebookService());
    }

    /**
     * Same value that the vehicle pool fragment's injector reads.
     */
    @Override
    public DataTransService dataTrans() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.dataTrans());
    }

    @Override
    public DmpService dmpService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.dmpService());
    }

    @Override
    public BeagleTrackingService beagleTrackingService() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.beagleTrackingService());
    }

    @Override
    public PreferencesManager preferenceManager() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.preferenceManager());
    }

    @Override
    public AuthenticationUseCase authenticationUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.authenticationUseCase());
    }

    @Override
    public InitializeLocalizationUseCase initializeLocalizationUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.initializeLocalizationUseCase());
    }

    @Override
    public UpdateTranslationUseCase updateTranslationUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.updateTranslationUseCase());
    }

    /**
     * Same source as LocalizationUseCaseProvider, the most widely shared input in this graph.
     */
    @Override
    public LocalizationUseCase localizationUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.localizationUseCase());
    }

    @Override
    public InitializeMasterDataUsecase initializeMasterDataUsecase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.initializeMasterDataUsecase());
    }

    @Override
    public UserCountryUseCase exposeUserCountryUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.exposeUserCountryUseCase());
    }

    @Override
    public UpdateMasterDataUsecase updateMasterDataUsecase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.updateMasterDataUsecase());
    }

    @Override
    public MasterDataUsecase masterDataUsecase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.masterDataUsecase());
    }

    @Override
    public MigrationUseCase coreMigrationUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.coreMigrationUseCase());
    }

    @Override
    public MasterDataSettingsUseCase settingsUseCase() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.settingsUseCase());
    }

    /**
     * Same source as DomainProvider.
     */
    @Override
    public Domain domain() {
      return Preconditions.checkNotNullFromComponent(autoScout24Component.domain());
    }

    /**
     * Writes the app rating service from the parent; a null throws NullPointerException.
     */
    private UpgradeReceiver injectUpgradeReceiver(UpgradeReceiver instance) {
      UpgradeReceiver_MembersInjector.injectAppRatingService(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.appRatingService()));
      return instance;
    }

    /**
     * Writes the favorite service first, then the notification bar tracking service. Both come
     * from the parent, so a null in the second leaves the first already set.
     */
    private NotificationActionBroadcastReceiver injectNotificationActionBroadcastReceiver(NotificationActionBroadcastReceiver instance) {
      NotificationActionBroadcastReceiver_MembersInjector.injectVehicleFavoriteService(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.favoriteService()));
      NotificationActionBroadcastReceiver_MembersInjector.injectMTrackingService(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.pushSearchJobService()));
      return instance;
    }

    /**
     * Writes a new dispatching injector built from the factory map, then the parent component
     * itself rather than this component.
     */
    private App injectApp(App instance) {
      App_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      App_MembersInjector.injectAs24Component(instance, autoScout24Component);
      return instance;
    }

    /**
     * Feeds only the visited vehicle list view model.
     */
    private static final class DefaultDispatcherProvider implements Provider<CoroutineDispatcher> {
      private final AutoScout24Component autoScout24Component;

      DefaultDispatcherProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public CoroutineDispatcher get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.defaultDispatcher());
      }
    }

    /**
     * Feeds eight consumers: the vehicle detail, contact form, visited list and four price
     * estimation view models, plus the leasing tracking factory.
     */
    private static final class IoDispatcherProvider implements Provider<CoroutineDispatcher> {
      private final AutoScout24Component autoScout24Component;

      IoDispatcherProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public CoroutineDispatcher get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.ioDispatcher());
      }
    }

    /**
     * Feeds only the contact form API service.
     */
    private static final class ApiGatewayRetrofitProvider implements Provider<Retrofit> {
      private final AutoScout24Component autoScout24Component;

      ApiGatewayRetrofitProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.apiGatewayRetrofit());
      }
    }

    /**
     * Feeds every Retrofit-based API and remote data source wired in both initialize methods.
     */
    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final AutoScout24Component autoScout24Component;

      RetrofitProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.retrofit());
      }
    }

    /**
     * Feeds the vehicle detail and rating form view models, contact form verification, the
     * feedback survey config, the search result API service and the traces service.
     */
    private static final class ExposeFirebaseConfigProvider implements Provider<FirebaseConfig> {
      private final AutoScout24Component autoScout24Component;

      ExposeFirebaseConfigProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public FirebaseConfig get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.exposeFirebaseConfig());
      }
    }

    /**
     * Feeds the contact success and search result page view models.
     */
    private static final class AppRatingServiceProvider implements Provider<AppRatingService> {
      private final AutoScout24Component autoScout24Component;

      AppRatingServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public AppRatingService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.appRatingService());
      }
    }

    /**
     * Feeds only the favorite use case, which three view models share.
     */
    private static final class FavoriteServiceProvider implements Provider<IVehicleFavoriteService> {
      private final AutoScout24Component autoScout24Component;

      FavoriteServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public IVehicleFavoriteService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.favoriteService());
      }
    }

    /**
     * Feeds the vehicle pool, edit listing, vehicle identification and result page view models and
     * the listing image validator.
     */
    private static final class ApplicationServiceProvider implements Provider<IApplicationService> {
      private final AutoScout24Component autoScout24Component;

      ApplicationServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public IApplicationService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.applicationService());
      }
    }

    /**
     * Feeds the fraud report use case, the listing transformer and eight view models, from contact
     * form and search results to the price estimation screens.
     */
    private static final class UserServiceProvider implements Provider<IUserService> {
      private final AutoScout24Component autoScout24Component;

      UserServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public IUserService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.userService());
      }
    }

    /**
     * Feeds nearly every tracking object built in both initialize methods.
     */
    private static final class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
      private final AutoScout24Component autoScout24Component;

      GoogleTagManagerServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public IGtmService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.googleTagManagerService());
      }
    }

    /**
     * Feeds the vehicle detail, contact form and price estimation tracking.
     */
    private static final class BranchServiceProvider implements Provider<BranchService> {
      private final AutoScout24Component autoScout24Component;

      BranchServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public BranchService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.branchService());
      }
    }

    /**
     * Feeds only the vehicle detail view model.
     */
    private static final class PriceReductionServiceProvider implements Provider<PriceReductionService> {
      private final AutoScout24Component autoScout24Component;

      PriceReductionServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public PriceReductionService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.priceReductionService());
      }
    }

    /**
     * Feeds the vehicle detail and search result tracking services.
     */
    private static final class BeagleTrackingServiceProvider implements Provider<BeagleTrackingService> {
      private final AutoScout24Component autoScout24Component;

      BeagleTrackingServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public BeagleTrackingService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.beagleTrackingService());
      }
    }

    /**
     * Feeds the vehicle detail and search result tracking services.
     */
    private static final class KruxServiceProvider implements Provider<KruxService> {
      private final AutoScout24Component autoScout24Component;

      KruxServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public KruxService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.kruxService());
      }
    }

    /**
     * Feeds only the visited vehicle list view model.
     */
    private static final class GetVisitedVehiclesUseCaseProvider implements Provider<GetVisitedVehiclesUseCase> {
      private final AutoScout24Component autoScout24Component;

      GetVisitedVehiclesUseCaseProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public GetVisitedVehiclesUseCase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.getVisitedVehiclesUseCase());
      }
    }

    /**
     * Feeds only the visited vehicle list view model.
     */
    private static final class GetVisitedVehicleDetailUseCaseProvider implements Provider<GetVisitedVehicleDetailUseCase> {
      private final AutoScout24Component autoScout24Component;

      GetVisitedVehicleDetailUseCaseProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public GetVisitedVehicleDetailUseCase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.getVisitedVehicleDetailUseCase());
      }
    }

    /**
     * Returns GetPriceDroppedVehiclesUseCase from the parent's price-reduction accessor, for the
     * visited vehicle list view model.
     */
    private static final class GetVisitedVehiclesWithPriceReductionUseCaseProvider implements Provider<GetPriceDroppedVehiclesUseCase> {
      private final AutoScout24Component autoScout24Component;

      GetVisitedVehiclesWithPriceReductionUseCaseProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public GetPriceDroppedVehiclesUseCase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.getVisitedVehiclesWithPriceReductionUseCase());
      }
    }

    /**
     * Feeds only the vehicle detail view model.
     */
    private static final class MarkVehicleAsVisitedUseCaseProvider implements Provider<MarkVehicleAsVisitedUseCase> {
      private final AutoScout24Component autoScout24Component;

      MarkVehicleAsVisitedUseCaseProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public MarkVehicleAsVisitedUseCase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.markVehicleAsVisitedUseCase());
      }
    }

    /**
     * Feeds only the visited vehicle list view model.
     */
    private static final class RemoveExpiredVehicleUseCaseProvider implements Provider<RemoveExpiredVehicleUseCase> {
      private final AutoScout24Component autoScout24Component;

      RemoveExpiredVehicleUseCaseProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public RemoveExpiredVehicleUseCase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.removeExpiredVehicleUseCase());
      }
    }

    /**
     * One of three search-job providers that feed only the search result page view model.
     */
    private static final class AddSearchJobUseCaseProvider implements Provider<AddSearchJobUseCase> {
      private final AutoScout24Component autoScout24Component;

      AddSearchJobUseCaseProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public AddSearchJobUseCase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.addSearchJobUseCase());
      }
    }

    /**
     * Assigned in initialize2, unlike the other two search-job providers.
     */
    private static final class DeleteSearchJobUseCaseProvider implements Provider<DeleteSearchJobUseCase> {
      private final AutoScout24Component autoScout24Component;

      DeleteSearchJobUseCaseProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public DeleteSearchJobUseCase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.deleteSearchJobUseCase());
      }
    }

    /**
     * Assigned in initialize together with the add provider.
     */
    private static final class GetSearchJobUseCaseProvider implements Provider<GetSearchJobUseCase> {
      private final AutoScout24Component autoScout24Component;

      GetSearchJobUseCaseProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public GetSearchJobUseCase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.getSearchJobUseCase());
      }
    }

    /**
     * Feeds vehicle detail tracking and seven view models.
     */
    private static final class NotificationUsecaseProvider implements Provider<NotificationUseCase> {
      private final AutoScout24Component autoScout24Component;

      NotificationUsecaseProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public NotificationUseCase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.notificationUsecase());
      }
    }

    /**
     * Feeds vehicle detail preferences, contact form storage and verification, the feedback survey
     * config, the equipments view model and the leasing local data source.
     */
    private static final class PreferenceManagerProvider implements Provider<PreferencesManager> {
      private final AutoScout24Component autoScout24Component;

      PreferenceManagerProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public PreferencesManager get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.preferenceManager());
      }
    }

    /**
     * Feeds the vehicle detail and vehicle pool view models and the identification use case.
     */
    private static final class DomainProvider implements Provider<Domain> {
      private final AutoScout24Component autoScout24Component;

      DomainProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public Domain get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.domain());
      }
    }

    /**
     * The most widely shared provider; nearly every translator, transformer and view model takes
     * it.
     */
    private static final class LocalizationUseCaseProvider implements Provider<LocalizationUseCase> {
      private final AutoScout24Component autoScout24Component;

      LocalizationUseCaseProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public LocalizationUseCase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.localizationUseCase());
      }
    }

    /**
     * Feeds only the contact form view model.
     */
    private static final class LocalizationServiceProvider implements Provider<ILocalizationService> {
      private final AutoScout24Component autoScout24Component;

      LocalizationServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public ILocalizationService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.localizationService());
      }
    }

    /**
     * Feeds vehicle detail, contact form, equipment, search result and leasing tracking, the sort
     * options use case and the identification use case.
     */
    private static final class MasterDataUsecaseProvider implements Provider<MasterDataUsecase> {
      private final AutoScout24Component autoScout24Component;

      MasterDataUsecaseProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public MasterDataUsecase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.masterDataUsecase());
      }
    }

    /**
     * Feeds the contact form view model and the search result database.
     */
    private static final class ApplicationProvider implements Provider<Application> {
      private final AutoScout24Component autoScout24Component;

      ApplicationProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.application());
      }
    }

    /**
     * Feeds vehicle detail, search result and leasing tracking.
     */
    private static final class NativeTrackingServiceProvider implements Provider<INativeTrackingService> {
      private final AutoScout24Component autoScout24Component;

      NativeTrackingServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public INativeTrackingService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.nativeTrackingService());
      }
    }

    /**
     * Feeds the search result page view model and the traces service.
     */
    private static final class FilterVisitedVehiclesUseCaseProvider implements Provider<FilterVisitedVehiclesUseCase> {
      private final AutoScout24Component autoScout24Component;

      FilterVisitedVehiclesUseCaseProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public FilterVisitedVehiclesUseCase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.filterVisitedVehiclesUseCase());
      }
    }

    /**
     * Feeds vehicle detail preferences, the equipments view model and the serialization service.
     */
    private static final class GsonProvider implements Provider<Gson> {
      private final AutoScout24Component autoScout24Component;

      GsonProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.gson());
      }
    }

    /**
     * Feeds only the vehicle detail view model; screens read the listener from the parent
     * directly.
     */
    private static final class ShowIDListenerProvider implements Provider<ShowIDListener> {
      private final AutoScout24Component autoScout24Component;

      ShowIDListenerProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public ShowIDListener get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.showIDListener());
      }
    }

    /**
     * Feeds the vehicle detail view model and the rating form remote data source.
     */
    private static final class DealerRatingServiceProvider implements Provider<DealerRatingService> {
      private final AutoScout24Component autoScout24Component;

      DealerRatingServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public DealerRatingService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.dealerRatingService());
      }
    }

    /**
     * Feeds vehicle detail, contact form and search result tracking.
     */
    private static final class FacebookServiceProvider implements Provider<FacebookService> {
      private final AutoScout24Component autoScout24Component;

      FacebookServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public FacebookService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.facebookService());
      }
    }
  }
}
