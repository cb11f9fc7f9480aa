/*
 * Wires VehiclePoolViewModelImpl to Dagger from ten providers, covering the listing, private
 * product, localization, transformer, user, domain, tracking and notification dependencies. Two of
 * the providers, appServiceProvider and applicationServiceProvider, have the same type,
 * IApplicationService. They reach the constructor as its sixth and eighth arguments. As in the
 * other view model factories, the constructor only stores providers, and each get() resolves every
 * one of them once before calling newInstance().
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool;

import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.entities.Domain;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.insertion.domain.mylisting.usecase.MyListingUseCase;
import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase;
import ch.welnezo.feature.insertion.presentation.vehiclepool.tracking.MyListingInsertionTracking;
import ch.welnezo.feature.insertion.presentation.vehiclepool.transformer.MyListingTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehiclePoolViewModelImpl_Factory implements Factory<VehiclePoolViewModelImpl> {
  private final Provider<MyListingUseCase> listingUseCaseProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  private final Provider<PrivateProductUseCase> privateProductUseCaseProvider;

  private final Provider<MyListingTransformer> transformerProvider;

  private final Provider<IUserService> userServiceProvider;

  /**
   * Has the same type as applicationServiceProvider, so the compiler cannot tell the two apart;
   * only the position decides which provider feeds the sixth constructor argument.
   */
  private final Provider<IApplicationService> appServiceProvider;

  /**
   * Resolved on each get() call like the services, and placed between the two application service
   * providers in argument order.
   */
  private final Provider<Domain> domainProvider;

  /**
   * Feeds the eighth constructor argument, applicationService2. Whether it yields the same object
   * as appServiceProvider depends on how each provider is bound.
   */
  private final Provider<IApplicationService> applicationServiceProvider;

  private final Provider<MyListingInsertionTracking> trackingProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  public VehiclePoolViewModelImpl_Factory(Provider<MyListingUseCase> listingUseCaseProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<PrivateProductUseCase> privateProductUseCaseProvider,
      Provider<MyListingTransformer> transformerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IApplicationService> appServiceProvider, Provider<Domain> domainProvider,
      Provider<IApplicationService> applicationServiceProvider,
      Provider<MyListingInsertionTracking> trackingProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.listingUseCaseProvider = listingUseCaseProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.privateProductUseCaseProvider = privateProductUseCaseProvider;
    this.transformerProvider = transformerProvider;
    this.userServiceProvider = userServiceProvider;
    this.appServiceProvider = appServiceProvider;
    this.domainProvider = domainProvider;
    this.applicationServiceProvider = applicationServiceProvider;
    this.trackingProvider = trackingProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public VehiclePoolViewModelImpl get() {
    // The ten provider calls run left to right: appServiceProvider is read before domainProvider
    // and applicationServiceProvider after it. Swapping the two IApplicationService providers here
    // would still compile.
    return newInstance(listingUseCaseProvider.get(), localizationUseCaseProvider.get(), privateProductUseCaseProvider.get(), transformerProvider.get(), userServiceProvider.get(), appServiceProvider.get(), domainProvider.get(), applicationServiceProvider.get(), trackingProvider.get(), notificationUseCaseProvider.get());
  }

  /**
   * Not every parameter type is distinct here: the sixth and eighth are both
   * Provider<IApplicationService>, so callers must keep their order by hand.
   */
  public static VehiclePoolViewModelImpl_Factory create(
      Provider<MyListingUseCase> listingUseCaseProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<PrivateProductUseCase> privateProductUseCaseProvider,
      Provider<MyListingTransformer> transformerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IApplicationService> appServiceProvider, Provider<Domain> domainProvider,
      Provider<IApplicationService> applicationServiceProvider,
      Provider<MyListingInsertionTracking> trackingProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new VehiclePoolViewModelImpl_Factory(listingUseCaseProvider, localizationUseCaseProvider, privateProductUseCaseProvider, transformerProvider, userServiceProvider, appServiceProvider, domainProvider, applicationServiceProvider, trackingProvider, notificationUseCaseProvider);
  }

  /**
   * Passes its ten values straight to the constructor in the same order. applicationService and
   * applicationService2 are interchangeable to the compiler, so only their position keeps them
   * apart.
   */
  public static VehiclePoolViewModelImpl newInstance(MyListingUseCase listingUseCase,
      LocalizationUseCase localizationUseCase, PrivateProductUseCase privateProductUseCase,
      MyListingTransformer transformer, IUserService userService,
      IApplicationService applicationService, Domain domain,
      IApplicationService applicationService2, MyListingInsertionTracking tracking,
      NotificationUseCase notificationUseCase) {
    return new VehiclePoolViewModelImpl(listingUseCase, localizationUseCase, privateProductUseCase, transformer, userService, applicationService, domain, applicationService2, tracking, notificationUseCase);
  }
}
