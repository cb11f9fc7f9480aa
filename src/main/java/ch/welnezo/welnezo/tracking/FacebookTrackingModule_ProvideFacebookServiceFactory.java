/*
 * Supplies the FacebookService, which the module builds from a MasterDataUsecase, an
 * AppEventsLogger and a GdprConsentManagerService. get() resolves the three providers in that
 * order and passes the results to FacebookTrackingModule.provideFacebookService. Nothing is cached
 * here, so whether instances are shared depends on how each provider is scoped. A null result
 * throws through checkNotNullFromProvides instead of being returned.
 */
package ch.welnezo.welnezo.tracking;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FacebookTrackingModule_ProvideFacebookServiceFactory implements Factory<FacebookService> {
  private final FacebookTrackingModule module;

  private final Provider<MasterDataUsecase> masterDataUseCaseProvider;

  /**
   * Resolved on every get(), so each service receives whatever logger this provider returns at
   * that moment.
   */
  private final Provider<AppEventsLogger> appEventsLoggerProvider;

  private final Provider<GdprConsentManagerService> gdprConsentManagerServiceProvider;

  public FacebookTrackingModule_ProvideFacebookServiceFactory(FacebookTrackingModule module,
      Provider<MasterDataUsecase> masterDataUseCaseProvider,
      Provider<AppEventsLogger> appEventsLoggerProvider,
      Provider<GdprConsentManagerService> gdprConsentManagerServiceProvider) {
    this.module = module;
    this.masterDataUseCaseProvider = masterDataUseCaseProvider;
    this.appEventsLoggerProvider = appEventsLoggerProvider;
    this.gdprConsentManagerServiceProvider = gdprConsentManagerServiceProvider;
  }

  @Override
  public FacebookService get() {
    return provideFacebookService(module, masterDataUseCaseProvider.get(), appEventsLoggerProvider.get(), gdprConsentManagerServiceProvider.get());
  }

  public static FacebookTrackingModule_ProvideFacebookServiceFactory create(
      FacebookTrackingModule module, Provider<MasterDataUsecase> masterDataUseCaseProvider,
      Provider<AppEventsLogger> appEventsLoggerProvider,
      Provider<GdprConsentManagerService> gdprConsentManagerServiceProvider) {
    return new FacebookTrackingModule_ProvideFacebookServiceFactory(module, masterDataUseCaseProvider, appEventsLoggerProvider, gdprConsentManagerServiceProvider);
  }

  /**
   * Static form for callers with ready instances; like get(), it throws rather than return null.
   */
  public static FacebookService provideFacebookService(FacebookTrackingModule instance,
      MasterDataUsecase masterDataUseCase, AppEventsLogger appEventsLogger,
      GdprConsentManagerService gdprConsentManagerService) {
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookService(masterDataUseCase, appEventsLogger, gdprConsentManagerService));
  }
}
