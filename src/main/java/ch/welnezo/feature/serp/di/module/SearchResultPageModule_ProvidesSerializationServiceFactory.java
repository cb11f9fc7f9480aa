/*
 * Binds SerializationService by running the SerializationServiceImpl from implProvider through the
 * module's providesSerializationService method. Within this document the resulting service is one
 * of the two inputs to the SerpLocalDataSource factory. Nothing is resolved until get() is called.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.shared.services.SerializationService;
import ch.welnezo.shared.services.SerializationServiceImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesSerializationServiceFactory implements Factory<SerializationService> {
  private final SearchResultPageModule module;

  private final Provider<SerializationServiceImpl> implProvider;

  public SearchResultPageModule_ProvidesSerializationServiceFactory(SearchResultPageModule module, Provider<SerializationServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SerializationService get() {
    return providesSerializationService(module, implProvider.get());
  }

  public static SearchResultPageModule_ProvidesSerializationServiceFactory create(SearchResultPageModule module, Provider<SerializationServiceImpl> implProvider) {
    return new SearchResultPageModule_ProvidesSerializationServiceFactory(module, implProvider);
  }

  public static SerializationService providesSerializationService(SearchResultPageModule instance, SerializationServiceImpl impl) {
    // Fails with a NullPointerException if the module method yields null, so the local data source
    // is never built with a null serializer.
    return Preconditions.checkNotNullFromProvides(instance.providesSerializationService(impl));
  }
}
