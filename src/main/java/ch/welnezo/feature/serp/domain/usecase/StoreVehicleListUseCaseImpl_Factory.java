/*
 * Supplies StoreVehicleListUseCaseImpl to Dagger. Every get() fetches a SerpRepository from the
 * held provider and builds a fresh use case through newInstance. create() wraps a provider and
 * builds nothing yet. newInstance() constructs the use case straight from a repository, with no
 * provider involved.
 */
package ch.welnezo.feature.serp.domain.usecase;

import ch.welnezo.feature.serp.domain.SerpRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoreVehicleListUseCaseImpl_Factory implements Factory<StoreVehicleListUseCaseImpl> {
  private final Provider<SerpRepository> serpRepositoryProvider;

  public StoreVehicleListUseCaseImpl_Factory(Provider<SerpRepository> serpRepositoryProvider) {
    this.serpRepositoryProvider = serpRepositoryProvider;
  }

  @Override
  public StoreVehicleListUseCaseImpl get() {
    return newInstance(serpRepositoryProvider.get());
  }

  public static StoreVehicleListUseCaseImpl_Factory create(Provider<SerpRepository> serpRepositoryProvider) {
    return new StoreVehicleListUseCaseImpl_Factory(serpRepositoryProvider);
  }

  public static StoreVehicleListUseCaseImpl newInstance(SerpRepository serpRepository) {
    return new StoreVehicleListUseCaseImpl(serpRepository);
  }
}
