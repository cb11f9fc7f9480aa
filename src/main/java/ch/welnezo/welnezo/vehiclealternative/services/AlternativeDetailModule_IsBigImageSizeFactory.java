/*
 * Exposes AlternativeDetailModule's image-size flag to Dagger as a Factory of Boolean. get() reads
 * the flag through proxyIsBigImageSize and boxes it with Boolean.valueOf.
 */
package ch.welnezo.welnezo.vehiclealternative.services;

import dagger.internal.Factory;

public final class AlternativeDetailModule_IsBigImageSizeFactory implements Factory<Boolean> {
  private final AlternativeDetailModule module;

  public AlternativeDetailModule_IsBigImageSizeFactory(AlternativeDetailModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return Boolean.valueOf(proxyIsBigImageSize(module));
  }

  public static AlternativeDetailModule_IsBigImageSizeFactory create(AlternativeDetailModule module) {
    return new AlternativeDetailModule_IsBigImageSizeFactory(module);
  }

  public static boolean proxyIsBigImageSize(AlternativeDetailModule instance) {
    // Reads the module's stored value on every call; this factory itself caches nothing.
    return instance.isBigImageSize();
  }
}
