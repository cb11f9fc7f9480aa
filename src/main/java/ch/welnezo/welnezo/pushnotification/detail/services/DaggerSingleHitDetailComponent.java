/*
 * Builds the dependency graph for SingleHitDetailActivity and fills an activity with its view
 * model and image loader. The Builder takes a SingleHitDetailModule and a parent
 * AutoScout24Component, and the constructor then runs initialize once. initialize wires one
 * Provider per dependency, in an order where each provider exists before a later line hands it on.
 * Services owned by the parent are reached through small nested adapter providers that call one
 * parent getter and reject null. Leasing, vehicle API, tracking, the image size flag and the view
 * model come from the module and are wrapped in DoubleCheck, so each is built at most once per
 * component instance, and every activity injected through that instance shares the one view model.
 */
package ch.welnezo.welnezo.pushnotification.detail.services;

import android.app.Application;

import ch.welnezo.core.consumer.searchjob.CountSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.SearchJobRepository;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingRepository;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase_Factory;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.presentation.shared.translationblock.TranslationBlockUiModelTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity_MembersInjector;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailAlternativeTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailAlternativeTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailAppRatingTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailAppRatingTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailCashSentinelTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailCashSentinelTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailCommentTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailCommentTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailDocumentTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailDocumentTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailEnergyTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailEnergyTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailEquipmentTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailEquipmentTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailExternalServiceTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailExternalServiceTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailFooterTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailFooterTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailGalleryTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailGalleryTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailPropertiesTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailPropertiesTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailQualiLogoTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailQualiLogoTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailSellerTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailSellerTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailShareTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailShareTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailSummaryTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailSummaryTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailTransformerImpl_Factory;
import ch.welnezo.welnezo.pushnotification.detail.SingleHitDetailActivity;
import ch.welnezo.welnezo.pushnotification.detail.SingleHitDetailViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.IAbTestingService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.services.ILeasingService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * All Provider fields are assigned once in initialize and only read afterwards. The constructor is
 * private, so no caller can reach a half-wired component.
 */
public final class DaggerSingleHitDetailComponent implements SingleHitDetailComponent {
  /**
   * Provider fields below are filled in initialize. Those wrapped there in DoubleCheck keep their
   * first result, and the others return whatever their source gives on each get().
   */
  private Provider<NotificationHitService> notificationHitServiceProvider;

  private Provider<SearchJobRepository> searchJobRepositoryProvider;

  /**
   * This one has no parent adapter. It is a lambda that makes a new CountSearchJobUseCase from
   * searchJobRepositoryProvider on every get().
   */
  private Provider<CountSearchJobUseCase> countSearchJobUsecaseProvider;

  private Provider<IVehicleAlternativeService> vehicleAlternativeServiceProvider;

  private Provider<IVehicleFavoriteService> favoriteServiceProvider;

  /**
   * Backed by the parent's appRetrofit() getter. It is shared by the leasing and vehicle API
   * module bindings.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Built by the module and cached per component. Only the view model binding receives it.
   */
  private Provider<ILeasingService> providesLeasingServiceProvider;

  private Provider<IViewedVehicleService> viewedVehicleServiceProvider;

  private Provider<AppRatingRepository> appRatingRepositoryProvider;

  private Provider<AppRatingUseCase> appRatingUseCaseProvider;

  private Provider<IAbTestingService> abTestingServiceProvider;

  private Provider<Application> applicationProvider;

  private Provider<IGtmService> googleTagManagerServiceProvider;

  private Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private Provider<BranchService> branchServiceProvider;

  private Provider<KruxService> kruxServiceProvider;

  private Provider<IMasterDataService> masterDataServiceProvider;

  private Provider<ITrackingService> screenTrackingServiceProvider;

  private Provider<FacebookService> facebookServiceProvider;

  /**
   * Built by the module from eight parent-backed providers and cached, so the view model gets a
   * single tracking instance for the life of this component.
   */
  private Provider<SingleHitDetailTrackingService> providesTrackingServiceProvider;

  private Provider<IVehicleApiService> providesVehicleApiServiceProvider;

  private Provider<IUserService> userServiceProvider;

  private Provider<DealerRatingService> dealerRatingServiceProvider;

  /**
   * The module decides this flag and DoubleCheck stores it after the first get(). It reaches only
   * the gallery transformer.
   */
  private Provider<Boolean> isBigImageSizeProvider;

