/*
 * Dagger factory that asks VehicleModule for an ILeasingStore each time get is called.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleModule_ProvidesLeasingStoreFactory implements Factory<ILeasingStore> {
  private final VehicleModule module;

  public VehicleModule_ProvidesLeasingStoreFactory(VehicleModule module) {
    this.module = module;
  }

  @Override
  public ILeasingStore get() {
    return providesLeasingStore(module);
  }

  public static VehicleModule_ProvidesLeasingStoreFactory create(VehicleModule module) {
    return new VehicleModule_ProvidesLeasingStoreFactory(module);
  }

  /**
   * Throws a NullPointerException if providesLeasingStore returns null, as the binding is not
   * nullable.
   */
  public static ILeasingStore providesLeasingStore(VehicleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesLeasingStore());
  }
}
