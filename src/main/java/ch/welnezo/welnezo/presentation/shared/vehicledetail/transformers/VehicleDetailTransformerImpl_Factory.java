/*
 * Supplies VehicleDetailTransformerImpl objects through Dagger's Factory contract, wiring in
 * fifteen Detail*TransformerImpl dependencies plus an ILocalizationService. The constructor and
 * create only store sixteen Provider references, and nothing is resolved until get() runs. get()
 * pulls one value from each provider and hands them to newVehicleDetailTransformerImpl in a fixed
 * order. That static method is the one place that calls the VehicleDetailTransformerImpl
 * constructor, so its parameter order is the one both get() and direct callers follow. The factory
 * keeps no state beyond the providers and caches nothing between calls.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleDetailTransformerImpl_Factory implements Factory<VehicleDetailTransformerImpl> {
  /**
   * Each field holds a Provider rather than the transformer itself, so a transformer is requested
   * from its provider anew on every get() call. Whether that yields a shared or a fresh instance
   * is decided by whoever built the provider, not by this class.
   */
  private final Provider<DetailGalleryTransformerImpl> galleryTransformerProvider;

  private final Provider<DetailSummaryTransformerImpl> summaryTransformerProvider;

  private final Provider<DetailPropertiesTransformerImpl> propertiesTransformerProvider;

  private final Provider<DetailExternalServiceTransformerImpl> externalServiceTransformerProvider;

  private final Provider<DetailEnergyTransformerImpl> energyTransformerProvider;

  private final Provider<DetailCommentTransformerImpl> commentTransformerProvider;

  private final Provider<DetailQualiLogoTransformerImpl> qualiLogoTransformerProvider;

  private final Provider<DetailEquipmentTransformerImpl> equipmentTransformerProvider;

  private final Provider<DetailCashSentinelTransformerImpl> cashSentinelTransformerProvider;

  private final Provider<DetailDocumentTransformerImpl> documentTransformerProvider;

  private final Provider<DetailShareTransformerImpl> shareTransformerProvider;

  private final Provider<DetailSellerTransformerImpl> sellerTransformerProvider;

  private final Provider<DetailAlternativeTransformerImpl> alternativeTransformerProvider;

  private final Provider<DetailFooterTransformerImpl> footerTransformerProvider;

  private final Provider<DetailAppRatingTransformerImpl> appRatingTransformerProvider;

  /**
   * Kept last to match the final parameter of the VehicleDetailTransformerImpl constructor. It is
   * the only dependency that is not a Detail*TransformerImpl type.
   */
  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Only stores the providers, without calling them and without null checks. A null provider
   * therefore surfaces as a NullPointerException on the first get(), not here.
   */
  public VehicleDetailTransformerImpl_Factory(
      Provider<DetailGalleryTransformerImpl> galleryTransformerProvider,
      Provider<DetailSummaryTransformerImpl> summaryTransformerProvider,
      Provider<DetailPropertiesTransformerImpl> propertiesTransformerProvider,
      Provider<DetailExternalServiceTransformerImpl> externalServiceTransformerProvider,
      Provider<DetailEnergyTransformerImpl> energyTransformerProvider,
      Provider<DetailCommentTransformerImpl> commentTransformerProvider,
      Provider<DetailQualiLogoTransformerImpl> qualiLogoTransformerProvider,
      Provider<DetailEquipmentTransformerImpl> equipmentTransformerProvider,
      Provider<DetailCashSentinelTransformerImpl> cashSentinelTransformerProvider,
      Provider<DetailDocumentTransformerImpl> documentTransformerProvider,
      Provider<DetailShareTransformerImpl> shareTransformerProvider,
      Provider<DetailSellerTransformerImpl> sellerTransformerProvider,
      Provider<DetailAlternativeTransformerImpl> alternativeTransformerProvider,
      Provider<DetailFooterTransformerImpl> footerTransformerProvider,
      Provider<DetailAppRatingTransformerImpl> appRatingTransformerProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    // Assignment order mirrors parameter order. All sixteen fields are final, so the set of
    // providers is fixed for the factory's lifetime.
    this.galleryTransformerProvider = galleryTransformerProvider;
    this.summaryTransformerProvider = summaryTransformerProvider;
    this.propertiesTransformerProvider = propertiesTransformerProvider;
    this.externalServiceTransformerProvider = externalServiceTransformerProvider;
    this.energyTransformerProvider = energyTransformerProvider;
    this.commentTransformerProvider = commentTransformerProvider;
    this.qualiLogoTransformerProvider = qualiLogoTransformerProvider;
    this.equipmentTransformerProvider = equipmentTransformerProvider;
    this.cashSentinelTransformerProvider = cashSentinelTransformerProvider;
    this.documentTransformerProvider = documentTransformerProvider;
    this.shareTransformerProvider = shareTransformerProvider;
    this.sellerTransformerProvider = sellerTransformerProvider;
    this.alternativeTransformerProvider = alternativeTransformerProvider;
    this.footerTransformerProvider = footerTransformerProvider;
    this.appRatingTransformerProvider = appRatingTransformerProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public VehicleDetailTransformerImpl get() {
    // Each call resolves all sixteen providers and builds a new VehicleDetailTransformerImpl, and
    // no result is remembered, so two calls return two distinct objects. Java evaluates the
    // arguments left to right, so if one provider throws, the providers to its right are never
    // consulted and no transformer is built.
    return newVehicleDetailTransformerImpl(galleryTransformerProvider.get(), summaryTransformerProvider.get(), propertiesTransformerProvider.get(), externalServiceTransformerProvider.get(), energyTransformerProvider.get(), commentTransformerProvider.get(), qualiLogoTransformerProvider.get(), equipmentTransformerProvider.get(), cashSentinelTransformerProvider.get(), documentTransformerProvider.get(), shareTransformerProvider.get(), sellerTransformerProvider.get(), alternativeTransformerProvider.get(), footerTransformerProvider.get(), appRatingTransformerProvider.get(), localizationServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same sixteen providers in the same order. It
   * adds no checks or caching, so create(...) and the constructor behave alike.
   */
  public static VehicleDetailTransformerImpl_Factory create(
      Provider<DetailGalleryTransformerImpl> galleryTransformerProvider,
      Provider<DetailSummaryTransformerImpl> summaryTransformerProvider,
      Provider<DetailPropertiesTransformerImpl> propertiesTransformerProvider,
      Provider<DetailExternalServiceTransformerImpl> externalServiceTransformerProvider,
      Provider<DetailEnergyTransformerImpl> energyTransformerProvider,
      Provider<DetailCommentTransformerImpl> commentTransformerProvider,
      Provider<DetailQualiLogoTransformerImpl> qualiLogoTransformerProvider,
      Provider<DetailEquipmentTransformerImpl> equipmentTransformerProvider,
      Provider<DetailCashSentinelTransformerImpl> cashSentinelTransformerProvider,
      Provider<DetailDocumentTransformerImpl> documentTransformerProvider,
      Provider<DetailShareTransformerImpl> shareTransformerProvider,
      Provider<DetailSellerTransformerImpl> sellerTransformerProvider,
      Provider<DetailAlternativeTransformerImpl> alternativeTransformerProvider,
      Provider<DetailFooterTransformerImpl> footerTransformerProvider,
      Provider<DetailAppRatingTransformerImpl> appRatingTransformerProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new VehicleDetailTransformerImpl_Factory(galleryTransformerProvider, summaryTransformerProvider, propertiesTransformerProvider, externalServiceTransformerProvider, energyTransformerProvider, commentTransformerProvider, qualiLogoTransformerProvider, equipmentTransformerProvider, cashSentinelTransformerProvider, documentTransformerProvider, shareTransformerProvider, sellerTransformerProvider, alternativeTransformerProvider, footerTransformerProvider, appRatingTransformerProvider, localizationServiceProvider);
  }

  /**
   * Builds the transformer from already-resolved instances and skips the providers entirely, so
   * code that holds the objects directly can construct one without a Factory. Every parameter has
   * a distinct type, so passing arguments in the wrong order fails to compile rather than silently
   * swapping transformers.
   */
  public static VehicleDetailTransformerImpl newVehicleDetailTransformerImpl(
      DetailGalleryTransformerImpl galleryTransformer,
      DetailSummaryTransformerImpl summaryTransformer,
      DetailPropertiesTransformerImpl propertiesTransformer,
      DetailExternalServiceTransformerImpl externalServiceTransformer,
      DetailEnergyTransformerImpl energyTransformer,
      DetailCommentTransformerImpl commentTransformer,
      DetailQualiLogoTransformerImpl qualiLogoTransformer,
      DetailEquipmentTransformerImpl equipmentTransformer,
      DetailCashSentinelTransformerImpl cashSentinelTransformer,
      DetailDocumentTransformerImpl documentTransformer,
      DetailShareTransformerImpl shareTransformer, DetailSellerTransformerImpl sellerTransformer,
      DetailAlternativeTransformerImpl alternativeTransformer,
      DetailFooterTransformerImpl footerTransformer,
      DetailAppRatingTransformerImpl appRatingTransformer,
      ILocalizationService localizationService) {
    return new VehicleDetailTransformerImpl(galleryTransformer, summaryTransformer, propertiesTransformer, externalServiceTransformer, energyTransformer, commentTransformer, qualiLogoTransformer, equipmentTransformer, cashSentinelTransformer, documentTransformer, shareTransformer, sellerTransformer, alternativeTransformer, footerTransformer, appRatingTransformer, localizationService);
  }
}
