/*
 * Builds MyListingTrackingImpl objects for dependency injection: get() pulls an IGtmService from
 * the stored provider and hands it to the static newInstance, which calls the constructor.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.tracking;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyListingTrackingImpl_Factory implements Factory<MyListingTrackingImpl> {
  private final Provider<IGtmService> gtmServiceProvider;

  public MyListingTrackingImpl_Factory(Provider<IGtmService> gtmServiceProvider) {
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public MyListingTrackingImpl get() {
    // The provider is asked again on every get(), so nothing is cached here; any reuse depends on
    // the provider passed in.
    return newInstance(gtmServiceProvider.get());
  }

  public static MyListingTrackingImpl_Factory create(Provider<IGtmService> gtmServiceProvider) {
    return new MyListingTrackingImpl_Factory(gtmServiceProvider);
  }

  public static MyListingTrackingImpl newInstance(IGtmService gtmService) {
    return new MyListingTrackingImpl(gtmService);
  }
}
