/*
 * Dagger factory for MainTrackingImpl. get builds a new instance on each call with the IGtmService
 * the provider gives at that moment. create wraps a provider, and newInstance builds one from a
 * given service.
 */
package ch.welnezo.welnezo.main.tracking;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainTrackingImpl_Factory implements Factory<MainTrackingImpl> {
  private final Provider<IGtmService> gtmServiceProvider;

  public MainTrackingImpl_Factory(Provider<IGtmService> gtmServiceProvider) {
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public MainTrackingImpl get() {
    return newInstance(gtmServiceProvider.get());
  }

  public static MainTrackingImpl_Factory create(Provider<IGtmService> gtmServiceProvider) {
    return new MainTrackingImpl_Factory(gtmServiceProvider);
  }

  public static MainTrackingImpl newInstance(IGtmService gtmService) {
    return new MainTrackingImpl(gtmService);
  }
}
