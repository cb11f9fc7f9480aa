package ch.welnezo.welnezo.di;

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
import ch.welnezo.feature.contactform.di.ContactFormContributorModule_ContributeContactSuccessFragment;
import ch.welnezo.feature.contactform.di.ContactFormModule;
import ch.welnezo.feature.contactform.ui.ContactFormActivity;
import ch.welnezo.feature.contactform.ui.ContactFormActivity_MembersInjector;
import ch.welnezo.feature.contactform.ui.form.ContactFormFragment;
import ch.welnezo.feature.contactform.ui.form.ContactFormFragment_MembersInjector;
import ch.welnezo.feature.contactform.ui.form.ContactFormViewModel;
import ch.welnezo.feature.contactform.ui.success.ContactSuccessFragment;
import ch.welnezo.feature.contactform.ui.success.ContactSuccessFragment_MembersInjector;
import ch.welnezo.feature.contactform.ui.success.ContactSuccessViewModel;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributeInsertionEditListingDetailFragmentAndroidInjector;
import ch.welnezo.feature.insertion.di.InsertionContributorModule_ContributeInsertionVehiclePoolFragmentAndroidInjector;
import ch.welnezo.feature.insertion.di.InsertionModule;
import ch.welnezo.feature.insertion.di.PriceEstimationModule;
import ch.welnezo.feature.insertion.di.VehicleIdentificationModule;
import ch.welnezo.feature.insertion.di.VehiclePoolModule;
import ch.welnezo.feature.insertion.presentation.listingdetail.tracking.EditListingDetailTrackingImpl;
import ch.welnezo.feature.insertion.presentation.listingdetail.viewmodel.EditListingDetailViewModelImpl;
import ch.welnezo.feature.leasing.di.LeasingContributorModule_ContributesLeasingActivity;
import ch.welnezo.feature.qualilogoinformationpage.di.QualiLogoInformationPageModule;
import ch.welnezo.feature.rating.di.RatingFormModule;
import ch.welnezo.feature.reviews.DealerReviewsTracking;
import ch.welnezo.feature.reviews.di.DealerReviewsContributorModule_ContributeDealerReviewsActivity;
import ch.welnezo.feature.reviews.di.DealerReviewsContributorModule_ContributeDealerReviewsFragment;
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
import ch.welnezo.utilities.insurance.di.InsuranceHubContributorModule_ContributeInsuranceActivity;
import ch.welnezo.utilities.insurance.di.InsuranceHubModule;
import ch.welnezo.vehicledetailfeature.di.GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity;
import ch.welnezo.vehicledetailfeature.di.GalleryDetailModule;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule;
import ch.welnezo.vehicledetailfeature.di.VehicleEquipmentModule;

import com.google.gson.Gson;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import retrofit2.Retrofit;

public final class DaggerAutoScout24AndroidInjectionComponent {

  /**
   * Subcomponent that injects ContactSuccessFragment. It holds the parent so it can reach the
   * view-model factory.
   */
  private static final class ContactSuccessFragmentSubcomponentImpl
      implements ContactFormContributorModule_ContributeContactSuccessFragment.ContactSuccessFragmentSubcomponent {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private ContactSuccessFragment injectContactSuccessFragment(ContactSuccessFragment instance) {
      // viewModelFactory() is called anew on each injection rather than read from a field held by
      // this subcomponent.
      ContactSuccessFragment_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      // A new navigator is built for every injected fragment. No navigator instance is shared
      // between fragments.
      ContactSuccessFragment_MembersInjector.injectContactSuccessNavigator(instance, new ContactSuccessNavigatorImpl());
      return instance;
    }
  }

