/*
 * Builds MyListingRemoteDataSourceImpl objects from a MyListingApi provider. get takes one API
 * value and passes it to newInstance, which calls the constructor.
 */
package ch.welnezo.feature.insertion.data.mylisting.remote;

import ch.welnezo.feature.insertion.data.mylisting.api.MyListingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyListingRemoteDataSourceImpl_Factory implements Factory<MyListingRemoteDataSourceImpl> {
  private final Provider<MyListingApi> listingApiProvider;

  public MyListingRemoteDataSourceImpl_Factory(Provider<MyListingApi> listingApiProvider) {
    this.listingApiProvider = listingApiProvider;
  }

  @Override
  public MyListingRemoteDataSourceImpl get() {
    return newInstance(listingApiProvider.get());
  }

  public static MyListingRemoteDataSourceImpl_Factory create(
      Provider<MyListingApi> listingApiProvider) {
    return new MyListingRemoteDataSourceImpl_Factory(listingApiProvider);
  }

  /**
   * Lets a caller that already holds a MyListingApi skip the provider. The result matches what get
   * builds from the same API value.
   */
  public static MyListingRemoteDataSourceImpl newInstance(MyListingApi listingApi) {
    return new MyListingRemoteDataSourceImpl(listingApi);
  }
}
