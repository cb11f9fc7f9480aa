/*
 * Builds VehicleDeepLinkDetailTransformerImpl for Dagger from fifteen providers: fourteen section
 * transformers plus the localization service. The constructor or create stores the providers. Each
 * get call then asks every provider for an instance and hands them, in one fixed order, to the
 * static newVehicleDeepLinkDetailTransformerImpl. That method is the only place the transformer's
 * constructor is called. The factory keeps no state beyond the providers, so each get call can
 * return a different transformer if the providers hand out new instances.
 */
package ch.welnezo.welnezo.deeplink.detail.transformers;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailAlternativeTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailAppRatingTransformerImpl;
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

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the object graph can ask this class for a
 * VehicleDeepLinkDetailTransformerImpl without knowing its dependencies.
 */
public final class VehicleDeepLinkDetailTransformerImpl_Factory implements Factory<VehicleDeepLinkDetailTransformerImpl> {
  /**
   * Each field holds a provider, not a resolved dependency, so nothing is created until get is
   * called.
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
   * The localization service is passed as the fifteenth and last argument everywhere below, after
   * all fourteen transformers.
   */
  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Only stores the providers and resolves none of them, so building the factory cannot fail
   * because a dependency cannot be built yet.
   */
  public VehicleDeepLinkDetailTransformerImpl_Factory(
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
    // These are plain field stores, so their order has no effect; only the argument order in get
    // and the static methods matters.
    this.localizationServiceProvider = localizationServiceProvider;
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
  }

  /**
   * Resolves all fifteen providers on every call, in the order the fields are declared, then
   * delegates. Any provider that throws aborts the whole build.
   */
  @Override
  public VehicleDeepLinkDetailTransformerImpl get() {
    // The argument order must line up with newVehicleDeepLinkDetailTransformerImpl's parameters.
    // Several parameters have distinct types, so a swap between two of them would fail to compile
    // rather than misroute silently.
    return newVehicleDeepLinkDetailTransformerImpl(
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
   * Static entry point equivalent to calling the constructor with the same fifteen providers in
   * the same order.
   */
  public static VehicleDeepLinkDetailTransformerImpl_Factory create(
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
    // Returns a new factory on every call; no factory instance is cached here.
    return new VehicleDeepLinkDetailTransformerImpl_Factory(galleryTransformerProvider, summaryTransformerProvider, propertiesTransformerProvider, externalServiceTransformerProvider, commentTransformerProvider, qualiLogoTransformerProvider, equipmentTransformerProvider, cashSentinelTransformerProvider, documentTransformerProvider, sharingTransformerProvider, sellerTransformerProvider, alternativeTransformerProvider, footerTransformerProvider, appRatingTransformerProvider, localizationServiceProvider);
  }

  /**
   * Takes already-resolved dependencies, so a caller that holds instances rather than providers
   * can build the transformer directly without going through get.
   */
  public static VehicleDeepLinkDetailTransformerImpl newVehicleDeepLinkDetailTransformerImpl(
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
    // The arguments pass through unchanged and in parameter order to the transformer's
    // constructor.
    return new VehicleDeepLinkDetailTransformerImpl(galleryTransformer, summaryTransformer, propertiesTransformer, externalServiceTransformer, commentTransformer, qualiLogoTransformer, equipmentTransformer, cashSentinelTransformer, documentTransformer, sharingTransformer, sellerTransformer, alternativeTransformer, footerTransformer, appRatingTransformer, localizationService);
  }
}
