/*
 * Binds MarkVehicleAsVisitedUseCase for Dagger. It draws a MarkVehicleAsVisitedUseCaseImpl from
 * implProvider whenever get() runs and lets TracesModule.providesMarkVehicleAsVisitedUseCase turn
 * it into the bound interface.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.usecase.MarkVehicleAsVisitedUseCase;
import ch.welnezo.core.consumer.traces.usecase.MarkVehicleAsVisitedUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TracesModule_ProvidesMarkVehicleAsVisitedUseCaseFactory implements Factory<MarkVehicleAsVisitedUseCase> {
  private final TracesModule module;

  private final Provider<MarkVehicleAsVisitedUseCaseImpl> implProvider;

  public TracesModule_ProvidesMarkVehicleAsVisitedUseCaseFactory(TracesModule module,
      Provider<MarkVehicleAsVisitedUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MarkVehicleAsVisitedUseCase get() {
    // Calls implProvider each time and stores nothing, so any reuse of one instance comes from
    // implProvider's own scope.
    return providesMarkVehicleAsVisitedUseCase(module, implProvider.get());
  }

  public static TracesModule_ProvidesMarkVehicleAsVisitedUseCaseFactory create(TracesModule module,
      Provider<MarkVehicleAsVisitedUseCaseImpl> implProvider) {
    return new TracesModule_ProvidesMarkVehicleAsVisitedUseCaseFactory(module, implProvider);
  }

  public static MarkVehicleAsVisitedUseCase providesMarkVehicleAsVisitedUseCase(TracesModule instance, MarkVehicleAsVisitedUseCaseImpl impl) {
    // Fails with a NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesMarkVehicleAsVisitedUseCase(impl));
  }
}
