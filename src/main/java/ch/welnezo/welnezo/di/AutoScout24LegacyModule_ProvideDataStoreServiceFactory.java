/*
 * Supplies IDataStoreService with Dagger by calling provideDataStoreService on the held legacy
 * module on every get(), with no caching of its own. The static method performs the same
 * null-checked call without a factory instance, and a null result throws NullPointerException.
 */
package ch.welnezo.welnezo.di;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutoScout24LegacyModule_ProvideDataStoreServiceFactory implements Factory<IDataStoreService> {
  private final AutoScout24LegacyModule module;

  public AutoScout24LegacyModule_ProvideDataStoreServiceFactory(AutoScout24LegacyModule module) {
    // The module is stored unchecked, so a null module shows up only when get() calls through it.
    this.module = module;
  }

  @Override
  public IDataStoreService get() {
    return provideDataStoreService(module);
  }

  public static AutoScout24LegacyModule_ProvideDataStoreServiceFactory create(
      AutoScout24LegacyModule module) {
    return new AutoScout24LegacyModule_ProvideDataStoreServiceFactory(module);
  }

  public static IDataStoreService provideDataStoreService(AutoScout24LegacyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataStoreService());
  }
}
