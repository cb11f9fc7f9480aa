/*
 * Binds the AppRatingService interface for the search result page to an AppRatingServiceImpl.
 * get() obtains the implementation from its provider and passes it through
 * SearchResultPageModule.providesAppRatingService, and callers see the result only as the
 * interface type.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.shared.services.AppRatingService;
import ch.welnezo.shared.services.AppRatingServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesAppRatingServiceFactory implements Factory<AppRatingService> {
  private final SearchResultPageModule module;

  private final Provider<AppRatingServiceImpl> appRatingServiceImplProvider;

  public SearchResultPageModule_ProvidesAppRatingServiceFactory(SearchResultPageModule module,
      Provider<AppRatingServiceImpl> appRatingServiceImplProvider) {
    this.module = module;
    this.appRatingServiceImplProvider = appRatingServiceImplProvider;
  }

  @Override
  public AppRatingService get() {
    // Whatever the provider returns is handed on unchanged. Whether one implementation instance is
    // reused depends on that provider, not on this factory.
    return providesAppRatingService(module, appRatingServiceImplProvider.get());
  }

  public static SearchResultPageModule_ProvidesAppRatingServiceFactory create(
      SearchResultPageModule module,
      Provider<AppRatingServiceImpl> appRatingServiceImplProvider) {
    return new SearchResultPageModule_ProvidesAppRatingServiceFactory(module, appRatingServiceImplProvider);
  }

  public static AppRatingService providesAppRatingService(SearchResultPageModule instance,
      AppRatingServiceImpl appRatingServiceImpl) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesAppRatingService(appRatingServiceImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
