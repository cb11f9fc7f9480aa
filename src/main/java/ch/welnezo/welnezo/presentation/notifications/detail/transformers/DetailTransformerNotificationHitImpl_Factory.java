/*
 * Supplies DetailTransformerNotificationHitImpl instances through Dagger's Factory contract. It
 * holds one javax.inject Provider per constructor dependency: fourteen detail section transformers
 * plus a localization service. The providers are captured once, by the constructor or by the
 * static create method, and stay fixed for the factory's lifetime. Each call to get resolves every
 * provider and passes the fifteen results, in a fixed positional order, to
 * newDetailTransformerNotificationHitImpl, which calls the target constructor directly. The
 * providers, not this class, decide whether two get calls share any dependency instance.
 */
package ch.welnezo.welnezo.presentation.notifications.detail.transformers;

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
 * The only state is the providers, and every field is final and set once in the constructor, so
 * one factory can be asked for instances repeatedly.
 */
public final class DetailTransformerNotificationHitImpl_Factory implements Factory<DetailTransformerNotificationHitImpl> {
  /**
   * The providers follow the same order as the target constructor's parameters. Both get and
   * newDetailTransformerNotificationHitImpl depend on that order, so adding or moving a dependency
   * means changing the field, both parameter lists and both argument lists together.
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

  /**
   * This provider is named sharingTransformerProvider, while the matching parameter of
   * newDetailTransformerNotificationHitImpl is mShareTransformer; both are the tenth argument.
   */
  private final Provider<DetailShareTransformerImpl> sharingTransformerProvider;

  private final Provider<DetailSellerTransformerImpl> sellerTransformerProvider;

  private final Provider<DetailAlternativeTransformerImpl> alternativeTransformerProvider;

  private final Provider<DetailFooterTransformerImpl> footerTransformerProvider;

  private final Provider<DetailAppRatingTransformerImpl> appRatingTransformerProvider;

  /**
   * The localization service is the only dependency typed by an interface. The other fourteen are
   * concrete transformer classes, so whatever supplies them must produce those exact classes.
   */
  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no transformer.
   * Nothing is checked for null here; a null provider only fails once get calls it.
   */
  public DetailTransformerNotificationHitImpl_Factory(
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

  @Override
  public DetailTransformerNotificationHitImpl get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order,
    // gallery first and localization last, before the constructor runs. An exception from any
    // provider aborts the call, and no instance is returned.
    return newDetailTransformerNotificationHitImpl(galleryTransformerProvider.get(), summaryTransformerProvider.get(), propertiesTransformerProvider.get(), externalServiceTransformerProvider.get(), commentTransformerProvider.get(), qualiLogoTransformerProvider.get(), equipmentTransformerProvider.get(), cashSentinelTransformerProvider.get(), documentTransformerProvider.get(), sharingTransformerProvider.get(), sellerTransformerProvider.get(), alternativeTransformerProvider.get(), footerTransformerProvider.get(), appRatingTransformerProvider.get(), localizationServiceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. Like the constructor, it resolves nothing
   * until get is called.
   */
  public static DetailTransformerNotificationHitImpl_Factory create(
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
    return new DetailTransformerNotificationHitImpl_Factory(galleryTransformerProvider, summaryTransformerProvider, propertiesTransformerProvider, externalServiceTransformerProvider, commentTransformerProvider, qualiLogoTransformerProvider, equipmentTransformerProvider, cashSentinelTransformerProvider, documentTransformerProvider, sharingTransformerProvider, sellerTransformerProvider, alternativeTransformerProvider, footerTransformerProvider, appRatingTransformerProvider, localizationServiceProvider);
  }

  /**
   * Builds the target from dependencies that are already resolved, bypassing the providers, so it
   * can be used wherever instances are at hand. The parameters map one-to-one and in order to the
   * target constructor, with the app rating transformer and the localization service last.
   */
  public static DetailTransformerNotificationHitImpl newDetailTransformerNotificationHitImpl(
      DetailGalleryTransformerImpl mGalleryTransformer,
      DetailSummaryTransformerImpl mSummaryTransformer,
      DetailPropertiesTransformerImpl mPropertiesTransformer,
      DetailExternalServiceTransformerImpl mExternalServiceTransformer,
      DetailCommentTransformerImpl mCommentTransformer,
      DetailQualiLogoTransformerImpl mQualiLogoTransformer,
      DetailEquipmentTransformerImpl mEquipmentTransformer,
      DetailCashSentinelTransformerImpl mCashSentinelTransformer,
      DetailDocumentTransformerImpl mDocumentTransformer,
      DetailShareTransformerImpl mShareTransformer, DetailSellerTransformerImpl mSellerTransformer,
      DetailAlternativeTransformerImpl mAlternativeTransformer,
      DetailFooterTransformerImpl mFooterTransformer,
      DetailAppRatingTransformerImpl appRatingTransformer, ILocalizationService localizationService) {
    // Passes every argument straight through without checking it, so a null argument reaches the
    // target constructor as null.
    return new DetailTransformerNotificationHitImpl(mGalleryTransformer, mSummaryTransformer, mPropertiesTransformer, mExternalServiceTransformer, mCommentTransformer, mQualiLogoTransformer, mEquipmentTransformer, mCashSentinelTransformer, mDocumentTransformer, mShareTransformer, mSellerTransformer, mAlternativeTransformer, mFooterTransformer, appRatingTransformer, localizationService);
  }
}
