/*
 * Builds DealerReviewsViewModel from a repository, a translator and a tracking object, each taken
 * from its own Provider when get() runs.
 */
package ch.welnezo.feature.reviews.ui;

import ch.welnezo.feature.reviews.DealerReviewsTracking;
import ch.welnezo.feature.reviews.data.DealerReviewRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DealerReviewsViewModel_Factory implements Factory<DealerReviewsViewModel> {
  private final Provider<DealerReviewRepository> dealerReviewRepositoryProvider;

  private final Provider<DealerReviewsTranslator> dealerReviewsTranslatorProvider;

  private final Provider<DealerReviewsTracking> dealerReviewsTrackingProvider;

  /**
   * Holds Providers rather than instances, so nothing is resolved until a view model is requested.
   */
  public DealerReviewsViewModel_Factory(Provider<DealerReviewRepository> dealerReviewRepositoryProvider, Provider<DealerReviewsTranslator> dealerReviewsTranslatorProvider, Provider<DealerReviewsTracking> dealerReviewsTrackingProvider) {
    this.dealerReviewRepositoryProvider = dealerReviewRepositoryProvider;
    this.dealerReviewsTranslatorProvider = dealerReviewsTranslatorProvider;
    this.dealerReviewsTrackingProvider = dealerReviewsTrackingProvider;
  }

  @Override
  public DealerReviewsViewModel get() {
    // Every call resolves all three dependencies again and returns a new view model; keeping one
    // per screen is left to the caller, such as a ViewModelProvider.
    return newInstance(dealerReviewRepositoryProvider.get(), dealerReviewsTranslatorProvider.get(), dealerReviewsTrackingProvider.get());
  }

  public static DealerReviewsViewModel_Factory create(Provider<DealerReviewRepository> dealerReviewRepositoryProvider, Provider<DealerReviewsTranslator> dealerReviewsTranslatorProvider, Provider<DealerReviewsTracking> dealerReviewsTrackingProvider) {
    return new DealerReviewsViewModel_Factory(dealerReviewRepositoryProvider, dealerReviewsTranslatorProvider, dealerReviewsTrackingProvider);
  }

  /**
   * The argument order must follow DealerReviewsViewModel's constructor: repository, then
   * translator, then tracking.
   */
  public static DealerReviewsViewModel newInstance(DealerReviewRepository dealerReviewRepository, DealerReviewsTranslator dealerReviewsTranslator, DealerReviewsTracking dealerReviewsTracking) {
    return new DealerReviewsViewModel(dealerReviewRepository, dealerReviewsTranslator, dealerReviewsTracking);
  }
}
