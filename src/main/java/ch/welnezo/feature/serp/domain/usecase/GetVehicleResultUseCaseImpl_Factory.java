/*
 * Supplies GetVehicleResultUseCaseImpl to Dagger. get() fetches a SerpRepository from the stored
 * provider on every call and builds a new use case around it through newInstance. create() wraps a
 * provider without building anything. newInstance() takes a repository directly and needs no
 * provider.
 */
package ch.welnezo.feature.serp.domain.usecase;

import ch.welnezo.feature.serp.domain.SerpRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetVehicleResultUseCaseImpl_Factory implements Factory<GetVehicleResultUseCaseImpl> {
  private final Provider<SerpRepository> serpRepositoryProvider;

  public GetVehicleResultUseCaseImpl_Factory(Provider<SerpRepository> serpRepositoryProvider) {
    this.serpRepositoryProvider = serpRepositoryProvider;
  }

  @Override
  public GetVehicleResultUseCaseImpl get() {
    return newInstance(serpRepositoryProvider.get());
  }

  public static GetVehicleResultUseCaseImpl_Factory create(Provider<SerpRepository> serpRepositoryProvider) {
    return new GetVehicleResultUseCaseImpl_Factory(serpRepositoryProvider);
  }

  public static GetVehicleResultUseCaseImpl newInstance(SerpRepository serpRepository) {
    return new GetVehicleResultUseCaseImpl(serpRepository);
  }
}
