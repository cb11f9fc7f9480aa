/*
 * Builds a RenewListingViewModel from six collaborators by calling the module's
 * provideRenewListingViewModel method. Three of them match types made elsewhere in this module:
 * PrivateProductUseCase (provideProductUseCase), RenewListingTransformer
 * (provideEditListingProductTransformer) and RenewListingTracking (provideRenewListingTracking).
 * get() resolves all six providers and passes them with the module to the static provide method,
 * which rejects a null view model. The constructor and create() take the providers in the same
 * order that the module method takes the values.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase;
import ch.welnezo.feature.insertion.presentation.mylistings.renew.tracking.RenewListingTracking;
import ch.welnezo.feature.insertion.presentation.mylistings.renew.transformer.RenewListingTransformer;
import ch.welnezo.feature.insertion.presentation.mylistings.renew.viewmodel.RenewListingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertionModule_ProvideRenewListingViewModelFactory implements Factory<RenewListingViewModel> {
  /**
   * The module whose provideRenewListingViewModel method assembles the view model; it is reused on
   * every get() call.
   */
  private final InsertionModule module;

  /**
   * Each of the following provider fields feeds one argument of the module method in the order
   * declared here, and each is read only inside get().
   */
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  private final Provider<PrivateProductUseCase> productUseCaseProvider;

  private final Provider<RenewListingTransformer> transformerProvider;

  private final Provider<RenewListingTracking> trackingProvider;

  private final Provider<BranchService> branchServiceProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  /**
   * The providers are stored as given and not called here, so no dependency is built until the
   * first get() call.
   */
  public InsertionModule_ProvideRenewListingViewModelFactory(InsertionModule module,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<PrivateProductUseCase> productUseCaseProvider,
      Provider<RenewListingTransformer> transformerProvider,
      Provider<RenewListingTracking> trackingProvider,
      Provider<BranchService> branchServiceProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.module = module;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.productUseCaseProvider = productUseCaseProvider;
    this.transformerProvider = transformerProvider;
    this.trackingProvider = trackingProvider;
    this.branchServiceProvider = branchServiceProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public RenewListingViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order
    // localization, product use case, transformer, tracking, BranchService, notification. If one
    // throws, the later ones are never called and no view model is created.
    return provideRenewListingViewModel(module, localizationUseCaseProvider.get(), productUseCaseProvider.get(), transformerProvider.get(), trackingProvider.get(), branchServiceProvider.get(), notificationUseCaseProvider.get());
  }

  public static InsertionModule_ProvideRenewListingViewModelFactory create(InsertionModule module,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<PrivateProductUseCase> productUseCaseProvider,
      Provider<RenewListingTransformer> transformerProvider,
      Provider<RenewListingTracking> trackingProvider,
      Provider<BranchService> branchServiceProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    // Same argument order as the constructor; it exists so callers can build the factory without
    // naming the constructor.
    return new InsertionModule_ProvideRenewListingViewModelFactory(module, localizationUseCaseProvider, productUseCaseProvider, transformerProvider, trackingProvider, branchServiceProvider, notificationUseCaseProvider);
  }

  public static RenewListingViewModel provideRenewListingViewModel(InsertionModule instance,
      LocalizationUseCase localizationUseCase, PrivateProductUseCase productUseCase,
      RenewListingTransformer transformer, RenewListingTracking tracking, BranchService branchService,
      NotificationUseCase notificationUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so every
    // path through get() yields a non-null view model or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideRenewListingViewModel(localizationUseCase, productUseCase, transformer, tracking, branchService, notificationUseCase));
  }
}
