/*
 * Dagger factory for the review form tracker. get pulls the GTM service from its provider and
 * builds a new tracker on each call. The static create and newInstance let generated components,
 * or callers, build it without going through an instance of this factory.
 */
package ch.welnezo.feature.rating;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RatingFormTracking_Factory implements Factory<RatingFormTracking> {
  private final Provider<IGtmService> gtmServiceProvider;

  public RatingFormTracking_Factory(Provider<IGtmService> gtmServiceProvider) {
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public RatingFormTracking get() {
    return newInstance(gtmServiceProvider.get());
  }

  public static RatingFormTracking_Factory create(Provider<IGtmService> gtmServiceProvider) {
    return new RatingFormTracking_Factory(gtmServiceProvider);
  }

  public static RatingFormTracking newInstance(IGtmService gtmService) {
    return new RatingFormTracking(gtmService);
  }
}
