/*
 * Creates a UserStatusRemoteDataSource by passing a Retrofit instance to the module's
 * provideUserStatusRemoteDataSource method. get() obtains the Retrofit from its provider and hands
 * it to the static provide method, which throws on a null result.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.data.userstatus.datasource.remote.UserStatusRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InsertionModule_ProvideUserStatusRemoteDataSourceFactory implements Factory<UserStatusRemoteDataSource> {
  private final InsertionModule module;

  /**
   * Queried only inside get(), so the Retrofit is resolved lazily on each request.
   */
  private final Provider<Retrofit> retrofitProvider;

  public InsertionModule_ProvideUserStatusRemoteDataSourceFactory(InsertionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserStatusRemoteDataSource get() {
    return provideUserStatusRemoteDataSource(module, retrofitProvider.get());
  }

  public static InsertionModule_ProvideUserStatusRemoteDataSourceFactory create(
      InsertionModule module, Provider<Retrofit> retrofitProvider) {
    return new InsertionModule_ProvideUserStatusRemoteDataSourceFactory(module, retrofitProvider);
  }

  public static UserStatusRemoteDataSource provideUserStatusRemoteDataSource(InsertionModule instance,
      Retrofit retrofit) {
    // A null data source from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserStatusRemoteDataSource(retrofit));
  }
}
