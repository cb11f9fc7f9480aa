/*
 * Supplies the module's big-image flag as a Boolean through the Factory interface, calling
 * providesUseBigImageFlag on each get().
 */
package ch.welnezo.welnezo.injection.vehiclefavorites;

import dagger.internal.Factory;

public final class VehicleFavoriteDetailModule_ProvidesUseBigImageFlagFactory implements Factory<Boolean> {
  private final VehicleFavoriteDetailModule module;

  public VehicleFavoriteDetailModule_ProvidesUseBigImageFlagFactory(
      VehicleFavoriteDetailModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return proxyProvidesUseBigImageFlag(module);
  }

  public static VehicleFavoriteDetailModule_ProvidesUseBigImageFlagFactory create(
      VehicleFavoriteDetailModule module) {
    return new VehicleFavoriteDetailModule_ProvidesUseBigImageFlagFactory(module);
  }

  /**
   * Returns a primitive boolean, so no null check is needed; get() autoboxes it into the Boolean
   * that the Factory type requires.
   */
  public static boolean proxyProvidesUseBigImageFlag(VehicleFavoriteDetailModule instance) {
    return instance.providesUseBigImageFlag();
  }
}