  /**
   * Builds one ContactSuccessFragment subcomponent per fragment, all bound to the same parent
   * component.
   */
  private static final class ContactSuccessFragmentSubcomponentFactory
      implements ContactFormContributorModule_ContributeContactSuccessFragment.ContactSuccessFragmentSubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private ContactSuccessFragmentSubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public ContactFormContributorModule_ContributeContactSuccessFragment.ContactSuccessFragmentSubcomponent create(ContactSuccessFragment fragment) {
      // A null fragment is rejected before a subcomponent exists, so the injection target is never
      // null.
      Preconditions.checkNotNull(fragment);
      // Every create() call returns a new subcomponent, so per-target objects such as the
      // navigator are not shared between fragments.
      return new ContactSuccessFragmentSubcomponentImpl(autoScout24AndroidInjectionComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent that injects ContactFormFragment with a view-model factory and an image loader,
   * both taken through the parent.
   */
  private static final class ContactFormFragmentSubcomponentImpl
      implements ContactFormContributorModule_ContributeContactFormFragment.ContactFormFragmentSubcomponent {
    private final ContactFormFragmentSubcomponentImpl contactFormFragmentSubcomponentImpl;

    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private ContactFormFragmentSubcomponentImpl(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl,
        ContactFormFragment contactFormFragmentParam) {
      this.contactFormFragmentSubcomponentImpl = this;
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    /**
     * The injected instance returned by the helper is ignored; injection works by mutating the
     * fragment passed in.
     */
    @Override
    public void inject(ContactFormFragment fragment) {
      injectContactFormFragment(fragment);
    }

    private ContactFormFragment injectContactFormFragment(ContactFormFragment instance) {
      ContactFormFragment_MembersInjector.injectViewModelFactory(instance, autoScout24AndroidInjectionComponentImpl.viewModelFactory());
      // checkNotNullFromComponent throws a NullPointerException if the parent's newImageLoader()
      // returns null, so the fragment never receives a null loader. The parent is asked again on
      // every injection; nothing is cached here.
      ContactFormFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(autoScout24AndroidInjectionComponentImpl.autoScout24Component.newImageLoader()));
      return instance;
    }
  }

  /**
   * Builds one ContactFormFragment subcomponent per fragment, all bound to the same parent
   * component.
   */
  private static final class ContactFormFragmentSubcomponentFactory
      implements ContactFormContributorModule_ContributeContactFormFragment.ContactFormFragmentSubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private ContactFormFragmentSubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public ContactFormContributorModule_ContributeContactFormFragment.ContactFormFragmentSubcomponent create(ContactFormFragment fragment) {
      // A null fragment fails here with a NullPointerException instead of later during injection.
      Preconditions.checkNotNull(fragment);
      // A new subcomponent is built per fragment. Only objects obtained through the parent can be
      // common to several fragments.
      return new ContactFormFragmentSubcomponentImpl(autoScout24AndroidInjectionComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent that injects ContactFormActivity. Unlike the fragments, it takes no view-model
   * factory.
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

    /**
     * The returned instance is ignored; the activity passed in is mutated in place.
     */
    @Override
    public void inject(ContactFormActivity activity) {
      injectContactFormActivity(activity);
    }

    private ContactFormActivity injectContactFormActivity(ContactFormActivity instance) {
      // The activity gets only an image loader, obtained from the parent on each injection and
      // null-checked as in the fragment.
      ContactFormActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(autoScout24AndroidInjectionComponentImpl.autoScout24Component.newImageLoader()));
      return instance;
    }
  }

  /**
   * Builds one ContactFormActivity subcomponent per activity, all bound to the same parent
   * component.
   */
  private static final class ContactFormActivitySubcomponentFactory
      implements ContactFormContributorModule_ContributeContactFormActivity.ContactFormActivitySubcomponent.Factory {
    private final AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl;

    private ContactFormActivitySubcomponentFactory(AutoScout24AndroidInjectionComponentImpl autoScout24AndroidInjectionComponentImpl) {
      this.autoScout24AndroidInjectionComponentImpl = autoScout24AndroidInjectionComponentImpl;
    }

    @Override
    public ContactFormContributorModule_ContributeContactFormActivity.ContactFormActivitySubcomponent create(ContactFormActivity activity) {
      // A null activity fails here with a NullPointerException instead of later during injection.
      Preconditions.checkNotNull(activity);
      // A new subcomponent is built per activity, holding only a reference back to the parent.
      return new ContactFormActivitySubcomponentImpl(autoScout24AndroidInjectionComponentImpl, activity);
    }
  }

  /**
   * Collects the modules and the parent component. All module setters are optional;
   * autoScout24Component is checked in build().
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

    private AutoScout24Component autoScout24Component;

    /**
     * The constructor is private, so a Builder can only be created from inside this class.
     */
    private Builder() {
    }

    public Builder vehicleDetailModule(VehicleDetailModule vehicleDetailModule) {
      // A null module is rejected here with a NullPointerException. Storing null would make
      // build() silently fall back to a default module instead.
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

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * Fills in default modules first and checks the parent component last, so a missing parent is
     * reported even when every module was supplied.
     */
    public AutoScout24AndroidInjectionComponent build() {
      // Each module not supplied through its setter gets a default no-argument instance. The
      // setters are only needed to replace a module, not to enable it.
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
      // Only the parent component is required. build() throws IllegalStateException here if
      // autoScout24Component(...) was never called, and nothing below would work without it, since
      // image loaders and other shared objects are read from it.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      // The arguments follow the constructor's parameter order. Every module has its own type, so
      // a reordering fails to compile rather than mixing modules up.
      return new AutoScout24AndroidInjectionComponentImpl(vehicleDetailModule, vehicleEquipmentModule, galleryDetailModule, contactFormModule, searchResultPageModule, topVehicleModule, genericErrorModule, insuranceHubModule, dealerReviewsModule, ratingFormModule, insertionModule, vehiclePoolModule, vehicleIdentificationModule, priceEstimationModule, qualiLogoInformationPageModule, autoScout24Component);
    }
  }

  /**
   * Root injection component. Its fields hold Providers rather than instances, so each dependency
   * is obtained only when get() is called on it.
   */
  private static final class AutoScout24AndroidInjectionComponentImpl implements AutoScout24AndroidInjectionComponent {
    private Provider<AddSearchJobUseCase> addSearchJobUseCaseProvider;

    /**
     * A Retrofit instance under a field name of its own. It is kept apart from any other Retrofit
     * only by which field is read.
     */
    private Provider<Retrofit> apiGatewayRetrofitProvider;

    private Provider<AppRatingService> appRatingServiceProvider;

    private Provider<AppRatingTrackingServiceImpl> appRatingTrackingServiceImplProvider;

    private Provider<Application> applicationProvider;

    private Provider<IApplicationService> applicationServiceProvider;

    private Provider<BeagleTrackingService> beagleTrackingServiceProvider;

    private Provider<BranchService> branchServiceProvider;

    private Provider<ClearSerpCacheUseCaseImpl> clearSerpCacheUseCaseImplProvider;

    /**
     * Yields the factory for ContactFormActivitySubcomponent. Each create() on it builds a new
     * subcomponent.
     */
    private Provider<ContactFormContributorModule_ContributeContactFormActivity.ContactFormActivitySubcomponent.Factory> contactFormActivitySubcomponentFactoryProvider;

    /**
     * Yields the factory for ContactFormFragmentSubcomponent. Each create() on it builds a new
     * subcomponent.
     */
    private Provider<ContactFormContributorModule_ContributeContactFormFragment.ContactFormFragmentSubcomponent.Factory> contactFormFragmentSubcomponentFactoryProvider;

    private Provider<ContactFormViewModel> contactFormViewModelProvider;

    /**
     * Yields the factory for ContactSuccessFragmentSubcomponent. Each create() on it builds a new
     * subcomponent.
     */
    private Provider<ContactFormContributorModule_ContributeContactSuccessFragment.ContactSuccessFragmentSubcomponent.Factory> contactSuccessFragmentSubcomponentFactoryProvider;

    private Provider<ContactSuccessViewModel> contactSuccessViewModelProvider;

    private Provider<DealerRatingService> dealerRatingServiceProvider;

    private Provider<DealerReviewsContributorModule_ContributeDealerReviewsActivity.DealerReviewsActivitySubcomponent.Factory> dealerReviewsActivitySubcomponentFactoryProvider;

    private Provider<DealerReviewsContributorModule_ContributeDealerReviewsFragment.DealerReviewsFragmentSubcomponent.Factory> dealerReviewsFragmentSubcomponentFactoryProvider;

    private Provider<DealerReviewsTracking> dealerReviewsTrackingProvider;

    private Provider<DealerReviewsTranslator> dealerReviewsTranslatorProvider;

    private Provider<DealerReviewsViewModel> dealerReviewsViewModelProvider;

    /**
     * This field and ioDispatcherProvider have the same type, CoroutineDispatcher. Only the field
     * name tells them apart, and type checking will not catch a swap.
     */
    private Provider<CoroutineDispatcher> defaultDispatcherProvider;

    private Provider<DeleteSearchJobUseCase> deleteSearchJobUseCaseProvider;

    /**
     * Domain is resolved through a Provider, so its value is read when get() is called, not when
     * the component is built.
     */
    private Provider<Domain> domainProvider;

    private Provider<InsertionContributorModule_ContributeInsertionEditListingDetailFragmentAndroidInjector.EditListingDetailFragmentSubcomponent.Factory> editListingDetailFragmentSubcomponentFactoryProvider;

    private Provider<EditListingDetailTrackingImpl> editListingDetailTrackingImplProvider;

    private Provider<EditListingDetailViewModelImpl> editListingDetailViewModelImplProvider;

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
     * The field name and type differ; callers get a GetPriceDroppedVehiclesUseCase.
     */
    private Provider<GetPriceDroppedVehiclesUseCase> getVisitedVehiclesWithPriceReductionUseCaseProvider;

    private Provider<IGtmService> googleTagManagerServiceProvider;

    private Provider<Gson> gsonProvider;

    private Provider<InsertionContributorModule_ContributeInsertionVehiclePoolFragmentAndroidInjector.InsertionVehiclePoolFragmentSubcomponent.Factory> insertionVehiclePoolFragmentSubcomponentFactoryProvider;

    private Provider<InsuranceHubContributorModule_ContributeInsuranceActivity.InsuranceHubActivitySubcomponent.Factory> insuranceHubActivitySubcomponentFactoryProvider;

    /**
     * Same type as defaultDispatcherProvider. Confusing the two compiles without error.
     */
    private Provider<CoroutineDispatcher> ioDispatcherProvider;

    private Provider<KruxService> kruxServiceProvider;

    private Provider<LeasingContributorModule_ContributesLeasingActivity.LeasingActivitySubcomponent.Factory> leasingActivitySubcomponentFactoryProvider;
  }
}
