/*
 * Builds VehicleIdentificationViewModelImpl instances from seven dependencies supplied through
 * Provider objects. The constructor and create only store the providers, and nothing is resolved
 * until get() runs. get() asks each provider for a value and hands all seven to newInstance in the
 * constructor's parameter order. newInstance can also be called directly with ready-made
 * dependencies, with no providers involved. get() always constructs a new view model, but whether
 * repeated calls share dependency objects is decided by each provider, not here.
 */
package ch.welnezo.feature.insertion.presentation.identification.viewmodel;

import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.insertion.domain.identification.usecase.VehicleIdentificationUseCase;
import ch.welnezo.feature.insertion.presentation.identification.tracking.VeIdTracking;
import ch.welnezo.feature.insertion.presentation.identification.transformer.VeIdTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleIdentificationViewModelImpl_Factory implements Factory<VehicleIdentificationViewModelImpl> {
  /**
   * Each field holds a provider rather than a value, so the dependency is looked up at every get()
   * call and not when this factory is built.
   */
  private final Provider<VehicleIdentificationUseCase> veIdUseCaseProvider;

  private final Provider<VeIdTransformer> veIdTransformerProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  private final Provider<IApplicationService> applicationServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<VeIdTracking> trackingProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  /**
   * Stores the seven providers unchanged. No provider is called here, so the factory can exist
   * before any of its dependencies are ready to be produced.
   */
  public VehicleIdentificationViewModelImpl_Factory(
      Provider<VehicleIdentificationUseCase> veIdUseCaseProvider,
      Provider<VeIdTransformer> veIdTransformerProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<IApplicationService> applicationServiceProvider,
      Provider<IUserService> userServiceProvider, Provider<VeIdTracking> trackingProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.veIdUseCaseProvider = veIdUseCaseProvider;
    this.veIdTransformerProvider = veIdTransformerProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.applicationServiceProvider = applicationServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.trackingProvider = trackingProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public VehicleIdentificationViewModelImpl get() {
    // Providers are read left to right in the order newInstance declares its parameters. If a
    // provider throws, construction stops before the view model exists and the providers after it
    // are never queried.
    return newInstance(veIdUseCaseProvider.get(), veIdTransformerProvider.get(), localizationUseCaseProvider.get(), applicationServiceProvider.get(), userServiceProvider.get(), trackingProvider.get(), notificationUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, giving callers one entry point whose arguments match the
   * constructor one for one.
   */
  public static VehicleIdentificationViewModelImpl_Factory create(
      Provider<VehicleIdentificationUseCase> veIdUseCaseProvider,
      Provider<VeIdTransformer> veIdTransformerProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<IApplicationService> applicationServiceProvider,
      Provider<IUserService> userServiceProvider, Provider<VeIdTracking> trackingProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new VehicleIdentificationViewModelImpl_Factory(veIdUseCaseProvider, veIdTransformerProvider, localizationUseCaseProvider, applicationServiceProvider, userServiceProvider, trackingProvider, notificationUseCaseProvider);
  }

  public static VehicleIdentificationViewModelImpl newInstance(
      VehicleIdentificationUseCase veIdUseCase, VeIdTransformer veIdTransformer,
      LocalizationUseCase localizationUseCase, IApplicationService applicationService,
      IUserService userService, VeIdTracking tracking, NotificationUseCase notificationUseCase) {
    return new VehicleIdentificationViewModelImpl(veIdUseCase, veIdTransformer, localizationUseCase, applicationService, userService, tracking, notificationUseCase);
  }
}
