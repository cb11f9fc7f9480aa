/*
 * Supplies IApplicationService with Dagger by calling provideApplicationService on the held legacy
 * module each time get() is invoked, with no caching of its own. The static method offers the same
 * null-checked call without a factory instance, and a null from the module throws
 * NullPointerException.
 */
package ch.welnezo.welnezo.di;

import ch.welnezo.welnezo.shared.services.IApplicationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutoScout24LegacyModule_ProvideApplicationServiceFactory implements Factory<IApplicationService> {
  private final AutoScout24LegacyModule module;

  public AutoScout24LegacyModule_ProvideApplicationServiceFactory(AutoScout24LegacyModule module) {
    // The module is stored without a null check, so a null module surfaces only when get() first
    // calls through it.
    this.module = module;
  }

  @Override
  public IApplicationService get() {
    return provideApplicationService(module);
  }

  public static AutoScout24LegacyModule_ProvideApplicationServiceFactory create(
      AutoScout24LegacyModule module) {
    return new AutoScout24LegacyModule_ProvideApplicationServiceFactory(module);
  }

  public static IApplicationService provideApplicationService(AutoScout24LegacyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationService());
  }
}
