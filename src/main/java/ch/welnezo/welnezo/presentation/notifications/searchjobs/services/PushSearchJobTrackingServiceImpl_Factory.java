/*
 * Dagger factory for PushSearchJobTrackingServiceImpl. create stores providers for the application
 * and the GTM service. Each get asks both providers for values and calls the constructor with them
 * in its parameter order.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushSearchJobTrackingServiceImpl_Factory implements Factory<PushSearchJobTrackingServiceImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  public PushSearchJobTrackingServiceImpl_Factory(Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public PushSearchJobTrackingServiceImpl get() {
    // Every call builds a new service; this factory keeps no instance between calls.
    return new PushSearchJobTrackingServiceImpl(applicationProvider.get(), gtmServiceProvider.get());
  }

  public static PushSearchJobTrackingServiceImpl_Factory create(Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider) {
    return new PushSearchJobTrackingServiceImpl_Factory(applicationProvider, gtmServiceProvider);
  }
}
