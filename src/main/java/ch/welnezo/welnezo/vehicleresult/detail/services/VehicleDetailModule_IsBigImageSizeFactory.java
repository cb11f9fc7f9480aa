/*
 * Dagger factory that serves the module's big image flag as a Boolean. get() delegates to the
 * static proxy, which calls isBigImageSize on the given module, and the primitive result is boxed
 * on return.
 */
package ch.welnezo.welnezo.vehicleresult.detail.services;

import dagger.internal.Factory;

public final class VehicleDetailModule_IsBigImageSizeFactory implements Factory<Boolean> {
  private final VehicleDetailModule module;

  public VehicleDetailModule_IsBigImageSizeFactory(VehicleDetailModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return proxyIsBigImageSize(module);
  }

  public static VehicleDetailModule_IsBigImageSizeFactory create(VehicleDetailModule module) {
    return new VehicleDetailModule_IsBigImageSizeFactory(module);
  }

  /** Proxies {@link VehicleDetailModule#isBigImageSize()}. */
  public static boolean proxyIsBigImageSize(VehicleDetailModule instance) {
    return instance.isBigImageSize();
  }
}
