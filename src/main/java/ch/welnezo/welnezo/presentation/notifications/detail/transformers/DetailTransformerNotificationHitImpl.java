/*
 * Builds the vehicle detail screen model for the notification flow by asking one section
 * transformer after another to turn a Vehicle into UI items. The single transform pass fills three
 * lists in a fixed order. The full list starts with an app-rating card that is built once in the
 * constructor and reused. The dialog list leaves out that card and the share-Android item. The
 * seller list holds only seller items. Insurance and leasing titles and links are copied out of
 * the external-service item if one exists. updateFavorite rebuilds just the summary item of an
 * existing model and swaps it in place.
 */
package ch.welnezo.welnezo.presentation.notifications.detail.transformers;

import androidx.annotation.NonNull;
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
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.models.Leasing;
import ch.welnezo.welnezo.shared.vehicle.models.SharingOption;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements the shared VehicleDetailTransformer contract. The fields keep interface types even
 * though the constructor takes the concrete Impl classes.
 */
public class DetailTransformerNotificationHitImpl implements VehicleDetailTransformer {

    /**
     * Each section transformer is called once per transform call, and the order of those calls
     * fixes the order of sections on screen.
     */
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
     * Holds a finished UI model, not a transformer, so every model built by this instance shares
     * this same app-rating item.
     */
    private final DetailAppRatingUiModel appRatingUiModel;
    private final ILocalizationService mLocalizationService;

    /**
     * Requires concrete Impl classes so Dagger can inject them without extra bindings.
     */
    @Inject
    public DetailTransformerNotificationHitImpl(DetailGalleryTransformerImpl galleryTransformer, DetailSummaryTransformerImpl summaryTransformer,
                                                DetailPropertiesTransformerImpl propertiesTransformer, DetailExternalServiceTransformerImpl externalServiceTransformer,
                                                DetailCommentTransformerImpl commentTransformer, DetailQualiLogoTransformerImpl qualiLogoTransformer,
                                                DetailEquipmentTransformerImpl equipmentTransformer, DetailCashSentinelTransformerImpl cashSentinelTransformer,
                                                DetailDocumentTransformerImpl documentTransformer, DetailShareTransformerImpl shareTransformer,
                                                DetailSellerTransformerImpl sellerTransformer, DetailAlternativeTransformerImpl alternativeTransformer,
                                                DetailFooterTransformerImpl footerTransformer, DetailAppRatingTransformerImpl appRatingTransformer,
                                                ILocalizationService localizationService) {
        this.mGalleryTransformer = galleryTransformer;
        this.mSummaryTransformer = summaryTransformer;
        this.mPropertiesTransformer = propertiesTransformer;
        this.mExternalServiceTransformer = externalServiceTransformer;
        this.mEquipmentTransformer = equipmentTransformer;
        this.mCommentTransformer = commentTransformer;
        this.mQualiLogoTransformer = qualiLogoTransformer;
        this.mCashSentinelTransformer = cashSentinelTransformer;
        this.mDocumentTransformer = documentTransformer;
        this.mShareTransformer = shareTransformer;
        this.mSellerTransformer = sellerTransformer;
        this.mAlternativeTransformer = alternativeTransformer;
        this.mFooterTransformer = footerTransformer;
        // The app-rating transformer is invoked only here, at construction, and is not kept as a
        // field.
        appRatingUiModel = appRatingTransformer.transform();
        mLocalizationService = localizationService;
    }

    @Override
    public ILocalizationService getLocalizationService() {
        return mLocalizationService;
    }

    /**
     * Convenience overload that passes null for sharing options, alternatives and leasing. As a
     * result the share and alternative sections are skipped, and the summary, external-service and
     * footer transformers receive a null leasing.
     */
    @Override
    public VehicleDetailUiModel transform(Vehicle vehicle) {
        return transform(vehicle, null, null, null);
    }

