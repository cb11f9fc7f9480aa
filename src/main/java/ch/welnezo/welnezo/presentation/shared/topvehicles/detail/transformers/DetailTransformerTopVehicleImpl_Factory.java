/*
 * Builds DetailTransformerTopVehicleImpl objects for Dagger from fifteen providers: fourteen
 * vehicle-detail section transformers plus the localization service. The constructor and the
 * static create method only store the providers, so no dependency is resolved when the factory is
 * made. Each call to get resolves all fifteen providers in the constructor's parameter order and
 * passes the results to a new DetailTransformerTopVehicleImpl. The static
 * newDetailTransformerTopVehicleImpl method skips the providers and builds the object from
 * instances the caller already holds. If a parameter is added to or removed from
 * DetailTransformerTopVehicleImpl's constructor, the field list, both static methods and get must
 * change together.
 */
package ch.welnezo.welnezo.presentation.shared.topvehicles.detail.transformers;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailAlternativeTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailAppRatingTransformerImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailCashSentinelTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailCommentTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailDocumentTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailEquipmentTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailExternalServiceTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailFooterTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailGalleryTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailPropertiesTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailQualiLogoTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailSellerTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailShareTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailSummaryTransformerImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so a component can ask it for a new object at any time. Each get
 * call creates a new DetailTransformerTopVehicleImpl. Whether the injected transformers are shared
 * between calls depends on how each provider is scoped, not on this class.
 */
public final class DetailTransformerTopVehicleImpl_Factory implements Factory<DetailTransformerTopVehicleImpl> {
  /**
   * The fields hold providers, not instances, so each dependency is looked up when get runs rather
   * than when the factory is built.
   */
  private final Provider<DetailGalleryTransformerImpl> galleryTransformerProvider;

  private final Provider<DetailSummaryTransformerImpl> summaryTransformerProvider;

  private final Provider<DetailPropertiesTransformerImpl> propertiesTransformerProvider;

  private final Provider<DetailExternalServiceTransformerImpl> externalServiceTransformerProvider;

  private final Provider<DetailCommentTransformerImpl> commentTransformerProvider;

  private final Provider<DetailQualiLogoTransformerImpl> qualiLogoTransformerProvider;

  private final Provider<DetailEquipmentTransformerImpl> equipmentTransformerProvider;

  private final Provider<DetailCashSentinelTransformerImpl> cashSentinelTransformerProvider;

  private final Provider<DetailDocumentTransformerImpl> documentTransformerProvider;

  private final Provider<DetailShareTransformerImpl> sharingTransformerProvider;

  private final Provider<DetailSellerTransformerImpl> sellerTransformerProvider;

  private final Provider<DetailAlternativeTransformerImpl> alternativeTransformerProvider;

  private final Provider<DetailFooterTransformerImpl> footerTransformerProvider;

  private final Provider<DetailAppRatingTransformerImpl> appRatingTransformerProvider;

