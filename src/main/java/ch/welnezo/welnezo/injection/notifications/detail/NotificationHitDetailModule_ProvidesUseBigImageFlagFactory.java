/*
 * Exposes the module's image-size flag as a Factory<Boolean>, boxing the value returned by
 * providesUseBigImageFlag on every get call.
 */
package ch.welnezo.welnezo.injection.notifications.detail;

import dagger.internal.Factory;

public final class NotificationHitDetailModule_ProvidesUseBigImageFlagFactory implements Factory<Boolean> {
  private final NotificationHitDetailModule module;

  public NotificationHitDetailModule_ProvidesUseBigImageFlagFactory(
      NotificationHitDetailModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return proxyProvidesUseBigImageFlag(module);
  }

  public static NotificationHitDetailModule_ProvidesUseBigImageFlagFactory create(NotificationHitDetailModule module) {
    return new NotificationHitDetailModule_ProvidesUseBigImageFlagFactory(module);
  }

  /**
   * No null check is needed here, because the module method returns a primitive boolean, which
   * cannot be null.
   */
  public static boolean proxyProvidesUseBigImageFlag(NotificationHitDetailModule instance) {
    return instance.providesUseBigImageFlag();
  }
}
