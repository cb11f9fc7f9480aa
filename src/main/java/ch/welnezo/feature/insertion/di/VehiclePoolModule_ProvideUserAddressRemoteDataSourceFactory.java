/*
 * Produces a MyListingApi for Dagger from VehiclePoolModule.provideUserAddressRemoteDataSource,
 * feeding it the Retrofit instance that its provider returns on each get() call.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.data.mylisting.api.MyListingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VehiclePoolModule_ProvideUserAddressRemoteDataSourceFactory implements Factory<MyListingApi> {
  private final VehiclePoolModule module;

  private final Provider<Retrofit> retrofitProvider;

  public VehiclePoolModule_ProvideUserAddressRemoteDataSourceFactory(VehiclePoolModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyListingApi get() {
    // Every call goes through the module method again, because this factory holds no produced
    // instance between calls.
    return provideUserAddressRemoteDataSource(module, retrofitProvider.get());
  }

  public static VehiclePoolModule_ProvideUserAddressRemoteDataSourceFactory create(
      VehiclePoolModule module, Provider<Retrofit> retrofitProvider) {
    return new VehiclePoolModule_ProvideUserAddressRemoteDataSourceFactory(module, retrofitProvider);
  }

  public static MyListingApi provideUserAddressRemoteDataSource(VehiclePoolModule instance,
      Retrofit retrofit) {
    // A null from the module method fails at once with a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAddressRemoteDataSource(retrofit));
  }
}
