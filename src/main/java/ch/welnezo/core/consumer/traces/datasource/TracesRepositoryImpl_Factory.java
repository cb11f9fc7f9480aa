/*
 * Dagger factory assembling TracesRepositoryImpl from three providers: a remote data source, a
 * local data source and a data transformer. get() draws one instance from each provider, in that
 * order, and passes them to the constructor. Whether those objects are shared between repositories
 * therefore depends only on how the providers are bound. create wraps the providers in a new
 * factory, and newInstance builds from instances already in hand.
 */
package ch.welnezo.core.consumer.traces.datasource;

import ch.welnezo.core.consumer.traces.TracesDataTransformer;
import ch.welnezo.core.consumer.traces.datasource.local.TracesLocalDataSource;
import ch.welnezo.core.consumer.traces.datasource.remote.TracesRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TracesRepositoryImpl_Factory implements Factory<TracesRepositoryImpl> {
  private final Provider<TracesRemoteDataSource> remoteDataSourceProvider;

  private final Provider<TracesLocalDataSource> localDataSourceProvider;

  private final Provider<TracesDataTransformer> tracesDataTransformerProvider;

  public TracesRepositoryImpl_Factory(Provider<TracesRemoteDataSource> remoteDataSourceProvider,
      Provider<TracesLocalDataSource> localDataSourceProvider,
      Provider<TracesDataTransformer> tracesDataTransformerProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.tracesDataTransformerProvider = tracesDataTransformerProvider;
  }

  @Override
  public TracesRepositoryImpl get() {
    // Every get() yields a new repository; this factory keeps no reference to it or to its
    // dependencies.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), tracesDataTransformerProvider.get());
  }

  public static TracesRepositoryImpl_Factory create(Provider<TracesRemoteDataSource> remoteDataSourceProvider,
      Provider<TracesLocalDataSource> localDataSourceProvider,
      Provider<TracesDataTransformer> tracesDataTransformerProvider) {
    return new TracesRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider, tracesDataTransformerProvider);
  }

  // Builds directly without any provider, for wiring where the three dependencies already exist.
  public static TracesRepositoryImpl newInstance(TracesRemoteDataSource remoteDataSource, TracesLocalDataSource localDataSource, TracesDataTransformer tracesDataTransformer) {
    return new TracesRepositoryImpl(remoteDataSource, localDataSource, tracesDataTransformer);
  }
}
