/*
 * Factory behind providesTopVehicleRepository. It keeps the module and a provider of
 * TopVehicleRepositoryImpl, and each get() fetches an implementation and passes it through the
 * module method, which returns it as the TopVehicleRepository interface. create builds the
 * factory, and the static providesTopVehicleRepository serves callers holding a ready
 * implementation.
 */
package ch.welnezo.core.consumer.topvehicle.di;

import ch.welnezo.core.consumer.topvehicle.data.TopVehicleRepositoryImpl;
import ch.welnezo.core.consumer.topvehicle.domain.TopVehicleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopVehicleModule_ProvidesTopVehicleRepositoryFactory implements Factory<TopVehicleRepository> {
  private final TopVehicleModule module;

  private final Provider<TopVehicleRepositoryImpl> implProvider;

  public TopVehicleModule_ProvidesTopVehicleRepositoryFactory(TopVehicleModule module,
      Provider<TopVehicleRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TopVehicleRepository get() {
    // One implementation per get(), taken straight from the provider; whether it is shared is up
    // to that provider.
    return providesTopVehicleRepository(module, implProvider.get());
  }

  public static TopVehicleModule_ProvidesTopVehicleRepositoryFactory create(TopVehicleModule module,
      Provider<TopVehicleRepositoryImpl> implProvider) {
    return new TopVehicleModule_ProvidesTopVehicleRepositoryFactory(module, implProvider);
  }

  public static TopVehicleRepository providesTopVehicleRepository(TopVehicleModule instance, TopVehicleRepositoryImpl impl) {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // use case.
    return Preconditions.checkNotNullFromProvides(instance.providesTopVehicleRepository(impl));
  }
}
