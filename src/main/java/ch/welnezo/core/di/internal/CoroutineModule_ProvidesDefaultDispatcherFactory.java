/*
 * Exposes the CoroutineDispatcher returned by CoroutineModule.providesDefaultDispatcher to Dagger.
 * It needs no inputs besides the module and null-checks the returned dispatcher.
 */
package ch.welnezo.core.di.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutineModule module;

  public CoroutineModule_ProvidesDefaultDispatcherFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher(module);
  }

  public static CoroutineModule_ProvidesDefaultDispatcherFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvidesDefaultDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesDefaultDispatcher(CoroutineModule instance) {
    // Throws a NullPointerException if the module method yields null, so injected dispatcher
    // fields never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesDefaultDispatcher());
  }
}
