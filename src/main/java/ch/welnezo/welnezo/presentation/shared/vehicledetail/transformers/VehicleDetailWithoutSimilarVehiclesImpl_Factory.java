/*
 * Supplies VehicleDetailWithoutSimilarVehiclesImpl objects through Dagger's Factory contract from
 * fifteen providers. The set matches VehicleDetailTransformerImpl_Factory except that no
 * DetailAlternativeTransformerImpl is taken, leaving fourteen Detail*TransformerImpl dependencies
 * plus an ILocalizationService. Providers are only stored at construction. get() resolves each one
 * and passes the results, in a fixed order, to newVehicleDetailWithoutSimilarVehiclesImpl, the
 * single place that invokes the target constructor. Nothing is cached, so each get() builds a new
 * object.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleDetailWithoutSimilarVehiclesImpl_Factory implements Factory<VehicleDetailWithoutSimilarVehiclesImpl> {
  /**
   * Providers are kept instead of instances, so each dependency is requested again on every get().
   * Sharing or reuse of those dependencies depends on how each provider was built, not on this
   * factory.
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

  /**
   * Sits directly after the seller provider because this factory has no alternative-transformer
   * slot. Inserting one here would require the same change in the constructor, create, get and
   * newVehicleDetailWithoutSimilarVehiclesImpl, since all four rely on this positional order.
   */
  private final Provider<DetailFooterTransformerImpl> footerTransformerProvider;

  private final Provider<DetailAppRatingTransformerImpl> appRatingTransformerProvider;

  /**
   * The only non-transformer dependency, placed last to line up with the final constructor
   * parameter.
   */
  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Stores fifteen providers without invoking them or checking for null. A null provider is only
   * noticed as a NullPointerException when get() first calls it.
   */
  public VehicleDetailWithoutSimilarVehiclesImpl_Factory(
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
      Provider<DetailFooterTransformerImpl> footerTransformerProvider,
      Provider<DetailAppRatingTransformerImpl> appRatingTransformerProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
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
    this.footerTransformerProvider = footerTransformerProvider;
    this.appRatingTransformerProvider = appRatingTransformerProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  /**
   * Pulls one value from every provider, left to right, and builds a fresh
   * VehicleDetailWithoutSimilarVehiclesImpl per call. An exception from any provider aborts the
   * call before later providers run.
   */
  @Override
  public VehicleDetailWithoutSimilarVehiclesImpl get(

      ) {
    return newVehicleDetailWithoutSimilarVehiclesImpl(galleryTransformerProvider.get(), summaryTransformerProvider.get(), propertiesTransformerProvider.get(), externalServiceTransformerProvider.get(), energyTransformerProvider.get(), commentTransformerProvider.get(), qualiLogoTransformerProvider.get(), equipmentTransformerProvider.get(), cashSentinelTransformerProvider.get(), documentTransformerProvider.get(), shareTransformerProvider.get(), sellerTransformerProvider.get(), footerTransformerProvider.get(), appRatingTransformerProvider.get(), localizationServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor with an identical parameter list. It performs no
   * validation of its own.
   */
  public static VehicleDetailWithoutSimilarVehiclesImpl_Factory create(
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
      Provider<DetailFooterTransformerImpl> footerTransformerProvider,
      Provider<DetailAppRatingTransformerImpl> appRatingTransformerProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new VehicleDetailWithoutSimilarVehiclesImpl_Factory(galleryTransformerProvider, summaryTransformerProvider, propertiesTransformerProvider, externalServiceTransformerProvider, energyTransformerProvider, commentTransformerProvider, qualiLogoTransformerProvider, equipmentTransformerProvider, cashSentinelTransformerProvider, documentTransformerProvider, shareTransformerProvider, sellerTransformerProvider, footerTransformerProvider, appRatingTransformerProvider, localizationServiceProvider);
  }

  /**
   * Builds the object from already-resolved instances, bypassing the providers. Since every
   * parameter type is distinct, a misordered call does not compile instead of quietly mixing up
   * transformers.
   */
  public static VehicleDetailWithoutSimilarVehiclesImpl newVehicleDetailWithoutSimilarVehiclesImpl(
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
      DetailFooterTransformerImpl footerTransformer,
      DetailAppRatingTransformerImpl appRatingTransformer,
      ILocalizationService localizationService) {
    return new VehicleDetailWithoutSimilarVehiclesImpl(galleryTransformer, summaryTransformer, propertiesTransformer, externalServiceTransformer, energyTransformer, commentTransformer, qualiLogoTransformer, equipmentTransformer, cashSentinelTransformer, documentTransformer, shareTransformer, sellerTransformer, footerTransformer, appRatingTransformer, localizationService);
  }
}
