/*
 * Assembles the EditListingViewModel from six collaborators: edit listing, user, an
 * EditingTrackingService, localization, an EditingTransformer and notifications. The tracking
 * service and the transformer have the types returned by
 * EditListingModule_ProvidesTrackingServiceFactory and
 * EditListingModule_ProvidesEditingTransformerFactory, so this factory's inputs line up with those
 * factories' outputs. get() resolves all six providers left to right. The static method then
 * passes them to the module and rejects a null view model. Nothing is cached, so each get() call
 * builds through the module again.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.services.EditingTrackingService;
import ch.welnezo.welnezo.presentation.insertion.editing.transformers.EditingTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditListingModule_ProvidesInsertionDataViewModelFactory implements Factory<EditListingViewModel> {
  private final EditListingModule module;

  private final Provider<EditListingService> editListingServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  /**
   * Typed as the concrete EditingTrackingService, not the ITrackingService that the extra-product
   * view model factory takes.
   */
  private final Provider<EditingTrackingService> trackingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Supplies the EditingTransformer that is passed as the fifth argument to the module method.
   */
  private final Provider<EditingTransformer> transformerProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  public EditListingModule_ProvidesInsertionDataViewModelFactory(EditListingModule module,
      Provider<EditListingService> editListingServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<EditingTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<EditingTransformer> transformerProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.module = module;
    this.editListingServiceProvider = editListingServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.transformerProvider = transformerProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public EditListingViewModel get() {
    // All six get() calls run before the module is invoked, so every dependency exists before the
    // view model does. An exception from any provider means no view model is built.
    return providesInsertionDataViewModel(module, editListingServiceProvider.get(), userServiceProvider.get(), trackingServiceProvider.get(), localizationServiceProvider.get(), transformerProvider.get(), notificationUseCaseProvider.get());
  }

  public static EditListingModule_ProvidesInsertionDataViewModelFactory create(
      EditListingModule module, Provider<EditListingService> editListingServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<EditingTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<EditingTransformer> transformerProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new EditListingModule_ProvidesInsertionDataViewModelFactory(module, editListingServiceProvider, userServiceProvider, trackingServiceProvider, localizationServiceProvider, transformerProvider, notificationUseCaseProvider);
  }

  /**
   * The argument order must match the module method exactly: edit listing, user, tracking,
   * localization, transformer, notification.
   */
  public static EditListingViewModel providesInsertionDataViewModel(EditListingModule module,
      EditListingService editListingService, IUserService userService,
      EditingTrackingService trackingService, ILocalizationService localizationService,
      EditingTransformer transformer, NotificationUseCase notificationUseCase) {
    return Preconditions.checkNotNullFromProvides(module.providesInsertionDataViewModel(editListingService, userService, trackingService, localizationService, transformer, notificationUseCase));
  }
}
