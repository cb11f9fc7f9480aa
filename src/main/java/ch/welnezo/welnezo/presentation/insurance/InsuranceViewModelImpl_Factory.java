/*
 * Builds InsuranceViewModelImpl objects for Dagger from four providers held by the factory. create
 * wraps the providers in a new factory. Each get call asks every provider for a value, in
 * constructor order (drawer menu view model, localization service, transformer, tracking service),
 * and passes them to a new view model. newInsuranceViewModelImpl does the same construction from
 * values the caller already holds, without going through providers.
 */
package ch.welnezo.welnezo.presentation.insurance;

import ch.welnezo.welnezo.presentation.insurance.services.IInsuranceTrackingService;
import ch.welnezo.welnezo.presentation.insurance.transformer.InsuranceTransformer;
import ch.welnezo.welnezo.presentation.shared.drawermenu.DrawerMenuViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceViewModelImpl_Factory implements Factory<InsuranceViewModelImpl> {
  private final Provider<DrawerMenuViewModel> mDrawerMenuViewModelProvider;

  private final Provider<ILocalizationService> mLocalizationServiceProvider;

  private final Provider<InsuranceTransformer> transformerProvider;

  private final Provider<IInsuranceTrackingService> mTrackingServiceProvider;

  public InsuranceViewModelImpl_Factory(
      Provider<DrawerMenuViewModel> mDrawerMenuViewModelProvider,
      Provider<ILocalizationService> mLocalizationServiceProvider,
      Provider<InsuranceTransformer> transformerProvider,
      Provider<IInsuranceTrackingService> mTrackingServiceProvider) {
    this.mDrawerMenuViewModelProvider = mDrawerMenuViewModelProvider;
    this.mLocalizationServiceProvider = mLocalizationServiceProvider;
    this.transformerProvider = transformerProvider;
    this.mTrackingServiceProvider = mTrackingServiceProvider;
  }

  @Override
  public InsuranceViewModelImpl get() {
    // Each call builds a new view model, but the providers are asked again every time, so whether
    // the dependencies are shared between view models depends on how each provider was bound.
    return new InsuranceViewModelImpl(mDrawerMenuViewModelProvider.get(), mLocalizationServiceProvider.get(), transformerProvider.get(), mTrackingServiceProvider.get());
  }

  public static InsuranceViewModelImpl_Factory create(
      Provider<DrawerMenuViewModel> mDrawerMenuViewModelProvider,
      Provider<ILocalizationService> mLocalizationServiceProvider,
      Provider<InsuranceTransformer> transformerProvider,
      Provider<IInsuranceTrackingService> mTrackingServiceProvider) {
    return new InsuranceViewModelImpl_Factory(mDrawerMenuViewModelProvider, mLocalizationServiceProvider, transformerProvider, mTrackingServiceProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the view model directly; the
   * argument order must match the constructor, as in get.
   */
  public static InsuranceViewModelImpl newInsuranceViewModelImpl(
      DrawerMenuViewModel mDrawerMenuViewModel, ILocalizationService mLocalizationService,
      InsuranceTransformer transformer, IInsuranceTrackingService mTrackingService) {
    return new InsuranceViewModelImpl(mDrawerMenuViewModel, mLocalizationService, transformer, mTrackingService);
  }
}
