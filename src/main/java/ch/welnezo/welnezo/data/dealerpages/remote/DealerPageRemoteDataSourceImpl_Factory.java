/*
 * Supplies DealerPageRemoteDataSourceImpl built from a Retrofit instance. get() pulls Retrofit
 * from its provider on each call, so the network setup used is whatever that provider returns.
 */
package ch.welnezo.welnezo.data.dealerpages.remote;

import retrofit2.Retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerPageRemoteDataSourceImpl_Factory implements Factory<DealerPageRemoteDataSourceImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public DealerPageRemoteDataSourceImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DealerPageRemoteDataSourceImpl get() {
    return newInstance(retrofitProvider.get());
  }

  public static DealerPageRemoteDataSourceImpl_Factory create(Provider<Retrofit> retrofitProvider) {
    return new DealerPageRemoteDataSourceImpl_Factory(retrofitProvider);
  }

  /**
   * Builds the source directly, for callers that already hold a Retrofit instance.
   */
  public static DealerPageRemoteDataSourceImpl newInstance(Retrofit retrofit) {
    return new DealerPageRemoteDataSourceImpl(retrofit);
  }
}
