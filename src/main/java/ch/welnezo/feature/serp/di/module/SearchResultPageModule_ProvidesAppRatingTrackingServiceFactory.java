/*
 * Supplies the AppRatingTrackingService interface for Dagger by passing an
 * AppRatingTrackingServiceImpl to the module's provider method. get() first pulls the
 * implementation from its provider, then lets the module return the value bound to the interface
 * type. The result goes through checkNotNullFromProvides, which throws a NullPointerException if
 * the module returns null.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.feature.serp.presentation.tracking.apprating.AppRatingTrackingService;
import ch.welnezo.feature.serp.presentation.tracking.apprating.AppRatingTrackingServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesAppRatingTrackingServiceFactory implements Factory<AppRatingTrackingService> {
  private final SearchResultPageModule module;

  private final Provider<AppRatingTrackingServiceImpl> appRatingTrackingServiceImplProvider;

  public SearchResultPageModule_ProvidesAppRatingTrackingServiceFactory(
      SearchResultPageModule module,
      Provider<AppRatingTrackingServiceImpl> appRatingTrackingServiceImplProvider) {
    this.module = module;
    this.appRatingTrackingServiceImplProvider = appRatingTrackingServiceImplProvider;
  }

  @Override
  public AppRatingTrackingService get() {
    // The implementation is fetched on each call, so whether callers share one instance is decided
    // by the implementation provider's scope, not here.
    return providesAppRatingTrackingService(module, appRatingTrackingServiceImplProvider.get());
  }

  public static SearchResultPageModule_ProvidesAppRatingTrackingServiceFactory create(
      SearchResultPageModule module,
      Provider<AppRatingTrackingServiceImpl> appRatingTrackingServiceImplProvider) {
    return new SearchResultPageModule_ProvidesAppRatingTrackingServiceFactory(module, appRatingTrackingServiceImplProvider);
  }

  public static AppRatingTrackingService providesAppRatingTrackingService(
      SearchResultPageModule instance, AppRatingTrackingServiceImpl appRatingTrackingServiceImpl) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppRatingTrackingService(appRatingTrackingServiceImpl));
  }
}
