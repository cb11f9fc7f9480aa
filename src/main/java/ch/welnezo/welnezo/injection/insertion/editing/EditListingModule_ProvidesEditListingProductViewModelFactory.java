/*
 * Wraps the module's providesEditListingProductViewModel method as a Dagger Factory with five
 * dependency providers. The transformer arrives through its own provider, matching the separate
 * transformer binding in the module, so this factory never builds one itself. Each get() resolves
 * all five providers and passes them through the static helper to the module, which constructs the
 * product view model. The helper then rejects a null result.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingProductViewModel;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase;
import ch.welnezo.feature.insertion.presentation.editlisting.product.tracking.ProductTracking;
import ch.welnezo.feature.insertion.presentation.editlisting.product.transformer.EditListingProductTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditListingModule_ProvidesEditListingProductViewModelFactory implements Factory<EditListingProductViewModel> {
  private final EditListingModule module;
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;
  private final Provider<PrivateProductUseCase> productUseCaseProvider;
  private final Provider<EditListingProductTransformer> transformerProvider;
  private final Provider<ProductTracking> productTrackingProvider;
  private final Provider<BranchService> branchServiceProvider;

  /**
   * Only stores the module and the five providers. Nothing is resolved until get(), so creating
   * the factory triggers no construction of use cases, tracking or transformer.
   */
  public EditListingModule_ProvidesEditListingProductViewModelFactory(EditListingModule module, Provider<LocalizationUseCase> localizationUseCaseProvider, Provider<PrivateProductUseCase> productUseCaseProvider, Provider<EditListingProductTransformer> transformerProvider, Provider<ProductTracking> productTrackingProvider, Provider<BranchService> branchServiceProvider) {
    this.module = module;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.productUseCaseProvider = productUseCaseProvider;
    this.transformerProvider = transformerProvider;
    this.productTrackingProvider = productTrackingProvider;
    this.branchServiceProvider = branchServiceProvider;
  }

  /**
   * Arguments resolve left to right: localization use case, private product use case, transformer,
   * product tracking, then the last tracking dependency. Each call produces a new
   * EditListingProductViewModelImpl, since this factory keeps no instance.
   */
  @Override
  public EditListingProductViewModel get() {
    return providesEditListingProductViewModel(module, localizationUseCaseProvider.get(), productUseCaseProvider.get(), transformerProvider.get(), productTrackingProvider.get(), branchServiceProvider.get());
  }

  public static EditListingModule_ProvidesEditListingProductViewModelFactory create(EditListingModule module, Provider<LocalizationUseCase> localizationUseCaseProvider, Provider<PrivateProductUseCase> productUseCaseProvider, Provider<EditListingProductTransformer> transformerProvider, Provider<ProductTracking> productTrackingProvider, Provider<BranchService> branchServiceProvider) {
    return new EditListingModule_ProvidesEditListingProductViewModelFactory(module, localizationUseCaseProvider, productUseCaseProvider, transformerProvider, productTrackingProvider, branchServiceProvider);
  }

  /**
   * Calls the module with the five values in the module method's parameter order. It throws from
   * checkNotNullFromProvides if that method returns null.
   */
  public static EditListingProductViewModel providesEditListingProductViewModel(EditListingModule instance, LocalizationUseCase luc, PrivateProductUseCase ppuc, EditListingProductTransformer transformer, ProductTracking tracking, BranchService branchService) {
    return Preconditions.checkNotNullFromProvides(instance.providesEditListingProductViewModel(luc, ppuc, transformer, tracking, branchService));
  }
}
