package ch.welnezo.welnezo.di;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.consumer.topvehicle.data.TopVehicleRepositoryImpl;
import ch.welnezo.core.consumer.topvehicle.data.remote.TopVehicleRemoteDataSourceImpl;
import ch.welnezo.core.consumer.topvehicle.di.TopVehicleModule;
import ch.welnezo.core.consumer.vehicle.VehicleReportFraudUseCase;
import ch.welnezo.core.consumer.vehiclefavorite.VehicleFavoriteUseCase;
import ch.welnezo.feature.contactform.di.ContactFormContributorModule_ContributeContactFormActivity;
import ch.welnezo.feature.contactform.di.ContactFormContributorModule_ContributeContactFormFragment;
import ch.welnezo.feature.contactform.di.ContactFormContributorModule_ContributeContactSuccessFragment;
import ch.welnezo.feature.contactform.di.ContactFormModule;
import ch.welnezo.feature.contactform.ui.ContactFormActivity;
import ch.welnezo.feature.contactform.ui.form.ContactFormFragment;
import ch.welnezo.feature.contactform.ui.success.ContactSuccessFragment;
import ch.welnezo.feature.insertion.data.identification.datasource.VehicleIdentificationRepositoryImpl;
import ch.welnezo.feature.insertion.data.identification.datasource.remote.VehicleIdentificationRemoteDataSourceImpl;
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
import ch.welnezo.feature.insertion.domain.identification.usecase.VehicleIdentificationUseCaseImpl;
import ch.welnezo.feature.insertion.presentation.identification.VehicleIdentificationActivity;
import ch.welnezo.feature.insertion.presentation.identification.tracking.VeIdTrackingImpl;
import ch.welnezo.feature.insertion.presentation.identification.transformer.VeIdTransformerImpl;
import ch.welnezo.feature.insertion.presentation.identification.viewmodel.VehicleIdentificationViewModelImpl;
import ch.welnezo.feature.insertion.presentation.identification.views.VeIdSearchMakeFragment;
import ch.welnezo.feature.insertion.presentation.identification.views.VeIdSearchModelFragment;
import ch.welnezo.feature.insertion.presentation.identification.views.VehicleIdentificationFragment;
import ch.welnezo.feature.insertion.presentation.listingdetail.views.EditListingDetailFragment;
import ch.welnezo.feature.insertion.presentation.listingdetail.views.MyListingDetailActivity;
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstResultPageFragment;
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstSearchMakeFragment;
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstSearchModelFragment;
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstimationActivity;
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstimationFragment;
import ch.welnezo.feature.insertion.presentation.vehiclepool.VehiclePoolViewModelImpl;
import ch.welnezo.feature.insertion.presentation.vehiclepool.view.InsertionVehiclePoolFragment;
import ch.welnezo.feature.leasing.di.LeasingContributorModule_ContributesLeasingActivity;
import ch.welnezo.feature.leasing.di.LeasingContributorModule_ContributesLeasingCalculatorFragment;
import ch.welnezo.feature.leasing.di.LeasingContributorModule_ContributesLeasingRequestFragment;
import ch.welnezo.feature.leasing.ui.LeasingActivity;
import ch.welnezo.feature.leasing.ui.calculator.LeasingCalculatorFragment;
import ch.welnezo.feature.leasing.ui.request.LeasingRequestFragment;
import ch.welnezo.feature.qualilogoinformationpage.di.QualiLogoInformationContributorModule_ContributeQualiLogoInformationPageActivity;
import ch.welnezo.feature.qualilogoinformationpage.di.QualiLogoInformationPageModule;
import ch.welnezo.feature.qualilogoinformationpage.ui.QualiLogoInformationPageActivity;
import ch.welnezo.feature.rating.di.RatingFormContributorModule_ContributeRatingFormActivity;
import ch.welnezo.feature.rating.di.RatingFormContributorModule_ContributeRatingFormSuccessActivity;
import ch.welnezo.feature.rating.di.RatingFormModule;
import ch.welnezo.feature.rating.ui.RatingFormActivity;
import ch.welnezo.feature.rating.ui.RatingFormSuccessActivity;
import ch.welnezo.feature.reviews.di.DealerReviewsContributorModule_ContributeDealerReviewsActivity;
import ch.welnezo.feature.reviews.di.DealerReviewsContributorModule_ContributeDealerReviewsFragment;
import ch.welnezo.feature.reviews.di.DealerReviewsModule;
import ch.welnezo.feature.reviews.ui.DealerReviewsActivity;
import ch.welnezo.feature.reviews.ui.DealerReviewsFragment;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule;
import ch.welnezo.feature.serp.di.module.SerpContributorModule_ContributesSearchResultPageActivity;
import ch.welnezo.feature.serp.presentation.SearchResultPageActivity;
import ch.welnezo.feature.traces.VisitedVehicleListActivity;
import ch.welnezo.feature.traces.di.TracesContributorModule_ContributesVisitedVehicleListActivity;
import ch.welnezo.feature.traces.presentation.VisitedVehicleCardTransformerImpl;
import ch.welnezo.feature.traces.presentation.VisitedVehicleListViewModel;
import ch.welnezo.feature.traces.presentation.tracking.TracesTrackingServiceImpl;
import ch.welnezo.shared.di.GenericErrorModule;
import ch.welnezo.shared.services.TracesServiceImpl;
import ch.welnezo.utilities.insurance.InsuranceHubActivity;
import ch.welnezo.utilities.insurance.di.InsuranceHubContributorModule_ContributeInsuranceActivity;
import ch.welnezo.utilities.insurance.di.InsuranceHubModule;
import ch.welnezo.vehicledetailfeature.di.GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity;
import ch.welnezo.vehicledetailfeature.di.GalleryDetailModule;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailContributorModule_ContributeVehicleDetailActivity;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule;
import ch.welnezo.vehicledetailfeature.di.VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity;
import ch.welnezo.vehicledetailfeature.di.VehicleEquipmentModule;
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity;
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailViewModel;
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsActivity;
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsViewModel;
import ch.welnezo.vehicledetailfeature.ui.gallery.GalleryDetailActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Top-level holder for the component implementation below. It has no members of its own here;
 * everything lives in the nested class.
 */
