/*
 * Creates DeleteSearchJobUsecase instances for Dagger. It stores providers for the search job
 * repository and the push notification service, and pulls from both only when get() is called.
 */
package ch.welnezo.welnezo.domain.notifications;

import ch.welnezo.welnezo.shared.pushnotification.services.IPushNotificationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteSearchJobUsecase_Factory implements Factory<DeleteSearchJobUsecase> {
  private final Provider<SearchJobRepository> repositoryProvider;

  private final Provider<IPushNotificationService> notificationServiceProvider;

  public DeleteSearchJobUsecase_Factory(Provider<SearchJobRepository> repositoryProvider,
      Provider<IPushNotificationService> notificationServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public DeleteSearchJobUsecase get() {
    // Each call fetches both dependencies again and builds a new use case, repository first, then
    // the notification service.
    return new DeleteSearchJobUsecase(repositoryProvider.get(), notificationServiceProvider.get());
  }

  public static DeleteSearchJobUsecase_Factory create(
      Provider<SearchJobRepository> repositoryProvider,
      Provider<IPushNotificationService> notificationServiceProvider) {
    // Wraps the two providers in a factory without resolving them.
    return new DeleteSearchJobUsecase_Factory(repositoryProvider, notificationServiceProvider);
  }

  public static DeleteSearchJobUsecase newDeleteSearchJobUsecase(SearchJobRepository repository,
      IPushNotificationService notificationService) {
    // Builds the use case directly from a repository and notification service the caller already
    // has.
    return new DeleteSearchJobUsecase(repository, notificationService);
  }
}
