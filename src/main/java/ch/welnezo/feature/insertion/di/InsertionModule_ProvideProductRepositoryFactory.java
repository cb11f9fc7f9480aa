/*
 * Produces a ProductRepository from a ProductRemoteDataSource, the type that the
 * provideProductRemoteDataSource factory yields, by calling the module's provideProductRepository
 * method. get() resolves the data source through its provider and hands it to the static provide
 * method, which fails on a null result.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.data.product.datasource.remote.ProductRemoteDataSource;
import ch.welnezo.feature.insertion.domain.product.repository.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertionModule_ProvideProductRepositoryFactory implements Factory<ProductRepository> {
  private final InsertionModule module;

  /**
   * This provider is queried once per get() call and its value is not stored.
   */
  private final Provider<ProductRemoteDataSource> remoteDataSourceProvider;

  public InsertionModule_ProvideProductRepositoryFactory(InsertionModule module,
      Provider<ProductRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ProductRepository get() {
    return provideProductRepository(module, remoteDataSourceProvider.get());
  }

  public static InsertionModule_ProvideProductRepositoryFactory create(InsertionModule module,
      Provider<ProductRemoteDataSource> remoteDataSourceProvider) {
    return new InsertionModule_ProvideProductRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static ProductRepository provideProductRepository(InsertionModule instance,
      ProductRemoteDataSource remoteDataSource) {
    // checkNotNullFromProvides turns a null repository from the module into a NullPointerException
    // at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideProductRepository(remoteDataSource));
  }
}
