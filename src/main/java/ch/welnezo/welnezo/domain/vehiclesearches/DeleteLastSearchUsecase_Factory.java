/*
 * Supplies DeleteLastSearchUsecase to Dagger from a LastSearchRepository provider. create only
 * stores the provider. Each get() fetches a repository and builds a new use case through
 * newInstance, which also works on its own.
 */
package ch.welnezo.welnezo.domain.vehiclesearches;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteLastSearchUsecase_Factory implements Factory<DeleteLastSearchUsecase> {
  private final Provider<LastSearchRepository> repositoryProvider;

  public DeleteLastSearchUsecase_Factory(Provider<LastSearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteLastSearchUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteLastSearchUsecase_Factory create(Provider<LastSearchRepository> repositoryProvider) {
    return new DeleteLastSearchUsecase_Factory(repositoryProvider);
  }

  public static DeleteLastSearchUsecase newInstance(LastSearchRepository repository) {
    return new DeleteLastSearchUsecase(repository);
  }
}
