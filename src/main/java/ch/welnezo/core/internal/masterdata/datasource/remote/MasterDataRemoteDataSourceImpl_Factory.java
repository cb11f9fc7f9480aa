/*
 * Supplies MasterDataRemoteDataSourceImpl to Dagger from a Retrofit provider. Each get() resolves
 * Retrofit and passes it to newInstance, which calls the constructor; no data source is kept, so
 * sharing one depends on the component's scoping.
 */
package ch.welnezo.core.internal.masterdata.datasource.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MasterDataRemoteDataSourceImpl_Factory implements Factory<MasterDataRemoteDataSourceImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public MasterDataRemoteDataSourceImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MasterDataRemoteDataSourceImpl get() {
    return newInstance(retrofitProvider.get());
  }

  public static MasterDataRemoteDataSourceImpl_Factory create(Provider<Retrofit> retrofitProvider) {
    return new MasterDataRemoteDataSourceImpl_Factory(retrofitProvider);
  }

  // Static path for callers holding a Retrofit.
  public static MasterDataRemoteDataSourceImpl newInstance(Retrofit retrofit) {
    return new MasterDataRemoteDataSourceImpl(retrofit);
  }
}
