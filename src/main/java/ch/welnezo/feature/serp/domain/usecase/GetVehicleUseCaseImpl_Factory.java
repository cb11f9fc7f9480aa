/*
 * Supplies GetVehicleUseCaseImpl to Dagger. Each get() takes a SerpRepository from the provider
 * and constructs a new use case with newInstance. create() only stores the provider. newInstance()
 * is the direct route when a repository is already available.
 */
package ch.welnezo.feature.serp.domain.usecase;

import ch.welnezo.feature.serp.domain.SerpRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetVehicleUseCaseImpl_Factory implements Factory<GetVehicleUseCaseImpl> {
  private final Provider<SerpRepository> serpRepositoryProvider;

  public GetVehicleUseCaseImpl_Factory(Provider<SerpRepository> serpRepositoryProvider) {
    this.serpRepositoryProvider = serpRepositoryProvider;
  }

  @Override
  public GetVehicleUseCaseImpl get() {
    return newInstance(serpRepositoryProvider.get());
  }

  public static GetVehicleUseCaseImpl_Factory create(Provider<SerpRepository> serpRepositoryProvider) {
    return new GetVehicleUseCaseImpl_Factory(serpRepositoryProvider);
  }

  public static GetVehicleUseCaseImpl newInstance(SerpRepository serpRepository) {
    return new GetVehicleUseCaseImpl(serpRepository);
  }
}