public final class DaggerAutoScout24AndroidInjectionComponent {
  /**
   * Component that maps activity and fragment classes to their injector factories. It keeps six
   * module instances and the parent AutoScout24Component as fields. The remaining modules are used
   * only while the providers are set up in the constructor.
   */
  private static final class AutoScout24AndroidInjectionComponentImpl implements AutoScout24AndroidInjectionComponent {
    private final AutoScout24Component autoScout24Component;

    private final SearchResultPageModule searchResultPageModule;

    private final GalleryDetailModule galleryDetailModule;

    private final VehicleDetailModule vehicleDetailModule;

    private final InsuranceHubModule insuranceHubModule;

    private final GenericErrorModule genericErrorModule;

    /**
     * Assigned during field initialization, before the constructor body runs. It is already
     * non-null when initialize and initialize2 build the providers.
     */
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl = this;

    /**
     * None of these provider fields are final because they are filled in by initialize and
     * initialize2, not by field initializers. Each stays null until those methods have run.
     * Anything that reads them earlier, such as the map builder below, would see null.
     */
    private Provider<VehicleDetailViewModel> vehicleDetailViewModelProvider;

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

    /**
     * From here to the last field, each provider hands out the factory for one screen's
     * subcomponent. Each one must also appear as an entry in
     * mapOfClassOfAndProviderOfAndroidInjectorFactoryOf. A provider declared and initialized but
     * left out of the map is never reached through the dispatching injector.
     */
    private Provider<VehicleDetailContributorModule_ContributeVehicleDetailActivity.VehicleDetailActivitySubcomponent.Factory> vehicleDetailActivitySubcomponentFactoryProvider;

    private Provider<ContactFormContributorModule_ContributeContactFormActivity.ContactFormActivitySubcomponent.Factory> contactFormActivitySubcomponentFactoryProvider;

    private Provider<ContactFormContributorModule_ContributeContactFormFragment.ContactFormFragmentSubcomponent.Factory> contactFormFragmentSubcomponentFactoryProvider;

    private Provider<ContactFormContributorModule_ContributeContactSuccessFragment.ContactSuccessFragmentSubcomponent.Factory> contactSuccessFragmentSubcomponentFactoryProvider;

    private Provider<VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity.VehicleEquipmentsActivitySubcomponent.Factory> vehicleEquipmentsActivitySubcomponentFactoryProvider;

    private Provider<GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity.GalleryDetailActivitySubcomponent.Factory> galleryDetailActivitySubcomponentFactoryProvider;

