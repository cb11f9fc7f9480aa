/*
 * Supplies the NewCarShortcutTrackingService binding to Dagger: get() pulls a
 * NewCarShortcutTrackingServiceImpl from its provider and hands it to the module's
 * providesNewCarShortcutTrackingService, which decides what is returned.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleSearchModule_ProvidesNewCarShortcutTrackingServiceFactory implements Factory<NewCarShortcutTrackingService> {
  private final VehicleSearchModule module;

  /**
   * The concrete implementation is asked for on every get(); whether it is a fresh or a shared
   * instance depends on how that provider is bound.
   */
  private final Provider<NewCarShortcutTrackingServiceImpl> trackingServiceImplProvider;

  public VehicleSearchModule_ProvidesNewCarShortcutTrackingServiceFactory(VehicleSearchModule module,
      Provider<NewCarShortcutTrackingServiceImpl> trackingServiceImplProvider) {
    this.module = module;
    this.trackingServiceImplProvider = trackingServiceImplProvider;
  }

  @Override
  public NewCarShortcutTrackingService get() {
    return providesNewCarShortcutTrackingService(module, trackingServiceImplProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the caller supplies the module and provider already
   * built.
   */
  public static VehicleSearchModule_ProvidesNewCarShortcutTrackingServiceFactory create(
      VehicleSearchModule module,
      Provider<NewCarShortcutTrackingServiceImpl> trackingServiceImplProvider) {
    return new VehicleSearchModule_ProvidesNewCarShortcutTrackingServiceFactory(module, trackingServiceImplProvider);
  }

  public static NewCarShortcutTrackingService providesNewCarShortcutTrackingService(
      VehicleSearchModule module, NewCarShortcutTrackingServiceImpl trackingServiceImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches any injection site.
    return Preconditions.checkNotNullFromProvides(module.providesNewCarShortcutTrackingService(trackingServiceImpl));
  }
}
