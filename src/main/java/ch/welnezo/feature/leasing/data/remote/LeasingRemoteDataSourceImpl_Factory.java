/*
 * Dagger factory that builds LeasingRemoteDataSourceImpl from a Retrofit provider.
 */
package ch.welnezo.feature.leasing.data.remote;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class LeasingRemoteDataSourceImpl_Factory implements Factory<LeasingRemoteDataSourceImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public LeasingRemoteDataSourceImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LeasingRemoteDataSourceImpl get() {
    // Each get() takes a Retrofit from the provider, which decides whether the same client is
    // shared.
    return newInstance(retrofitProvider.get());
  }

  public static LeasingRemoteDataSourceImpl_Factory create(Provider<Retrofit> retrofitProvider) {
    return new LeasingRemoteDataSourceImpl_Factory(retrofitProvider);
  }

  /**
   * Builds the data source from an existing Retrofit without a provider.
   */
  public static LeasingRemoteDataSourceImpl newInstance(Retrofit retrofit) {
    return new LeasingRemoteDataSourceImpl(retrofit);
  }
}
