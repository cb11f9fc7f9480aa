/*
 * Builds the objects for the notification hit list screen and puts them into a
 * NotificationHitFragment. A Builder takes an optional module, which defaults to a fresh one, and
 * a required parent component, and build() turns them into a component. Objects that come from the
 * parent are fetched through small adapter providers, and each of those providers rejects a null
 * result. The four bindings from the module are wrapped with DoubleCheck, so each component
 * instance creates its tracking service, vehicle API service, transformer and view model once and
 * then reuses them. Callers must go through builder() and build() before they can call inject.
 */
package ch.welnezo.welnezo.injection.notifications.listofhits;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.presentation.notifications.listofhits.NotificationHitFragment;
import ch.welnezo.welnezo.presentation.notifications.listofhits.NotificationHitFragment_MembersInjector;
import ch.welnezo.welnezo.presentation.notifications.listofhits.NotificationHitViewModel;
import ch.welnezo.welnezo.presentation.notifications.listofhits.services.NotificationHitTrackingService;
import ch.welnezo.welnezo.presentation.notifications.listofhits.transformers.NotificationHitTransformer;
import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.consumer.searchjob.CountSearchJobUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerNotificationHitComponent {
  /**
   * Private, so that builder() is the only way to get started.
   */
  private DaggerNotificationHitComponent() {
  }

  /**
   * Each call returns a new Builder. Two builds therefore give two independent components, each
   * with its own cached instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Component returned by build(). Its provider fields are assigned once, inside the constructor,
   * and are then read on every inject call. The parent reference is kept for the bindings that are
   * read directly at injection time.
   */
  private static final class NotificationHitComponentImpl implements NotificationHitComponent {
    /**
     * Read directly in injectNotificationHitFragment for the image loader, the ID listener and the
     * remote config. None of these three has a provider field here.
     */
    private final AutoScout24Component autoScout24Component;

    private final NotificationHitComponentImpl notificationHitComponentImpl = this;

    private Provider<Application> applicationProvider;

    private Provider<FacebookService> facebookServiceProvider;

    private Provider<IGtmService> googleTagManagerServiceProvider;

    private Provider<MasterDataUsecase> masterDataUsecaseProvider;

    /**
     * Holds the cached tracking service. The first get() builds it, and every later call gets that
     * same object. This includes the calls made while building the transformer and the view model,
     * so both of them share one tracking service.
     */
    private Provider<NotificationHitTrackingService> providesTrackingServiceProvider;

    private Provider<CountSearchJobUseCase> countSearchJobUseCaseProvider;

    private Provider<IVehicleFavoriteService> favoriteServiceProvider;

    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<IViewedVehicleService> viewedVehicleServiceProvider;

    private Provider<Retrofit> appRetrofitProvider;

    private Provider<IVehicleApiService> providesVehicleApiServiceProvider;

    private Provider<NotificationHitTransformer> providesTransformerProvider;

    private Provider<NotificationUseCase> notificationUsecaseProvider;

    private Provider<NotificationHitViewModel> providesViewModelProvider;

    private Provider<NotificationHitService> notificationHitServiceProvider;

    private NotificationHitComponentImpl(NotificationHitModule notificationHitModuleParam,
        AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
      // Stores the parent before wiring the providers. The providers take the parameter directly,
      // but later injection reads this stored field.
      initialize(notificationHitModuleParam, autoScout24ComponentParam);
    }

    /**
     * Wires the providers in dependency order. Each factory create call captures the current value
     * of the provider fields it is given. If one of those fields were still null, the factory
     * would keep that null and fail with a NullPointerException on its first get(). For example,
     * the tracking service factory is created only after its four input providers have been
     * assigned. No object is built here; instances appear only on the first get().
     */
    private void initialize(final NotificationHitModule notificationHitModuleParam,
        final AutoScout24Component autoScout24ComponentParam) {
      // The adapter providers like this one do not cache anything. Each get() asks the parent
      // again, so the parent decides how long the returned object lives.
      this.notificationHitServiceProvider = new NotificationHitServiceProvider(autoScout24ComponentParam);
      this.applicationProvider = new ApplicationProvider(autoScout24ComponentParam);
      this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(autoScout24ComponentParam);
      this.masterDataUsecaseProvider = new MasterDataUsecaseProvider(autoScout24ComponentParam);
      this.facebookServiceProvider = new FacebookServiceProvider(autoScout24ComponentParam);
      // DoubleCheck.provider memoizes the factory: there is one tracking service per component
      // instance, created lazily on first use.
      this.providesTrackingServiceProvider = DoubleCheck.provider(NotificationHitModule_ProvidesTrackingServiceFactory.create(notificationHitModuleParam, applicationProvider, googleTagManagerServiceProvider, masterDataUsecaseProvider, facebookServiceProvider));
      this.countSearchJobUseCaseProvider = new CountSearchJobUseCaseProvider(autoScout24ComponentParam);
      this.favoriteServiceProvider = new FavoriteServiceProvider(autoScout24ComponentParam);
      this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
      this.viewedVehicleServiceProvider = new ViewedVehicleServiceProvider(autoScout24ComponentParam);
      this.appRetrofitProvider = new AppRetrofitProvider(autoScout24ComponentParam);
      // Built from the parent's Retrofit instance. Because the result is cached, the Retrofit
      // provider is asked at most once per component.
      this.providesVehicleApiServiceProvider = DoubleCheck.provider(NotificationHitModule_ProvidesVehicleApiServiceFactory.create(notificationHitModuleParam, appRetrofitProvider));
      // Takes the cached tracking service and the cached vehicle API provider, so the transformer
      // shares those instances with the rest of this component.
      this.providesTransformerProvider = DoubleCheck.provider(NotificationHitModule_ProvidesTransformerFactory.create(notificationHitModuleParam, providesTrackingServiceProvider, favoriteServiceProvider, viewedVehicleServiceProvider, localizationServiceProvider, providesVehicleApiServiceProvider));
      this.notificationUsecaseProvider = new NotificationUsecaseProvider(autoScout24ComponentParam);
      // Created last because it needs the cached transformer and the cached tracking service
      // providers. Its first get() pulls its inputs in parameter order. That order builds the
      // tracking service before the transformer, and the transformer in turn builds the vehicle
      // API service.
      this.providesViewModelProvider = DoubleCheck.provider(NotificationHitModule_ProvidesViewModelFactory.create(notificationHitModuleParam, notificationHitServiceProvider, providesTrackingServiceProvider, countSearchJobUseCaseProvider, favoriteServiceProvider, localizationServiceProvider, providesTransformerProvider, notificationUsecaseProvider));
    }

    @Override
    public void inject(NotificationHitFragment notificationHitFragment) {
      // Delegates to the private helper. The fragment it returns is not needed here.
      injectNotificationHitFragment(notificationHitFragment);
    }

    /**
     * Sets the view model first, then three values taken straight from the parent. Because the
     * view model provider is cached, two fragments injected through one component receive the same
     * view model object. A null from the parent throws a NullPointerException at that step, after
     * the earlier fields have already been set.
     */
    private NotificationHitFragment injectNotificationHitFragment(
        NotificationHitFragment instance) {
      BaseFragment_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
      NotificationHitFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.imageLoader()));
      NotificationHitFragment_MembersInjector.injectShowIDListener(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.showIDListener()));
      NotificationHitFragment_MembersInjector.injectFirebaseConfig(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.exposeFirebaseConfig()));
      return instance;
    }

    /**
     * Every nested provider below follows one pattern. It holds the parent, forwards get() to one
     * of the parent's accessors, and throws a NullPointerException through
     * checkNotNullFromComponent when that accessor returns null.
     */
    private static final class ViewedVehicleServiceProvider implements Provider<IViewedVehicleService> {
      private final AutoScout24Component autoScout24Component;

      ViewedVehicleServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public IViewedVehicleService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.viewedVehicleService());
      }
    }

    private static final class NotificationUsecaseProvider implements Provider<NotificationUseCase> {
      private final AutoScout24Component autoScout24Component;

      NotificationUsecaseProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public NotificationUseCase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.notificationUsecase());
      }
    }

    /**
     * Asked first when the view model is built. It is not cached, but the view model provider that
     * uses it is, so it runs once per component.
     */
    private static final class NotificationHitServiceProvider implements Provider<NotificationHitService> {
      private final AutoScout24Component autoScout24Component;

      NotificationHitServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public NotificationHitService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.notificationHitService());
      }
    }

    private static final class MasterDataUsecaseProvider implements Provider<MasterDataUsecase> {
      private final AutoScout24Component autoScout24Component;

      MasterDataUsecaseProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public MasterDataUsecase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.masterDataUsecase());
      }
    }

    private static final class LocalizationServiceProvider implements Provider<ILocalizationService> {
      private final AutoScout24Component autoScout24Component;

      LocalizationServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public ILocalizationService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.localizationService());
      }
    }

    private static final class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
      private final AutoScout24Component autoScout24Component;

      GoogleTagManagerServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public IGtmService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.googleTagManagerService());
      }
    }

    /**
     * Used by both the transformer and the view model factories, so building both of them calls
     * the parent twice.
     */
    private static final class FavoriteServiceProvider implements Provider<IVehicleFavoriteService> {
      private final AutoScout24Component autoScout24Component;

      FavoriteServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public IVehicleFavoriteService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.favoriteService());
      }
    }

    private static final class FacebookServiceProvider implements Provider<FacebookService> {
      private final AutoScout24Component autoScout24Component;

      FacebookServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public FacebookService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.facebookService());
      }
    }

    private static final class CountSearchJobUseCaseProvider implements Provider<CountSearchJobUseCase> {
      private final AutoScout24Component autoScout24Component;

      CountSearchJobUseCaseProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public CountSearchJobUseCase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.countSearchJobUseCase());
      }
    }

    /**
     * Used only by the cached tracking service factory, so the parent's application() is called at
     * most once per component.
     */
    private static final class ApplicationProvider implements Provider<Application> {
      private final AutoScout24Component autoScout24Component;

      ApplicationProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.application());
      }
    }

    /**
     * Used only by the cached vehicle API service factory, so this get() runs at most once per
     * component.
     */
    private static final class AppRetrofitProvider implements Provider<Retrofit> {
      private final AutoScout24Component autoScout24Component;

      AppRetrofitProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.appRetrofit());
      }
    }
  }

  /**
   * Collects the module and the parent component. Each setter rejects null at once and returns
   * this for chaining. Setting a value twice keeps the last one.
   */
  public static final class Builder {
    private NotificationHitModule notificationHitModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder notificationHitModule(NotificationHitModule notificationHitModule) {
      // Passing null throws a NullPointerException here. It does not fall back to the default
      // module.
      this.notificationHitModule = Preconditions.checkNotNull(notificationHitModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * The module is optional: if none was set, a new NotificationHitModule is created and stored
     * in the builder, so a second build() reuses that module object. The parent is required, and
     * checkBuilderRequirement throws an IllegalStateException if it was never set. Each build()
     * returns a new component with its own cached instances.
     */
    public NotificationHitComponent build() {
      if (notificationHitModule == null) {
        this.notificationHitModule = new NotificationHitModule();
      }
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new NotificationHitComponentImpl(notificationHitModule, autoScout24Component);
    }
  }
}
