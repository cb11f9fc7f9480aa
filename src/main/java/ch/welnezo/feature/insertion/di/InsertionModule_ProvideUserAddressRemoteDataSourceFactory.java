/*
 * Builds a UserAddressRemoteDataSource by passing a Retrofit instance to the module's
 * provideUserAddressRemoteDataSource method. get() fetches the Retrofit from its provider and
 * delegates to the static provide method, which throws instead of returning null.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.UserAddressRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InsertionModule_ProvideUserAddressRemoteDataSourceFactory implements Factory<UserAddressRemoteDataSource> {
  private final InsertionModule module;

  /**
   * The Retrofit instance is requested only when get() runs and is not stored between calls.
   */
  private final Provider<Retrofit> retrofitProvider;

  public InsertionModule_ProvideUserAddressRemoteDataSourceFactory(InsertionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserAddressRemoteDataSource get() {
    return provideUserAddressRemoteDataSource(module, retrofitProvider.get());
  }

  public static InsertionModule_ProvideUserAddressRemoteDataSourceFactory create(
      InsertionModule module, Provider<Retrofit> retrofitProvider) {
    return new InsertionModule_ProvideUserAddressRemoteDataSourceFactory(module, retrofitProvider);
  }

  public static UserAddressRemoteDataSource provideUserAddressRemoteDataSource(
      InsertionModule instance, Retrofit retrofit) {
    // A null data source from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAddressRemoteDataSource(retrofit));
  }
}
