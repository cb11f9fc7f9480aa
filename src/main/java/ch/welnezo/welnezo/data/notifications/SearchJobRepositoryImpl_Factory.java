/*
 * Builds a SearchJobRepositoryImpl for Dagger from two providers, one for the local and one for
 * the remote search-job data source. Each call to get() asks both providers for an instance and
 * passes them to the constructor, so this factory caches nothing and any sharing depends on how
 * the providers are scoped.
 */
package ch.welnezo.welnezo.data.notifications;

import ch.welnezo.welnezo.data.notifications.local.SearchJobLocalDataSource;
import ch.welnezo.welnezo.data.notifications.remote.SearchJobRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchJobRepositoryImpl_Factory implements Factory<SearchJobRepositoryImpl> {
  private final Provider<SearchJobLocalDataSource> localDataProvider;

  private final Provider<SearchJobRemoteDataSource> remoteDataProvider;

  public SearchJobRepositoryImpl_Factory(
      Provider<SearchJobLocalDataSource> localDataProvider,
      Provider<SearchJobRemoteDataSource> remoteDataProvider) {
    this.localDataProvider = localDataProvider;
    this.remoteDataProvider = remoteDataProvider;
  }

  @Override
  public SearchJobRepositoryImpl get() {
    // The local source is fetched before the remote one, matching the constructor's parameter
    // order.
    return newSearchJobRepositoryImpl(localDataProvider.get(), remoteDataProvider.get());
  }

  public static SearchJobRepositoryImpl_Factory create(
      Provider<SearchJobLocalDataSource> localDataProvider,
      Provider<SearchJobRemoteDataSource> remoteDataProvider) {
    return new SearchJobRepositoryImpl_Factory(localDataProvider, remoteDataProvider);
  }

  /**
   * Lets callers build the repository directly from existing data sources without going through
   * providers.
   */
  public static SearchJobRepositoryImpl newSearchJobRepositoryImpl(SearchJobLocalDataSource localData,
      SearchJobRemoteDataSource remoteData) {
    return new SearchJobRepositoryImpl(localData, remoteData);
  }
}
