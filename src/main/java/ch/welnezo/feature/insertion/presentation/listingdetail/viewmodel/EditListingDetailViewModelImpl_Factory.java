/*
 * Builds EditListingDetailViewModelImpl instances from eight dependencies, among them the listing
 * use case, a transformer, an image validator and tracking. Providers are kept as given and read
 * only inside get(), which resolves all eight and forwards them through newInstance into the
 * constructor. get() always creates a new view model, but whether the dependencies are shared
 * across view models depends on the providers.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.viewmodel;

import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.insertion.domain.mylisting.usecase.MyListingUseCase;
import ch.welnezo.feature.insertion.presentation.listingdetail.tracking.EditListingDetailTracking;
import ch.welnezo.feature.insertion.presentation.listingdetail.transformer.MyListingDetailTransformer;
import ch.welnezo.feature.insertion.presentation.listingdetail.validator.MyListingImageValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditListingDetailViewModelImpl_Factory implements Factory<EditListingDetailViewModelImpl> {
  /**
   * There is one provider per constructor parameter. Keeping providers instead of values defers
   * every lookup until a view model is actually requested.
   */
  private final Provider<MyListingUseCase> listingUseCaseProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  private final Provider<MyListingDetailTransformer> transformerProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<IApplicationService> applicationServiceProvider;

  private final Provider<MyListingImageValidator> imageValidatorProvider;

  private final Provider<EditListingDetailTracking> trackingProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  /**
   * Only stores the providers and invokes none of them, so building this factory triggers no
   * dependency creation.
   */
  public EditListingDetailViewModelImpl_Factory(
      Provider<MyListingUseCase> listingUseCaseProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<MyListingDetailTransformer> transformerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IApplicationService> applicationServiceProvider,
      Provider<MyListingImageValidator> imageValidatorProvider,
      Provider<EditListingDetailTracking> trackingProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.listingUseCaseProvider = listingUseCaseProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.transformerProvider = transformerProvider;
    this.userServiceProvider = userServiceProvider;
    this.applicationServiceProvider = applicationServiceProvider;
    this.imageValidatorProvider = imageValidatorProvider;
    this.trackingProvider = trackingProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public EditListingDetailViewModelImpl get() {
    // Arguments are resolved in constructor order: listing use case, localization, transformer,
    // user service, application service, image validator, tracking, notification. A provider that
    // throws aborts the call before any view model is constructed, and the providers after it are
    // not queried. Reordering these calls changes which provider runs first, but not the argument
    // positions, which are fixed by newInstance.
    return newInstance(listingUseCaseProvider.get(), localizationUseCaseProvider.get(), transformerProvider.get(), userServiceProvider.get(), applicationServiceProvider.get(), imageValidatorProvider.get(), trackingProvider.get(), notificationUseCaseProvider.get());
  }

  /**
   * Static form of the constructor, and its parameter list mirrors the constructor exactly.
   */
  public static EditListingDetailViewModelImpl_Factory create(
      Provider<MyListingUseCase> listingUseCaseProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<MyListingDetailTransformer> transformerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IApplicationService> applicationServiceProvider,
      Provider<MyListingImageValidator> imageValidatorProvider,
      Provider<EditListingDetailTracking> trackingProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new EditListingDetailViewModelImpl_Factory(listingUseCaseProvider, localizationUseCaseProvider, transformerProvider, userServiceProvider, applicationServiceProvider, imageValidatorProvider, trackingProvider, notificationUseCaseProvider);
  }

  /**
   * Also usable without providers, to build the view model from dependencies the caller already
   * holds.
   */
  public static EditListingDetailViewModelImpl newInstance(MyListingUseCase listingUseCase,
      LocalizationUseCase localizationUseCase, MyListingDetailTransformer transformer,
      IUserService userService, IApplicationService applicationService,
      MyListingImageValidator imageValidator, EditListingDetailTracking tracking,
      NotificationUseCase notificationUseCase) {
    return new EditListingDetailViewModelImpl(listingUseCase, localizationUseCase, transformer, userService, applicationService, imageValidator, tracking, notificationUseCase);
  }
}
