/*
 * Supplies UpdateLastSearchUsecase to Dagger from two providers, one for VehicleCountUsecase and
 * one for LastSearchRepository. create only stores the providers. Each get() fetches one of each
 * and hands them to newInstance, which takes the count use case first. newInstance also serves
 * callers that already hold both objects.
 */
package ch.welnezo.welnezo.domain.vehiclesearches;

import ch.welnezo.welnezo.domain.vehicles.VehicleCountUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateLastSearchUsecase_Factory implements Factory<UpdateLastSearchUsecase> {
  private final Provider<VehicleCountUsecase> vehicleCountUsecaseProvider;

  private final Provider<LastSearchRepository> repositoryProvider;

  public UpdateLastSearchUsecase_Factory(Provider<VehicleCountUsecase> vehicleCountUsecaseProvider, Provider<LastSearchRepository> repositoryProvider) {
    this.vehicleCountUsecaseProvider = vehicleCountUsecaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateLastSearchUsecase get() {
    return newInstance(vehicleCountUsecaseProvider.get(), repositoryProvider.get());
  }

  public static UpdateLastSearchUsecase_Factory create(Provider<VehicleCountUsecase> vehicleCountUsecaseProvider, Provider<LastSearchRepository> repositoryProvider) {
    return new UpdateLastSearchUsecase_Factory(vehicleCountUsecaseProvider, repositoryProvider);
  }

  public static UpdateLastSearchUsecase newInstance(VehicleCountUsecase vehicleCountUsecase, LastSearchRepository repository) {
    return new UpdateLastSearchUsecase(vehicleCountUsecase, repository);
  }
}
