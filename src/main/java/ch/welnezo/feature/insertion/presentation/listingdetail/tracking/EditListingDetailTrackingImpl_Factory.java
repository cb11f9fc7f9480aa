/*
 * Creates EditListingDetailTrackingImpl objects around an IGtmService taken from a provider. get()
 * reads the provider each time and passes the result to newInstance, which just calls the
 * constructor.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.tracking;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditListingDetailTrackingImpl_Factory implements Factory<EditListingDetailTrackingImpl> {
  private final Provider<IGtmService> gtmServiceProvider;

  public EditListingDetailTrackingImpl_Factory(Provider<IGtmService> gtmServiceProvider) {
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public EditListingDetailTrackingImpl get() {
    return newInstance(gtmServiceProvider.get());
  }

  public static EditListingDetailTrackingImpl_Factory create(
      Provider<IGtmService> gtmServiceProvider) {
    return new EditListingDetailTrackingImpl_Factory(gtmServiceProvider);
  }

  /**
   * Builds the tracker without any provider when the caller already holds an IGtmService.
   */
  public static EditListingDetailTrackingImpl newInstance(IGtmService gtmService) {
    return new EditListingDetailTrackingImpl(gtmService);
  }
}
