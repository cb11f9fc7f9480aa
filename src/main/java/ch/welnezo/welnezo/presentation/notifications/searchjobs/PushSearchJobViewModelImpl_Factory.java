/*
 * Builds PushSearchJobViewModelImpl instances from six providers. get() pulls one value from each
 * provider in the constructor's parameter order and hands them to newInstance, which calls the
 * constructor, so every get() yields a new view model. create wraps ready providers in a factory,
 * while newInstance serves callers that already hold the six dependencies.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs;

import ch.welnezo.welnezo.presentation.notifications.searchjobs.services.PushSearchJobTrackingService;
import ch.welnezo.welnezo.presentation.notifications.searchjobs.transformers.PushSearchJobTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushSearchJobViewModelImpl_Factory implements Factory<PushSearchJobViewModelImpl> {
  /**
   * Providers rather than values are held, so no dependency is resolved until get() is called, and
   * each call resolves all of them again.
   */
  private final Provider<GetSearchJobUseCase> getSearchJobUseCaseProvider;

  private final Provider<DeleteSearchJobUseCase> deleteSearchJobUseCaseProvider;

  private final Provider<PushSearchJobTrackingService> trackingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<PushSearchJobTransformer> transformerProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  public PushSearchJobViewModelImpl_Factory(
      Provider<GetSearchJobUseCase> getSearchJobUseCaseProvider,
      Provider<DeleteSearchJobUseCase> deleteSearchJobUseCaseProvider,
      Provider<PushSearchJobTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<PushSearchJobTransformer> transformerProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.getSearchJobUseCaseProvider = getSearchJobUseCaseProvider;
    this.deleteSearchJobUseCaseProvider = deleteSearchJobUseCaseProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.transformerProvider = transformerProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public PushSearchJobViewModelImpl get() {
    // Each provider is asked once per call; because all six parameter types differ, passing them
    // in the wrong order fails to compile instead of silently swapping dependencies.
    return newInstance(getSearchJobUseCaseProvider.get(), deleteSearchJobUseCaseProvider.get(), trackingServiceProvider.get(), localizationServiceProvider.get(), transformerProvider.get(), notificationUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor: it only stores the providers and calls none of them.
   */
  public static PushSearchJobViewModelImpl_Factory create(
      Provider<GetSearchJobUseCase> getSearchJobUseCaseProvider,
      Provider<DeleteSearchJobUseCase> deleteSearchJobUseCaseProvider,
      Provider<PushSearchJobTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<PushSearchJobTransformer> transformerProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new PushSearchJobViewModelImpl_Factory(getSearchJobUseCaseProvider, deleteSearchJobUseCaseProvider, trackingServiceProvider, localizationServiceProvider, transformerProvider, notificationUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved dependencies, bypassing the providers; get() also
   * routes through here, so a change to the constructor arguments is made in one place.
   */
  public static PushSearchJobViewModelImpl newInstance(GetSearchJobUseCase getSearchJobUseCase,
      DeleteSearchJobUseCase deleteSearchJobUseCase,
      PushSearchJobTrackingService trackingService, ILocalizationService localizationService,
      PushSearchJobTransformer transformer, NotificationUseCase notificationUseCase) {
    return new PushSearchJobViewModelImpl(getSearchJobUseCase, deleteSearchJobUseCase, trackingService, localizationService, transformer, notificationUseCase);
  }
}
