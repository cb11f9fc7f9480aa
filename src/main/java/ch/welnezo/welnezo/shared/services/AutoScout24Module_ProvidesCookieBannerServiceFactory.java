/*
 * Dagger factory for the cookie-banner service: get() pulls a repository and a localization
 * service from their providers and hands them to the module's provides method. The static helper
 * holds the null check, so both the instance path and direct static calls reject a null result.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.welnezo.data.stats.AppStatsRepository;
import ch.welnezo.welnezo.domain.gdpr.GdprCookieBannerService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoScout24Module_ProvidesCookieBannerServiceFactory implements Factory<GdprCookieBannerService> {
  private final AutoScout24Module module;

  private final Provider<AppStatsRepository> repositoryProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public AutoScout24Module_ProvidesCookieBannerServiceFactory(AutoScout24Module module,
      Provider<AppStatsRepository> repositoryProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public GdprCookieBannerService get() {
    // No instance is kept here, so every get() asks both providers again and calls the module
    // method anew.
    return providesCookieBannerService(module, repositoryProvider.get(), localizationServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor; it only stores the module and providers and resolves
   * nothing yet.
   */
  public static AutoScout24Module_ProvidesCookieBannerServiceFactory create(AutoScout24Module module,
      Provider<AppStatsRepository> repositoryProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new AutoScout24Module_ProvidesCookieBannerServiceFactory(module, repositoryProvider, localizationServiceProvider);
  }

  public static GdprCookieBannerService providesCookieBannerService(AutoScout24Module instance,
      AppStatsRepository repository, ILocalizationService localizationService) {
    // Throws NullPointerException with this message when the module's method returns null.
    return Preconditions.checkNotNull(instance.providesCookieBannerService(repository, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
