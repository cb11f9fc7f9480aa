/*
 * Supplies GetLastSearchUsecase to Dagger from a LastSearchRepository provider. Each get() fetches
 * a repository and passes it to newInstance for a new use case. newInstance can also be called
 * directly with a repository in hand.
 */
package ch.welnezo.welnezo.domain.vehiclesearches;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastSearchUsecase_Factory implements Factory<GetLastSearchUsecase> {
  private final Provider<LastSearchRepository> repositoryProvider;

  public GetLastSearchUsecase_Factory(Provider<LastSearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLastSearchUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetLastSearchUsecase_Factory create(Provider<LastSearchRepository> repositoryProvider) {
    return new GetLastSearchUsecase_Factory(repositoryProvider);
  }

  public static GetLastSearchUsecase newInstance(LastSearchRepository repository) {
    return new GetLastSearchUsecase(repository);
  }
}
