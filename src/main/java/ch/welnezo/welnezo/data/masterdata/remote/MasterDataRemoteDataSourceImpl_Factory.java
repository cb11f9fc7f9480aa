/*
 * Dagger factory that builds MasterDataRemoteDataSourceImpl from a Retrofit instance taken from
 * its provider.
 */
package ch.welnezo.welnezo.data.masterdata.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MasterDataRemoteDataSourceImpl_Factory implements Factory<MasterDataRemoteDataSourceImpl> {
    private final Provider<Retrofit> retrofitProvider;

    public MasterDataRemoteDataSourceImpl_Factory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Fetches Retrofit from the provider and returns a new data source on every call.
     */
    @Override
    public MasterDataRemoteDataSourceImpl get() {
        return new MasterDataRemoteDataSourceImpl(retrofitProvider.get());
    }

    public static MasterDataRemoteDataSourceImpl_Factory create(
            Provider<Retrofit> retrofitProvider) {
        return new MasterDataRemoteDataSourceImpl_Factory(retrofitProvider);
    }

    /**
     * Skips the provider and wraps a Retrofit instance the caller already has.
     */
    public static MasterDataRemoteDataSourceImpl newMasterDataRemoteDataSourceImpl(
            Retrofit retrofit) {
        return new MasterDataRemoteDataSourceImpl(retrofit);
    }
}
