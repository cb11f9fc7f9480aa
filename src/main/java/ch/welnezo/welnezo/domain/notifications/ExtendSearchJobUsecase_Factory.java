/*
 * Creates ExtendSearchJobUsecase instances for Dagger, holding providers for the search job
 * repository and the push notification service and reading both only inside get().
 */
package ch.welnezo.welnezo.domain.notifications;

import ch.welnezo.welnezo.shared.pushnotification.services.IPushNotificationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtendSearchJobUsecase_Factory implements Factory<ExtendSearchJobUsecase> {
  private final Provider<SearchJobRepository> repositoryProvider;

  private final Provider<IPushNotificationService> notificationServiceProvider;

  public ExtendSearchJobUsecase_Factory(Provider<SearchJobRepository> repositoryProvider,
      Provider<IPushNotificationService> notificationServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public ExtendSearchJobUsecase get() {
    // Every call resolves both providers and constructs a new use case, passing the repository
    // before the notification service.
    return new ExtendSearchJobUsecase(repositoryProvider.get(), notificationServiceProvider.get());
  }

  public static ExtendSearchJobUsecase_Factory create(
      Provider<SearchJobRepository> repositoryProvider,
      Provider<IPushNotificationService> notificationServiceProvider) {
    // Static constructor shortcut that stores the providers and resolves neither.
    return new ExtendSearchJobUsecase_Factory(repositoryProvider, notificationServiceProvider);
  }

  public static ExtendSearchJobUsecase newExtendSearchJobUsecase(SearchJobRepository repository,
      IPushNotificationService notificationService) {
    // Constructs the use case straight from resolved dependencies, without any provider lookup.
    return new ExtendSearchJobUsecase(repository, notificationService);
  }
}
