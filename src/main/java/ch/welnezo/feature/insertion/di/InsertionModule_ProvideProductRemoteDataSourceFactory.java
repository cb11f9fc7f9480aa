/*
 * Builds a ProductRemoteDataSource by passing a Retrofit instance to the module's
 * provideProductRemoteDataSource method. get() fetches the Retrofit from its provider and
 * delegates to the static provide method, which refuses a null result.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.data.product.datasource.remote.ProductRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InsertionModule_ProvideProductRemoteDataSourceFactory implements Factory<ProductRemoteDataSource> {
  private final InsertionModule module;

  /**
   * This provider is read only inside get(), so obtaining the Retrofit waits until a data source
   * is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public InsertionModule_ProvideProductRemoteDataSourceFactory(InsertionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductRemoteDataSource get() {
    return provideProductRemoteDataSource(module, retrofitProvider.get());
  }

  public static InsertionModule_ProvideProductRemoteDataSourceFactory create(
      InsertionModule module, Provider<Retrofit> retrofitProvider) {
    return new InsertionModule_ProvideProductRemoteDataSourceFactory(module, retrofitProvider);
  }

  public static ProductRemoteDataSource provideProductRemoteDataSource(InsertionModule instance,
      Retrofit retrofit) {
    // A null from the module method raises a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideProductRemoteDataSource(retrofit));
  }
}
