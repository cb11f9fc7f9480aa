/*
 * Binds SerializationService for Dagger. On each get() it resolves a SerializationServiceImpl from
 * serializationServiceImplProvider and passes it to TracesModule.providesSerializationService,
 * which chooses the object exposed under the interface.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.SerializationService;
import ch.welnezo.core.consumer.SerializationServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TracesModule_ProvidesSerializationServiceFactory implements Factory<SerializationService> {
  private final TracesModule module;

  private final Provider<SerializationServiceImpl> serializationServiceImplProvider;

  public TracesModule_ProvidesSerializationServiceFactory(TracesModule module,
      Provider<SerializationServiceImpl> serializationServiceImplProvider) {
    this.module = module;
    this.serializationServiceImplProvider = serializationServiceImplProvider;
  }

  @Override
  public SerializationService get() {
    // No caching happens here; each call asks serializationServiceImplProvider again, so instance
    // sharing depends on that provider's scope.
    return providesSerializationService(module, serializationServiceImplProvider.get());
  }

  public static TracesModule_ProvidesSerializationServiceFactory create(TracesModule module,
      Provider<SerializationServiceImpl> serializationServiceImplProvider) {
    return new TracesModule_ProvidesSerializationServiceFactory(module, serializationServiceImplProvider);
  }

  public static SerializationService providesSerializationService(TracesModule instance, SerializationServiceImpl serializationServiceImpl) {
    // A null result from providesSerializationService is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSerializationService(serializationServiceImpl));
  }
}
