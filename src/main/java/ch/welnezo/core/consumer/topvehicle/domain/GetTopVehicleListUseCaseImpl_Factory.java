/*
 * Dagger factory for GetTopVehicleListUseCaseImpl, built from a TopVehicleRepository. Each get()
 * takes a repository from the provider and constructs a new use case, keeping nothing between
 * calls. create wraps a provider, and newInstance constructs from a repository already available.
 */
package ch.welnezo.core.consumer.topvehicle.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTopVehicleListUseCaseImpl_Factory implements Factory<GetTopVehicleListUseCaseImpl> {
  private final Provider<TopVehicleRepository> repositoryProvider;

  public GetTopVehicleListUseCaseImpl_Factory(Provider<TopVehicleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTopVehicleListUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetTopVehicleListUseCaseImpl_Factory create(Provider<TopVehicleRepository> repositoryProvider) {
    return new GetTopVehicleListUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetTopVehicleListUseCaseImpl newInstance(TopVehicleRepository repository) {
    return new GetTopVehicleListUseCaseImpl(repository);
  }
}
