/*
 * Dagger factory that creates a new AppRatingUseCase on each get, passing it whatever repository
 * the provider returns at that moment.
 */
package ch.welnezo.welnezo.domain.common.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRatingUseCase_Factory implements Factory<AppRatingUseCase> {
  private final Provider<AppRatingRepository> appRatingRepositoryProvider;

  public AppRatingUseCase_Factory(Provider<AppRatingRepository> appRatingRepositoryProvider) {
    this.appRatingRepositoryProvider = appRatingRepositoryProvider;
  }

  @Override
  public AppRatingUseCase get() {
    return new AppRatingUseCase(appRatingRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it adds no caching.
   */
  public static AppRatingUseCase_Factory create(Provider<AppRatingRepository> appRatingRepositoryProvider) {
    return new AppRatingUseCase_Factory(appRatingRepositoryProvider);
  }
}
