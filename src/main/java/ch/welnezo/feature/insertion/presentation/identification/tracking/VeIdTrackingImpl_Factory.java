/*
 * Supplies VeIdTrackingImpl to Dagger, built around the IGtmService that the provider resolves
 * each time get() is called, so every call constructs a separate tracking object.
 */
package ch.welnezo.feature.insertion.presentation.identification.tracking;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VeIdTrackingImpl_Factory implements Factory<VeIdTrackingImpl> {
  private final Provider<IGtmService> gtmServiceProvider;

  public VeIdTrackingImpl_Factory(Provider<IGtmService> gtmServiceProvider) {
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public VeIdTrackingImpl get() {
    return newInstance(gtmServiceProvider.get());
  }

  public static VeIdTrackingImpl_Factory create(Provider<IGtmService> gtmServiceProvider) {
    return new VeIdTrackingImpl_Factory(gtmServiceProvider);
  }

  /**
   * Static route for callers that already hold an IGtmService.
   */
  public static VeIdTrackingImpl newInstance(IGtmService gtmService) {
    return new VeIdTrackingImpl(gtmService);
  }
}
