/*
 * Provides GetVisitedVehiclesUseCase for injection. get() resolves a GetVisitedVehiclesUseCaseImpl
 * through implProvider and passes it to TracesModule.providesGetVisitedVehiclesUseCase. That
 * module method alone decides the bound object.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehiclesUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TracesModule_ProvidesGetVisitedVehiclesUseCaseFactory implements Factory<GetVisitedVehiclesUseCase> {
  private final TracesModule module;

  private final Provider<GetVisitedVehiclesUseCaseImpl> implProvider;

  public TracesModule_ProvidesGetVisitedVehiclesUseCaseFactory(TracesModule module,
      Provider<GetVisitedVehiclesUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GetVisitedVehiclesUseCase get() {
    // The dependency is requested on each call rather than once, so scoping of implProvider
    // controls whether callers share an instance.
    return providesGetVisitedVehiclesUseCase(module, implProvider.get());
  }

  public static TracesModule_ProvidesGetVisitedVehiclesUseCaseFactory create(TracesModule module,
      Provider<GetVisitedVehiclesUseCaseImpl> implProvider) {
    return new TracesModule_ProvidesGetVisitedVehiclesUseCaseFactory(module, implProvider);
  }

  public static GetVisitedVehiclesUseCase providesGetVisitedVehiclesUseCase(TracesModule instance, GetVisitedVehiclesUseCaseImpl impl) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGetVisitedVehiclesUseCase(impl));
  }
}
