/*
 * Member injector that sets the tracking field on LeasingActivity with a value taken from its
 * provider.
 */
package ch.welnezo.feature.leasing.ui;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LeasingActivity_MembersInjector implements MembersInjector<LeasingActivity> {
  private final Provider<LeasingTracking> trackingProvider;

  public LeasingActivity_MembersInjector(Provider<LeasingTracking> trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<LeasingActivity> create(Provider<LeasingTracking> trackingProvider) {
    return new LeasingActivity_MembersInjector(trackingProvider);
  }

  @Override
  public void injectMembers(LeasingActivity instance) {
    // A fresh value is taken from the provider on each injection.
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * Writes the field directly, so the field cannot be private.
   */
  public static void injectTracking(LeasingActivity instance, LeasingTracking tracking) {
    instance.tracking = tracking;
  }
}
