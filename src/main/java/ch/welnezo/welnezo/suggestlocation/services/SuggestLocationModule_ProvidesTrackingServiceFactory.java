/*
 * Supplies the suggest-location tracking service: get() pulls an IGtmService and a
 * MasterDataUsecase from their providers and passes both to
 * SuggestLocationModule.providesTrackingService. Nothing is cached here, so each call resolves the
 * providers again, and a null returned by the module is turned into an exception by
 * checkNotNullFromProvides.
 */
package ch.welnezo.welnezo.suggestlocation.services;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuggestLocationModule_ProvidesTrackingServiceFactory implements Factory<ISuggestLocationTrackingService> {
  private final SuggestLocationModule module;

  private final Provider<IGtmService> gtmServiceProvider;

  /**
   * Yields the MasterDataUsecase, even though the field name calls it a service.
   */
  private final Provider<MasterDataUsecase> masterDataServiceProvider;

  public SuggestLocationModule_ProvidesTrackingServiceFactory(SuggestLocationModule module,
      Provider<IGtmService> gtmServiceProvider,
      Provider<MasterDataUsecase> masterDataServiceProvider) {
    this.module = module;
    this.gtmServiceProvider = gtmServiceProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
  }

  @Override
  public ISuggestLocationTrackingService get() {
    return providesTrackingService(module, gtmServiceProvider.get(), masterDataServiceProvider.get());
  }

  public static SuggestLocationModule_ProvidesTrackingServiceFactory create(
      SuggestLocationModule module, Provider<IGtmService> gtmServiceProvider,
      Provider<MasterDataUsecase> masterDataServiceProvider) {
    return new SuggestLocationModule_ProvidesTrackingServiceFactory(module, gtmServiceProvider, masterDataServiceProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; it applies the same non-null
   * check.
   */
  public static ISuggestLocationTrackingService providesTrackingService(SuggestLocationModule instance,
      IGtmService gtmService, MasterDataUsecase masterDataUsecase) {
    return Preconditions.checkNotNullFromProvides(instance.providesTrackingService(gtmService, masterDataUsecase));
  }
}
