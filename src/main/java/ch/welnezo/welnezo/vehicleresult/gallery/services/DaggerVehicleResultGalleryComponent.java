/*
 * Builds the component that injects the result gallery activity. The builder collects the gallery
 * module and a VehicleResultComponent. inject then takes the result service, localization service
 * and image loader from that component, makes the gallery view model through the module, and
 * writes both the view model and the image loader into the activity.
 */
package ch.welnezo.welnezo.vehicleresult.gallery.services;

import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.controllers.VehicleGalleryActivity_MembersInjector;
import ch.welnezo.welnezo.vehicleresult.gallery.controllers.VehicleResultGalleryActivity;
import ch.welnezo.welnezo.vehicleresult.services.VehicleResultComponent;

import dagger.internal.Preconditions;

public final class DaggerVehicleResultGalleryComponent {
  private DaggerVehicleResultGalleryComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class VehicleResultGalleryComponentImpl implements VehicleResultGalleryComponent {
    private final VehicleResultComponent c;

    private final VehicleResultGalleryModule module;

    private VehicleResultGalleryComponentImpl(VehicleResultGalleryModule module, VehicleResultComponent c) {
      this.module = module;
      this.c = c;
    }

    @Override
    public void inject(VehicleResultGalleryActivity instance) {
      // One image loader is fetched per inject and shared by the view model and the activity.
      // checkNotNullFromComponent throws if the parent component returns null.
      IImageLoader imageLoader = Preconditions.checkNotNullFromComponent(c.imageLoader());
      // The module method runs on every inject call, so each call makes a new view model.
      VehicleGalleryActivity_MembersInjector.injectMViewModel(instance, module.providesGalleryViewModel(
          Preconditions.checkNotNullFromComponent(c.vehicleResultService()),
          Preconditions.checkNotNullFromComponent(c.localizationService()), imageLoader));
      VehicleGalleryActivity_MembersInjector.injectMImageLoader(instance, imageLoader);
    }
  }

  public static final class Builder {
    private VehicleResultGalleryModule vehicleResultGalleryModule;

    private VehicleResultComponent vehicleResultComponent;

    private Builder() {
    }

    public Builder vehicleResultGalleryModule(VehicleResultGalleryModule vehicleResultGalleryModule) {
      // Null is refused here at once rather than at build.
      this.vehicleResultGalleryModule = Preconditions.checkNotNull(vehicleResultGalleryModule);
      return this;
    }

    public Builder vehicleResultComponent(VehicleResultComponent vehicleResultComponent) {
      this.vehicleResultComponent = Preconditions.checkNotNull(vehicleResultComponent);
      return this;
    }

    public VehicleResultGalleryComponent build() {
      // build throws if either setter was never called.
      Preconditions.checkBuilderRequirement(vehicleResultGalleryModule, VehicleResultGalleryModule.class);
      Preconditions.checkBuilderRequirement(vehicleResultComponent, VehicleResultComponent.class);
      return new VehicleResultGalleryComponentImpl(vehicleResultGalleryModule, vehicleResultComponent);
    }
  }
}
