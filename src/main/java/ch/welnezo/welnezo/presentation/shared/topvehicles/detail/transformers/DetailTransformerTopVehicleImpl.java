/*
 * Turns a Vehicle, plus optional sharing options, alternative vehicles and leasing data, into a
 * VehicleDetailUiModel. It asks one injected section transformer per section and appends their
 * results in a fixed order. Three lists are filled in parallel: items receives every entry
 * produced, visibleItems receives every entry except the app rating model and the Android share
 * model, and sellerItems receives only the seller section. The app rating model is built once at
 * construction and reused at the head of items on every call. updateFavorite later works on a
 * finished model, rebuilding its summary entry.
 */
package ch.welnezo.welnezo.presentation.shared.topvehicles.detail.transformers;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import androidx.annotation.Nullable;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailAlternativeTransformer;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailAlternativeTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailAppRatingTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailCashSentinelTransformer;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailCashSentinelTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailCommentTransformer;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailCommentTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailDocumentTransformer;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailDocumentTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailEquipmentTransformer;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailEquipmentTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailExternalServiceTransformer;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailExternalServiceTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailFooterTransformer;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailFooterTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailGalleryTransformer;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailGalleryTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailPropertiesTransformer;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailPropertiesTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailQualiLogoTransformer;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailQualiLogoTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailSellerTransformer;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailSellerTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailShareTransformer;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailShareTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailSummaryTransformer;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailSummaryTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailTransformer;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailAppRatingUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailExternalServiceUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailShareAndroidUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSummaryUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.shared.vehicle.models.Leasing;
import ch.welnezo.welnezo.shared.vehicle.models.SharingOption;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DetailTransformerTopVehicleImpl implements VehicleDetailTransformer {

   private final DetailGalleryTransformer mGalleryTransformer;
   private final DetailSummaryTransformer mSummaryTransformer;
   private final DetailPropertiesTransformer mPropertiesTransformer;
   private final DetailExternalServiceTransformer mExternalServiceTransformer;
   private final DetailEquipmentTransformer mEquipmentTransformer;
   private final DetailCommentTransformer mCommentTransformer;
   private final DetailQualiLogoTransformer mQualiLogoTransformer;
   private final DetailCashSentinelTransformer mCashSentinelTransformer;
   private final DetailDocumentTransformer mDocumentTransformer;
   private final DetailShareTransformer mShareTransformer;
   private final DetailSellerTransformer mSellerTransformer;
   private final DetailAlternativeTransformer mAlternativeTransformer;
   private final DetailFooterTransformer mFooterTransformer;
   /**
    * This is the result of the app rating transformer, computed a single time in the constructor.
    * Every model this instance returns holds this same object.
    */
   private final DetailAppRatingUiModel appRatingUiModel;
   private final ILocalizationService localizationService;

   @Override
   public ILocalizationService getLocalizationService() {
      return localizationService;
   }

   /**
    * The parameters are the concrete transformer classes but are stored under their interface
    * types. The app rating transformer itself is not kept, only its one result.
    */
   @Inject
   public DetailTransformerTopVehicleImpl(final DetailGalleryTransformerImpl galleryTransformer,
                                          final DetailSummaryTransformerImpl summaryTransformer,
                                          final DetailPropertiesTransformerImpl propertiesTransformer,
                                          final DetailExternalServiceTransformerImpl externalServiceTransformer,
                                          final DetailCommentTransformerImpl commentTransformer,
                                          final DetailQualiLogoTransformerImpl qualiLogoTransformer,
                                          final DetailEquipmentTransformerImpl equipmentTransformer,
                                          final DetailCashSentinelTransformerImpl cashSentinelTransformer,
                                          final DetailDocumentTransformerImpl documentTransformer,
                                          final DetailShareTransformerImpl shareTransformer,
                                          final DetailSellerTransformerImpl sellerTransformer,
                                          final DetailAlternativeTransformerImpl alternativeTransformer,
                                          final DetailFooterTransformerImpl footerTransformer,
                                          final DetailAppRatingTransformerImpl appRatingTransformer,
                                          final ILocalizationService localizationService) {
      this.localizationService = localizationService;
      mGalleryTransformer = galleryTransformer;
      mSummaryTransformer = summaryTransformer;
      mPropertiesTransformer = propertiesTransformer;
      mExternalServiceTransformer = externalServiceTransformer;
      mEquipmentTransformer = equipmentTransformer;
      mCommentTransformer = commentTransformer;
      mQualiLogoTransformer = qualiLogoTransformer;
      mCashSentinelTransformer = cashSentinelTransformer;
      mDocumentTransformer = documentTransformer;
      mShareTransformer = shareTransformer;
      mSellerTransformer = sellerTransformer;
      mAlternativeTransformer = alternativeTransformer;
      mFooterTransformer = footerTransformer;
      // Running this here rather than in transform computes the app rating section once per
      // instance. Any later change in what that transformer would return is not picked up.
      this.appRatingUiModel = appRatingTransformer.transform();
   }

   @Override
   public VehicleDetailUiModel transform(Vehicle vehicle) {
      // This short form passes no sharing options, alternatives or leasing. The share and
      // alternatives sections are therefore skipped, and the summary, external service and footer
      // transformers receive a null leasing.
      return this.transform(vehicle, null, null, null);
   }

   @Override
   public VehicleDetailUiModel transform(@NonNull Vehicle vehicle,
                                         @Nullable Map<String, SharingOption> sharingOptions,
                                         @Nullable List<AlternativeVehicle> alternativeVehicles,
                                         @Nullable Leasing leasing) {
      // The order of the add calls below sets the order of sections in every list of the resulting
      // model, so moving a block moves that section.
      List<VehicleDetailUiModel.Item> items = new ArrayList<>();                  // all items
      List<VehicleDetailUiModel.Item> visibleItems = new ArrayList<>();           // only items that are 'visible'
      List<VehicleDetailUiModel.Item> sellerItems = new ArrayList<>();            // seller items

      // add app rating
      items.add(appRatingUiModel);

      // add gallery
      VehicleDetailUiModel.Item galleryItem = mGalleryTransformer.transform(vehicle);
      // A single-item section is skipped when its transformer returns null, so a missing section
      // leaves no gap in the lists.
      if (galleryItem != null) {
         items.add(galleryItem);
         visibleItems.add(galleryItem);
      }

      // add summary
      VehicleDetailUiModel.Item summaryItem = mSummaryTransformer.transform(vehicle, leasing);
      if (summaryItem != null) {
         items.add(summaryItem);
         visibleItems.add(summaryItem);
      }

      // add properties
      List<VehicleDetailUiModel.Item> propertiesItems = mPropertiesTransformer.transform(vehicle);
      // Only emptiness is checked, so the properties transformer must return a non-null list; an
      // empty list adds nothing.
      if (!propertiesItems.isEmpty()) {
         items.addAll(propertiesItems);
         visibleItems.addAll(propertiesItems);
      }

      // add external services
      String insuranceTitle = null, insuranceUrl = null;
      String leasingTitle = null, leasingUrl = null;
      DetailExternalServiceUiModel externalServicesItem = mExternalServiceTransformer.transform(vehicle, leasing);
      // When no external service item is produced, the four insurance and leasing strings stay
      // null and reach the model as null. Otherwise they are copied out of the item so the model
      // exposes them directly.
      if (externalServicesItem != null) {
         items.add(externalServicesItem);
         visibleItems.add(externalServicesItem);
         insuranceTitle = externalServicesItem.insuranceTitle;
         insuranceUrl = externalServicesItem.insuranceUrl;
         leasingTitle = externalServicesItem.leasingTitle;
         leasingUrl = externalServicesItem.leasingUrl;
      }

      // add fuel info
      List<VehicleDetailUiModel.Item> fuelInfoItems = mPropertiesTransformer.transformFuelInfo(vehicle);
      if (!fuelInfoItems.isEmpty()) {
         items.addAll(fuelInfoItems);
         visibleItems.addAll(fuelInfoItems);
      }

      // add equipment
      VehicleDetailUiModel.Item equipmentItem = mEquipmentTransformer.transform(vehicle);
      if (equipmentItem != null) {
         items.add(equipmentItem);
         visibleItems.add(equipmentItem);
      }

      // add comment
      VehicleDetailUiModel.Item commentItem = mCommentTransformer.transform(vehicle);
      if (commentItem != null) {
         items.add(commentItem);
         visibleItems.add(commentItem);
      }

      // add quali logo
      VehicleDetailUiModel.Item qualiLogoItem = mQualiLogoTransformer.transform(vehicle);
      if (qualiLogoItem != null) {
         items.add(qualiLogoItem);
         visibleItems.add(qualiLogoItem);
      }

      // add cash sentinel
      VehicleDetailUiModel.Item cashSentinelItem = mCashSentinelTransformer.transform(vehicle);
      if (cashSentinelItem != null) {
         items.add(cashSentinelItem);
         visibleItems.add(cashSentinelItem);

      }

      // add document
      List<VehicleDetailUiModel.Item> documentItems = (List) mDocumentTransformer.transform(vehicle);
      // The raw List cast stores the document transformer's result as Items without copying it.
      // The elements are not checked, so each must really be a VehicleDetailUiModel.Item. Unlike
      // properties, a null result is tolerated here.
      if (documentItems != null && !documentItems.isEmpty()) {
         items.addAll(documentItems);
         visibleItems.addAll(documentItems);
      }

      // add share
      if (sharingOptions != null && !sharingOptions.isEmpty()) {
         VehicleDetailUiModel.Item shareItem = mShareTransformer.transform(sharingOptions);
         if (shareItem != null) {
            items.add(shareItem);
            visibleItems.add(shareItem);
         }
      }

      // add seller
      List<VehicleDetailUiModel.Item> sellerItemsList = (List) mSellerTransformer.transform(vehicle);
      // Seller entries are the only ones also copied into sellerItems, so that list stays empty
      // when the seller transformer yields null or nothing.
      if (sellerItemsList != null && !sellerItemsList.isEmpty()) {
         items.addAll(sellerItemsList);
         visibleItems.addAll(sellerItemsList);
         sellerItems.addAll(sellerItemsList);
      }

      // add alternative
      if (alternativeVehicles != null) {
         List<VehicleDetailUiModel.Item> alternativeItems = mAlternativeTransformer.transform(alternativeVehicles);
         if (!alternativeItems.isEmpty()) {
            items.addAll(alternativeItems);
            visibleItems.addAll(alternativeItems);
         }
      }

      // add footer
      VehicleDetailUiModel.Item footerItem = mFooterTransformer.transform(vehicle, leasing);
      if (footerItem != null) {
         items.add(footerItem);
         visibleItems.add(footerItem);
      }

      // add share model
      DetailShareAndroidUiModel sharingModel = mShareTransformer.transformShareAndroidUiModel(vehicle);
      // The Android share model goes into items only, after the footer, so it is the last entry of
      // items and never appears in visibleItems. For example, if only a gallery, a summary and
      // this model are produced, items holds app rating, gallery, summary and share model (four
      // entries), while visibleItems holds gallery and summary (two).
      if (sharingModel != null) {
         items.add(sharingModel);
      }

      // The vehicle, sharing options, leasing and alternatives are stored in the model as given,
      // which lets updateFavorite re-run the summary transformer later without the caller
      // supplying them again.
      return new VehicleDetailUiModel(
         items,
         visibleItems,
         sellerItems,
         insuranceTitle,
         insuranceUrl,
         leasingTitle,
         leasingUrl,
         vehicle,
         sharingOptions,
         leasing,
         alternativeVehicles);
   }

   @Override
   public VehicleDetailUiModel updateFavorite(VehicleDetailUiModel vehicleDetailUiModel) {
      DetailSummaryUiModel summary = vehicleDetailUiModel.first(DetailSummaryUiModel.class);
      // If the model has no summary entry, it is returned unchanged. Otherwise a new summary is
      // built from the stored vehicle and leasing and passed, with the old one, to update on this
      // same model object, which is returned rather than a copy. The cast requires the summary
      // transformer to return a DetailSummaryUiModel.
      if (summary != null) {
         vehicleDetailUiModel.update(summary, (DetailSummaryUiModel) mSummaryTransformer.transform(
            vehicleDetailUiModel.vehicle,
            vehicleDetailUiModel.leasing));
      }
      return vehicleDetailUiModel;
   }
}
