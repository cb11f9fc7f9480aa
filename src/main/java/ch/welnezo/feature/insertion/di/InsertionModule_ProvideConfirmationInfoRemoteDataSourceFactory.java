/*
 * Supplies ConfirmationRemoteDataSource by taking a Retrofit from its provider and passing it to
 * InsertionModule.provideConfirmationInfoRemoteDataSource. The static create builds this factory,
 * and the static method lets callers reach the module without a factory.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.data.confirmation.remote.ConfirmationRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InsertionModule_ProvideConfirmationInfoRemoteDataSourceFactory implements Factory<ConfirmationRemoteDataSource> {
  private final InsertionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InsertionModule_ProvideConfirmationInfoRemoteDataSourceFactory(InsertionModule module,
                                                                        Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Pulls Retrofit from its provider and calls the module again on every call; this class caches
   * nothing.
   */
  @Override
  public ConfirmationRemoteDataSource get() {
    return provideConfirmationInfoRemoteDataSource(module, retrofitProvider.get());
  }

  public static InsertionModule_ProvideConfirmationInfoRemoteDataSourceFactory create(
      InsertionModule module, Provider<Retrofit> retrofitProvider) {
    return new InsertionModule_ProvideConfirmationInfoRemoteDataSourceFactory(module, retrofitProvider);
  }

  public static ConfirmationRemoteDataSource provideConfirmationInfoRemoteDataSource(
      InsertionModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // data source never reaches ConfirmationRepository's factory.
    return Preconditions.checkNotNullFromProvides(instance.provideConfirmationInfoRemoteDataSource(retrofit));
  }
}
