/*
 * Wraps the module's view-model provides method as a Dagger Factory. It keeps the module and one
 * Provider per dependency, and on every get() it asks each provider for a value and passes all of
 * them to the module method. A null result is rejected. The factory caches nothing, so each get()
 * yields whatever the module builds unless a caller wraps the factory in a scoping provider.
 */
package ch.welnezo.welnezo.injection.notifications.listofhits;

import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.presentation.notifications.listofhits.NotificationHitViewModel;
import ch.welnezo.welnezo.presentation.notifications.listofhits.services.NotificationHitTrackingService;
import ch.welnezo.welnezo.presentation.notifications.listofhits.transformers.NotificationHitTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.consumer.searchjob.CountSearchJobUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationHitModule_ProvidesViewModelFactory implements Factory<NotificationHitViewModel> {
  private final NotificationHitModule module;

  private final Provider<NotificationHitService> notificationHitServiceProvider;

  private final Provider<NotificationHitTrackingService> trackingServiceProvider;

  private final Provider<CountSearchJobUseCase> countSearchJobUseCaseProvider;

  private final Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<NotificationHitTransformer> transformerProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  /**
   * Only stores references; no provider is asked for a value until get() is called, so building
   * this factory never triggers construction of any dependency.
   */
  public NotificationHitModule_ProvidesViewModelFactory(NotificationHitModule module,
      Provider<NotificationHitService> notificationHitServiceProvider,
      Provider<NotificationHitTrackingService> trackingServiceProvider,
      Provider<CountSearchJobUseCase> countSearchJobUseCaseProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<NotificationHitTransformer> transformerProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.module = module;
    this.notificationHitServiceProvider = notificationHitServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.countSearchJobUseCaseProvider = countSearchJobUseCaseProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.transformerProvider = transformerProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public NotificationHitViewModel get() {
    // Each call invokes every provider's get() once, left to right in parameter order, before the
    // module method runs. An exception from any provider therefore aborts the call before the
    // module is touched, and repeated calls build a fresh set of dependencies each time.
    return providesViewModel(module, notificationHitServiceProvider.get(), trackingServiceProvider.get(), countSearchJobUseCaseProvider.get(), favoriteServiceProvider.get(), localizationServiceProvider.get(), transformerProvider.get(), notificationUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, letting component code obtain the factory
   * without calling new on it directly.
   */
  public static NotificationHitModule_ProvidesViewModelFactory create(NotificationHitModule module,
      Provider<NotificationHitService> notificationHitServiceProvider,
      Provider<NotificationHitTrackingService> trackingServiceProvider,
      Provider<CountSearchJobUseCase> countSearchJobUseCaseProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<NotificationHitTransformer> transformerProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new NotificationHitModule_ProvidesViewModelFactory(module, notificationHitServiceProvider, trackingServiceProvider, countSearchJobUseCaseProvider, favoriteServiceProvider, localizationServiceProvider, transformerProvider, notificationUseCaseProvider);
  }

  /**
   * Static so a component that already holds resolved dependency instances can build the view
   * model without creating a factory object.
   */
  public static NotificationHitViewModel providesViewModel(NotificationHitModule instance,
      NotificationHitService notificationHitService,
      NotificationHitTrackingService trackingService, CountSearchJobUseCase countSearchJobUseCase,
      IVehicleFavoriteService favoriteService, ILocalizationService localizationService,
      NotificationHitTransformer transformer, NotificationUseCase notificationUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(notificationHitService, trackingService, countSearchJobUseCase, favoriteService, localizationService, transformer, notificationUseCase));
  }
}
