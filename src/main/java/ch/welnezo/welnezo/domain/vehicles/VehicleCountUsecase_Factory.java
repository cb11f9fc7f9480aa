/*
 * Supplies VehicleCountUsecase to Dagger from a repository provider. get() fetches a repository on
 * each call and hands it to newInstance. newInstance is also the direct way to build the use case
 * from a repository already at hand.
 */
package ch.welnezo.welnezo.domain.vehicles;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleCountUsecase_Factory implements Factory<VehicleCountUsecase> {
  private final Provider<VehicleRepository> repositoryProvider;

  public VehicleCountUsecase_Factory(Provider<VehicleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VehicleCountUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  public static VehicleCountUsecase_Factory create(Provider<VehicleRepository> repositoryProvider) {
    return new VehicleCountUsecase_Factory(repositoryProvider);
  }

  public static VehicleCountUsecase newInstance(VehicleRepository repository) {
    return new VehicleCountUsecase(repository);
  }
}
