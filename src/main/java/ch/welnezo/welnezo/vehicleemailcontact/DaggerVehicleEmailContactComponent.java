/*
 * Wires the dependencies for the vehicle email contact screen using Dagger. The Builder needs both
 * a VehicleEmailContactModule and an AutoScout24Component before build() succeeds. The constructor
 * then runs initialize once to connect the providers. Services owned by the parent component are
 * reached through small adapter providers that throw on a null result. The API service, the store
 * and the view model are wrapped in DoubleCheck, so each is created once per component instance.
 * inject() hands the cached view model to the activity.
 */
package ch.welnezo.welnezo.vehicleemailcontact;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.emailcontact.services.IEmailContactStore;
import ch.welnezo.welnezo.shared.emailcontact.viewmodels.IEmailContactViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.vehicleemailcontact.controllers.VehicleEmailContactActivity;
import ch.welnezo.welnezo.vehicleemailcontact.services.IVehicleEmailContactApiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerVehicleEmailContactComponent implements VehicleEmailContactComponent {
  /**
   * Every provider field is set exactly once, in initialize. The ones wrapped by DoubleCheck keep
   * their first result for the life of this component.
   */
  private Provider<IVehicleEmailContactApiService> providesApiServiceProvider;

  private Provider<Retrofit> appRetrofitProvider;

  private Provider<IEmailContactStore> providesStoreProvider;

  private Provider<IDataStoreService> dataStoreServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<ITrackingService> screenTrackingServiceProvider;

  private Provider<IEmailContactViewModel> providesViewModelProvider;

  private Provider<IUserService> userServiceProvider;

  private DaggerVehicleEmailContactComponent(
      VehicleEmailContactModule vehicleEmailContactModuleParam,
      AutoScout24Component autoScout24ComponentParam) {
    initialize(vehicleEmailContactModuleParam, autoScout24ComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final VehicleEmailContactModule vehicleEmailContactModuleParam,
      final AutoScout24Component autoScout24ComponentParam) {
    // The Retrofit provider must be assigned before the API service factory is created, because
    // the factory receives the provider object itself rather than reading the field later.
    this.appRetrofitProvider = new AppRetrofitProvider(autoScout24ComponentParam);
    // The API service is built lazily on the first get() from the module and Retrofit, and later
    // calls return that same instance.
    this.providesApiServiceProvider =
        DoubleCheck.provider(
            VehicleEmailContactModule_ProvidesApiServiceFactory.create(
                vehicleEmailContactModuleParam, appRetrofitProvider));
    this.dataStoreServiceProvider = new DataStoreServiceProvider(autoScout24ComponentParam);
    // The store follows the same pattern, so dataStoreServiceProvider has to be set on the line
    // before.
    this.providesStoreProvider =
        DoubleCheck.provider(
            VehicleEmailContactModule_ProvidesStoreFactory.create(
                vehicleEmailContactModuleParam, dataStoreServiceProvider));
    this.userServiceProvider = new UserServiceProvider(autoScout24ComponentParam);
    this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
    this.screenTrackingServiceProvider =
        new ScreenTrackingServiceProvider(autoScout24ComponentParam);
    // The view model depends on five providers, all assigned above, so this must stay last.
    // Because it is cached, every inject() call on this component receives the same view model.
    this.providesViewModelProvider =
        DoubleCheck.provider(
            VehicleEmailContactModule_ProvidesViewModelFactory.create(
                vehicleEmailContactModuleParam,
                providesApiServiceProvider,
                providesStoreProvider,
                userServiceProvider,
                localizationServiceProvider,
                screenTrackingServiceProvider));
  }

  @Override
  public void inject(VehicleEmailContactActivity vehicleEmailContactActivity) {
    injectVehicleEmailContactActivity(vehicleEmailContactActivity);
  }

  private VehicleEmailContactActivity injectVehicleEmailContactActivity(
      VehicleEmailContactActivity instance) {
    // The activity's view model field is filled with the single cached instance, so two activities
    // injected through one component would share it.
    BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private VehicleEmailContactModule vehicleEmailContactModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {}

    public Builder vehicleEmailContactModule(
        VehicleEmailContactModule vehicleEmailContactModuleParam) {
      // checkNotNull throws a NullPointerException at once when given null. The checks in build()
      // therefore only catch a setter that was never called.
      this.vehicleEmailContactModule = Preconditions.checkNotNull(vehicleEmailContactModuleParam);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24ComponentParam);
      return this;
    }

    /**
     * The module is checked first. If either setter was skipped, build() throws an
     * IllegalStateException naming the missing type's canonical class name.
     */
    public VehicleEmailContactComponent build() {
      if (vehicleEmailContactModule == null) {
        throw new IllegalStateException(
            VehicleEmailContactModule.class.getCanonicalName() + " must be set");
      }
      if (autoScout24Component == null) {
        throw new IllegalStateException(
            AutoScout24Component.class.getCanonicalName() + " must be set");
      }
      return new DaggerVehicleEmailContactComponent(vehicleEmailContactModule, autoScout24Component);
    }
  }

  /**
   * Adapts the parent component's appRetrofit() into a Provider. It asks the parent on every get()
   * without caching and throws with the given message if the parent returns null.
   */
  private static class AppRetrofitProvider implements Provider<Retrofit> {
    private final AutoScout24Component autoScout24Component;

    AppRetrofitProvider(AutoScout24Component autoScout24Component) {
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
   * Same adapter pattern for dataStoreService(), which is used only to build the cached store.
   */
  private static class DataStoreServiceProvider implements Provider<IDataStoreService> {
    private final AutoScout24Component autoScout24Component;

    DataStoreServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IDataStoreService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.dataStoreService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for userService(). It is not wrapped in DoubleCheck, so any reuse depends on the
   * parent.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final AutoScout24Component autoScout24Component;

    UserServiceProvider(AutoScout24Component autoScout24Component) {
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
   * Same adapter for localizationService(), which feeds the view model factory.
   */
  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    LocalizationServiceProvider(AutoScout24Component autoScout24Component) {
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
   * Same adapter for screenTrackingService(), which is exposed here as the ITrackingService given
   * to the view model.
   */
  private static class ScreenTrackingServiceProvider implements Provider<ITrackingService> {
    private final AutoScout24Component autoScout24Component;

    ScreenTrackingServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ITrackingService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.screenTrackingService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
