/*
 * Produces RemoveExpiredVehicleUseCase for injection. It pulls a RemoveExpiredVehicleUseCaseImpl
 * from implProvider and hands it to TracesModule.providesRemoveExpiredVehicleUseCase. The static
 * method is the shared path for both the factory and direct wiring.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.usecase.RemoveExpiredVehicleUseCase;
import ch.welnezo.core.consumer.traces.usecase.RemoveExpiredVehicleUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TracesModule_ProvidesRemoveExpiredVehicleUseCaseFactory implements Factory<RemoveExpiredVehicleUseCase> {
  private final TracesModule module;

  private final Provider<RemoveExpiredVehicleUseCaseImpl> implProvider;

  public TracesModule_ProvidesRemoveExpiredVehicleUseCaseFactory(TracesModule module,
      Provider<RemoveExpiredVehicleUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RemoveExpiredVehicleUseCase get() {
    // The dependency is fetched per call, so this factory does not hold a single instance.
    return providesRemoveExpiredVehicleUseCase(module, implProvider.get());
  }

  public static TracesModule_ProvidesRemoveExpiredVehicleUseCaseFactory create(TracesModule module,
      Provider<RemoveExpiredVehicleUseCaseImpl> implProvider) {
    return new TracesModule_ProvidesRemoveExpiredVehicleUseCaseFactory(module, implProvider);
  }

  public static RemoveExpiredVehicleUseCase providesRemoveExpiredVehicleUseCase(TracesModule instance, RemoveExpiredVehicleUseCaseImpl impl) {
    // Throws a NullPointerException when the module returns null instead of passing null to
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesRemoveExpiredVehicleUseCase(impl));
  }
}