  /**
   * Fifteen section transformer providers follow. None is wrapped in DoubleCheck here, and every
   * one of them feeds vehicleDetailTransformerImplProvider.
   */
  private Provider<DetailGalleryTransformerImpl> detailGalleryTransformerImplProvider;

  private Provider<DetailSummaryTransformerImpl> detailSummaryTransformerImplProvider;

  private Provider<DetailPropertiesTransformerImpl> detailPropertiesTransformerImplProvider;

  private Provider<DetailExternalServiceTransformerImpl> detailExternalServiceTransformerImplProvider;

  private Provider<DetailEnergyTransformerImpl> detailEnergyTransformerImplProvider;

  private Provider<DetailCommentTransformerImpl> detailCommentTransformerImplProvider;

  private Provider<DetailQualiLogoTransformerImpl> detailQualiLogoTransformerImplProvider;

  private Provider<DetailEquipmentTransformerImpl> detailEquipmentTransformerImplProvider;

  private Provider<DetailCashSentinelTransformerImpl> detailCashSentinelTransformerImplProvider;

  private Provider<DetailDocumentTransformerImpl> detailDocumentTransformerImplProvider;

  private Provider<DetailShareTransformerImpl> detailShareTransformerImplProvider;

  private Provider<DetailSellerTransformerImpl> detailSellerTransformerImplProvider;

  private Provider<DetailAlternativeTransformerImpl> detailAlternativeTransformerImplProvider;

  private Provider<DetailFooterTransformerImpl> detailFooterTransformerImplProvider;

  private Provider<DetailAppRatingTransformerImpl> detailAppRatingTransformerImplProvider;

  /**
   * Combines the fifteen section providers with localization. It is not cached by this component.
   */
  private Provider<VehicleDetailTransformerImpl> vehicleDetailTransformerImplProvider;

  /**
   * The binding the activity receives. Because it is cached, repeated inject calls on one
   * component hand out the same view model object.
   */
  private Provider<SingleHitDetailViewModel> providesViewModelProvider;

  /**
   * The parent is kept as a field so that injection can call imageLoader() on it directly at
   * inject time, outside any Provider.
   */
  private final AutoScout24Component autoScout24Component;

  /**
   * Only Builder.build calls this constructor, after both arguments have passed null checks. The
   * field holds the parent for injection, while initialize works from the parameter.
   */
  private DaggerSingleHitDetailComponent(
      SingleHitDetailModule singleHitDetailModuleParam,
      AutoScout24Component autoScout24ComponentParam) {
    this.autoScout24Component = autoScout24ComponentParam;
    initialize(singleHitDetailModuleParam, autoScout24ComponentParam);
  }

