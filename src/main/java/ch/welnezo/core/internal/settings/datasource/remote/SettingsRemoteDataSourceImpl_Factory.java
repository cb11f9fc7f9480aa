/*
 * Supplies SettingsRemoteDataSourceImpl to Dagger from a Retrofit provider. Every get() resolves
 * Retrofit and passes it to newInstance, which only calls the constructor; reuse of one data
 * source comes from SettingModule's @Singleton binding, not from this class.
 */
package ch.welnezo.core.internal.settings.datasource.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsRemoteDataSourceImpl_Factory implements Factory<SettingsRemoteDataSourceImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public SettingsRemoteDataSourceImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsRemoteDataSourceImpl get() {
    return newInstance(retrofitProvider.get());
  }

  public static SettingsRemoteDataSourceImpl_Factory create(Provider<Retrofit> retrofitProvider) {
    return new SettingsRemoteDataSourceImpl_Factory(retrofitProvider);
  }

  // Static path for callers holding a Retrofit.
  public static SettingsRemoteDataSourceImpl newInstance(Retrofit retrofit) {
    return new SettingsRemoteDataSourceImpl(retrofit);
  }
}
