/*
 * Fills the dependency fields of an InsuranceHubActivity for Dagger. Four providers are held from
 * construction, and injectMembers pulls one value from each and writes it into the activity. The
 * view model goes through the base activity's injector. The other three go through this class's
 * public static setters, which can also be called on their own to set a single field.
 */
package ch.welnezo.utilities.insurance;

import ch.welnezo.shared.AS24YoutubeBaseActivity_MembersInjector;
import ch.welnezo.shared.services.ImageLoader;
import ch.welnezo.utilities.insurance.presentation.InsuranceHubViewModel;
import ch.welnezo.utilities.insurance.presentation.tracking.InsuranceHubTrackingService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsuranceHubActivity_MembersInjector implements MembersInjector<InsuranceHubActivity> {
  private final Provider<InsuranceHubViewModel> viewModelProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<InsuranceNavigator> insuranceNavigatorProvider;

  private final Provider<InsuranceHubTrackingService> trackingServiceProvider;

  /**
   * Only stores the providers and calls none of them; nothing is resolved until injectMembers
   * runs.
   */
  public InsuranceHubActivity_MembersInjector(Provider<InsuranceHubViewModel> viewModelProvider,
                                              Provider<ImageLoader> imageLoaderProvider,
                                              Provider<InsuranceNavigator> insuranceNavigatorProvider,
                                              Provider<InsuranceHubTrackingService> trackingServiceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.insuranceNavigatorProvider = insuranceNavigatorProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  /**
   * Static counterpart of the constructor; each call yields a separate injector around the same
   * four providers.
   */
  public static MembersInjector<InsuranceHubActivity> create(
      Provider<InsuranceHubViewModel> viewModelProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<InsuranceNavigator> insuranceNavigatorProvider,
      Provider<InsuranceHubTrackingService> trackingServiceProvider) {
    return new InsuranceHubActivity_MembersInjector(viewModelProvider, imageLoaderProvider, insuranceNavigatorProvider, trackingServiceProvider);
  }

  @Override
  public void injectMembers(InsuranceHubActivity instance) {
    // The view model field belongs to the base activity, so that class's own injector writes it.
    // It is set first, before the activity-specific fields below.
    AS24YoutubeBaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectInsuranceNavigator(instance, insuranceNavigatorProvider.get());
    injectTrackingService(instance, trackingServiceProvider.get());
  }

  /**
   * These setters assign fields directly, so imageLoader, insuranceNavigator and trackingService
   * on InsuranceHubActivity must stay visible from this package; making them private breaks these
   * setters.
   */
  public static void injectImageLoader(InsuranceHubActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectInsuranceNavigator(InsuranceHubActivity instance,
      InsuranceNavigator insuranceNavigator) {
    instance.insuranceNavigator = insuranceNavigator;
  }

  public static void injectTrackingService(InsuranceHubActivity instance,
      InsuranceHubTrackingService trackingService) {
    instance.trackingService = trackingService;
  }
}
