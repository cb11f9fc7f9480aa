/*
 * Dagger MembersInjector that writes three fields of an AppStartUpController from three providers.
 * injectMembers calls get on each provider once per run, in the order view model, update manager,
 * tracking. The static inject methods set a single field on a given instance and need no injector
 * object. The controller's fields must be visible to this class, since they are assigned directly.
 */
package ch.welnezo.welnezo.startup;

import ch.welnezo.welnezo.startup.appupdate.InAppUpdateManager;
import ch.welnezo.welnezo.startup.tracking.AppStartUpTracking;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets AppStartUpController's injected fields from the given providers.
 */
public final class AppStartUpController_MembersInjector implements MembersInjector<AppStartUpController> {
  private final Provider<AppStartUpViewModel> viewModelProvider;

  private final Provider<InAppUpdateManager> inAppUpdateManagerProvider;

  private final Provider<AppStartUpTracking> appStartUpTrackingProvider;

  public AppStartUpController_MembersInjector(Provider<AppStartUpViewModel> viewModelProvider,
      Provider<InAppUpdateManager> inAppUpdateManagerProvider,
      Provider<AppStartUpTracking> appStartUpTrackingProvider) {
    this.viewModelProvider = viewModelProvider;
    this.inAppUpdateManagerProvider = inAppUpdateManagerProvider;
    this.appStartUpTrackingProvider = appStartUpTrackingProvider;
  }

  /**
   * Factory equal to calling the constructor with the same providers.
   */
  public static MembersInjector<AppStartUpController> create(
      Provider<AppStartUpViewModel> viewModelProvider,
      Provider<InAppUpdateManager> inAppUpdateManagerProvider,
      Provider<AppStartUpTracking> appStartUpTrackingProvider) {
    return new AppStartUpController_MembersInjector(viewModelProvider, inAppUpdateManagerProvider, appStartUpTrackingProvider);
  }

  /**
   * Each run asks each provider again, so whether the controller gets a shared or a new object
   * depends on the provider.
   */
  @Override
  public void injectMembers(AppStartUpController instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectInAppUpdateManager(instance, inAppUpdateManagerProvider.get());
    injectAppStartUpTracking(instance, appStartUpTrackingProvider.get());
  }

  public static void injectViewModel(AppStartUpController instance, AppStartUpViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectInAppUpdateManager(AppStartUpController instance,
      InAppUpdateManager inAppUpdateManager) {
    instance.inAppUpdateManager = inAppUpdateManager;
  }

  public static void injectAppStartUpTracking(AppStartUpController instance,
      AppStartUpTracking appStartUpTracking) {
    instance.appStartUpTracking = appStartUpTracking;
  }
}
