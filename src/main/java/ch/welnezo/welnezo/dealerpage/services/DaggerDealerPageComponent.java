/*
 * Wires the dealer page activity and its vehicle, contact and rating fragments to their
 * dependencies. A builder takes a parent DealerPageMainComponent, and the component builds a graph
 * of providers once, at construction, from factories and from small adapters that read shared
 * objects out of that parent. Data flows from local and remote sources into a repository, from the
 * repository and localization into use cases, and from use cases, transformers and tracking
 * services into one view model per screen. Each inject method hands a screen its view model, and
 * for two fragments also reads extra objects straight from the parent. Because the view model
 * providers are wrapped in DoubleCheck, one component instance hands the same view model to every
 * screen of a given kind that it injects.
 */
package ch.welnezo.welnezo.dealerpage.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.data.dealerpages.DealerPageRepositoryIml;
import ch.welnezo.welnezo.data.dealerpages.DealerPageRepositoryIml_Factory;
import ch.welnezo.welnezo.data.dealerpages.local.DealerPageLocalDataSource;
import ch.welnezo.welnezo.data.dealerpages.local.DealerPageLocalDataSourceImpl_Factory;
import ch.welnezo.welnezo.data.dealerpages.remote.DealerPageRemoteDataSource;
import ch.welnezo.welnezo.data.dealerpages.remote.DealerPageRemoteDataSourceImpl;
import ch.welnezo.welnezo.data.dealerpages.remote.DealerPageRemoteDataSourceImpl_Factory;
import ch.welnezo.welnezo.dealerpage.controllers.DealerPageVehicleFragment;
import ch.welnezo.welnezo.dealerpage.controllers.DealerPageVehicleFragment_MembersInjector;
import ch.welnezo.welnezo.dealerpage.models.DealerPageVehicleViewModel;
import ch.welnezo.welnezo.dealerpage.models.DealerPageVehicleViewModel_Factory;
import ch.welnezo.welnezo.dealerpage.models.IDealerPageVehicleViewModel;
import ch.welnezo.welnezo.domain.dealerpages.DealerPageContactUsecase;
import ch.welnezo.welnezo.domain.dealerpages.DealerPageContactUsecase_Factory;
import ch.welnezo.welnezo.domain.dealerpages.DealerPageRatingUsecase;
import ch.welnezo.welnezo.domain.dealerpages.DealerPageRatingUsecase_Factory;
import ch.welnezo.welnezo.domain.dealerpages.DealerPageRepository;
import ch.welnezo.welnezo.domain.dealerpages.DealerPageUsecase;
import ch.welnezo.welnezo.domain.dealerpages.DealerPageUsecase_Factory;
import ch.welnezo.welnezo.presentation.dealerpages.DealerPageActivity;
import ch.welnezo.welnezo.presentation.dealerpages.DealerPageViewModel;
import ch.welnezo.welnezo.presentation.dealerpages.DealerPageViewModelImpl;
import ch.welnezo.welnezo.presentation.dealerpages.DealerPageViewModelImpl_Factory;
import ch.welnezo.welnezo.presentation.dealerpages.contact.DealerPageContactFragment;
import ch.welnezo.welnezo.presentation.dealerpages.contact.DealerPageContactFragment_MembersInjector;
import ch.welnezo.welnezo.presentation.dealerpages.contact.DealerPageContactViewModel;
import ch.welnezo.welnezo.presentation.dealerpages.contact.DealerPageContactViewModelImpl;
import ch.welnezo.welnezo.presentation.dealerpages.contact.DealerPageContactViewModelImpl_Factory;
import ch.welnezo.welnezo.presentation.dealerpages.contact.services.DealerPageContactTrackingService;
import ch.welnezo.welnezo.presentation.dealerpages.contact.services.DealerPageContactTrackingServiceImpl;
import ch.welnezo.welnezo.presentation.dealerpages.contact.services.DealerPageContactTrackingServiceImpl_Factory;
import ch.welnezo.welnezo.presentation.dealerpages.contact.transformers.DealerPageContactTransformer;
import ch.welnezo.welnezo.presentation.dealerpages.contact.transformers.DealerPageContactTransformerImpl;
import ch.welnezo.welnezo.presentation.dealerpages.contact.transformers.DealerPageContactTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.dealerpages.ratings.DealerPageRatingFragment;
import ch.welnezo.welnezo.presentation.dealerpages.ratings.DealerPageRatingViewModel;
import ch.welnezo.welnezo.presentation.dealerpages.ratings.DealerPageRatingViewModelImpl;
import ch.welnezo.welnezo.presentation.dealerpages.ratings.DealerPageRatingViewModelImpl_Factory;
import ch.welnezo.welnezo.presentation.dealerpages.ratings.transformers.DealerPageRatingTransformer;
import ch.welnezo.welnezo.presentation.dealerpages.ratings.transformers.DealerPageRatingTransformerImpl;
import ch.welnezo.welnezo.presentation.dealerpages.ratings.transformers.DealerPageRatingTransformerImpl_Factory;
import ch.welnezo.welnezo.presentation.dealerpages.transformers.DealerPageTransformer;
import ch.welnezo.welnezo.presentation.dealerpages.transformers.DealerPageTransformerImpl;
import ch.welnezo.welnezo.presentation.dealerpages.transformers.DealerPageTransformerImpl_Factory;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleApiService_Factory;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerDealerPageComponent {
  /**
   * The constructor is private, so the only way to get a component is through builder().
   */
  private DaggerDealerPageComponent() {}

  /**
   * Returns a fresh builder on each call, so builders never share a parent between them.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the one required input, the parent component, until build is called; a builder whose
   * parent was never set cannot build.
   */
  public static final class Builder {
    private DealerPageMainComponent dealerPageMainComponent;

    private Builder() {
    }

    /**
     * Throws NullPointerException at once on null, so a missing parent is caught here rather than
     * later inside a provider; a second call replaces the first value.
     */
    public Builder dealerPageMainComponent(DealerPageMainComponent dealerPageMainComponent) {
      this.dealerPageMainComponent = Preconditions.checkNotNull(dealerPageMainComponent);
      return this;
    }

    public DealerPageComponent build() {
      // Throws IllegalStateException if dealerPageMainComponent was never called on this builder.
      Preconditions.checkBuilderRequirement(dealerPageMainComponent, DealerPageMainComponent.class);
      // Every build creates a separate provider graph, so two builds give two independent sets of
      // cached view models, repositories and services.
      return new DealerPageComponentImpl(dealerPageMainComponent);
    }
  }

  /**
   * Wrapped providers (DoubleCheck) return one instance per component for their whole lifetime,
   * while bare factory providers build a new object on every get and the parent adapters ask the
   * parent each time.
   */
  private static final class DealerPageComponentImpl implements DealerPageComponent {
    private final DealerPageComponentImpl dealerPageComponentImpl = this;

    /**
     * Every provider field is assigned only inside initialize and must not be read before the
     * constructor finishes.
     */
    private Provider<DealerPageLocalDataSource> providesLocalSourceProvider;

    private Provider<Retrofit> appRetrofitProvider;

    private Provider<DealerPageRemoteDataSourceImpl> dealerPageRemoteDataSourceImplProvider;

    private Provider<DealerPageRemoteDataSource> providesRemoteSourceProvider;

    private Provider<DealerPageRepositoryIml> dealerPageRepositoryImlProvider;

    private Provider<DealerPageRepository> providesRepositoryProvider;

    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<DealerPageUsecase> dealerPageUsecaseProvider;

    private Provider<DealerPageTransformerImpl> dealerPageTransformerImplProvider;

    private Provider<DealerPageTransformer> providesTransformerProvider;

    private Provider<Application> applicationProvider;

    private Provider<IGtmService> googleTagManagerServiceProvider;

    private Provider<INativeTrackingService> nativeTrackingServiceProvider;

    private Provider<MasterDataUsecase> masterDataUsecaseProvider;

    private Provider<FacebookService> facebookServiceProvider;

    private Provider<NotificationUseCase> notificationUsecaseProvider;

    private Provider<DealerPageTrackingService> dealerPageTrackingServiceProvider;

    private Provider<IDealerPageTrackingService> providesTrackingServiceProvider;

    private Provider<DealerPageViewModelImpl> dealerPageViewModelImplProvider;

    private Provider<DealerPageViewModel> providesViewModelProvider;

    private Provider<IDealerPageVehicleService> dealerPageVehicleServiceProvider;

    private Provider<IVehicleFavoriteService> favoriteServiceProvider;

    private Provider<IViewedVehicleService> viewedVehicleServiceProvider;

    private Provider<VehicleApiService> vehicleApiServiceProvider;

    private Provider<IVehicleApiService> providesApiServiceProvider;

    private Provider<DealerPageVehicleViewModel> dealerPageVehicleViewModelProvider;

    private Provider<IDealerPageVehicleViewModel> providesVehicleViewModelProvider;

    private Provider<DealerPageContactUsecase> dealerPageContactUsecaseProvider;

    private Provider<BranchService> branchServiceProvider;

    private Provider<DealerPageContactTrackingServiceImpl> dealerPageContactTrackingServiceImplProvider;

    private Provider<DealerPageContactTrackingService> providesContactTrackingProvider;

    private Provider<DealerPageContactTransformerImpl> dealerPageContactTransformerImplProvider;

    private Provider<DealerPageContactTransformer> providesContactTransformerProvider;

    private Provider<DealerPageContactViewModelImpl> dealerPageContactViewModelImplProvider;

    private Provider<DealerPageContactViewModel> providesContactViewModelProvider;

    private Provider<DealerPageRatingUsecase> dealerPageRatingUsecaseProvider;

    private Provider<DealerPageRatingTransformerImpl> dealerPageRatingTransformerImplProvider;

    private Provider<DealerPageRatingTransformer> provideRatingsTransformerProvider;

    private Provider<DealerPageRatingViewModelImpl> dealerPageRatingViewModelImplProvider;

    private Provider<DealerPageRatingViewModel> provideReviewViewModelProvider;

    /**
     * Kept after initialize because the inject helpers call imageLoader, showIDListener and
     * exposeFirebaseConfig on it directly instead of through provider fields.
     */
    private final DealerPageMainComponent dealerPageMainComponent;

    /**
     * The parent is stored before initialize runs. Initialize only links providers and never calls
     * get, so nothing is fetched from the parent until the first inject.
     */
    private DealerPageComponentImpl(DealerPageMainComponent dealerPageMainComponentParam) {
      this.dealerPageMainComponent = dealerPageMainComponentParam;
      initialize(dealerPageMainComponentParam);
    }

    /**
     * The raw Provider casts below let a provider typed to an implementation class stand in where
     * its interface type is expected; that is the unchecked conversion being suppressed.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DealerPageMainComponent dealerPageMainComponentParam) {
      // Cached, so every repository request in this component reuses one local data source.
      this.providesLocalSourceProvider = DoubleCheck.provider((Provider) DealerPageLocalDataSourceImpl_Factory.create());
      // This one Retrofit adapter is shared by the remote data source and by VehicleApiService, so
      // both use whatever Retrofit the parent returns.
      this.appRetrofitProvider = new AppRetrofitProvider(dealerPageMainComponentParam);
      this.dealerPageRemoteDataSourceImplProvider = DealerPageRemoteDataSourceImpl_Factory.create(appRetrofitProvider);
      // The bare impl provider would build a new remote source per call; wrapping it makes all
      // consumers of providesRemoteSourceProvider share one.
      this.providesRemoteSourceProvider = DoubleCheck.provider((Provider) dealerPageRemoteDataSourceImplProvider);
      this.dealerPageRepositoryImlProvider = DealerPageRepositoryIml_Factory.create(providesLocalSourceProvider, providesRemoteSourceProvider);
      // The cached repository is the single one handed to all three use cases: general, contact
      // and rating.
      this.providesRepositoryProvider = DoubleCheck.provider((Provider) dealerPageRepositoryImlProvider);
      this.localizationServiceProvider = new LocalizationServiceProvider(dealerPageMainComponentParam);
      // Not wrapped, so each view model that asks for it gets its own use case; the main, contact
      // and rating view models all take one, and since those view models are cached each gets
      // built once.
      this.dealerPageUsecaseProvider = DealerPageUsecase_Factory.create(providesRepositoryProvider, localizationServiceProvider);
      // Transformers depend only on localization and are cached right after creation.
      this.dealerPageTransformerImplProvider = DealerPageTransformerImpl_Factory.create(localizationServiceProvider);
      this.providesTransformerProvider = DoubleCheck.provider((Provider) dealerPageTransformerImplProvider);
      this.applicationProvider = new ApplicationProvider(dealerPageMainComponentParam);
      this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(dealerPageMainComponentParam);
      this.nativeTrackingServiceProvider = new NativeTrackingServiceProvider(dealerPageMainComponentParam);
      this.masterDataUsecaseProvider = new MasterDataUsecaseProvider(dealerPageMainComponentParam);
      this.facebookServiceProvider = new FacebookServiceProvider(dealerPageMainComponentParam);
      this.notificationUsecaseProvider = new NotificationUsecaseProvider(dealerPageMainComponentParam);
      // The main tracking service takes six inputs, every one read from the parent through an
      // adapter; the argument order has to match the factory's create signature.
      this.dealerPageTrackingServiceProvider = DealerPageTrackingService_Factory.create(applicationProvider, googleTagManagerServiceProvider, nativeTrackingServiceProvider, masterDataUsecaseProvider, facebookServiceProvider, notificationUsecaseProvider);
      // Cached, so the main view model and the vehicle view model share one tracking service.
      this.providesTrackingServiceProvider = DoubleCheck.provider((Provider) dealerPageTrackingServiceProvider);
      // The notification use case reaches this view model twice: directly here and indirectly
      // inside the tracking service.
      this.dealerPageViewModelImplProvider = DealerPageViewModelImpl_Factory.create(dealerPageUsecaseProvider, providesTransformerProvider, providesTrackingServiceProvider, notificationUsecaseProvider, localizationServiceProvider);
      this.providesViewModelProvider = DoubleCheck.provider((Provider) dealerPageViewModelImplProvider);
      // Vehicle, favorite and viewed-vehicle services come from the parent, unlike the API service
      // below, which is built locally.
      this.dealerPageVehicleServiceProvider = new DealerPageVehicleServiceProvider(dealerPageMainComponentParam);
      this.favoriteServiceProvider = new FavoriteServiceProvider(dealerPageMainComponentParam);
      this.viewedVehicleServiceProvider = new ViewedVehicleServiceProvider(dealerPageMainComponentParam);
      // Built from the same Retrofit adapter as the remote data source, then cached on the next
      // line.
      this.vehicleApiServiceProvider = VehicleApiService_Factory.create(appRetrofitProvider);
      this.providesApiServiceProvider = DoubleCheck.provider((Provider) vehicleApiServiceProvider);
      // Seven dependencies; the tracking service passed here is the same cached instance the main
      // view model receives.
      this.dealerPageVehicleViewModelProvider = DealerPageVehicleViewModel_Factory.create(applicationProvider, dealerPageVehicleServiceProvider, favoriteServiceProvider, providesTrackingServiceProvider, viewedVehicleServiceProvider, localizationServiceProvider, providesApiServiceProvider);
      this.providesVehicleViewModelProvider = DoubleCheck.provider((Provider) dealerPageVehicleViewModelProvider);
      this.dealerPageContactUsecaseProvider = DealerPageContactUsecase_Factory.create(providesRepositoryProvider, localizationServiceProvider);
      this.branchServiceProvider = new BranchServiceProvider(dealerPageMainComponentParam);
      // Contact tracking is a separate service from the main one: it uses Branch in addition to
      // tag manager, native tracking and Facebook, and does not take the application, master data
      // or notification use case.
      this.dealerPageContactTrackingServiceImplProvider = DealerPageContactTrackingServiceImpl_Factory.create(googleTagManagerServiceProvider, nativeTrackingServiceProvider, branchServiceProvider, facebookServiceProvider);
      this.providesContactTrackingProvider = DoubleCheck.provider((Provider) dealerPageContactTrackingServiceImplProvider);
      this.dealerPageContactTransformerImplProvider = DealerPageContactTransformerImpl_Factory.create(localizationServiceProvider);
      this.providesContactTransformerProvider = DoubleCheck.provider((Provider) dealerPageContactTransformerImplProvider);
      // Receives both the general dealer page use case and the contact-specific one, both reading
      // the shared repository.
      this.dealerPageContactViewModelImplProvider = DealerPageContactViewModelImpl_Factory.create(dealerPageUsecaseProvider, dealerPageContactUsecaseProvider, providesContactTrackingProvider, providesContactTransformerProvider);
      this.providesContactViewModelProvider = DoubleCheck.provider((Provider) dealerPageContactViewModelImplProvider);
      this.dealerPageRatingUsecaseProvider = DealerPageRatingUsecase_Factory.create(providesRepositoryProvider, localizationServiceProvider);
      this.dealerPageRatingTransformerImplProvider = DealerPageRatingTransformerImpl_Factory.create(localizationServiceProvider);
      this.provideRatingsTransformerProvider = DoubleCheck.provider((Provider) dealerPageRatingTransformerImplProvider);
      // Localization comes first in this factory's argument order, unlike the contact view model.
      this.dealerPageRatingViewModelImplProvider = DealerPageRatingViewModelImpl_Factory.create(localizationServiceProvider, dealerPageUsecaseProvider, dealerPageRatingUsecaseProvider, provideRatingsTransformerProvider);
      this.provideReviewViewModelProvider = DoubleCheck.provider((Provider) dealerPageRatingViewModelImplProvider);
    }

    /**
     * Each inject overload forwards to a private helper; the helpers return the instance, but the
     * overloads discard it.
     */
    @Override
    public void inject(DealerPageActivity activity) {
      injectDealerPageActivity(activity);
    }

    @Override
    public void inject(DealerPageVehicleFragment dealerPageVehicleFragment) {
      injectDealerPageVehicleFragment(dealerPageVehicleFragment);
    }

    @Override
    public void inject(DealerPageContactFragment dealerPageContactFragment) {
      injectDealerPageContactFragment(dealerPageContactFragment);
    }

    @Override
    public void inject(DealerPageRatingFragment dealerPageRatingFragment) {
      injectDealerPageRatingFragment(dealerPageRatingFragment);
    }

    private DealerPageActivity injectDealerPageActivity(DealerPageActivity instance) {
      // The first get builds the main view model with its whole chain of use case, transformer and
      // tracking service; every later activity injected by this component gets that same object.
      BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
      return instance;
    }

    private DealerPageVehicleFragment injectDealerPageVehicleFragment(DealerPageVehicleFragment instance) {
      BaseFragment_MembersInjector.injectMViewModel(instance, providesVehicleViewModelProvider.get());
      // These three values come from the parent on each injection without caching here;
      // checkNotNullFromComponent throws NullPointerException if the parent returns null.
      DealerPageVehicleFragment_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNullFromComponent(dealerPageMainComponent.imageLoader()));
      // The same showIDListener accessor is also used for the contact fragment, so both fragments
      // receive whatever the parent returns at their injection time.
      DealerPageVehicleFragment_MembersInjector.injectShowIDListener(instance, Preconditions.checkNotNullFromComponent(dealerPageMainComponent.showIDListener()));
      DealerPageVehicleFragment_MembersInjector.injectFirebaseConfig(instance, Preconditions.checkNotNullFromComponent(dealerPageMainComponent.exposeFirebaseConfig()));
      return instance;
    }

    private DealerPageContactFragment injectDealerPageContactFragment(DealerPageContactFragment instance) {
      // The contact fragment gets the cached contact view model and, unlike the vehicle fragment,
      // no image loader or config.
      BaseFragment_MembersInjector.injectMViewModel(instance, providesContactViewModelProvider.get());
      DealerPageContactFragment_MembersInjector.injectShowIDListener(instance, Preconditions.checkNotNullFromComponent(dealerPageMainComponent.showIDListener()));
      return instance;
    }

    private DealerPageRatingFragment injectDealerPageRatingFragment(DealerPageRatingFragment instance) {
      // The rating fragment only receives its view model; nothing else is read from the parent for
      // it.
      BaseFragment_MembersInjector.injectMViewModel(instance, provideReviewViewModelProvider.get());
      return instance;
    }

    /**
     * Adapts a parent accessor to Provider. The get method asks the parent on every call and keeps
     * nothing, so any single-instance behaviour depends on the parent or on a DoubleCheck wrapping
     * this adapter.
     */
    private static final class AppRetrofitProvider implements Provider<Retrofit> {
      private final DealerPageMainComponent dealerPageMainComponent;

      AppRetrofitProvider(DealerPageMainComponent dealerPageMainComponent) {
        this.dealerPageMainComponent = dealerPageMainComponent;
      }

      @Override
      public Retrofit get() {
        // A null from the parent raises NullPointerException here, at the point of use, rather
        // than at build time.
        return Preconditions.checkNotNullFromComponent(dealerPageMainComponent.appRetrofit());
      }
    }

    /**
     * Shared by every use case, transformer and the vehicle view model, so a single localization
     * source drives all dealer page text.
     */
    private static final class LocalizationServiceProvider implements Provider<ILocalizationService> {
      private final DealerPageMainComponent dealerPageMainComponent;

      LocalizationServiceProvider(DealerPageMainComponent dealerPageMainComponent) {
        this.dealerPageMainComponent = dealerPageMainComponent;
      }

      @Override
      public ILocalizationService get() {
        return Preconditions.checkNotNullFromComponent(dealerPageMainComponent.localizationService());
      }
    }

    /**
     * Used by both the main tracking service and the vehicle view model.
     */
    private static final class ApplicationProvider implements Provider<Application> {
      private final DealerPageMainComponent dealerPageMainComponent;

      ApplicationProvider(DealerPageMainComponent dealerPageMainComponent) {
        this.dealerPageMainComponent = dealerPageMainComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(dealerPageMainComponent.application());
      }
    }

    private static final class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
      private final DealerPageMainComponent dealerPageMainComponent;

      GoogleTagManagerServiceProvider(DealerPageMainComponent dealerPageMainComponent) {
        this.dealerPageMainComponent = dealerPageMainComponent;
      }

      @Override
      public IGtmService get() {
        return Preconditions.checkNotNullFromComponent(dealerPageMainComponent.googleTagManagerService());
      }
    }

    private static final class NativeTrackingServiceProvider implements Provider<INativeTrackingService> {
      private final DealerPageMainComponent dealerPageMainComponent;

      NativeTrackingServiceProvider(DealerPageMainComponent dealerPageMainComponent) {
        this.dealerPageMainComponent = dealerPageMainComponent;
      }

      @Override
      public INativeTrackingService get() {
        return Preconditions.checkNotNullFromComponent(dealerPageMainComponent.nativeTrackingService());
      }
    }

    private static final class MasterDataUsecaseProvider implements Provider<MasterDataUsecase> {
      private final DealerPageMainComponent dealerPageMainComponent;

      MasterDataUsecaseProvider(DealerPageMainComponent dealerPageMainComponent) {
        this.dealerPageMainComponent = dealerPageMainComponent;
      }

      @Override
      public MasterDataUsecase get() {
        return Preconditions.checkNotNullFromComponent(dealerPageMainComponent.masterDataUsecase());
      }
    }

    private static final class FacebookServiceProvider implements Provider<FacebookService> {
      private final DealerPageMainComponent dealerPageMainComponent;

      FacebookServiceProvider(DealerPageMainComponent dealerPageMainComponent) {
        this.dealerPageMainComponent = dealerPageMainComponent;
      }

      @Override
      public FacebookService get() {
        return Preconditions.checkNotNullFromComponent(dealerPageMainComponent.facebookService());
      }
    }

    private static final class NotificationUsecaseProvider implements Provider<NotificationUseCase> {
      private final DealerPageMainComponent dealerPageMainComponent;

      NotificationUsecaseProvider(DealerPageMainComponent dealerPageMainComponent) {
        this.dealerPageMainComponent = dealerPageMainComponent;
      }

      @Override
      public NotificationUseCase get() {
        return Preconditions.checkNotNullFromComponent(dealerPageMainComponent.notificationUsecase());
      }
    }

    /**
     * The remaining adapters follow the same pattern: one parent accessor each, null-checked on
     * every get.
     */
    private static final class DealerPageVehicleServiceProvider implements Provider<IDealerPageVehicleService> {
      private final DealerPageMainComponent dealerPageMainComponent;

      DealerPageVehicleServiceProvider(DealerPageMainComponent dealerPageMainComponent) {
        this.dealerPageMainComponent = dealerPageMainComponent;
      }

      @Override
      public IDealerPageVehicleService get() {
        return Preconditions.checkNotNullFromComponent(dealerPageMainComponent.dealerPageVehicleService());
      }
    }

    private static final class FavoriteServiceProvider implements Provider<IVehicleFavoriteService> {
      private final DealerPageMainComponent dealerPageMainComponent;

      FavoriteServiceProvider(DealerPageMainComponent dealerPageMainComponent) {
        this.dealerPageMainComponent = dealerPageMainComponent;
      }

      @Override
      public IVehicleFavoriteService get() {
        return Preconditions.checkNotNullFromComponent(dealerPageMainComponent.favoriteService());
      }
    }

    private static final class ViewedVehicleServiceProvider implements Provider<IViewedVehicleService> {
      private final DealerPageMainComponent dealerPageMainComponent;

      ViewedVehicleServiceProvider(DealerPageMainComponent dealerPageMainComponent) {
        this.dealerPageMainComponent = dealerPageMainComponent;
      }

      @Override
      public IViewedVehicleService get() {
        return Preconditions.checkNotNullFromComponent(dealerPageMainComponent.viewedVehicleService());
      }
    }

    /**
     * Only the contact tracking service uses the Branch service.
     */
    private static final class BranchServiceProvider implements Provider<BranchService> {
      private final DealerPageMainComponent dealerPageMainComponent;

      BranchServiceProvider(DealerPageMainComponent dealerPageMainComponent) {
        this.dealerPageMainComponent = dealerPageMainComponent;
      }

      @Override
      public BranchService get() {
        // Fetched fresh from the parent on each get; the result is only kept because the contact
        // tracking service wrapping it is cached.
        return Preconditions.checkNotNullFromComponent(dealerPageMainComponent.branchService());
      }
    }
  }
}
