/*
 * Supplies AddLastSearchUsecase to Dagger from a LastSearchRepository provider. Each get() fetches
 * a repository and builds a new use case through newInstance. Callers that already hold a
 * repository can call newInstance directly.
 */
package ch.welnezo.welnezo.domain.vehiclesearches;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLastSearchUsecase_Factory implements Factory<AddLastSearchUsecase> {
  private final Provider<LastSearchRepository> repositoryProvider;

  public AddLastSearchUsecase_Factory(Provider<LastSearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddLastSearchUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddLastSearchUsecase_Factory create(Provider<LastSearchRepository> repositoryProvider) {
    return new AddLastSearchUsecase_Factory(repositoryProvider);
  }

  public static AddLastSearchUsecase newInstance(LastSearchRepository repository) {
    return new AddLastSearchUsecase(repository);
  }
}
