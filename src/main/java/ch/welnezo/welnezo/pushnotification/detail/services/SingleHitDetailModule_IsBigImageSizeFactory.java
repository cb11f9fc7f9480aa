/*
 * Dagger factory for the module's isBigImageSize binding. get calls the module through the static
 * proxy and autoboxes the primitive result, which is always true, so no null check is applied.
 */
package ch.welnezo.welnezo.pushnotification.detail.services;

import dagger.internal.Factory;

public final class SingleHitDetailModule_IsBigImageSizeFactory implements Factory<Boolean> {
  private final SingleHitDetailModule module;

  public SingleHitDetailModule_IsBigImageSizeFactory(SingleHitDetailModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return proxyIsBigImageSize(module);
  }

  public static SingleHitDetailModule_IsBigImageSizeFactory create(SingleHitDetailModule module) {
    return new SingleHitDetailModule_IsBigImageSizeFactory(module);
  }

  public static boolean proxyIsBigImageSize(SingleHitDetailModule instance) {
    return instance.isBigImageSize();
  }
}
