/*
 * Builds SearchJobRepositoryImpl instances for Dagger from a local and a remote search-job data
 * source. get() pulls one of each from the injected providers and passes them to newInstance. The
 * static create and newInstance methods let callers either wrap providers or construct directly
 * from ready-made sources.
 */
package ch.welnezo.core.consumer.internal.searchjob;

import ch.welnezo.core.consumer.internal.searchjob.data.local.SearchJobLocalDataSource;
import ch.welnezo.core.consumer.internal.searchjob.data.remote.SearchJobRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchJobRepositoryImpl_Factory implements Factory<SearchJobRepositoryImpl> {
  private final Provider<SearchJobLocalDataSource> localDataProvider;

  private final Provider<SearchJobRemoteDataSource> remoteDataProvider;

  public SearchJobRepositoryImpl_Factory(Provider<SearchJobLocalDataSource> localDataProvider,
      Provider<SearchJobRemoteDataSource> remoteDataProvider) {
    this.localDataProvider = localDataProvider;
    this.remoteDataProvider = remoteDataProvider;
  }

  @Override
  public SearchJobRepositoryImpl get() {
    // Each call asks both providers again, so whether the sources are shared or fresh depends on
    // how those providers are bound.
    return newInstance(localDataProvider.get(), remoteDataProvider.get());
  }

  public static SearchJobRepositoryImpl_Factory create(
      Provider<SearchJobLocalDataSource> localDataProvider,
      Provider<SearchJobRemoteDataSource> remoteDataProvider) {
    return new SearchJobRepositoryImpl_Factory(localDataProvider, remoteDataProvider);
  }

  /**
   * Passes the local source first and the remote source second, matching the repository
   * constructor's parameter order.
   */
  public static SearchJobRepositoryImpl newInstance(SearchJobLocalDataSource localData,
      SearchJobRemoteDataSource remoteData) {
    return new SearchJobRepositoryImpl(localData, remoteData);
  }
}
