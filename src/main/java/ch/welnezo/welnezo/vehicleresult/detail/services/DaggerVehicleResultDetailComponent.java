/*
 * Builds the dependency graph for the vehicle result detail screen and fills the fields of a
 * VehicleResultDetailActivity from it. A Builder collects a VehicleDetailModule, an optional
 * VehicleModule and the parent VehicleResultComponent. The constructor wires every dependency into
 * Provider fields exactly once, in initialize. Services owned by the parent are reached through
 * small nested Provider classes that ask the parent on every get(), and the screen's own objects
 * come from module and constructor factories layered on top of those. Three providers are wrapped
 * in DoubleCheck, so each component instance keeps a single tracking service, image-size flag and
 * view model, which inject then hands to the activity together with the parent's image loader.
 */
package ch.welnezo.welnezo.vehicleresult.detail.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingRepository;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase_Factory;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.presentation.shared.translationblock.TranslationBlockUiModelTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity_MembersInjector;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService;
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
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.services.ILeasingService;
import ch.welnezo.welnezo.shared.vehicle.services.ILeasingStore;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleModule;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleModule_ProvidesLeasingServiceFactory;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleModule_ProvidesLeasingStoreFactory;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleModule_ProvidesVehicleApiServiceFactory;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.vehicleresult.detail.VehicleResultDetailActivity;
import ch.welnezo.welnezo.vehicleresult.detail.VehicleResultDetailViewModel;
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService;
import ch.welnezo.welnezo.vehicleresult.services.VehicleResultComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A subcomponent-style graph that depends on VehicleResultComponent rather than extending it:
 * everything it does not build itself is pulled from the parent through that interface's accessor
 * methods. A new instance means a new set of scoped objects, so callers that want a shared view
 * model must reuse one instance.
 */
public final class DaggerVehicleResultDetailComponent implements VehicleResultDetailComponent {
  /**
   * Providers in this first group, down to facebookServiceProvider, are bridges to the parent
   * component. Their declaration order does not matter; only the assignment order inside
   * initialize does.
   */
  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<IVehicleResultService> vehicleResultServiceProvider;

  private Provider<IViewedVehicleService> viewedVehicleServiceProvider;

  private Provider<IVehicleAlternativeService> vehicleAlternativeServiceProvider;

  private Provider<IGtmService> googleTagManagerServiceProvider;

  private Provider<Application> applicationProvider;

  private Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private Provider<BranchService> branchServiceProvider;

  private Provider<KruxService> kruxServiceProvider;

  private Provider<IMasterDataService> masterDataServiceProvider;

  private Provider<FacebookService> facebookServiceProvider;

  /**
   * Scoped with DoubleCheck in initialize, so the first get() builds the tracking service from the
   * module and every later get() on this component returns that same object.
   */
  private Provider<VehicleDetailTrackingService> providesTrackingServiceProvider;

  private Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private Provider<Retrofit> retrofitProvider;

  /**
   * Not scoped here. Both the leasing service factory and the view model factory call get() on it,
   * so this component does not cache the API service between those two consumers.
   */
  private Provider<IVehicleApiService> providesVehicleApiServiceProvider;

  private Provider<ILeasingStore> providesLeasingStoreProvider;

  private Provider<ILeasingService> providesLeasingServiceProvider;

  private Provider<AppRatingRepository> appRatingRepositoryProvider;

  /**
   * The single scoped view model of this graph, despite the search-result wording in its name.
   * inject reads it, so every activity injected by one component instance receives the same view
   * model.
   */
  private Provider<VehicleResultDetailViewModel> providesSearchResultViewModelProvider;

  private Provider<AppRatingUseCase> appRatingUseCaseProvider;

  private Provider<IUserService> userServiceProvider;

  private Provider<DealerRatingService> dealerRatingServiceProvider;

  /**
   * Holds the module's image-size decision, computed once per component and then reused by the
   * gallery transformer.
   */
  private Provider<Boolean> isBigImageSizeProvider;

  /**
   * Aggregates the fifteen section transformers below it plus localization, and is itself one
   * input of the view model.
   */
  private Provider<VehicleDetailTransformerImpl> vehicleDetailTransformerImplProvider;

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
   * Kept as a field because initialize and the image-loader lookup in
   * injectVehicleResultDetailActivity both read it after construction.
   */
  private final VehicleResultComponent vehicleResultComponent;

  /**
   * Only reachable through Builder.build(), which has already rejected a missing detail module or
   * parent and supplied a default VehicleModule, so none of these parameters is null here.
   */
  private DaggerVehicleResultDetailComponent(
      final VehicleDetailModule vehicleDetailModuleParam,
      final VehicleModule vehicleModuleParam,
      final VehicleResultComponent vehicleResultComponentParam) {

    // Must run before initialize: the bridge providers are built from this field, not from the
    // parameter, and would capture null if the two lines were swapped.
    this.vehicleResultComponent = vehicleResultComponentParam;
    initialize(vehicleDetailModuleParam,vehicleModuleParam,vehicleResultComponentParam);
  }

