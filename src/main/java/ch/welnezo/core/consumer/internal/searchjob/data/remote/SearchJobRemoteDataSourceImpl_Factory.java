/*
 * Dagger factory that builds SearchJobRemoteDataSourceImpl from a Retrofit instance. Each get()
 * asks the provider for Retrofit and constructs a new data source, so this class caches nothing.
 * create wraps a provider in a new factory, and newInstance builds straight from a Retrofit
 * already in hand.
 */
package ch.welnezo.core.consumer.internal.searchjob.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchJobRemoteDataSourceImpl_Factory implements Factory<SearchJobRemoteDataSourceImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public SearchJobRemoteDataSourceImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchJobRemoteDataSourceImpl get() {
    return newInstance(retrofitProvider.get());
  }

  public static SearchJobRemoteDataSourceImpl_Factory create(Provider<Retrofit> retrofitProvider) {
    return new SearchJobRemoteDataSourceImpl_Factory(retrofitProvider);
  }

  public static SearchJobRemoteDataSourceImpl newInstance(Retrofit retrofit) {
    return new SearchJobRemoteDataSourceImpl(retrofit);
  }
}
