package ch.welnezo.welnezo.presentation.insurance.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceTrackingService_Factory implements Factory<InsuranceTrackingService> {
  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  public InsuranceTrackingService_Factory(Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public InsuranceTrackingService get() {
    // The providers are read at call time, not in the constructor, so each get builds a new
    // service.
    return new InsuranceTrackingService(applicationProvider.get(), gtmServiceProvider.get());
  }

  public static InsuranceTrackingService_Factory create(Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider) {
    return new InsuranceTrackingService_Factory(applicationProvider, gtmServiceProvider);
  }

  public static InsuranceTrackingService newInsuranceTrackingService(Application application,
      IGtmService gtmService) {
    return new InsuranceTrackingService(application, gtmService);
  }
}