  /**
   * Entry point for callers; the Builder constructor is private, so this is the only way to obtain
   * one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is what makes the wiring work. Each factory's create captures the Provider
   * references it is given at that moment, so a provider field must be assigned before any line
   * that passes it on. Otherwise a null would be stored and only fail later, on get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final VehicleDetailModule vehicleDetailModuleParam, final VehicleModule vehicleModuleParam, final VehicleResultComponent vehicleResultComponentParam) {

    // Each bridge only remembers the parent and defers the actual lookup until get(), so creating
    // these is cheap and triggers no work in the parent.
    this.vehicleResultServiceProvider = new VehicleResultServiceProvider(vehicleResultComponent);
    this.viewedVehicleServiceProvider = new ViewedVehicleServiceProvider(vehicleResultComponent);
    this.vehicleAlternativeServiceProvider = new VehicleAlternativeServiceProvider(vehicleResultComponent);
    this.localizationServiceProvider = new LocalizationServiceProvider(vehicleResultComponent);
    this.applicationProvider = new ApplicationProvider(vehicleResultComponent);
    this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(vehicleResultComponent);
    this.nativeTrackingServiceProvider = new NativeTrackingServiceProvider(vehicleResultComponent);
    this.branchServiceProvider = new BranchServiceProvider(vehicleResultComponent);
    this.kruxServiceProvider = new KruxServiceProvider(vehicleResultComponent);
    this.masterDataServiceProvider = new MasterDataServiceProvider(vehicleResultComponent);
    this.facebookServiceProvider = new FacebookServiceProvider(vehicleResultComponent);
    // The tracking service combines the application with seven parent services. DoubleCheck
    // memoizes the result with thread-safe double-checked locking, so concurrent first calls still
    // build it only once.
    this.providesTrackingServiceProvider = DoubleCheck.provider(VehicleDetailModule_ProvidesTrackingServiceFactory.create(vehicleDetailModuleParam, applicationProvider, googleTagManagerServiceProvider, nativeTrackingServiceProvider, branchServiceProvider, kruxServiceProvider, masterDataServiceProvider, facebookServiceProvider));
    this.favoriteServiceProvider = new FavoriteServiceProvider(vehicleResultComponent);
    this.retrofitProvider = new RetrofitProvider(vehicleResultComponent);
    // The vehicle API service is produced by VehicleModule from the parent's Retrofit instance and
    // the localization service, which is why both bridges are assigned above.
    this.providesVehicleApiServiceProvider = VehicleModule_ProvidesVehicleApiServiceFactory.create(vehicleModuleParam, retrofitProvider, localizationServiceProvider);
    // The leasing store needs nothing but the module itself. It is also unscoped, so each get()
    // asks the module again.
    this.providesLeasingStoreProvider = VehicleModule_ProvidesLeasingStoreFactory.create(vehicleModuleParam);
    // This is the final link of the leasing chain: Retrofit and localization feed the API service,
    // and the API service plus the store then feed the leasing service.
    this.providesLeasingServiceProvider = VehicleModule_ProvidesLeasingServiceFactory.create(vehicleModuleParam, providesVehicleApiServiceProvider, providesLeasingStoreProvider);
    this.appRatingRepositoryProvider = new AppRatingRepositoryProvider(vehicleResultComponent);
    // The app rating use case is built by constructor injection from the parent's repository, so
    // no module method is involved.
    this.appRatingUseCaseProvider = AppRatingUseCase_Factory.create(appRatingRepositoryProvider);
    this.userServiceProvider = new UserServiceProvider(vehicleResultComponent);
    this.dealerRatingServiceProvider = new DealerRatingServiceProvider(vehicleResultComponent);
    // Scoped even though it only wraps a Boolean, so the module decides the image size once per
    // component and every gallery transformer created later sees the same answer.
    this.isBigImageSizeProvider = DoubleCheck.provider(VehicleDetailModule_IsBigImageSizeFactory.create(vehicleDetailModuleParam));
    // The gallery transformer alone depends on the image-size flag; the other section transformers
    // below it rely mainly on localization.
    this.detailGalleryTransformerImplProvider = DetailGalleryTransformerImpl_Factory.create(isBigImageSizeProvider, localizationServiceProvider);
    // The summary transformer also receives the parent's favorite service, in addition to
    // localization.
    this.detailSummaryTransformerImplProvider = DetailSummaryTransformerImpl_Factory.create(favoriteServiceProvider, localizationServiceProvider);
    this.detailPropertiesTransformerImplProvider = DetailPropertiesTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailExternalServiceTransformerImplProvider = DetailExternalServiceTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailEnergyTransformerImplProvider = DetailEnergyTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailCommentTransformerImplProvider = DetailCommentTransformerImpl_Factory.create(localizationServiceProvider);
    // The nested translation block factory is created with no arguments because that transformer
    // needs nothing from this graph; only its factory is handed to the quali-logo transformer.
    this.detailQualiLogoTransformerImplProvider = DetailQualiLogoTransformerImpl_Factory.create(TranslationBlockUiModelTransformerImpl_Factory.create(), localizationServiceProvider);
    this.detailEquipmentTransformerImplProvider = DetailEquipmentTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailCashSentinelTransformerImplProvider = DetailCashSentinelTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailDocumentTransformerImplProvider = DetailDocumentTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailShareTransformerImplProvider = DetailShareTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailSellerTransformerImplProvider = DetailSellerTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailAlternativeTransformerImplProvider = DetailAlternativeTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailFooterTransformerImplProvider = DetailFooterTransformerImpl_Factory.create(localizationServiceProvider);
    this.detailAppRatingTransformerImplProvider = DetailAppRatingTransformerImpl_Factory.create(localizationServiceProvider);
    // Must come after all fifteen section transformer assignments above, since it captures each of
    // their providers. The section transformers are unscoped, so this provider does not cache any
    // of them itself.
    this.vehicleDetailTransformerImplProvider = VehicleDetailTransformerImpl_Factory.create(detailGalleryTransformerImplProvider, detailSummaryTransformerImplProvider, detailPropertiesTransformerImplProvider, detailExternalServiceTransformerImplProvider, detailEnergyTransformerImplProvider, detailCommentTransformerImplProvider, detailQualiLogoTransformerImplProvider, detailEquipmentTransformerImplProvider, detailCashSentinelTransformerImplProvider, detailDocumentTransformerImplProvider, detailShareTransformerImplProvider, detailSellerTransformerImplProvider, detailAlternativeTransformerImplProvider, detailFooterTransformerImplProvider, detailAppRatingTransformerImplProvider, localizationServiceProvider);
    // Assigned last because it consumes thirteen providers from above: result, viewed-vehicle,
    // alternative, localization, tracking, leasing, favorite, app rating, API, user, dealer
    // rating, transformer and master data. Wrapping it in DoubleCheck is what makes the view model
    // a per-component single instance.
    this.providesSearchResultViewModelProvider = DoubleCheck.provider(VehicleDetailModule_ProvidesSearchResultViewModelFactory.create(vehicleDetailModuleParam, vehicleResultServiceProvider, viewedVehicleServiceProvider, vehicleAlternativeServiceProvider, localizationServiceProvider, providesTrackingServiceProvider, providesLeasingServiceProvider, favoriteServiceProvider, appRatingUseCaseProvider, providesVehicleApiServiceProvider, userServiceProvider, dealerRatingServiceProvider, vehicleDetailTransformerImplProvider, masterDataServiceProvider));
  }

  /**
   * Collects the three inputs before construction. Setters may be called in any order and any
   * number of times, and the last value wins.
   */
  public static final class Builder {
    private VehicleDetailModule vehicleDetailModule;

