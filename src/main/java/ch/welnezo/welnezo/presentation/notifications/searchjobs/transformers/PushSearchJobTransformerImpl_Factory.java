/*
 * Builds PushSearchJobTransformerImpl objects for the Dagger graph from two providers, one for the
 * master data use case and one for the localization service. Each get() asks both providers again
 * and creates a new transformer, so any sharing of instances comes only from how the providers are
 * scoped.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushSearchJobTransformerImpl_Factory implements Factory<PushSearchJobTransformerImpl> {
  private final Provider<MasterDataUsecase> masterDataUsecaseProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public PushSearchJobTransformerImpl_Factory(Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.masterDataUsecaseProvider = masterDataUsecaseProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public PushSearchJobTransformerImpl get() {
    // The provider order must match the constructor: master data first, then localization.
    return new PushSearchJobTransformerImpl(masterDataUsecaseProvider.get(), localizationServiceProvider.get());
  }

  /**
   * The static entry point used by generated components only wraps the providers and calls neither
   * of them.
   */
  public static PushSearchJobTransformerImpl_Factory create(Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new PushSearchJobTransformerImpl_Factory(masterDataUsecaseProvider, localizationServiceProvider);
  }
}
