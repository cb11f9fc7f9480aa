/*
 * Dagger members injector for AboutActivity: injectMembers fills its view model and GDPR consent
 * manager fields from providers. The view model goes through the base activity's injector, so the
 * inherited field is set first and the activity's own field second.
 */
package ch.welnezo.welnezo.presentation.about;

import ch.welnezo.welnezo.presentation.base.BaseActivity_MembersInjector;
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AboutViewModel> viewModelProvider;

  private final Provider<GdprConsentManagerService> gdprConsentManagerServiceProvider;

  public AboutActivity_MembersInjector(
      Provider<AboutViewModel> viewModelProvider,
      Provider<GdprConsentManagerService> gdprConsentManagerServiceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.gdprConsentManagerServiceProvider = gdprConsentManagerServiceProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<AboutViewModel> viewModelProvider,
      Provider<GdprConsentManagerService> gdprConsentManagerServiceProvider) {
    return new AboutActivity_MembersInjector(viewModelProvider, gdprConsentManagerServiceProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // Each injection calls the providers anew; whether the same instance comes back depends on
    // their scope.
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectGdprConsentManagerService(instance, gdprConsentManagerServiceProvider.get());
  }

  public static void injectGdprConsentManagerService(AboutActivity instance,
      GdprConsentManagerService gdprConsentManagerService) {
    // Direct assignment, so the field must be visible from this package rather than private.
    instance.gdprConsentManagerService = gdprConsentManagerService;
  }
}
