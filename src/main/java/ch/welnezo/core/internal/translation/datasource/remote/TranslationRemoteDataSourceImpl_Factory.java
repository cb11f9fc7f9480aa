/*
 * Dagger factory for TranslationRemoteDataSourceImpl. create keeps the Retrofit provider, and each
 * get asks that provider for a Retrofit and passes it to newInstance, which calls the constructor.
 */
package ch.welnezo.core.internal.translation.datasource.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TranslationRemoteDataSourceImpl_Factory implements Factory<TranslationRemoteDataSourceImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public TranslationRemoteDataSourceImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TranslationRemoteDataSourceImpl get() {
    // Nothing is cached here, so every get builds a new data source.
    return newInstance(retrofitProvider.get());
  }

  public static TranslationRemoteDataSourceImpl_Factory create(Provider<Retrofit> retrofitProvider) {
    return new TranslationRemoteDataSourceImpl_Factory(retrofitProvider);
  }

  public static TranslationRemoteDataSourceImpl newInstance(Retrofit retrofit) {
    return new TranslationRemoteDataSourceImpl(retrofit);
  }
}
