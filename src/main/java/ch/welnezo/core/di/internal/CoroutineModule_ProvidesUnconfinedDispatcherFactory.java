/*
 * Exposes the CoroutineDispatcher from CoroutineModule.providesUnconfinedDispatcher to Dagger.
 * get() delegates straight to the module and null-checks the value.
 */
package ch.welnezo.core.di.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineModule_ProvidesUnconfinedDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutineModule module;

  public CoroutineModule_ProvidesUnconfinedDispatcherFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesUnconfinedDispatcher(module);
  }

  public static CoroutineModule_ProvidesUnconfinedDispatcherFactory create(
      CoroutineModule module) {
    return new CoroutineModule_ProvidesUnconfinedDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesUnconfinedDispatcher(CoroutineModule instance) {
    // If the module returns null, a NullPointerException is raised here rather than in the
    // coroutine code that receives the dispatcher.
    return Preconditions.checkNotNullFromProvides(instance.providesUnconfinedDispatcher());
  }
}
