/*
 * Builds the EditListingExtraProductViewModel from four services: edit listing, tracking,
 * localization and notifications. Each service is held as a provider and resolved only when get()
 * runs, so none of them has to exist when the factory is constructed. get() pulls all four and
 * passes them, together with the module, to the static method, which invokes the module and
 * rejects null. Every get() call repeats the module call, because this class keeps no instance.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingExtraProductViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditListingModule_ProvidesInsertionDataAdditionalProductsViewModelFactory implements Factory<EditListingExtraProductViewModel> {
  private final EditListingModule module;

  /**
   * Resolved first in get(), because Java evaluates the arguments left to right. The tracking,
   * localization and notification providers follow in that order.
   */
  private final Provider<EditListingService> editListingServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  /**
   * Only stores the module and the four providers and calls none of them, so construction has no
   * effect on the services.
   */
  public EditListingModule_ProvidesInsertionDataAdditionalProductsViewModelFactory(
      EditListingModule module, Provider<EditListingService> editListingServiceProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.module = module;
    this.editListingServiceProvider = editListingServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public EditListingExtraProductViewModel get() {
    return providesInsertionDataAdditionalProductsViewModel(module, editListingServiceProvider.get(), trackingServiceProvider.get(), localizationServiceProvider.get(), notificationUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor with the same five arguments; it gives callers a static entry
   * point like the other factories in this package.
   */
  public static EditListingModule_ProvidesInsertionDataAdditionalProductsViewModelFactory create(
      EditListingModule module, Provider<EditListingService> editListingServiceProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new EditListingModule_ProvidesInsertionDataAdditionalProductsViewModelFactory(module, editListingServiceProvider, trackingServiceProvider, localizationServiceProvider, notificationUseCaseProvider);
  }

  public static EditListingExtraProductViewModel providesInsertionDataAdditionalProductsViewModel(
      EditListingModule module, EditListingService editListingService,
      ITrackingService trackingService, ILocalizationService localizationService,
      NotificationUseCase notificationUseCase) {
    return Preconditions.checkNotNullFromProvides(module.providesInsertionDataAdditionalProductsViewModel(editListingService, trackingService, localizationService, notificationUseCase));
  }
}