    /**
     * Example: suppose only gallery and summary are non-null, all list transformers return empty
     * lists, sharingOptions and alternativeVehicles are null, and footer and share-Android are
     * null. Then listUia is [appRating, gallery, summary] with 3 items, dialogUia is [gallery,
     * summary] with 2, and sellerUia is empty.
     */
    @Override
    public VehicleDetailUiModel transform(@NonNull Vehicle vehicle,
                                          @Nullable Map<String, SharingOption> sharingOptions,
                                          @Nullable List<AlternativeVehicle> alternativeVehicles,
                                          @Nullable Leasing leasing) {
        // listUia feeds the main list, dialogUia holds the same sections minus the rating card and
        // share-Android item, and sellerUia holds only seller items.
        List<VehicleDetailUiModel.Item> listUia = new ArrayList<>();
        List<VehicleDetailUiModel.Item> dialogUia = new ArrayList<>();
        List<VehicleDetailUiModel.Item> sellerUia = new ArrayList<>();

        // App rating card always first
        listUia.add(appRatingUiModel);

        // Gallery
        VehicleDetailUiModel.Item gallery = mGalleryTransformer.transform(vehicle);
        // Single-item transformers may return null to mean the section is absent; a null is
        // skipped rather than added.
        if (gallery != null) {
            listUia.add(gallery);
            dialogUia.add(gallery);
        }
        // Summary
        VehicleDetailUiModel.Item summary = mSummaryTransformer.transform(vehicle, leasing);
        if (summary != null) {
            listUia.add(summary);
            dialogUia.add(summary);
        }

        // Properties
        List<VehicleDetailUiModel.Item> properties = mPropertiesTransformer.transform(vehicle);
        // isEmpty is called without a null check, so the properties transformer must return a
        // list, possibly empty; a null would throw NullPointerException.
        if (!properties.isEmpty()) {
            listUia.addAll(properties);
            dialogUia.addAll(properties);
        }
        // External Service
        String insuranceTitle = null;
        // These stay null unless an external-service item is produced, and they are passed to the
        // result model either way.
        String insuranceUrl = null;
        String leasingTitle = null;
        String leasingUrl = null;

        DetailExternalServiceUiModel externalService = mExternalServiceTransformer.transform(vehicle, leasing);
        if (externalService != null) {
            listUia.add(externalService);
            dialogUia.add(externalService);

            insuranceTitle = externalService.insuranceTitle;
            insuranceUrl = externalService.insuranceUrl;
            leasingTitle = externalService.leasingTitle;
            leasingUrl = externalService.leasingUrl;
        }

        // Fuel info comes from the properties transformer but is placed after the external-service
        // item, not next to the other properties. Like properties, it must not be null.
        List<VehicleDetailUiModel.Item> fuelInfo = mPropertiesTransformer.transformFuelInfo(vehicle);
        if (!fuelInfo.isEmpty()) {
            listUia.addAll(fuelInfo);
            dialogUia.addAll(fuelInfo);
        }

        // Equipment
        VehicleDetailUiModel.Item equipment = mEquipmentTransformer.transform(vehicle);
        if (equipment != null) {
            listUia.add(equipment);
            dialogUia.add(equipment);
        }
        // Comment
        VehicleDetailUiModel.Item comment = mCommentTransformer.transform(vehicle);
        if (comment != null) {
            listUia.add(comment);
            dialogUia.add(comment);
        }
        // Quali Logo
        VehicleDetailUiModel.Item qualiLogo = mQualiLogoTransformer.transform(vehicle);
        if (qualiLogo != null) {
            listUia.add(qualiLogo);
            dialogUia.add(qualiLogo);
        }
        // Cash Sentinel
        VehicleDetailUiModel.Item cashSentinel = mCashSentinelTransformer.transform(vehicle);
        if (cashSentinel != null) {
            listUia.add(cashSentinel);
            dialogUia.add(cashSentinel);
        }
        // Documents
        List<VehicleDetailUiModel.Item> documents = (List) mDocumentTransformer.transform(vehicle);
        if (documents != null && !documents.isEmpty()) {
            listUia.addAll(documents);
            dialogUia.addAll(documents);
        }
        // Share
        if (sharingOptions != null && !sharingOptions.isEmpty()) {
            VehicleDetailUiModel.Item shareItem = mShareTransformer.transform(sharingOptions);
            if (shareItem != null) {
                listUia.add(shareItem);
                dialogUia.add(shareItem);
            }
        }
        // Seller
        List<VehicleDetailUiModel.Item> seller = (List) mSellerTransformer.transform(vehicle);
        // Seller items are the only ones added to all three lists.
        if (seller != null && !seller.isEmpty()) {
            listUia.addAll(seller);
            dialogUia.addAll(seller);
            sellerUia.addAll(seller);
        }
        // Alternative
        if (alternativeVehicles != null) {
            List<VehicleDetailUiModel.Item> alternatives = mAlternativeTransformer.transform(alternativeVehicles);
            if (!alternatives.isEmpty()) {
                listUia.addAll(alternatives);
                dialogUia.addAll(alternatives);
            }
        }
        // Footer
        VehicleDetailUiModel.Item footer = mFooterTransformer.transform(vehicle, leasing);
        if (footer != null) {
            listUia.add(footer);
            dialogUia.add(footer);
        }
        // Share Android
        DetailShareAndroidUiModel shareAndroidUiModel = mShareTransformer.transformShareAndroidUiModel(vehicle);
        // Added to listUia only, so the dialog view never shows the share-Android item.
        if (shareAndroidUiModel != null) {
            listUia.add(shareAndroidUiModel);
        }
        // The input vehicle, sharing options, leasing and alternatives are stored in the model,
        // and updateFavorite later reads vehicle and leasing back from it.
        return new VehicleDetailUiModel(listUia, dialogUia, sellerUia,
                insuranceTitle, insuranceUrl, leasingTitle, leasingUrl, vehicle, sharingOptions, leasing, alternativeVehicles);
    }

    /**
     * Mutates and returns the same model instance instead of building a new one. If the model
     * holds no summary item, it comes back unchanged.
     */
    @Override
    public VehicleDetailUiModel updateFavorite(VehicleDetailUiModel current) {
        DetailSummaryUiModel oldSummaryUiModel = current.first(DetailSummaryUiModel.class);
        if (oldSummaryUiModel != null) {
            // Rebuilds the summary from the vehicle and leasing stored in the model, so it
            // reflects the vehicle's current state. The cast assumes the summary transformer
            // returns a DetailSummaryUiModel.
            DetailSummaryUiModel newSummaryUiModel = (DetailSummaryUiModel) mSummaryTransformer.transform(current.vehicle, current.leasing);
            current.update(oldSummaryUiModel, newSummaryUiModel);
        }
        return current;
    }
}
