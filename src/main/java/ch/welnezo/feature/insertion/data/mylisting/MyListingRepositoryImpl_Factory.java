/*
 * Builds MyListingRepositoryImpl objects that combine a local and a remote listing data source.
 * Both sources come from providers kept in final fields. get resolves them and passes them to
 * newInstance, which calls the constructor. create builds the factory without calling either
 * provider.
 */
package ch.welnezo.feature.insertion.data.mylisting;

import ch.welnezo.feature.insertion.data.mylisting.local.MyListingLocalDataSource;
import ch.welnezo.feature.insertion.data.mylisting.remote.MyListingRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyListingRepositoryImpl_Factory implements Factory<MyListingRepositoryImpl> {
  private final Provider<MyListingLocalDataSource> localDataSourceProvider;

  private final Provider<MyListingRemoteDataSource> remoteDataSourceProvider;

  public MyListingRepositoryImpl_Factory(Provider<MyListingLocalDataSource> localDataSourceProvider,
      Provider<MyListingRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public MyListingRepositoryImpl get() {
    // The local provider is asked before the remote one because Java evaluates arguments left to
    // right. If the local provider throws, the remote provider is never asked.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static MyListingRepositoryImpl_Factory create(
      Provider<MyListingLocalDataSource> localDataSourceProvider,
      Provider<MyListingRemoteDataSource> remoteDataSourceProvider) {
    return new MyListingRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static MyListingRepositoryImpl newInstance(MyListingLocalDataSource localDataSource,
      MyListingRemoteDataSource remoteDataSource) {
    return new MyListingRepositoryImpl(localDataSource, remoteDataSource);
  }
}