  /**
   * The localization service is the only dependency that is not a section transformer, and it is
   * passed as the last constructor argument.
   */
  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Only stores the references and does not check for null. A null provider therefore fails with a
   * NullPointerException the first time get calls it, not here.
   */
  public DetailTransformerTopVehicleImpl_Factory(
      Provider<DetailGalleryTransformerImpl> galleryTransformerProvider,
      Provider<DetailSummaryTransformerImpl> summaryTransformerProvider,
      Provider<DetailPropertiesTransformerImpl> propertiesTransformerProvider,
      Provider<DetailExternalServiceTransformerImpl> externalServiceTransformerProvider,
      Provider<DetailCommentTransformerImpl> commentTransformerProvider,
      Provider<DetailQualiLogoTransformerImpl> qualiLogoTransformerProvider,
      Provider<DetailEquipmentTransformerImpl> equipmentTransformerProvider,
      Provider<DetailCashSentinelTransformerImpl> cashSentinelTransformerProvider,
      Provider<DetailDocumentTransformerImpl> documentTransformerProvider,
      Provider<DetailShareTransformerImpl> sharingTransformerProvider,
      Provider<DetailSellerTransformerImpl> sellerTransformerProvider,
      Provider<DetailAlternativeTransformerImpl> alternativeTransformerProvider,
      Provider<DetailFooterTransformerImpl> footerTransformerProvider,
      Provider<DetailAppRatingTransformerImpl> appRatingTransformerProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    // Each provider goes into the field with the same name, keeping the order that get relies on.
    this.galleryTransformerProvider = galleryTransformerProvider;
    this.summaryTransformerProvider = summaryTransformerProvider;
    this.propertiesTransformerProvider = propertiesTransformerProvider;
    this.externalServiceTransformerProvider = externalServiceTransformerProvider;
    this.commentTransformerProvider = commentTransformerProvider;
    this.qualiLogoTransformerProvider = qualiLogoTransformerProvider;
    this.equipmentTransformerProvider = equipmentTransformerProvider;
    this.cashSentinelTransformerProvider = cashSentinelTransformerProvider;
    this.documentTransformerProvider = documentTransformerProvider;
    this.sharingTransformerProvider = sharingTransformerProvider;
    this.sellerTransformerProvider = sellerTransformerProvider;
    this.alternativeTransformerProvider = alternativeTransformerProvider;
    this.footerTransformerProvider = footerTransformerProvider;
    this.appRatingTransformerProvider = appRatingTransformerProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  /**
   * Each call resolves all fifteen providers one after another, from gallery through localization.
   * An exception from any provider stops the build, and nothing is returned.
   */
  @Override
  public DetailTransformerTopVehicleImpl get() {
    // The argument order must match DetailTransformerTopVehicleImpl's constructor, because each
    // position binds one section transformer.
    return new DetailTransformerTopVehicleImpl(
        galleryTransformerProvider.get(), 
        summaryTransformerProvider.get(), 
        propertiesTransformerProvider.get(), 
        externalServiceTransformerProvider.get(), 
        commentTransformerProvider.get(), 
        qualiLogoTransformerProvider.get(), 
        equipmentTransformerProvider.get(), 
        cashSentinelTransformerProvider.get(), 
        documentTransformerProvider.get(), 
        sharingTransformerProvider.get(), 
        sellerTransformerProvider.get(), 
        alternativeTransformerProvider.get(), 
        footerTransformerProvider.get(), 
        appRatingTransformerProvider.get(), localizationServiceProvider.get());
  }

  /**
   * Static entry point that takes the same fifteen providers in the same order as the constructor
   * and wraps them unchanged.
   */
  public static DetailTransformerTopVehicleImpl_Factory create(
      Provider<DetailGalleryTransformerImpl> galleryTransformerProvider,
      Provider<DetailSummaryTransformerImpl> summaryTransformerProvider,
      Provider<DetailPropertiesTransformerImpl> propertiesTransformerProvider,
      Provider<DetailExternalServiceTransformerImpl> externalServiceTransformerProvider,
      Provider<DetailCommentTransformerImpl> commentTransformerProvider,
      Provider<DetailQualiLogoTransformerImpl> qualiLogoTransformerProvider,
      Provider<DetailEquipmentTransformerImpl> equipmentTransformerProvider,
      Provider<DetailCashSentinelTransformerImpl> cashSentinelTransformerProvider,
      Provider<DetailDocumentTransformerImpl> documentTransformerProvider,
      Provider<DetailShareTransformerImpl> sharingTransformerProvider,
      Provider<DetailSellerTransformerImpl> sellerTransformerProvider,
      Provider<DetailAlternativeTransformerImpl> alternativeTransformerProvider,
      Provider<DetailFooterTransformerImpl> footerTransformerProvider,
      Provider<DetailAppRatingTransformerImpl> appRatingTransformerProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    // Builds a new factory on every call and does not cache one.
    return new DetailTransformerTopVehicleImpl_Factory(galleryTransformerProvider, summaryTransformerProvider, propertiesTransformerProvider, externalServiceTransformerProvider, commentTransformerProvider, qualiLogoTransformerProvider, equipmentTransformerProvider, cashSentinelTransformerProvider, documentTransformerProvider, sharingTransformerProvider, sellerTransformerProvider, alternativeTransformerProvider, footerTransformerProvider, appRatingTransformerProvider, localizationServiceProvider);
  }

  /**
   * Builds the transformer directly from resolved instances, without providers. Callers use it
   * when they already hold the dependencies, for example in tests.
   */
  public static DetailTransformerTopVehicleImpl newDetailTransformerTopVehicleImpl(
      DetailGalleryTransformerImpl galleryTransformer,
      DetailSummaryTransformerImpl summaryTransformer,
      DetailPropertiesTransformerImpl propertiesTransformer,
      DetailExternalServiceTransformerImpl externalServiceTransformer,
      DetailCommentTransformerImpl commentTransformer,
      DetailQualiLogoTransformerImpl qualiLogoTransformer,
      DetailEquipmentTransformerImpl equipmentTransformer,
      DetailCashSentinelTransformerImpl cashSentinelTransformer,
      DetailDocumentTransformerImpl documentTransformer,
      DetailShareTransformerImpl sharingTransformer,
      DetailSellerTransformerImpl sellerTransformer,
      DetailAlternativeTransformerImpl alternativeTransformer,
      DetailFooterTransformerImpl footerTransformer,
      DetailAppRatingTransformerImpl appRatingTransformer, ILocalizationService localizationService) {
    // Passes the arguments through in the same order that get uses, so both paths build an
    // identical object from the same inputs.
    return new DetailTransformerTopVehicleImpl(galleryTransformer, summaryTransformer, propertiesTransformer, externalServiceTransformer, commentTransformer, qualiLogoTransformer, equipmentTransformer, cashSentinelTransformer, documentTransformer, sharingTransformer, sellerTransformer, alternativeTransformer, footerTransformer, appRatingTransformer, localizationService);
  }
}
