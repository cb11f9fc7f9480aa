/*
 * Creates GetSearchJobUsecase instances for Dagger from two stored providers, one for the search
 * job repository and one for the push notification service, resolved only on demand.
 */
package ch.welnezo.welnezo.domain.notifications;

import ch.welnezo.welnezo.shared.pushnotification.services.IPushNotificationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchJobUsecase_Factory implements Factory<GetSearchJobUsecase> {
  private final Provider<SearchJobRepository> repositoryProvider;

  private final Provider<IPushNotificationService> notificationServiceProvider;

  public GetSearchJobUsecase_Factory(Provider<SearchJobRepository> repositoryProvider,
      Provider<IPushNotificationService> notificationServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public GetSearchJobUsecase get() {
    // Each call pulls fresh values from both providers and returns a new use case built with the
    // repository first.
    return new GetSearchJobUsecase(repositoryProvider.get(), notificationServiceProvider.get());
  }

  public static GetSearchJobUsecase_Factory create(
      Provider<SearchJobRepository> repositoryProvider,
      Provider<IPushNotificationService> notificationServiceProvider) {
    // Returns a factory around the given providers; no dependency is resolved yet.
    return new GetSearchJobUsecase_Factory(repositoryProvider, notificationServiceProvider);
  }

  public static GetSearchJobUsecase newGetSearchJobUsecase(SearchJobRepository repository,
      IPushNotificationService notificationService) {
    // Builds the use case from a repository and notification service that are already available.
    return new GetSearchJobUsecase(repository, notificationService);
  }
}
