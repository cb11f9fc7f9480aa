/*
 * Dagger factory for NotificationRemoteDataSourceImpl, built from a Retrofit instance. get() takes
 * the Retrofit from its provider and constructs a new data source on each call. The Singleton
 * binding in NotificationModule limits this to one data source per component.
 */
package ch.welnezo.core.android.internal.notification.data.datasource.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationRemoteDataSourceImpl_Factory implements Factory<NotificationRemoteDataSourceImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public NotificationRemoteDataSourceImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationRemoteDataSourceImpl get() {
    return newInstance(retrofitProvider.get());
  }

  public static NotificationRemoteDataSourceImpl_Factory create(Provider<Retrofit> retrofitProvider) {
    return new NotificationRemoteDataSourceImpl_Factory(retrofitProvider);
  }

  // Static construction path for callers that already hold a Retrofit.
  public static NotificationRemoteDataSourceImpl newInstance(Retrofit retrofit) {
    return new NotificationRemoteDataSourceImpl(retrofit);
  }
}