    private VehicleModule vehicleModule;

    private VehicleResultComponent vehicleResultComponent;

    private Builder() {
    }

    /**
     * Required input. Passing null fails here immediately with a NullPointerException instead of
     * later in build().
     */
    public Builder vehicleDetailModule(VehicleDetailModule vehicleDetailModule) {
      this.vehicleDetailModule = Preconditions.checkNotNull(vehicleDetailModule);
      return this;
    }

    /**
     * Optional input; leaving it unset lets build() create a default VehicleModule.
     */
    public Builder vehicleModule(VehicleModule vehicleModule) {
      this.vehicleModule = Preconditions.checkNotNull(vehicleModule);
      return this;
    }

    /**
     * Required input. Every bridge provider and the image-loader lookup in the injection helper
     * depend on it.
     */
    public Builder vehicleResultComponent(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = Preconditions.checkNotNull(vehicleResultComponent);
      return this;
    }

    public VehicleResultDetailComponent build() {
      // Throws IllegalStateException naming VehicleDetailModule when the setter was never called,
      // because this module has no default.
      Preconditions.checkBuilderRequirement(vehicleDetailModule, VehicleDetailModule.class);
      // VehicleModule is the only input with a fallback, so the graph still builds when callers
      // skip its setter.
      if (vehicleModule == null) {
        this.vehicleModule = new VehicleModule();
      }
      // A missing parent also fails with IllegalStateException, so a component without its parent
      // can never be constructed.
      Preconditions.checkBuilderRequirement(vehicleResultComponent, VehicleResultComponent.class);
      return new DaggerVehicleResultDetailComponent(vehicleDetailModule, vehicleModule, vehicleResultComponent);
    }
  }

