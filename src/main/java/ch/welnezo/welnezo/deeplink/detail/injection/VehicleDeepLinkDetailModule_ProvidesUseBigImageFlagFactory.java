/*
 * Supplies the use-big-image flag for the deep-link detail screen as a Dagger Factory of Boolean,
 * asking the module again on every get() rather than storing the answer.
 */
package ch.welnezo.welnezo.deeplink.detail.injection;

import dagger.internal.Factory;

public final class VehicleDeepLinkDetailModule_ProvidesUseBigImageFlagFactory implements Factory<Boolean> {
  private final VehicleDeepLinkDetailModule module;

  public VehicleDeepLinkDetailModule_ProvidesUseBigImageFlagFactory(
      VehicleDeepLinkDetailModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The module returns a primitive boolean, so the boxed result is never null.
    return Boolean.valueOf(proxyProvidesUseBigImageFlag(module));
  }

  public static VehicleDeepLinkDetailModule_ProvidesUseBigImageFlagFactory create(
      VehicleDeepLinkDetailModule module) {
    return new VehicleDeepLinkDetailModule_ProvidesUseBigImageFlagFactory(module);
  }

  public static boolean proxyProvidesUseBigImageFlag(VehicleDeepLinkDetailModule instance) {
    return instance.providesUseBigImageFlag();
  }
}
