/*
 * Builds DealerReviewsTracking objects for the dependency graph. It takes the tracking service
 * from a Provider at each get() call, so every call yields a new instance.
 */
package ch.welnezo.feature.reviews;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DealerReviewsTracking_Factory implements Factory<DealerReviewsTracking> {
  private final Provider<IGtmService> gtmServiceProvider;

  public DealerReviewsTracking_Factory(Provider<IGtmService> gtmServiceProvider) {
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public DealerReviewsTracking get() {
    return newInstance(gtmServiceProvider.get());
  }

  public static DealerReviewsTracking_Factory create(Provider<IGtmService> gtmServiceProvider) {
    return new DealerReviewsTracking_Factory(gtmServiceProvider);
  }

  /**
   * Static path for callers that already hold a resolved service, without going through the
   * Provider.
   */
  public static DealerReviewsTracking newInstance(IGtmService gtmService) {
    return new DealerReviewsTracking(gtmService);
  }
}
