/*
 * Supplies MyListingUseCaseImpl to Dagger. Each get() fetches a MyListingRepository from its
 * provider and passes it to the constructor, producing a new use case per call.
 */
package ch.welnezo.feature.insertion.domain.mylisting.usecase;

import ch.welnezo.feature.insertion.domain.mylisting.repository.MyListingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyListingUseCaseImpl_Factory implements Factory<MyListingUseCaseImpl> {
  private final Provider<MyListingRepository> repositoryProvider;

  public MyListingUseCaseImpl_Factory(Provider<MyListingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyListingUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static MyListingUseCaseImpl_Factory create(
      Provider<MyListingRepository> repositoryProvider) {
    return new MyListingUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * This is a plain constructor call for callers that already hold a repository and need no
   * provider.
   */
  public static MyListingUseCaseImpl newInstance(MyListingRepository repository) {
    return new MyListingUseCaseImpl(repository);
  }
}
