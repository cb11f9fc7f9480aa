/*
 * Dagger factory that yields the module's big-image flag, boxing the primitive from isBigImage
 * into a Boolean on each get call; the static proxy lets callers read the flag without a factory
 * instance.
 */
package ch.welnezo.welnezo.dealerpage.vehicledetail.services;

import dagger.internal.Factory;

public final class DealerPageVehicleDetailModule_IsBigImageFactory implements Factory<Boolean> {
  private final DealerPageVehicleDetailModule module;

  public DealerPageVehicleDetailModule_IsBigImageFactory(DealerPageVehicleDetailModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return proxyIsBigImage(module);
  }

  public static DealerPageVehicleDetailModule_IsBigImageFactory create(
      DealerPageVehicleDetailModule module) {
    return new DealerPageVehicleDetailModule_IsBigImageFactory(module);
  }

  public static boolean proxyIsBigImage(DealerPageVehicleDetailModule instance) {
    return instance.isBigImage();
  }
}
