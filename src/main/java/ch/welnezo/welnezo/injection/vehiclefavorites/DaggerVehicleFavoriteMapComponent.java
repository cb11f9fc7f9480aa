/*
 * Builds the object graph for the vehicle favorite map screen on top of a parent
 * AutoScout24Component. The Builder collects an optional module and the required parent, and
 * build() creates VehicleFavoriteMapComponentImpl. Its initialize() wires four small providers,
 * each reading one service from the parent, into a cached view model provider. inject() then puts
 * that view model and the parent's image loader into a VehicleFavoriteMapActivity. The cached view
 * model provider is the only state kept across injections, so every activity injected through one
 * component instance gets the same view model object, while the image loader is requested from the
 * parent again on every inject call.
 */
package ch.welnezo.welnezo.injection.vehiclefavorites;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.vehiclefavorite.maps.controllers.VehicleFavoriteMapActivity;
import ch.welnezo.welnezo.vehiclefavorite.maps.controllers.VehicleFavoriteMapActivity_MembersInjector;
import ch.welnezo.welnezo.vehiclefavorite.maps.viewmodels.IVehicleFavoriteMapViewModel;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVehicleFavoriteMapComponent {
  private DaggerVehicleFavoriteMapComponent() {
  }

  /**
   * Returns a fresh Builder; a parent component must be set on it before build(), while the module
   * may be left out.
   */
  public static Builder builder() {
    return new Builder();
  }

  private static final class VehicleFavoriteMapComponentImpl implements VehicleFavoriteMapComponent {
    private final AutoScout24Component autoScout24Component;

    private final VehicleFavoriteMapComponentImpl vehicleFavoriteMapComponentImpl = this;

    private Provider<IVehicleFavoriteService> favoriteServiceProvider;

    private Provider<ITrackingService> screenTrackingServiceProvider;

    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<NotificationUseCase> notificationUsecaseProvider;

    private Provider<IVehicleFavoriteMapViewModel> providesViewModelProvider;

    /**
     * The parent is stored before initialize() because injectVehicleFavoriteMapActivity reads this
     * field later for the image loader; initialize() itself works only from its parameters.
     */
    private VehicleFavoriteMapComponentImpl(VehicleFavoriteMapModule vehicleFavoriteMapModuleParam,
        AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
      initialize(vehicleFavoriteMapModuleParam, autoScout24ComponentParam);
    }

    private void initialize(final VehicleFavoriteMapModule vehicleFavoriteMapModuleParam,
        final AutoScout24Component autoScout24ComponentParam) {
      this.favoriteServiceProvider = new FavoriteServiceProvider(autoScout24ComponentParam);
      this.screenTrackingServiceProvider = new ScreenTrackingServiceProvider(autoScout24ComponentParam);
      this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
      this.notificationUsecaseProvider = new NotificationUsecaseProvider(autoScout24ComponentParam);
      // DoubleCheck wraps the factory so that the view model is created on the first get() and the
      // same instance is returned afterwards, which honours the activity scope declared on the
      // module for the lifetime of this component. As a result the four service providers are
      // asked for their services only once, when that first view model is built.
      this.providesViewModelProvider = DoubleCheck.provider(VehicleFavoriteMapModule_ProvidesViewModelFactory.create(vehicleFavoriteMapModuleParam, favoriteServiceProvider, screenTrackingServiceProvider, localizationServiceProvider, notificationUsecaseProvider));
    }

    @Override
    public void inject(VehicleFavoriteMapActivity vehicleFavoriteMapActivity) {
      injectVehicleFavoriteMapActivity(vehicleFavoriteMapActivity);
    }

    /**
     * The base activity's view model field is set first, then the map activity's image loader. If
     * the parent returns a null image loader, checkNotNullFromComponent throws a
     * NullPointerException and leaves the activity with its view model set but no loader.
     */
    private VehicleFavoriteMapActivity injectVehicleFavoriteMapActivity(
        VehicleFavoriteMapActivity instance) {
      BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
      VehicleFavoriteMapActivity_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNullFromComponent(autoScout24Component.imageLoader()));
      return instance;
    }

    /**
     * Defers to the parent until the view model factory calls get(), and turns a null favorite
     * service into a NullPointerException instead of passing it on; the tracking, localization and
     * notification providers below follow the same pattern.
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

    private static final class ScreenTrackingServiceProvider implements Provider<ITrackingService> {
      private final AutoScout24Component autoScout24Component;

      ScreenTrackingServiceProvider(AutoScout24Component autoScout24ComponentParam) {
        this.autoScout24Component = autoScout24ComponentParam;
      }

      @Override
      public ITrackingService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.screenTrackingService());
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
  }

  public static final class Builder {
    private VehicleFavoriteMapModule vehicleFavoriteMapModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    /**
     * A null module is rejected here with a NullPointerException rather than being replaced by the
     * default in build().
     */
    public Builder vehicleFavoriteMapModule(VehicleFavoriteMapModule vehicleFavoriteMapModuleParam) {
      this.vehicleFavoriteMapModule = Preconditions.checkNotNull(vehicleFavoriteMapModuleParam);
      return this;
    }

    public Builder autoScout24Component(
        AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24ComponentParam);
      return this;
    }

    /**
     * A missing module is replaced with a new VehicleFavoriteMapModule, which has only an implicit
     * no-argument constructor and no fields. A missing parent component cannot be defaulted, so
     * checkBuilderRequirement throws an IllegalStateException naming AutoScout24Component.
     */
    public VehicleFavoriteMapComponent build() {
      if (vehicleFavoriteMapModule == null) {
        this.vehicleFavoriteMapModule = new VehicleFavoriteMapModule();
      }
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new VehicleFavoriteMapComponentImpl(vehicleFavoriteMapModule, autoScout24Component);
    }
  }
}
