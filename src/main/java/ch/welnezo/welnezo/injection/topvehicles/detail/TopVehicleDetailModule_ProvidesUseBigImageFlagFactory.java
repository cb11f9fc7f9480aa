/*
 * Adapts the module's primitive image-size flag to Factory<Boolean>. get() boxes the result of the
 * static proxy, which calls the module on every request. A primitive result needs no null check.
 */
package ch.welnezo.welnezo.injection.topvehicles.detail;

import dagger.internal.Factory;

public final class TopVehicleDetailModule_ProvidesUseBigImageFlagFactory implements Factory<Boolean> {
  private final TopVehicleDetailModule module;

  public TopVehicleDetailModule_ProvidesUseBigImageFlagFactory(TopVehicleDetailModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // Boolean.valueOf boxes the primitive; for true and false it returns the shared Boolean.TRUE
    // and Boolean.FALSE objects.
    return Boolean.valueOf(proxyProvidesUseBigImageFlag(module));
  }

  public static TopVehicleDetailModule_ProvidesUseBigImageFlagFactory create(
      TopVehicleDetailModule module) {
    return new TopVehicleDetailModule_ProvidesUseBigImageFlagFactory(module);
  }

  /** Proxies {@link TopVehicleDetailModule#providesUseBigImageFlag()}. */
  public static boolean proxyProvidesUseBigImageFlag(TopVehicleDetailModule instance) {
    return instance.providesUseBigImageFlag();
  }
}
