/*
 * Adapts the module's tracking service method to the Provider interface. The factory stores the
 * module and four input providers, and each get() pulls one value from every input and calls the
 * module with them. It keeps no instance of its own; caching comes from whatever wraps it. The
 * static helper also turns a null return from the module into an exception.
 */
package ch.welnezo.welnezo.injection.notifications.listofhits;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.presentation.notifications.listofhits.services.NotificationHitTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationHitModule_ProvidesTrackingServiceFactory implements Factory<NotificationHitTrackingService> {
  private final NotificationHitModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<MasterDataUsecase> masterDataServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  public NotificationHitModule_ProvidesTrackingServiceFactory(NotificationHitModule module,
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider,
      Provider<MasterDataUsecase> masterDataServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
    this.facebookServiceProvider = facebookServiceProvider;
  }

  @Override
  public NotificationHitTrackingService get() {
    // The inputs are fetched in parameter order on each call. This method does not check them
    // itself, so any null check has to happen in the input providers.
    return providesTrackingService(module, applicationProvider.get(), gtmServiceProvider.get(), masterDataServiceProvider.get(), facebookServiceProvider.get());
  }

  /**
   * Used by the component during wiring. It only stores the providers and calls none of them, so
   * their objects need not exist until get() runs.
   */
  public static NotificationHitModule_ProvidesTrackingServiceFactory create(
      NotificationHitModule module, Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider,
      Provider<MasterDataUsecase> masterDataServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
    return new NotificationHitModule_ProvidesTrackingServiceFactory(module, applicationProvider, gtmServiceProvider, masterDataServiceProvider, facebookServiceProvider);
  }

  /**
   * Can be called with ready values instead of providers. checkNotNullFromProvides throws a
   * NullPointerException if the module method returns null, so callers never receive null from
   * here.
   */
  public static NotificationHitTrackingService providesTrackingService(
      NotificationHitModule instance, Application applicationParam, IGtmService gtmServiceParam,
      MasterDataUsecase masterDataUsecaseParam, FacebookService facebookServiceParam) {
    return Preconditions.checkNotNullFromProvides(instance.providesTrackingService(applicationParam, gtmServiceParam, masterDataUsecaseParam, facebookServiceParam));
  }
}
