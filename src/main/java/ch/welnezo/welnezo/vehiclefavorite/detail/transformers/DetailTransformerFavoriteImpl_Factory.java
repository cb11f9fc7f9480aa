/*
 * Creates DetailTransformerFavoriteImpl instances for a Dagger dependency graph from one Provider
 * per constructor argument. The providers are stored at construction and not called there. Each
 * call to get asks every provider for a value in the constructor's parameter order and hands the
 * values to the static newDetailTransformerFavoriteImpl. Whether two built transformers share a
 * dependency depends entirely on what each provider returns. create is a static shorthand for the
 * constructor, and newDetailTransformerFavoriteImpl builds an instance from values that are
 * already available.
 */
package ch.welnezo.welnezo.vehiclefavorite.detail.transformers;

import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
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

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so callers obtain transformers only through get. The factory holds
 * no built instance of its own and does not cache one between calls.
 */
public final class DetailTransformerFavoriteImpl_Factory implements Factory<DetailTransformerFavoriteImpl> {
  /**
   * The sixteen provider fields match the sixteen constructor parameters of
   * DetailTransformerFavoriteImpl one to one. None is checked for null here, so a null provider
   * surfaces only when get calls it.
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
   * Supplies the share transformer argument; its value is passed in the shareTransformer slot.
   */
  private final Provider<DetailShareTransformerImpl> sharingTransformerProvider;

  private final Provider<DetailSellerTransformerImpl> sellerTransformerProvider;

  private final Provider<DetailAlternativeTransformerImpl> alternativeTransformerProvider;

  private final Provider<DetailFooterTransformerImpl> footerTransformerProvider;

  private final Provider<DetailAppRatingTransformerImpl> appRatingTransformerProvider;

  /**
   * Provides the use case that the built transformer consults to decide whether the app-rating
   * item leads the list.
   */
  private final Provider<AppRatingUseCase> appRatingUseCaseProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Only stores the providers, so no dependency is created until get is called. Assigning the
   * localization provider first has no effect, because the assignments do not depend on each
   * other.
   */
  public DetailTransformerFavoriteImpl_Factory(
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
      Provider<AppRatingUseCase> appRatingUseCaseProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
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
    this.appRatingUseCaseProvider = appRatingUseCaseProvider;
  }

  /**
   * Each call builds a new DetailTransformerFavoriteImpl. Java evaluates the provider calls left
   * to right, from gallery through localization. That order matters only if some provider has side
   * effects or depends on another having been called.
   */
  @Override
  public DetailTransformerFavoriteImpl get() {
    return newDetailTransformerFavoriteImpl(galleryTransformerProvider.get(), summaryTransformerProvider.get(), propertiesTransformerProvider.get(), externalServiceTransformerProvider.get(), commentTransformerProvider.get(), qualiLogoTransformerProvider.get(), equipmentTransformerProvider.get(), cashSentinelTransformerProvider.get(), documentTransformerProvider.get(), sharingTransformerProvider.get(), sellerTransformerProvider.get(), alternativeTransformerProvider.get(), footerTransformerProvider.get(), appRatingTransformerProvider.get(), appRatingUseCaseProvider.get(), localizationServiceProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly. The parameter order is the same, so a list of
   * providers written for one fits the other.
   */
  public static DetailTransformerFavoriteImpl_Factory create(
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
      Provider<AppRatingUseCase> appRatingUseCaseProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    // Passes the providers straight through without calling any of them, so create is as cheap as
    // the constructor.
    return new DetailTransformerFavoriteImpl_Factory(galleryTransformerProvider, summaryTransformerProvider, propertiesTransformerProvider, externalServiceTransformerProvider, commentTransformerProvider, qualiLogoTransformerProvider, equipmentTransformerProvider, cashSentinelTransformerProvider, documentTransformerProvider, sharingTransformerProvider, sellerTransformerProvider, alternativeTransformerProvider, footerTransformerProvider, appRatingTransformerProvider, appRatingUseCaseProvider, localizationServiceProvider);
  }

  /**
   * Builds the transformer from ready instances, for callers that hold values rather than
   * providers. The argument list mirrors the constructor exactly, with comment and quali-logo
   * ahead of equipment. Every parameter has a distinct type, so passing arguments in the wrong
   * order fails to compile instead of wiring a section to the wrong transformer.
   */
  public static DetailTransformerFavoriteImpl newDetailTransformerFavoriteImpl(
      DetailGalleryTransformerImpl galleryTransformer,
      DetailSummaryTransformerImpl summaryTransformer,
      DetailPropertiesTransformerImpl propertiesTransformer,
      DetailExternalServiceTransformerImpl detailExternalServiceTransformer,
      DetailCommentTransformerImpl commentTransformer,
      DetailQualiLogoTransformerImpl qualiLogoTransformer,
      DetailEquipmentTransformerImpl equipmentTransformer,
      DetailCashSentinelTransformerImpl cashSentinelTransformer,
      DetailDocumentTransformerImpl documentTransformer, DetailShareTransformerImpl shareTransformer,
      DetailSellerTransformerImpl sellerTransformer,
      DetailAlternativeTransformerImpl alternativeTransformer,
      DetailFooterTransformerImpl footerTransformer,
      DetailAppRatingTransformerImpl appRatingTransformer, AppRatingUseCase appRatingUseCase,
      ILocalizationService localizationService) {
    // Forwards every argument unchanged and in the same position to the injected constructor,
    // which keeps a single place where the transformer's fields are set.
    return new DetailTransformerFavoriteImpl(galleryTransformer, summaryTransformer, propertiesTransformer, detailExternalServiceTransformer, commentTransformer, qualiLogoTransformer, equipmentTransformer, cashSentinelTransformer, documentTransformer, shareTransformer, sellerTransformer, alternativeTransformer, footerTransformer, appRatingTransformer, appRatingUseCase, localizationService);
  }
}