  /**
   * Callers set the module and the parent in either order on the returned Builder, then call
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because most factories receive provider objects rather than values. Each field
   * must therefore be assigned before a later line passes it on, and moving the composite
   * transformer above the gallery line would hand it a null provider. The DoubleCheck wrappers
   * defer their module calls until their first get().
   */
  private void initialize(
      final SingleHitDetailModule singleHitDetailModuleParam,
      final AutoScout24Component autoScout24ComponentParam) {
    this.notificationHitServiceProvider =
        new ComponentNotificationHitService(autoScout24ComponentParam);
    this.searchJobRepositoryProvider =
        new ComponentSearchJobRepository(autoScout24ComponentParam);
    // The lambda reads searchJobRepositoryProvider from the field when get() runs, not now. This
    // works because that field is assigned on the line above and never reassigned.
    this.countSearchJobUsecaseProvider =
        () -> new CountSearchJobUseCase(searchJobRepositoryProvider.get());
    this.vehicleAlternativeServiceProvider =
        new ComponentVehicleAlternativeService(autoScout24ComponentParam);
    this.favoriteServiceProvider =
        new ComponentFavoriteService(autoScout24ComponentParam);
    this.retrofitProvider =
        new ComponentRetrofit(autoScout24ComponentParam);
    this.localizationServiceProvider =
        new ComponentLocalizationService(autoScout24ComponentParam);
    // DoubleCheck turns the module's leasing service into a per-component singleton. The first
    // get() calls the module with the Retrofit and localization providers, and later calls return
    // the stored object.
    this.providesLeasingServiceProvider =
        DoubleCheck.provider(
            SingleHitDetailModule_ProvidesLeasingServiceFactory.create(
                singleHitDetailModuleParam, retrofitProvider, localizationServiceProvider));
    this.viewedVehicleServiceProvider =
        new ComponentViewedVehicleService(autoScout24ComponentParam);
    this.appRatingRepositoryProvider =
        new ComponentAppRatingRepository(autoScout24ComponentParam);
    // This binding is not wrapped in DoubleCheck, so this component keeps no AppRatingUseCase of
    // its own.
    this.appRatingUseCaseProvider = AppRatingUseCase_Factory.create(appRatingRepositoryProvider);
    this.abTestingServiceProvider =
        new ComponentAbTestingService(autoScout24ComponentParam);
    this.applicationProvider =
        new ComponentApplication(autoScout24ComponentParam);
    this.googleTagManagerServiceProvider =
        new ComponentGoogleTagManagerService(autoScout24ComponentParam);
    this.nativeTrackingServiceProvider =
        new ComponentNativeTrackingService(autoScout24ComponentParam);
    this.branchServiceProvider =
        new ComponentBranchService(autoScout24ComponentParam);
    this.kruxServiceProvider =
        new ComponentKruxService(autoScout24ComponentParam);
    this.masterDataServiceProvider =
        new ComponentMasterDataService(autoScout24ComponentParam);
    this.screenTrackingServiceProvider =
        new ComponentScreenTrackingService(autoScout24ComponentParam);
    this.facebookServiceProvider =
        new ComponentFacebookService(autoScout24ComponentParam);
    // Eight parent-backed providers go to the module's tracking factory. DoubleCheck means the
    // module's tracking method runs at most once per component.
    this.providesTrackingServiceProvider =
        DoubleCheck.provider(
            SingleHitDetailModule_ProvidesTrackingServiceFactory.create(
                singleHitDetailModuleParam,
                applicationProvider,
                googleTagManagerServiceProvider,
                nativeTrackingServiceProvider,
                branchServiceProvider,
                kruxServiceProvider,
                masterDataServiceProvider,
                screenTrackingServiceProvider,
                facebookServiceProvider));
    // Takes the same Retrofit and localization providers as the leasing binding and is cached the
    // same way.
    this.providesVehicleApiServiceProvider =
        DoubleCheck.provider(
            SingleHitDetailModule_ProvidesVehicleApiServiceFactory.create(
                singleHitDetailModuleParam, retrofitProvider, localizationServiceProvider));
    this.userServiceProvider =
        new ComponentUserService(autoScout24ComponentParam);
    this.dealerRatingServiceProvider =
        new ComponentDealerRatingService(autoScout24ComponentParam);
    // Cached so that the module's Boolean is computed once. Every gallery transformer made later
    // sees that same value.
    this.isBigImageSizeProvider =
        DoubleCheck.provider(SingleHitDetailModule_IsBigImageSizeFactory.create(singleHitDetailModuleParam));
    // The gallery transformer receives the image size flag besides localization.
    this.detailGalleryTransformerImplProvider =
        DetailGalleryTransformerImpl_Factory.create(isBigImageSizeProvider, localizationServiceProvider);
    // The summary transformer receives the favorites service besides localization.
    this.detailSummaryTransformerImplProvider =
        DetailSummaryTransformerImpl_Factory.create(favoriteServiceProvider, localizationServiceProvider);
    this.detailPropertiesTransformerImplProvider =
        DetailPropertiesTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailExternalServiceTransformerImplProvider =
        DetailExternalServiceTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailEnergyTransformerImplProvider =
        DetailEnergyTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailCommentTransformerImplProvider =
        DetailCommentTransformerImpl_Factory.create(localizationServiceProvider);
    // Besides localization, this section also gets a translation-block transformer factory that
    // takes no inputs.
    this.detailQualiLogoTransformerImplProvider =
        DetailQualiLogoTransformerImpl_Factory.create(
            TranslationBlockUiModelTransformerImpl_Factory.create(),
            localizationServiceProvider);
    this.detailEquipmentTransformerImplProvider =
        DetailEquipmentTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailCashSentinelTransformerImplProvider =
        DetailCashSentinelTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailDocumentTransformerImplProvider =
        DetailDocumentTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailShareTransformerImplProvider =
        DetailShareTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailSellerTransformerImplProvider =
        DetailSellerTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailAlternativeTransformerImplProvider =
        DetailAlternativeTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailFooterTransformerImplProvider =
        DetailFooterTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailAppRatingTransformerImplProvider =
        DetailAppRatingTransformerImpl_Factory.create(localizationServiceProvider);
    // Arguments go in the order the factory declares: the fifteen section providers, then
    // localization.
    this.vehicleDetailTransformerImplProvider =
        VehicleDetailTransformerImpl_Factory.create(
            detailGalleryTransformerImplProvider,
            detailSummaryTransformerImplProvider,
            detailPropertiesTransformerImplProvider,
            detailExternalServiceTransformerImplProvider,
            detailEnergyTransformerImplProvider,
            detailCommentTransformerImplProvider,
            detailQualiLogoTransformerImplProvider,
            detailEquipmentTransformerImplProvider,
            detailCashSentinelTransformerImplProvider,
            detailDocumentTransformerImplProvider,
            detailShareTransformerImplProvider,
            detailSellerTransformerImplProvider,
            detailAlternativeTransformerImplProvider,
            detailFooterTransformerImplProvider,
            detailAppRatingTransformerImplProvider,
            localizationServiceProvider);
    // Assigned last because it depends on nearly every provider above, including the composite
    // transformer. The module factory gets fifteen providers, and DoubleCheck runs that whole
    // chain only on the first get(), which happens during the first inject.
    this.providesViewModelProvider =
        DoubleCheck.provider(
            SingleHitDetailModule_ProvidesViewModelFactory.create(
                singleHitDetailModuleParam,
                notificationHitServiceProvider,
                countSearchJobUsecaseProvider,
                vehicleAlternativeServiceProvider,
                favoriteServiceProvider,
                providesLeasingServiceProvider,
                viewedVehicleServiceProvider,
                appRatingUseCaseProvider,
                abTestingServiceProvider,
                providesTrackingServiceProvider,
                localizationServiceProvider,
                providesVehicleApiServiceProvider,
                userServiceProvider,
                dealerRatingServiceProvider,
                vehicleDetailTransformerImplProvider,
                masterDataServiceProvider));
  }

