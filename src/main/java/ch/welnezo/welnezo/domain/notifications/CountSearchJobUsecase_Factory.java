/*
 * Creates CountSearchJobUsecase instances for Dagger from a single provider of the search job
 * repository.
 */
package ch.welnezo.welnezo.domain.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountSearchJobUsecase_Factory implements Factory<CountSearchJobUsecase> {
  private final Provider<SearchJobRepository> repositoryProvider;

  public CountSearchJobUsecase_Factory(Provider<SearchJobRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CountSearchJobUsecase get() {
    // Resolves the repository anew on each call and wraps it in a new use case.
    return new CountSearchJobUsecase(repositoryProvider.get());
  }

  public static CountSearchJobUsecase_Factory create(
      Provider<SearchJobRepository> repositoryProvider) {
    return new CountSearchJobUsecase_Factory(repositoryProvider);
  }

  public static CountSearchJobUsecase newCountSearchJobUsecase(SearchJobRepository repository) {
    // Constructs the use case from a repository already in hand.
    return new CountSearchJobUsecase(repository);
  }
}
