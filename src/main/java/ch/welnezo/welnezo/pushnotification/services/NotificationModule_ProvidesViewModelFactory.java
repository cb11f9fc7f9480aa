/*
 * Supplies the search-job notification view model through the module's providesViewModel, passing
 * the hit service and localization service taken from their providers at call time. Caching comes
 * from the DoubleCheck wrapper in the component, not from this class. A null result from the
 * module raises a NullPointerException.
 */
package ch.welnezo.welnezo.pushnotification.services;

import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.pushnotification.models.INotificationViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvidesViewModelFactory implements Factory<INotificationViewModel> {
  private final NotificationModule module;

  private final Provider<NotificationHitService> notificationHitServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public NotificationModule_ProvidesViewModelFactory(final NotificationModule moduleParam,
      final Provider<NotificationHitService> notificationHitServiceParam,
      final Provider<ILocalizationService> localizationServiceParam) {
    this.module = moduleParam;
    this.notificationHitServiceProvider = notificationHitServiceParam;
    this.localizationServiceProvider = localizationServiceParam;
  }

  /**
   * Dependencies are resolved on every call, before the module method runs.
   */
  @Override
  public INotificationViewModel get() {
    return providesViewModel(module, notificationHitServiceProvider.get(), localizationServiceProvider.get());
  }

  public static NotificationModule_ProvidesViewModelFactory create(final NotificationModule moduleParam,
      final Provider<NotificationHitService> notificationHitServiceParam,
      final Provider<ILocalizationService> localizationServiceParam) {
    return new NotificationModule_ProvidesViewModelFactory(moduleParam, notificationHitServiceParam, localizationServiceParam);
  }

  /**
   * Static entry point shared with get; the check rejects a null returned by the module.
   */
  public static INotificationViewModel providesViewModel(
      final NotificationModule instance, final NotificationHitService notificationHitService, final ILocalizationService localizationService) {
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(notificationHitService, localizationService));
  }
}
