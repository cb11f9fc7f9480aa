/*
 * Supplies an IFeedbackTrackingService by pulling the Application and the IGtmService from their
 * providers on each get() and handing them to FeedbackModule.providesTrackingService. The static
 * create builds the factory. The static providesTrackingService calls the module directly when
 * both values are already at hand.
 */
package ch.welnezo.welnezo.feedback;

import android.app.Application;

import ch.welnezo.welnezo.feedback.services.IFeedbackTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackModule_ProvidesTrackingServiceFactory implements Factory<IFeedbackTrackingService> {
  private final FeedbackModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  public FeedbackModule_ProvidesTrackingServiceFactory(FeedbackModule module,
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public IFeedbackTrackingService get() {
    // The application is resolved before the IGtmService, and each call produces a fresh tracking
    // service.
    return providesTrackingService(module, applicationProvider.get(), gtmServiceProvider.get());
  }

  public static FeedbackModule_ProvidesTrackingServiceFactory create(FeedbackModule module,
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider) {
    return new FeedbackModule_ProvidesTrackingServiceFactory(module, applicationProvider, gtmServiceProvider);
  }

  public static IFeedbackTrackingService providesTrackingService(FeedbackModule instance,
      Application application, IGtmService gtmService) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesTrackingService(application, gtmService));
  }
}
