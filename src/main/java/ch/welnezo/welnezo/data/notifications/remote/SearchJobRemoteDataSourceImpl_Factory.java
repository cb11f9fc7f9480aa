/*
 * Supplies SearchJobRemoteDataSourceImpl instances to Dagger, each constructed with the Retrofit
 * client that retrofitProvider returns.
 */
package ch.welnezo.welnezo.data.notifications.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchJobRemoteDataSourceImpl_Factory implements Factory<SearchJobRemoteDataSourceImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public SearchJobRemoteDataSourceImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchJobRemoteDataSourceImpl get() {
    // The Retrofit client is looked up on every get() rather than stored, so the factory holds
    // only the provider.
    return newSearchJobRemoteDataSourceImpl(retrofitProvider.get());
  }

  public static SearchJobRemoteDataSourceImpl_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new SearchJobRemoteDataSourceImpl_Factory(retrofitProvider);
  }

  /**
   * Unlike create(), this builds the data source straight from a Retrofit instance the caller
   * already has.
   */
  public static SearchJobRemoteDataSourceImpl newSearchJobRemoteDataSourceImpl(Retrofit retrofit) {
    return new SearchJobRemoteDataSourceImpl(retrofit);
  }
}
