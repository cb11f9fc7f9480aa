/*
 * Supplies GetVisitedVehicleDetailUseCase to the dependency graph. It takes a
 * GetVisitedVehicleDetailUseCaseImpl from implProvider and lets
 * TracesModule.providesGetVisitedVehicleDetailUseCase choose what is returned under the interface
 * type. create() and the constructor do the same thing.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleDetailUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleDetailUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TracesModule_ProvidesGetVisitedVehicleDetailUseCaseFactory implements Factory<GetVisitedVehicleDetailUseCase> {
  private final TracesModule module;

  private final Provider<GetVisitedVehicleDetailUseCaseImpl> implProvider;

  public TracesModule_ProvidesGetVisitedVehicleDetailUseCaseFactory(TracesModule module,
      Provider<GetVisitedVehicleDetailUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GetVisitedVehicleDetailUseCase get() {
    // Every call goes back to implProvider, so this factory adds no caching of its own.
    return providesGetVisitedVehicleDetailUseCase(module, implProvider.get());
  }

  public static TracesModule_ProvidesGetVisitedVehicleDetailUseCaseFactory create(TracesModule module,
      Provider<GetVisitedVehicleDetailUseCaseImpl> implProvider) {
    return new TracesModule_ProvidesGetVisitedVehicleDetailUseCaseFactory(module, implProvider);
  }

  public static GetVisitedVehicleDetailUseCase providesGetVisitedVehicleDetailUseCase(TracesModule instance, GetVisitedVehicleDetailUseCaseImpl impl) {
    // Throws a NullPointerException when the module hands back null, which stops a missing binding
    // at the point of injection.
    return Preconditions.checkNotNullFromProvides(instance.providesGetVisitedVehicleDetailUseCase(impl));
  }
}
