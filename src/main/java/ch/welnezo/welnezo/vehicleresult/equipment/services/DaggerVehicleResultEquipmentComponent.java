/*
 * Builds the object graph for the vehicle result equipment screen. A Builder collects an equipment
 * module and a parent VehicleResultComponent, and the constructor wires four pass-through
 * providers that ask the parent for its services. A memoized factory then turns those services
 * into one equipment view model. Calling inject on VehicleResultEquipmentActivity hands that view
 * model to the activity through BaseActivity_MembersInjector. The view model is not created until
 * the first inject call, and every later inject on the same component instance receives the same
 * view model.
 */
package ch.welnezo.welnezo.vehicleresult.equipment.services;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.vehicleresult.equipment.controllers.VehicleResultEquipmentActivity;
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService;
import ch.welnezo.welnezo.vehicleresult.services.VehicleResultComponent;

import dagger.internal.DoubleCheck;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import javax.inject.Provider;

/**
 * Component for the vehicle result equipment screen. It builds the equipment view model from its
 * module and takes every other dependency from the parent VehicleResultComponent.
 */
public final class DaggerVehicleResultEquipmentComponent implements VehicleResultEquipmentComponent {
  private final VehicleResultComponent vehicleResultComponent;

  private Provider<IVehicleResultService> vehicleResultServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<ITrackingService> screenTrackingServiceProvider;

  private Provider<IMasterDataService> masterDataServiceProvider;

  private Provider<IVehicleEquipmentViewModel> providesEquipmentViewModelProvider;

  private DaggerVehicleResultEquipmentComponent(
      VehicleResultEquipmentModule vehicleResultEquipmentModuleParam,
      VehicleResultComponent vehicleResultComponentParam) {
    this.vehicleResultComponent = vehicleResultComponentParam;
    // Wiring happens once per component, and the providers it creates only hold the parent, so no
    // service is looked up at construction time.
    initialize(vehicleResultEquipmentModuleParam, vehicleResultComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final VehicleResultEquipmentModule vehicleResultEquipmentModuleParam,
      final VehicleResultComponent vehicleResultComponentParam) {
    this.vehicleResultServiceProvider = new VehicleResultServiceProvider(vehicleResultComponentParam);
    this.localizationServiceProvider = new LocalizationServiceProvider(vehicleResultComponentParam);
    this.screenTrackingServiceProvider = new ScreenTrackingServiceProvider(vehicleResultComponentParam);
    this.masterDataServiceProvider = new MasterDataServiceProvider(vehicleResultComponentParam);
    // The four service providers above must be assigned before this line, because the factory
    // captures the references as they are. DoubleCheck.provider memoizes the first view model, so
    // one instance is shared by every inject on this component, and the parent's four services are
    // fetched only when it is first built.
    this.providesEquipmentViewModelProvider = DoubleCheck.provider(VehicleResultEquipmentModule_ProvidesEquipmentViewModelFactory.create(vehicleResultEquipmentModuleParam, vehicleResultServiceProvider, localizationServiceProvider, screenTrackingServiceProvider, masterDataServiceProvider));
  }

  @Override
  public void inject(VehicleResultEquipmentActivity vehicleResultEquipmentActivity) {
    injectVehicleResultEquipmentActivity(vehicleResultEquipmentActivity);
  }

  private VehicleResultEquipmentActivity injectVehicleResultEquipmentActivity(VehicleResultEquipmentActivity instance) {
    // The get here triggers creation on the first inject; a second activity injected by the same
    // component receives that same instance through injectMViewModel.
    BaseActivity_MembersInjector.injectMViewModel(instance, providesEquipmentViewModelProvider.get());
    return instance;
  }

  /**
   * Both setters are required and may be called in any order. A null argument to either fails at
   * once with NullPointerException, and build throws IllegalStateException naming the class of
   * whichever one was never set.
   */
  public static final class Builder {
    private VehicleResultEquipmentModule vehicleResultEquipmentModule;

    private VehicleResultComponent vehicleResultComponent;

    private Builder() {
    }

    public Builder vehicleResultEquipmentModule(VehicleResultEquipmentModule vehicleResultEquipmentModule) {
      this.vehicleResultEquipmentModule = checkNotNull(vehicleResultEquipmentModule);
      return this;
    }

    public Builder vehicleResultComponent(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = checkNotNull(vehicleResultComponent);
      return this;
    }

    public VehicleResultEquipmentComponent build() {
      checkBuilderRequirement(vehicleResultEquipmentModule, VehicleResultEquipmentModule.class);
      checkBuilderRequirement(vehicleResultComponent, VehicleResultComponent.class);
      return new DaggerVehicleResultEquipmentComponent(vehicleResultEquipmentModule, vehicleResultComponent);
    }
  }

  /**
   * Each of the four provider classes below forwards get to the matching parent accessor on every
   * call without caching, and throws NullPointerException if the parent returns null. Only the
   * memoized view model limits how often they are called.
   */
  private static class VehicleResultServiceProvider implements Provider<IVehicleResultService> {
    private final VehicleResultComponent vehicleResultComponent;

    VehicleResultServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IVehicleResultService get() {
      return checkNotNull(vehicleResultComponent.vehicleResultService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final VehicleResultComponent vehicleResultComponent;

    LocalizationServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public ILocalizationService get() {
      return checkNotNull(vehicleResultComponent.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ScreenTrackingServiceProvider implements Provider<ITrackingService> {
    private final VehicleResultComponent vehicleResultComponent;

    ScreenTrackingServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public ITrackingService get() {
      return checkNotNull(vehicleResultComponent.screenTrackingService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MasterDataServiceProvider implements Provider<IMasterDataService> {
    private final VehicleResultComponent vehicleResultComponent;

    MasterDataServiceProvider(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = vehicleResultComponent;
    }

    @Override
    public IMasterDataService get() {
      return checkNotNull(vehicleResultComponent.masterDataService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
