/*
 * Dagger factory for NotificationRepositoryImpl, which combines a local and a remote data source.
 * get() takes one of each from its providers and builds a new repository. Because
 * NotificationModule binds the repository as Singleton, Dagger caches the first result for each
 * component.
 */
package ch.welnezo.core.android.internal.notification.data;

import ch.welnezo.core.android.internal.notification.data.datasource.local.NotificationLocalDataSource;
import ch.welnezo.core.android.internal.notification.data.datasource.remote.NotificationRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationRepositoryImpl_Factory implements Factory<NotificationRepositoryImpl> {
  // Providers rather than instances, so the data sources are only obtained when get() runs.
  private final Provider<NotificationLocalDataSource> localDataSourceProvider;

  private final Provider<NotificationRemoteDataSource> remoteDataSourceProvider;

  public NotificationRepositoryImpl_Factory(Provider<NotificationLocalDataSource> localDataSourceProvider,
      Provider<NotificationRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public NotificationRepositoryImpl get() {
    // The local source is resolved before the remote one, and both are Singleton bindings, so
    // repeated calls still share the same data sources.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static NotificationRepositoryImpl_Factory create(Provider<NotificationLocalDataSource> localDataSourceProvider,
      Provider<NotificationRemoteDataSource> remoteDataSourceProvider) {
    return new NotificationRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static NotificationRepositoryImpl newInstance(NotificationLocalDataSource localDataSource, NotificationRemoteDataSource remoteDataSource) {
    return new NotificationRepositoryImpl(localDataSource, remoteDataSource);
  }
}
