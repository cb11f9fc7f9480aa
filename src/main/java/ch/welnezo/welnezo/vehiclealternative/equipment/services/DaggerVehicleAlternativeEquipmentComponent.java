/*
 * Builds the dependencies for the vehicle alternative equipment activity. A builder collects the
 * equipment module and the parent component. The component wraps three of the parent's services in
 * providers and passes them to the module's factory for the equipment view model. inject hands
 * that view model to the activity's base-class field. DoubleCheck caches the view model, so
 * injections through one component instance share it.
 */
package ch.welnezo.welnezo.vehiclealternative.equipment.services;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;
import ch.welnezo.welnezo.vehiclealternative.equipment.controllers.VehicleAlternativeEquipmentActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVehicleAlternativeEquipmentComponent implements VehicleAlternativeEquipmentComponent {
  private Provider<IVehicleAlternativeService> vehicleAlternativeServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<ITrackingService> screenTrackingServiceProvider;

  private Provider<IVehicleEquipmentViewModel> providesViewModelProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both inputs
   * are present.
   */
  private DaggerVehicleAlternativeEquipmentComponent(
      VehicleAlternativeEquipmentModule vehicleAlternativeEquipmentModuleParam,
      AutoScout24Component autoScout24ComponentParam) {
    initialize(vehicleAlternativeEquipmentModuleParam, autoScout24ComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final VehicleAlternativeEquipmentModule vehicleAlternativeEquipmentModuleParam,
      final AutoScout24Component autoScout24ComponentParam) {
    // These providers fetch from the parent component only when their get is called, not during
    // initialize.
    this.vehicleAlternativeServiceProvider =
        new ch_welnezo_autoscout24_shared_services_AutoScout24Component_vehicleAlternativeService(
            autoScout24ComponentParam);
    this.localizationServiceProvider =
        new ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService(
            autoScout24ComponentParam);
    this.screenTrackingServiceProvider =
        new ch_welnezo_autoscout24_shared_services_AutoScout24Component_screenTrackingService(
            autoScout24ComponentParam);
    // The factory receives the providers, not the services. DoubleCheck keeps the first view model
    // it builds, so later injects with this component reuse that instance.
    this.providesViewModelProvider =
        DoubleCheck.provider(
            VehicleAlternativeEquipmentModule_ProvidesViewModelFactory.create(
                vehicleAlternativeEquipmentModuleParam,
                vehicleAlternativeServiceProvider,
                localizationServiceProvider,
                screenTrackingServiceProvider));
  }

  @Override
  public void inject(VehicleAlternativeEquipmentActivity activity) {
    injectVehicleAlternativeEquipmentActivity(activity);
  }

  private VehicleAlternativeEquipmentActivity injectVehicleAlternativeEquipmentActivity(
      VehicleAlternativeEquipmentActivity instance) {
    // The view model is set through the base activity's members injector, so inject must run
    // before the activity uses its view model.
    BaseActivity_MembersInjector.injectMViewModel(
        instance, providesViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private VehicleAlternativeEquipmentModule vehicleAlternativeEquipmentModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {}

    /**
     * checkNotNull rejects null right away with a NullPointerException instead of waiting for
     * build.
     */
    public Builder vehicleAlternativeEquipmentModule(
        VehicleAlternativeEquipmentModule vehicleAlternativeEquipmentModule) {
      this.vehicleAlternativeEquipmentModule =
          Preconditions.checkNotNull(vehicleAlternativeEquipmentModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * Both setters must have been called first; a missing module or parent component makes
     * checkBuilderRequirement throw IllegalStateException naming the missing class.
     */
    public VehicleAlternativeEquipmentComponent build() {
      Preconditions.checkBuilderRequirement(
          vehicleAlternativeEquipmentModule, VehicleAlternativeEquipmentModule.class);
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerVehicleAlternativeEquipmentComponent(
          vehicleAlternativeEquipmentModule, autoScout24Component);
    }
  }

  /**
   * Adapts the parent's vehicleAlternativeService method to a Provider. get asks the parent each
   * time and throws a NullPointerException with the given message if the parent returns null.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_vehicleAlternativeService
      implements Provider<IVehicleAlternativeService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_vehicleAlternativeService(
        AutoScout24Component autoScout24Component) {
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
   * The same adapter for the parent's localization service, with the same null check on every get.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService
      implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService(
        AutoScout24Component autoScout24Component) {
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
   * The same adapter for the parent's screenTrackingService, exposed to the module as an
   * ITrackingService.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_screenTrackingService
      implements Provider<ITrackingService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_screenTrackingService(
        AutoScout24Component autoScout24Component) {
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
