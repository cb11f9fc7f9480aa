/*
 * Supplies SyncVisitedVehicleListUseCase for injection. It obtains a
 * SyncVisitedVehicleListUseCaseImpl from implProvider and routes it through
 * TracesModule.providesSyncVisitedVehicleListUseCase, using the module instance stored at
 * construction.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.usecase.SyncVisitedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.SyncVisitedVehicleListUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TracesModule_ProvidesSyncVisitedVehicleListUseCaseFactory implements Factory<SyncVisitedVehicleListUseCase> {
  private final TracesModule module;

  private final Provider<SyncVisitedVehicleListUseCaseImpl> implProvider;

  public TracesModule_ProvidesSyncVisitedVehicleListUseCaseFactory(TracesModule module,
      Provider<SyncVisitedVehicleListUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SyncVisitedVehicleListUseCase get() {
    // Each call requests the implementation afresh from implProvider, so whether one object is
    // reused depends on implProvider's scope.
    return providesSyncVisitedVehicleListUseCase(module, implProvider.get());
  }

  public static TracesModule_ProvidesSyncVisitedVehicleListUseCaseFactory create(TracesModule module,
      Provider<SyncVisitedVehicleListUseCaseImpl> implProvider) {
    return new TracesModule_ProvidesSyncVisitedVehicleListUseCaseFactory(module, implProvider);
  }

  public static SyncVisitedVehicleListUseCase providesSyncVisitedVehicleListUseCase(TracesModule instance, SyncVisitedVehicleListUseCaseImpl impl) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSyncVisitedVehicleListUseCase(impl));
  }
}
