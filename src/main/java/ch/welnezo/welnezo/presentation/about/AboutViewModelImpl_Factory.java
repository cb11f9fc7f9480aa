/*
 * Dagger factory for AboutViewModelImpl: it holds providers for the transformer, tracking service
 * and notification use case and builds a new view model from them on each get().
 */
package ch.welnezo.welnezo.presentation.about;

import ch.welnezo.welnezo.presentation.about.transformers.AboutTransformer;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutViewModelImpl_Factory implements Factory<AboutViewModelImpl> {
  private final Provider<AboutTransformer> transformerProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public AboutViewModelImpl_Factory(Provider<AboutTransformer> transformerProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.transformerProvider = transformerProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public AboutViewModelImpl get() {
    // Providers are read in constructor order, one get() each, so every view model receives the
    // values they return at that call.
    return newInstance(transformerProvider.get(), trackingServiceProvider.get(), notificationUseCaseProvider.get());
  }

  public static AboutViewModelImpl_Factory create(Provider<AboutTransformer> transformerProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new AboutViewModelImpl_Factory(transformerProvider, trackingServiceProvider, notificationUseCaseProvider);
  }

  /**
   * Static path for building the view model from ready objects without providers.
   */
  public static AboutViewModelImpl newInstance(AboutTransformer transformer,
      ITrackingService trackingService, NotificationUseCase notificationUseCase) {
    return new AboutViewModelImpl(transformer, trackingService, notificationUseCase);
  }
}
