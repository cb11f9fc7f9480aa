/*
 * Builds the NewCarViewModel. The get method fetches the tracking service, localization service,
 * transformer and notification use case from their providers. The static providesViewModel then
 * hands them to NewCarModule.providesViewModel and checks the result for null. The factory keeps
 * only the module and the provider references, so any reuse of the view model depends on the
 * DoubleCheck wrapper the component applies.
 */
package ch.welnezo.welnezo.injection.newcar;

import ch.welnezo.welnezo.presentation.newcar.NewCarViewModel;
import ch.welnezo.welnezo.presentation.newcar.services.NewCarTrackingService;
import ch.welnezo.welnezo.presentation.newcar.transformers.NewCarTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewCarModule_ProvidesViewModelFactory implements Factory<NewCarViewModel> {
  private final NewCarModule module;

  private final Provider<NewCarTrackingService> trackingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<NewCarTransformer> transformerProvider;

  /**
   * Supplies the fourth argument to the module. In DaggerNewCarComponent this provider asks the
   * AutoScout24Component again on each get.
   */
  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  public NewCarModule_ProvidesViewModelFactory(NewCarModule module,
      Provider<NewCarTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<NewCarTransformer> transformerProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.module = module;
    this.trackingServiceProvider = trackingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.transformerProvider = transformerProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  /**
   * Queries the providers in the same order as the module's parameters. If any of them throws,
   * construction stops before the module is called.
   */
  @Override
  public NewCarViewModel get() {
    return providesViewModel(module, trackingServiceProvider.get(), localizationServiceProvider.get(), transformerProvider.get(), notificationUseCaseProvider.get());
  }

  public static NewCarModule_ProvidesViewModelFactory create(NewCarModule module,
      Provider<NewCarTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<NewCarTransformer> transformerProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new NewCarModule_ProvidesViewModelFactory(module, trackingServiceProvider, localizationServiceProvider, transformerProvider, notificationUseCaseProvider);
  }

  public static NewCarViewModel providesViewModel(NewCarModule instance,
      NewCarTrackingService trackingService, ILocalizationService localizationService,
      NewCarTransformer transformer, NotificationUseCase nuc) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(trackingService, localizationService, transformer, nuc));
  }
}
