/*
 * Exposes the CoroutineDispatcher from CoroutineModule.providesMainDispatcher to Dagger. It has no
 * inputs other than the module, and a null return is rejected.
 */
package ch.welnezo.core.di.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutineModule module;

  public CoroutineModule_ProvidesMainDispatcherFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher(module);
  }

  public static CoroutineModule_ProvidesMainDispatcherFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvidesMainDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesMainDispatcher(CoroutineModule instance) {
    // checkNotNullFromProvides throws a NullPointerException on null, so consumers can rely on a
    // non-null dispatcher.
    return Preconditions.checkNotNullFromProvides(instance.providesMainDispatcher());
  }
}
