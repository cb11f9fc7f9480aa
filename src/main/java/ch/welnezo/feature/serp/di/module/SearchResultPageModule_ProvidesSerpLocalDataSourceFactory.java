/*
 * Assembles a SerpLocalDataSource from two inputs: a SerpDao and a SerializationService. get()
 * resolves both inputs and passes them to the module's providesSerpLocalDataSource method. It is
 * the only factory in this document that feeds on two others from the same module, the DAO chain
 * and the serialization binding. Both providers are read only inside get(), so constructing the
 * factory triggers no database or serializer setup.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.feature.serp.data.local.SerpLocalDataSource;
import ch.welnezo.feature.serp.data.local.database.SerpDao;
import ch.welnezo.shared.services.SerializationService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesSerpLocalDataSourceFactory implements Factory<SerpLocalDataSource> {
  private final SearchResultPageModule module;

  private final Provider<SerpDao> serpDaoProvider;

  private final Provider<SerializationService> serializationServiceProvider;

  public SearchResultPageModule_ProvidesSerpLocalDataSourceFactory(SearchResultPageModule module, Provider<SerpDao> serpDaoProvider, Provider<SerializationService> serializationServiceProvider) {
    this.module = module;
    this.serpDaoProvider = serpDaoProvider;
    this.serializationServiceProvider = serializationServiceProvider;
  }

  @Override
  public SerpLocalDataSource get() {
    // Java evaluates arguments left to right, so the DAO, and with it the database behind it, is
    // resolved before the serialization service; a failure there stops the second lookup.
    return providesSerpLocalDataSource(module, serpDaoProvider.get(), serializationServiceProvider.get());
  }

  public static SearchResultPageModule_ProvidesSerpLocalDataSourceFactory create(SearchResultPageModule module, Provider<SerpDao> serpDaoProvider, Provider<SerializationService> serializationServiceProvider) {
    return new SearchResultPageModule_ProvidesSerpLocalDataSourceFactory(module, serpDaoProvider, serializationServiceProvider);
  }

  public static SerpLocalDataSource providesSerpLocalDataSource(SearchResultPageModule instance, SerpDao serpDao, SerializationService serializationService) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSerpLocalDataSource(serpDao, serializationService));
  }
}
