/*
 * Dagger factory assembling TracesLocalDataSourceImpl from a TracesDao, a SerializationService and
 * a TracesDataTransformer. Each get() takes one instance from every provider, in constructor
 * order, and builds a new data source. Any sharing of the DAO or the services therefore comes from
 * how their providers are bound, not from this class. create and newInstance give the same result
 * from providers or from ready instances.
 */
package ch.welnezo.core.consumer.traces.datasource.local;

import ch.welnezo.core.consumer.SerializationService;
import ch.welnezo.core.consumer.traces.TracesDataTransformer;
import ch.welnezo.core.consumer.traces.datasource.local.database.TracesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TracesLocalDataSourceImpl_Factory implements Factory<TracesLocalDataSourceImpl> {
  private final Provider<TracesDao> tracesDaoProvider;

  private final Provider<SerializationService> serializationServiceProvider;

  private final Provider<TracesDataTransformer> tracesDataTransformerProvider;

  public TracesLocalDataSourceImpl_Factory(Provider<TracesDao> tracesDaoProvider,
      Provider<SerializationService> serializationServiceProvider,
      Provider<TracesDataTransformer> tracesDataTransformerProvider) {
    this.tracesDaoProvider = tracesDaoProvider;
    this.serializationServiceProvider = serializationServiceProvider;
    this.tracesDataTransformerProvider = tracesDataTransformerProvider;
  }

  @Override
  public TracesLocalDataSourceImpl get() {
    // A fresh data source per call; the three dependencies are fetched anew each time.
    return newInstance(tracesDaoProvider.get(), serializationServiceProvider.get(), tracesDataTransformerProvider.get());
  }

  public static TracesLocalDataSourceImpl_Factory create(Provider<TracesDao> tracesDaoProvider,
      Provider<SerializationService> serializationServiceProvider,
      Provider<TracesDataTransformer> tracesDataTransformerProvider) {
    return new TracesLocalDataSourceImpl_Factory(tracesDaoProvider, serializationServiceProvider, tracesDataTransformerProvider);
  }

  // Constructs from given instances, skipping the providers entirely.
  public static TracesLocalDataSourceImpl newInstance(TracesDao tracesDao, SerializationService serializationService, TracesDataTransformer tracesDataTransformer) {
    return new TracesLocalDataSourceImpl(tracesDao, serializationService, tracesDataTransformer);
  }
}