    private Provider<SerpContributorModule_ContributesSearchResultPageActivity.SearchResultPageActivitySubcomponent.Factory> searchResultPageActivitySubcomponentFactoryProvider;

    private Provider<LeasingContributorModule_ContributesLeasingActivity.LeasingActivitySubcomponent.Factory> leasingActivitySubcomponentFactoryProvider;

    private Provider<LeasingContributorModule_ContributesLeasingCalculatorFragment.LeasingCalculatorFragmentSubcomponent.Factory> leasingCalculatorFragmentSubcomponentFactoryProvider;

    private Provider<LeasingContributorModule_ContributesLeasingRequestFragment.LeasingRequestFragmentSubcomponent.Factory> leasingRequestFragmentSubcomponentFactoryProvider;

    private Provider<InsuranceHubContributorModule_ContributeInsuranceActivity.InsuranceHubActivitySubcomponent.Factory> insuranceHubActivitySubcomponentFactoryProvider;

    private Provider<TracesContributorModule_ContributesVisitedVehicleListActivity.VisitedVehicleListActivitySubcomponent.Factory> visitedVehicleListActivitySubcomponentFactoryProvider;

    private Provider<DealerReviewsContributorModule_ContributeDealerReviewsActivity.DealerReviewsActivitySubcomponent.Factory> dealerReviewsActivitySubcomponentFactoryProvider;

    private Provider<DealerReviewsContributorModule_ContributeDealerReviewsFragment.DealerReviewsFragmentSubcomponent.Factory> dealerReviewsFragmentSubcomponentFactoryProvider;

    private Provider<RatingFormContributorModule_ContributeRatingFormActivity.RatingFormActivitySubcomponent.Factory> ratingFormActivitySubcomponentFactoryProvider;

    private Provider<RatingFormContributorModule_ContributeRatingFormSuccessActivity.RatingFormSuccessActivitySubcomponent.Factory> ratingFormSuccessActivitySubcomponentFactoryProvider;

    private Provider<InsertionContributorModule_ContributeInsertionVehiclePoolFragmentAndroidInjector.InsertionVehiclePoolFragmentSubcomponent.Factory> insertionVehiclePoolFragmentSubcomponentFactoryProvider;

    private Provider<InsertionContributorModule_ContributeInsertionEditListingDetailFragmentAndroidInjector.EditListingDetailFragmentSubcomponent.Factory> editListingDetailFragmentSubcomponentFactoryProvider;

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
     * The parameter list is the full set of modules plus the parent component. The same list, in
     * the same order, is forwarded to both initialize methods. Adding a module means changing this
     * signature and both calls.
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
      // The module and parent fields are assigned before either initialize method runs. This lets
      // provider setup read them through the fields as well as through the parameters.
      this.autoScout24Component = autoScout24ComponentParam;
      this.searchResultPageModule = searchResultPageModuleParam;
      this.galleryDetailModule = galleryDetailModuleParam;
      this.vehicleDetailModule = vehicleDetailModuleParam;
      this.insuranceHubModule = insuranceHubModuleParam;
      this.genericErrorModule = genericErrorModuleParam;
      // initialize always runs before initialize2. Providers assigned in the first call are
      // therefore already set when the second call runs, so this order must be kept if one depends
      // on the other.
      initialize(vehicleDetailModuleParam, vehicleEquipmentModuleParam, galleryDetailModuleParam, contactFormModuleParam, searchResultPageModuleParam, topVehicleModuleParam, genericErrorModuleParam, insuranceHubModuleParam, dealerReviewsModuleParam, ratingFormModuleParam, insertionModuleParam, vehiclePoolModuleParam, vehicleIdentificationModuleParam, priceEstimationModuleParam, qualiLogoInformationPageModuleParam, autoScout24ComponentParam);
      initialize2(vehicleDetailModuleParam, vehicleEquipmentModuleParam, galleryDetailModuleParam, contactFormModuleParam, searchResultPageModuleParam, topVehicleModuleParam, genericErrorModuleParam, insuranceHubModuleParam, dealerReviewsModuleParam, ratingFormModuleParam, insertionModuleParam, vehiclePoolModuleParam, vehicleIdentificationModuleParam, priceEstimationModuleParam, qualiLogoInformationPageModuleParam, autoScout24ComponentParam);
    }

