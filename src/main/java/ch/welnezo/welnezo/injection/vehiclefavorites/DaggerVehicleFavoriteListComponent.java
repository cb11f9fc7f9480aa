/*
 * Assembles the object graph for the vehicle favorite list screen on top of an
 * AutoScout24Component and injects it into a VehicleFavoriteListFragment. The Builder requires
 * that parent component. build() creates the implementation, whose constructor calls initialize to
 * wire a chain of providers that ends in a cached VehicleFavoriteListViewModel provider. Nested
 * provider classes forward to the parent and reject null answers. Five local bindings are wrapped
 * in DoubleCheck, so each is created at most once per component instance. inject() then fills the
 * fragment's view model, image loader, ID listener and Firebase config.
 */
package ch.welnezo.welnezo.injection.vehiclefavorites;

import android.app.Application;

import ch.welnezo.welnezo.presentation.vehiclefavorites.list.VehicleFavoriteListFragment;
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.VehicleFavoriteListFragment_MembersInjector;
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.VehicleFavoriteListViewModel;
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.VehicleFavoriteListViewModelImpl;
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.VehicleFavoriteListViewModelImpl_Factory;
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.services.FavoriteListTrackingService;
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.services.FavoriteListTrackingServiceImpl;
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.services.FavoriteListTrackingServiceImpl_Factory;
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.transformers.FavoriteListTransformer;
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.transformers.FavoriteListTransformerImpl;
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.transformers.FavoriteListTransformerImpl_Factory;
import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.GpsTracker;
import ch.welnezo.welnezo.shared.services.GpsTracker_Factory;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleApiService_Factory;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.shared.services.StringManipulationService;
import ch.welnezo.shared.services.StringManipulationServiceImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerVehicleFavoriteListComponent {
  /**
   * The class is never instantiated; builder() is its only entry point.
   */
  private DaggerVehicleFavoriteListComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required dependency. build() may be called more than once, and each call
   * creates a separate component with its own cached instances.
   */
  public static final class Builder {
    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      // checkNotNull throws a NullPointerException at once for a null argument, so the mistake
      // surfaces at this call rather than later.
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    public VehicleFavoriteListComponent build() {
      // If autoScout24Component was never set, checkBuilderRequirement throws an
      // IllegalStateException naming AutoScout24Component instead of building a component with a
      // null parent.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new VehicleFavoriteListComponentImpl(autoScout24Component);
    }
  }

  /**
   * Holds one graph. Every DoubleCheck-wrapped provider below caches per instance of this class,
   * so two components built on the same parent get distinct view models, transformers and tracking
   * services.
   */
  private static final class VehicleFavoriteListComponentImpl implements VehicleFavoriteListComponent {
    private final AutoScout24Component autoScout24Component;

    private final VehicleFavoriteListComponentImpl vehicleFavoriteListComponentImpl = this;

    /**
     * Providers backed by the parent call it on every get(), so whether those objects are shared
     * depends on the parent, not on this class.
     */
    private Provider<Application> applicationProvider;

    private Provider<GpsTracker> gpsTrackerProvider;

    private Provider<IMasterDataService> masterDataServiceProvider;

    private Provider<IVehicleFavoriteService> favoriteServiceProvider;

    private Provider<IViewedVehicleService> viewedVehicleServiceProvider;

    private Provider<IUserService> userServiceProvider;

    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<IGtmService> googleTagManagerServiceProvider;

    private Provider<INativeTrackingService> nativeTrackingServiceProvider;

    private Provider<MasterDataUsecase> masterDataUsecaseProvider;

    private Provider<NotificationUseCase> notificationUsecaseProvider;

    /**
     * The provides-prefixed fields hold DoubleCheck wrappers. The fields ending in ImplProvider,
     * and vehicleApiServiceProvider, hold the uncached factories those wrappers enclose and are
     * read only inside initialize.
     */
    private Provider<StringManipulationService> providesStringManipulationServiceProvider;

    private Provider<FavoriteListTrackingService> providesTrackingProvider;

    private Provider<Retrofit> appRetrofitProvider;

    private Provider<IVehicleApiService> providesApiServiceProvider;

    private Provider<VehicleApiService> vehicleApiServiceProvider;

    private Provider<FavoriteListTransformer> providesTransformerProvider;

    private Provider<FavoriteListTrackingServiceImpl> favoriteListTrackingServiceImplProvider;

    private Provider<FavoriteListTransformerImpl> favoriteListTransformerImplProvider;

    private Provider<VehicleFavoriteListViewModelImpl> vehicleFavoriteListViewModelImplProvider;

    private Provider<VehicleFavoriteListViewModel> providesViewModelProvider;

    private VehicleFavoriteListComponentImpl(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
      // initialize runs in the constructor so that every provider field is set before inject() can
      // be reached.
      initialize(autoScout24ComponentParam);

    }

    /**
     * The raw Provider casts let a provider of an implementation type, such as
     * VehicleFavoriteListViewModelImpl, be wrapped and stored as a provider of its interface type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final AutoScout24Component autoScout24ComponentParam) {
      // Order matters. A provider field is read when it is passed to a create() call, so reading
      // it while still null would pass null, and assigning it later would not reach that factory.
      // Each provider is therefore assigned above every line that hands it on.
      this.applicationProvider = new ApplicationProvider(autoScout24ComponentParam);
      // GpsTracker gets no DoubleCheck wrapper, so this provider adds no caching of its own.
      this.gpsTrackerProvider = GpsTracker_Factory.create((Provider) applicationProvider);
      this.masterDataServiceProvider = new MasterDataServiceProvider(autoScout24ComponentParam);
      this.favoriteServiceProvider = new FavoriteServiceProvider(autoScout24ComponentParam);
      this.viewedVehicleServiceProvider = new ViewedVehicleServiceProvider(autoScout24ComponentParam);
      this.userServiceProvider = new UserServiceProvider(autoScout24ComponentParam);
      this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
      this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(autoScout24ComponentParam);
      this.nativeTrackingServiceProvider = new NativeTrackingServiceProvider(autoScout24ComponentParam);
      this.masterDataUsecaseProvider = new MasterDataUsecaseProvider(autoScout24ComponentParam);
      // DoubleCheck caches the first instance produced, so the string manipulation service is
      // created at most once per component and shared by everything that asks for it.
      this.providesStringManipulationServiceProvider = DoubleCheck.provider((Provider) StringManipulationServiceImpl_Factory.create());
      // The tracking factory needs the application, both tracking services, the master data use
      // case and the string service, which is why all five are assigned above this line.
      this.favoriteListTrackingServiceImplProvider = FavoriteListTrackingServiceImpl_Factory.create(applicationProvider, googleTagManagerServiceProvider, nativeTrackingServiceProvider, masterDataUsecaseProvider, providesStringManipulationServiceProvider);
      this.providesTrackingProvider = DoubleCheck.provider((Provider) favoriteListTrackingServiceImplProvider);
      this.appRetrofitProvider = new AppRetrofitProvider(autoScout24ComponentParam);
      // The API service is built from the parent's Retrofit. Wrapping it on the next line means
      // one VehicleApiService instance serves this whole component.
      this.vehicleApiServiceProvider = VehicleApiService_Factory.create(appRetrofitProvider);
      this.providesApiServiceProvider = DoubleCheck.provider((Provider) vehicleApiServiceProvider);
      // The transformer is built from the user and localization services, and the next line caches
      // it as a single instance per component.
      this.favoriteListTransformerImplProvider = FavoriteListTransformerImpl_Factory.create(userServiceProvider, localizationServiceProvider);
      this.providesTransformerProvider = DoubleCheck.provider((Provider) favoriteListTransformerImplProvider);
      // Assigned later than the other parent-backed providers, yet still before the view-model
      // factory, which is its only reader in this class.
      this.notificationUsecaseProvider = new NotificationUsecaseProvider(autoScout24ComponentParam);
      // The view-model factory takes twelve providers. It receives the cached tracking, API and
      // transformer providers rather than their uncached factories, so the view model shares those
      // instances with the rest of the component.
      this.vehicleFavoriteListViewModelImplProvider = VehicleFavoriteListViewModelImpl_Factory.create(applicationProvider, gpsTrackerProvider, masterDataServiceProvider, favoriteServiceProvider, viewedVehicleServiceProvider, userServiceProvider, localizationServiceProvider, providesTrackingProvider, providesApiServiceProvider, providesTransformerProvider, nativeTrackingServiceProvider, notificationUsecaseProvider);
      // Caching here means every fragment injected through the same component instance receives
      // the same VehicleFavoriteListViewModel.
      this.providesViewModelProvider = DoubleCheck.provider((Provider) vehicleFavoriteListViewModelImplProvider);
    }

    @Override
    public void inject(VehicleFavoriteListFragment target) {
      injectVehicleFavoriteListFragment(target);
    }

    private VehicleFavoriteListFragment injectVehicleFavoriteListFragment(
        VehicleFavoriteListFragment instance) {
      // The view model is set through BaseFragment's member injector, which accepts this fragment
      // as its argument. The remaining fields go through the fragment's own injector.
      BaseFragment_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
      // The image loader, ID listener and Firebase config are read from the parent on every
      // injection and are not cached here. A null answer from the parent throws a
      // NullPointerException in the middle of injection, after the view model has already been
      // set.
      VehicleFavoriteListFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.imageLoader()));
      VehicleFavoriteListFragment_MembersInjector.injectShowIDListener(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.showIDListener()));
      VehicleFavoriteListFragment_MembersInjector.injectFirebaseConfig(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.exposeFirebaseConfig()));
      return instance;
    }

    /**
     * Exposes the parent's application() as a Provider. It feeds the GPS tracker, the tracking
     * service and the view model.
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
     * Like every parent-backed provider in this class, it calls one parent method on each get()
     * and throws a NullPointerException if that method returns null.
     */
    private static final class MasterDataServiceProvider implements Provider<IMasterDataService> {
      private final AutoScout24Component autoScout24Component;

      MasterDataServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public IMasterDataService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.masterDataService());
      }
    }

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

    private static final class ViewedVehicleServiceProvider implements Provider<IViewedVehicleService> {
      private final AutoScout24Component autoScout24Component;

      ViewedVehicleServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public IViewedVehicleService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.viewedVehicleService());
      }
    }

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
     * Shared by the transformer factory and the view-model factory, both of which receive this
     * same provider object.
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
     * Used twice, by the tracking service factory and by the view-model factory directly.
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
     * Only VehicleApiService_Factory reads this Retrofit provider in this class, through
     * vehicleApiServiceProvider and its cached wrapper.
     */
    private static final class AppRetrofitProvider implements Provider<Retrofit> {
      private final AutoScout24Component autoScout24Component;

      AppRetrofitProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.appRetrofit());
      }
    }
  }
}
