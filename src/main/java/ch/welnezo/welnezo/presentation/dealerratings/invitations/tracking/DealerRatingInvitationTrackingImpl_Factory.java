/*
 * Dagger factory for DealerRatingInvitationTrackingImpl, which needs the Application and the GTM
 * service. get() resolves both providers, the application first and then GTM, and passes them to
 * newInstance, so each call builds a new tracking object.
 */
package ch.welnezo.welnezo.presentation.dealerratings.invitations.tracking;

import android.app.Application;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerRatingInvitationTrackingImpl_Factory implements Factory<DealerRatingInvitationTrackingImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  public DealerRatingInvitationTrackingImpl_Factory(Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public DealerRatingInvitationTrackingImpl get() {
    // Both providers are asked on every get(). Whether they return shared instances depends on
    // their own scoping, not on this factory.
    return newInstance(applicationProvider.get(), gtmServiceProvider.get());
  }

  public static DealerRatingInvitationTrackingImpl_Factory create(Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider) {
    return new DealerRatingInvitationTrackingImpl_Factory(applicationProvider, gtmServiceProvider);
  }

  public static DealerRatingInvitationTrackingImpl newInstance(Application application, IGtmService gtmService) {
    return new DealerRatingInvitationTrackingImpl(application, gtmService);
  }
}
