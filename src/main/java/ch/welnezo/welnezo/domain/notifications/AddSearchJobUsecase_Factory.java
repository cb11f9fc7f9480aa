/*
 * Supplies AddSearchJobUsecase objects through Dagger's Factory interface. It holds four
 * providers, for the search job repository, master data use case, push notification service and
 * localization service. None of them is read until get() runs, and each get() builds a separate
 * use case from them.
 */
package ch.welnezo.welnezo.domain.notifications;

import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.pushnotification.services.IPushNotificationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSearchJobUsecase_Factory implements Factory<AddSearchJobUsecase> {
  private final Provider<SearchJobRepository> repositoryProvider;

  private final Provider<MasterDataUsecase> masterDataUsecaseProvider;

  private final Provider<IPushNotificationService> notificationServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public AddSearchJobUsecase_Factory(Provider<SearchJobRepository> repositoryProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<IPushNotificationService> notificationServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    // Providers are stored as given; a null one would only fail later, when get() calls it.
    this.repositoryProvider = repositoryProvider;
    this.masterDataUsecaseProvider = masterDataUsecaseProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public AddSearchJobUsecase get() {
    // Every call pulls from all four providers and builds a new use case; arguments follow the
    // constructor order repository, master data, notifications, localization.
    return new AddSearchJobUsecase(repositoryProvider.get(), masterDataUsecaseProvider.get(),
        notificationServiceProvider.get(), localizationServiceProvider.get());
  }

  public static AddSearchJobUsecase_Factory create(Provider<SearchJobRepository> repositoryProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<IPushNotificationService> notificationServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    // Only wraps the given providers in a new factory; nothing is resolved here.
    return new AddSearchJobUsecase_Factory(repositoryProvider, masterDataUsecaseProvider,
        notificationServiceProvider, localizationServiceProvider);
  }

  public static AddSearchJobUsecase newAddSearchJobUsecase(SearchJobRepository repository,
      MasterDataUsecase masterDataUsecase, IPushNotificationService notificationService,
      ILocalizationService localizationService) {
    // Constructs the use case from dependencies already resolved by the caller, skipping the
    // providers.
    return new AddSearchJobUsecase(repository, masterDataUsecase, notificationService, localizationService);
  }
}