    /**
     * Builds the class-to-factory table used for dispatching injection. A new map is built on
     * every call from the current provider field values. Calling it before both initialize methods
     * have finished would store null providers.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The size hint 29 matches the 29 put calls below, one per screen class. Adding or removing
      // an entry should keep the two in step. Each field holds a Provider of a specific
      // subcomponent Factory type. Because Java generics are invariant, such a provider is not a
      // Provider<AndroidInjector.Factory<?>>, so each one goes through a raw (Provider) cast. That
      // cast is unchecked, which means a wrongly paired class and provider still compiles. Only
      // the providers are stored; no factory is created until a lookup asks for one. Each class
      // key appears once, so every screen maps to exactly one factory.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(29).put(VehicleDetailActivity.class, (Provider) vehicleDetailActivitySubcomponentFactoryProvider).put(ContactFormActivity.class, (Provider) contactFormActivitySubcomponentFactoryProvider).put(ContactFormFragment.class, (Provider) contactFormFragmentSubcomponentFactoryProvider).put(ContactSuccessFragment.class, (Provider) contactSuccessFragmentSubcomponentFactoryProvider).put(VehicleEquipmentsActivity.class, (Provider) vehicleEquipmentsActivitySubcomponentFactoryProvider).put(GalleryDetailActivity.class, (Provider) galleryDetailActivitySubcomponentFactoryProvider).put(SearchResultPageActivity.class, (Provider) searchResultPageActivitySubcomponentFactoryProvider).put(LeasingActivity.class, (Provider) leasingActivitySubcomponentFactoryProvider).put(LeasingCalculatorFragment.class, (Provider) leasingCalculatorFragmentSubcomponentFactoryProvider).put(LeasingRequestFragment.class, (Provider) leasingRequestFragmentSubcomponentFactoryProvider).put(InsuranceHubActivity.class, (Provider) insuranceHubActivitySubcomponentFactoryProvider).put(VisitedVehicleListActivity.class, (Provider) visitedVehicleListActivitySubcomponentFactoryProvider).put(DealerReviewsActivity.class, (Provider) dealerReviewsActivitySubcomponentFactoryProvider).put(DealerReviewsFragment.class, (Provider) dealerReviewsFragmentSubcomponentFactoryProvider).put(RatingFormActivity.class, (Provider) ratingFormActivitySubcomponentFactoryProvider).put(RatingFormSuccessActivity.class, (Provider) ratingFormSuccessActivitySubcomponentFactoryProvider).put(InsertionVehiclePoolFragment.class, (Provider) insertionVehiclePoolFragmentSubcomponentFactoryProvider).put(EditListingDetailFragment.class, (Provider) editListingDetailFragmentSubcomponentFactoryProvider).put(MyListingDetailActivity.class, (Provider) myListingDetailActivitySubcomponentFactoryProvider).put(VehicleIdentificationActivity.class, (Provider) vehicleIdentificationActivitySubcomponentFactoryProvider).put(VehicleIdentificationFragment.class, (Provider) vehicleIdentificationFragmentSubcomponentFactoryProvider).put(VeIdSearchMakeFragment.class, (Provider) veIdSearchMakeFragmentSubcomponentFactoryProvider).put(VeIdSearchModelFragment.class, (Provider) veIdSearchModelFragmentSubcomponentFactoryProvider).put(PriceEstimationActivity.class, (Provider) priceEstimationActivitySubcomponentFactoryProvider).put(PriceEstimationFragment.class, (Provider) priceEstimationFragmentSubcomponentFactoryProvider).put(PriceEstSearchMakeFragment.class, (Provider) priceEstSearchMakeFragmentSubcomponentFactoryProvider).put(PriceEstSearchModelFragment.class, (Provider) priceEstSearchModelFragmentSubcomponentFactoryProvider).put(PriceEstResultPageFragment.class, (Provider) priceEstResultPageFragmentSubcomponentFactoryProvider).put(QualiLogoInformationPageActivity.class, (Provider) qualiLogoInformationPageActivitySubcomponentFactoryProvider).build();
    }

    /**
     * Wraps the class-keyed table in a DispatchingAndroidInjector. A new injector, and with it a
     * new map, is created on every call. The second argument is the string-keyed table, which is
     * always empty here, so lookups can only match the class entries above. Dispatch uses the
     * runtime class of the instance being injected. A screen class missing from the table gets no
     * injection through this injector, and a subclass of a listed class does not match its
     * parent's entry.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Collections.emptyMap is immutable and shared. It is passed only as the string-keyed input,
      // so nothing here adds entries to it.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }
  }
}
