/*
 * Binds GetLightVisitedVehicleListUseCase for Dagger. get() pulls a
 * GetLightVisitedVehicleListUseCaseImpl from implProvider and routes it through
 * TracesModule.providesGetLightVisitedVehicleListUseCase. The public static method lets other
 * wiring code make that module call without building a factory.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.usecase.GetLightVisitedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetLightVisitedVehicleListUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TracesModule_ProvidesGetLightVisitedVehicleListUseCaseFactory implements Factory<GetLightVisitedVehicleListUseCase> {
  private final TracesModule module;

  private final Provider<GetLightVisitedVehicleListUseCaseImpl> implProvider;

  public TracesModule_ProvidesGetLightVisitedVehicleListUseCaseFactory(TracesModule module,
      Provider<GetLightVisitedVehicleListUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GetLightVisitedVehicleListUseCase get() {
    // The factory keeps no result of its own, so every call asks implProvider again and any
    // sharing comes from implProvider's scope.
    return providesGetLightVisitedVehicleListUseCase(module, implProvider.get());
  }

  public static TracesModule_ProvidesGetLightVisitedVehicleListUseCaseFactory create(TracesModule module,
      Provider<GetLightVisitedVehicleListUseCaseImpl> implProvider) {
    return new TracesModule_ProvidesGetLightVisitedVehicleListUseCaseFactory(module, implProvider);
  }

  public static GetLightVisitedVehicleListUseCase providesGetLightVisitedVehicleListUseCase(TracesModule instance, GetLightVisitedVehicleListUseCaseImpl impl) {
    // A null return from the module method is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGetLightVisitedVehicleListUseCase(impl));
  }
}
