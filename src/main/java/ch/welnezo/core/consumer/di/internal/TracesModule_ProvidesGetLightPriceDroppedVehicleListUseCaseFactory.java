/*
 * Supplies GetLightPriceDroppedVehicleListUseCase to Dagger. It asks implProvider for a
 * GetLightPriceDroppedVehicleListUseCaseImpl and hands it to
 * TracesModule.providesGetLightPriceDroppedVehicleListUseCase. Both get() and the static helper
 * end in that one module call, so the module decides which object is bound.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.usecase.GetLightPriceDroppedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetLightPriceDroppedVehicleListUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TracesModule_ProvidesGetLightPriceDroppedVehicleListUseCaseFactory implements Factory<GetLightPriceDroppedVehicleListUseCase> {
  private final TracesModule module;

  private final Provider<GetLightPriceDroppedVehicleListUseCaseImpl> implProvider;

  public TracesModule_ProvidesGetLightPriceDroppedVehicleListUseCaseFactory(TracesModule module,
      Provider<GetLightPriceDroppedVehicleListUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GetLightPriceDroppedVehicleListUseCase get() {
    // implProvider.get() runs again on every call and nothing is kept here, so whether callers
    // share one instance depends on how implProvider is scoped.
    return providesGetLightPriceDroppedVehicleListUseCase(module, implProvider.get());
  }

  public static TracesModule_ProvidesGetLightPriceDroppedVehicleListUseCaseFactory create(TracesModule module,
      Provider<GetLightPriceDroppedVehicleListUseCaseImpl> implProvider) {
    return new TracesModule_ProvidesGetLightPriceDroppedVehicleListUseCaseFactory(module, implProvider);
  }

  public static GetLightPriceDroppedVehicleListUseCase providesGetLightPriceDroppedVehicleListUseCase(TracesModule instance, GetLightPriceDroppedVehicleListUseCaseImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null binding fails at injection time instead of later.
    return Preconditions.checkNotNullFromProvides(instance.providesGetLightPriceDroppedVehicleListUseCase(impl));
  }
}
