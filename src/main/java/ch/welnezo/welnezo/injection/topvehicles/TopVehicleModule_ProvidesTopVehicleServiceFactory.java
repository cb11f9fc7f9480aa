/*
 * Creates a TopVehicleService by giving the module a TopVehicleRepository taken from a provider.
 * get() resolves the repository on each call and delegates to the static helper, which invokes the
 * module and rejects null. create() and the constructor just store the module and provider.
 */
package ch.welnezo.welnezo.injection.topvehicles;

import ch.welnezo.welnezo.domain.topvehicles.TopVehicleRepository;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopVehicleModule_ProvidesTopVehicleServiceFactory implements Factory<TopVehicleService> {
  private final TopVehicleModule module;

  private final Provider<TopVehicleRepository> topVehicleRepositoryProvider;

  public TopVehicleModule_ProvidesTopVehicleServiceFactory(TopVehicleModule module,
      Provider<TopVehicleRepository> topVehicleRepositoryProvider) {
    this.module = module;
    this.topVehicleRepositoryProvider = topVehicleRepositoryProvider;
  }

  @Override
  public TopVehicleService get() {
    // No result is cached, so each get() asks the repository provider again and builds a new
    // service through the module.
    return providesTopVehicleService(module, topVehicleRepositoryProvider.get());
  }

  public static TopVehicleModule_ProvidesTopVehicleServiceFactory create(TopVehicleModule module,
      Provider<TopVehicleRepository> topVehicleRepositoryProvider) {
    return new TopVehicleModule_ProvidesTopVehicleServiceFactory(module, topVehicleRepositoryProvider);
  }

  public static TopVehicleService providesTopVehicleService(TopVehicleModule instance,
      TopVehicleRepository topVehicleRepository) {
    // Throws a NullPointerException if the module's providesTopVehicleService yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesTopVehicleService(topVehicleRepository));
  }
}
