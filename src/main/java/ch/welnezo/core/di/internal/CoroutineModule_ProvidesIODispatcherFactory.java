/*
 * Exposes the CoroutineDispatcher from CoroutineModule.providesIODispatcher to Dagger. get() only
 * delegates to the module and checks the result for null.
 */
package ch.welnezo.core.di.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineModule_ProvidesIODispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutineModule module;

  public CoroutineModule_ProvidesIODispatcherFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIODispatcher(module);
  }

  public static CoroutineModule_ProvidesIODispatcherFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvidesIODispatcherFactory(module);
  }

  public static CoroutineDispatcher providesIODispatcher(CoroutineModule instance) {
    // A null dispatcher from the module surfaces here as a NullPointerException instead of at its
    // first use.
    return Preconditions.checkNotNullFromProvides(instance.providesIODispatcher());
  }
}
