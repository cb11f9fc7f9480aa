/*
 * Exposes GetVisitedVehicleUseCase through Dagger. On each request it obtains a
 * GetVisitedVehicleUseCaseImpl from implProvider and passes it, with the stored TracesModule, to
 * providesGetVisitedVehicleUseCase.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TracesModule_ProvidesGetVisitedVehicleUseCaseFactory implements Factory<GetVisitedVehicleUseCase> {
  private final TracesModule module;

  private final Provider<GetVisitedVehicleUseCaseImpl> implProvider;

  public TracesModule_ProvidesGetVisitedVehicleUseCaseFactory(TracesModule module,
      Provider<GetVisitedVehicleUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GetVisitedVehicleUseCase get() {
    // No instance is stored here, so repeated calls yield shared or fresh objects depending only
    // on implProvider.
    return providesGetVisitedVehicleUseCase(module, implProvider.get());
  }

  public static TracesModule_ProvidesGetVisitedVehicleUseCaseFactory create(TracesModule module,
      Provider<GetVisitedVehicleUseCaseImpl> implProvider) {
    return new TracesModule_ProvidesGetVisitedVehicleUseCaseFactory(module, implProvider);
  }

  public static GetVisitedVehicleUseCase providesGetVisitedVehicleUseCase(TracesModule instance, GetVisitedVehicleUseCaseImpl impl) {
    // Null from the module method triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesGetVisitedVehicleUseCase(impl));
  }
}