  /**
   * Bridge pattern shared by every nested provider down to DealerRatingServiceProvider. Each holds
   * the parent and forwards get() to one accessor method, without caching, so any scoping is
   * decided by the parent.
   */
  private static class VehicleResultServiceProvider implements Provider<IVehicleResultService> {
    private final VehicleResultComponent vehicleResultComponent;

    VehicleResultServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IVehicleResultService get() {
      // If the parent returns null, checkNotNull throws a NullPointerException with this message
      // instead of letting null travel into a factory.
      return Preconditions.checkNotNull(vehicleResultComponent.vehicleResultService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ViewedVehicleServiceProvider implements Provider<IViewedVehicleService> {
    private final VehicleResultComponent vehicleResultComponent;

    ViewedVehicleServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IViewedVehicleService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.viewedVehicleService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class VehicleAlternativeServiceProvider implements Provider<IVehicleAlternativeService> {
    private final VehicleResultComponent vehicleResultComponent;

    VehicleAlternativeServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IVehicleAlternativeService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.vehicleAlternativeService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final VehicleResultComponent vehicleResultComponent;

    LocalizationServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Android Application object, which the tracking service factory takes as its first
   * dependency.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final VehicleResultComponent vehicleResultComponent;

    ApplicationProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(vehicleResultComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
    private final VehicleResultComponent vehicleResultComponent;

    GoogleTagManagerServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IGtmService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NativeTrackingServiceProvider implements Provider<INativeTrackingService> {
    private final VehicleResultComponent vehicleResultComponent;

    NativeTrackingServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public INativeTrackingService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.nativeTrackingService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BranchServiceProvider implements Provider<BranchService> {
    private final VehicleResultComponent vehicleResultComponent;

    BranchServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public BranchService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.branchService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class KruxServiceProvider implements Provider<KruxService> {
    private final VehicleResultComponent vehicleResultComponent;

    KruxServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public KruxService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.kruxService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MasterDataServiceProvider implements Provider<IMasterDataService> {
    private final VehicleResultComponent vehicleResultComponent;

    MasterDataServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IMasterDataService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.masterDataService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FacebookServiceProvider implements Provider<FacebookService> {
    private final VehicleResultComponent vehicleResultComponent;

    FacebookServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public FacebookService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.facebookService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FavoriteServiceProvider implements Provider<IVehicleFavoriteService> {
    private final VehicleResultComponent vehicleResultComponent;

    FavoriteServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IVehicleFavoriteService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.favoriteService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to the parent's appRetrofit accessor, whose name differs from this provider's; the
   * Retrofit it returns is the one the vehicle API service is built on.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final VehicleResultComponent vehicleResultComponent;

    RetrofitProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(vehicleResultComponent.appRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The repository obtained here is the only parent input to AppRatingUseCase. A new use case is
   * therefore built on every get(), while the repository stays whatever the parent hands out.
   */
  private static class AppRatingRepositoryProvider implements Provider<AppRatingRepository> {
    private final VehicleResultComponent vehicleResultComponent;

    AppRatingRepositoryProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public AppRatingRepository get() {
      return Preconditions.checkNotNull(vehicleResultComponent.appRatingRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserServiceProvider implements Provider<IUserService> {
    private final VehicleResultComponent vehicleResultComponent;

    UserServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.userService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This is the last bridge. Like the user service bridge above it, its only consumer in this
   * graph is the view model factory.
   */
  private static class DealerRatingServiceProvider implements Provider<DealerRatingService> {
    private final VehicleResultComponent vehicleResultComponent;

    DealerRatingServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public DealerRatingService get() {
      return Preconditions.checkNotNull(vehicleResultComponent.dealerRatingService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Every injection goes through the private helper. Calling it twice on one component returns the
   * same view model both times because that provider is scoped.
   */
  @Override
  public void inject(VehicleResultDetailActivity target) {
    injectVehicleResultDetailActivity(target);
  }

  /**
   * Fills the activity's fields and returns the same instance it was given.
   */
  private VehicleResultDetailActivity injectVehicleResultDetailActivity(VehicleResultDetailActivity instance) {
    // Calling get() here is what first builds the view model, and with it every dependency its
    // factory requests, when this is the first injection for the component.
    BaseActivity_MembersInjector.injectMViewModel(instance, providesSearchResultViewModelProvider.get());
    // The image loader is read straight from the parent at each injection rather than through a
    // provider field. A null from the parent throws here before the activity gets the field.
    VehicleDetailRecyclerViewActivity_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(vehicleResultComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    // Returning the instance lets this helper be chained, although inject ignores the value.
    return instance;
  }
}
