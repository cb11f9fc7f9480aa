/*
 * Factory behind providesGetTopVehicleListUseCase. It holds the module and a provider of the
 * implementation, and each get() fetches an implementation and passes it through the module
 * method, which returns it unchanged as the interface. The static helpers allow the same binding
 * without a factory instance.
 */
package ch.welnezo.core.consumer.topvehicle.di;

import ch.welnezo.core.consumer.topvehicle.domain.GetTopVehicleListUseCase;
import ch.welnezo.core.consumer.topvehicle.domain.GetTopVehicleListUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopVehicleModule_ProvidesGetTopVehicleListUseCaseFactory implements Factory<GetTopVehicleListUseCase> {
  private final TopVehicleModule module;

  private final Provider<GetTopVehicleListUseCaseImpl> implProvider;

  public TopVehicleModule_ProvidesGetTopVehicleListUseCaseFactory(TopVehicleModule module,
      Provider<GetTopVehicleListUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GetTopVehicleListUseCase get() {
    // A new implementation is requested from the provider on every get(), so nothing is reused by
    // this factory.
    return providesGetTopVehicleListUseCase(module, implProvider.get());
  }

  public static TopVehicleModule_ProvidesGetTopVehicleListUseCaseFactory create(TopVehicleModule module,
      Provider<GetTopVehicleListUseCaseImpl> implProvider) {
    return new TopVehicleModule_ProvidesGetTopVehicleListUseCaseFactory(module, implProvider);
  }

  public static GetTopVehicleListUseCase providesGetTopVehicleListUseCase(TopVehicleModule instance, GetTopVehicleListUseCaseImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesGetTopVehicleListUseCase(impl));
  }
}