  /**
   * The only public way in. The activity returned by the helper is discarded.
   */
  @Override
  public void inject(SingleHitDetailActivity activity) {
    injectSingleHitDetailActivity(activity);
  }

  /**
   * Sets the view model first, then the image loader. The loader is fetched from the parent on
   * each call and checked for null, so a null loader throws a NullPointerException after the view
   * model has already been set.
   */
  private SingleHitDetailActivity injectSingleHitDetailActivity(SingleHitDetailActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    VehicleDetailRecyclerViewActivity_MembersInjector.injectMImageLoader(
        instance,
        Preconditions.checkNotNull(
            autoScout24Component.imageLoader(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once, and build() rejects a
   * setter that was never called. Calling build() twice gives two separate components, each with
   * its own cached view model.
   */
  public static final class Builder {
    private SingleHitDetailModule singleHitDetailModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {}

    /**
     * A null module throws here, not later at build().
     */
    public Builder singleHitDetailModule(SingleHitDetailModule singleHitDetailModule) {
      this.singleHitDetailModule = Preconditions.checkNotNull(singleHitDetailModule);
      return this;
    }

    /**
     * The parent is only read by the component, so one parent may back several builders.
     */
    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped. For example, a Builder given only
     * the module fails on the AutoScout24Component check.
     */
    public SingleHitDetailComponent build() {
      Preconditions.checkBuilderRequirement(singleHitDetailModule, SingleHitDetailModule.class);
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerSingleHitDetailComponent(singleHitDetailModule, autoScout24Component);
    }
  }

  /**
   * The adapter shape used by every nested class below. It keeps the parent, forwards get() to one
   * parent getter and turns a null result into a NullPointerException with the fixed message. None
   * of these adapters caches, so each get() reaches the parent again.
   */
  private static class ComponentNotificationHitService implements Provider<NotificationHitService> {
    private final AutoScout24Component autoScout24Component;

    ComponentNotificationHitService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public NotificationHitService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.notificationHitService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The count use case lambda pulls its repository from here on every get().
   */
  private static class ComponentSearchJobRepository implements Provider<SearchJobRepository> {
    private final AutoScout24Component autoScout24Component;

    ComponentSearchJobRepository(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public SearchJobRepository get() {
      return Preconditions.checkNotNull(
          autoScout24Component.searchJobRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the view model binding receives this adapter.
   */
  private static class ComponentVehicleAlternativeService
      implements Provider<IVehicleAlternativeService> {
    private final AutoScout24Component autoScout24Component;

    ComponentVehicleAlternativeService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IVehicleAlternativeService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.vehicleAlternativeService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used in two places, by the summary transformer and directly by the view model. Each get() asks
   * the parent anew.
   */
  private static class ComponentFavoriteService implements Provider<IVehicleFavoriteService> {
    private final AutoScout24Component autoScout24Component;

    ComponentFavoriteService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IVehicleFavoriteService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.favoriteService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Exposes the parent's appRetrofit() getter as a plain Retrofit provider for the leasing and
   * vehicle API bindings.
   */
  private static class ComponentRetrofit implements Provider<Retrofit> {
    private final AutoScout24Component autoScout24Component;

    ComponentRetrofit(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          autoScout24Component.appRetrofit(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The most widely shared adapter. It goes to leasing, vehicle API, every section transformer,
   * the composite transformer and the view model.
   */
  private static class ComponentLocalizationService implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    ComponentLocalizationService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.localizationService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the view model binding receives this adapter.
   */
  private static class ComponentViewedVehicleService implements Provider<IViewedVehicleService> {
    private final AutoScout24Component autoScout24Component;

    ComponentViewedVehicleService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IViewedVehicleService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.viewedVehicleService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Its only consumer is the AppRatingUseCase factory.
   */
  private static class ComponentAppRatingRepository implements Provider<AppRatingRepository> {
    private final AutoScout24Component autoScout24Component;

    ComponentAppRatingRepository(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public AppRatingRepository get() {
      return Preconditions.checkNotNull(
          autoScout24Component.appRatingRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the view model binding receives this adapter.
   */
  private static class ComponentAbTestingService implements Provider<IAbTestingService> {
    private final AutoScout24Component autoScout24Component;

    ComponentAbTestingService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IAbTestingService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.abTestingService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the tracking binding receives the Application.
   */
  private static class ComponentApplication implements Provider<Application> {
    private final AutoScout24Component autoScout24Component;

    ComponentApplication(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          autoScout24Component.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Typed as IGtmService but read through the parent's googleTagManagerService() getter. Only the
   * tracking binding receives it.
   */
  private static class ComponentGoogleTagManagerService implements Provider<IGtmService> {
    private final AutoScout24Component autoScout24Component;

    ComponentGoogleTagManagerService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IGtmService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.googleTagManagerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the tracking binding receives this adapter.
   */
  private static class ComponentNativeTrackingService implements Provider<INativeTrackingService> {
    private final AutoScout24Component autoScout24Component;

    ComponentNativeTrackingService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public INativeTrackingService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.nativeTrackingService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the tracking binding receives this adapter.
   */
  private static class ComponentBranchService implements Provider<BranchService> {
    private final AutoScout24Component autoScout24Component;

    ComponentBranchService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public BranchService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.branchService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the tracking binding receives this adapter.
   */
  private static class ComponentKruxService implements Provider<KruxService> {
    private final AutoScout24Component autoScout24Component;

    ComponentKruxService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public KruxService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.kruxService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the tracking binding and the view model binding.
   */
  private static class ComponentMasterDataService implements Provider<IMasterDataService> {
    private final AutoScout24Component autoScout24Component;

    ComponentMasterDataService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IMasterDataService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.masterDataService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Typed as ITrackingService but read through the parent's screenTrackingService() getter. It
   * feeds the tracking binding only.
   */
  private static class ComponentScreenTrackingService implements Provider<ITrackingService> {
    private final AutoScout24Component autoScout24Component;

    ComponentScreenTrackingService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ITrackingService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.screenTrackingService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the tracking binding receives this adapter.
   */
  private static class ComponentFacebookService implements Provider<FacebookService> {
    private final AutoScout24Component autoScout24Component;

    ComponentFacebookService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public FacebookService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.facebookService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the view model binding receives this adapter.
   */
  private static class ComponentUserService implements Provider<IUserService> {
    private final AutoScout24Component autoScout24Component;

    ComponentUserService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.userService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The last parent adapter. Only the view model binding receives it.
   */
  private static class ComponentDealerRatingService implements Provider<DealerRatingService> {
    private final AutoScout24Component autoScout24Component;

    ComponentDealerRatingService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public DealerRatingService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.dealerRatingService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
