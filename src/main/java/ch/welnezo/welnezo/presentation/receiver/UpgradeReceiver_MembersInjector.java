/*
 * Injects the app rating service into an UpgradeReceiver. injectMembers takes the service from the
 * provider on each call and hands it to the static setter, which writes the field directly. The
 * field therefore has to stay visible to this package.
 */
package ch.welnezo.welnezo.presentation.receiver;

import ch.welnezo.shared.services.AppRatingService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpgradeReceiver_MembersInjector implements MembersInjector<UpgradeReceiver> {
  private final Provider<AppRatingService> appRatingServiceProvider;

  public UpgradeReceiver_MembersInjector(Provider<AppRatingService> appRatingServiceProvider) {
    this.appRatingServiceProvider = appRatingServiceProvider;
  }

  public static MembersInjector<UpgradeReceiver> create(
      Provider<AppRatingService> appRatingServiceProvider) {
    return new UpgradeReceiver_MembersInjector(appRatingServiceProvider);
  }

  @Override
  public void injectMembers(UpgradeReceiver instance) {
    injectAppRatingService(instance, appRatingServiceProvider.get());
  }

  public static void injectAppRatingService(UpgradeReceiver instance,
      AppRatingService appRatingService) {
    instance.appRatingService = appRatingService;
  }
}
