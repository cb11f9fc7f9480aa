/*
 * Builds SearchJobLocalDataSourceImpl instances for Dagger by taking a SearchJobDao from the
 * injected provider and passing it to the constructor; create wraps a provider, while newInstance
 * builds from a DAO directly.
 */
package ch.welnezo.core.consumer.internal.searchjob.data.local;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchJobLocalDataSourceImpl_Factory implements Factory<SearchJobLocalDataSourceImpl> {
  private final Provider<SearchJobDao> searchJobDaoProvider;

  public SearchJobLocalDataSourceImpl_Factory(Provider<SearchJobDao> searchJobDaoProvider) {
    this.searchJobDaoProvider = searchJobDaoProvider;
  }

  @Override
  public SearchJobLocalDataSourceImpl get() {
    // Each call asks the provider again, so whether the DAO is shared depends on how that provider
    // is bound.
    return newInstance(searchJobDaoProvider.get());
  }

  public static SearchJobLocalDataSourceImpl_Factory create(
      Provider<SearchJobDao> searchJobDaoProvider) {
    return new SearchJobLocalDataSourceImpl_Factory(searchJobDaoProvider);
  }

  public static SearchJobLocalDataSourceImpl newInstance(SearchJobDao searchJobDao) {
    return new SearchJobLocalDataSourceImpl(searchJobDao);
  }
}
