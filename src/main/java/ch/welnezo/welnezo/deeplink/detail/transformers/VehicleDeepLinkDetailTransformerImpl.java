/*
 * Turns one vehicle, plus optional sharing options, alternatives and leasing, into the list models
 * for a vehicle detail screen. Each section's sub-transformer is called in a fixed order. A
 * section's items are appended only when the sub-transformer returns something non-empty. Two
 * parallel lists are filled. The featured list also starts with the app rating item and ends with
 * a native share item. A third list keeps only the seller items. The inputs are stored in the
 * result so updateFavorite can later rebuild the summary without the caller passing them again.
 */
package ch.welnezo.welnezo.deeplink.detail.transformers;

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

public class VehicleDeepLinkDetailTransformerImpl implements VehicleDetailTransformer {

    /**
     * Each sub-transformer turns one section of the vehicle into items. They are typed as
     * interfaces here, but the constructor requires the concrete implementations.
     */
    @NonNull
    private final DetailGalleryTransformer mGalleryTransformer;
    @NonNull
    private final DetailSummaryTransformer mSummaryTransformer;
    @NonNull
    private final DetailPropertiesTransformer mPropertiesTransformer;
    @NonNull
    private final DetailExternalServiceTransformer mExternalServiceTransformer;
    @NonNull
    private final DetailEquipmentTransformer mEquipmentTransformer;
    @NonNull
    private final DetailCommentTransformer mCommentTransformer;
    @NonNull
    private final DetailQualiLogoTransformer mQualiLogoTransformer;
    @NonNull
    private final DetailCashSentinelTransformer mCashSentinelTransformer;
    @NonNull
    private final DetailDocumentTransformer mDocumentTransformer;
    @NonNull
    private final DetailShareTransformer mShareTransformer;
    @NonNull
    private final DetailSellerTransformer mSellerTransformer;
    @NonNull
    private final DetailAlternativeTransformer mAlternativeTransformer;
    @NonNull
    private final DetailFooterTransformer mFooterTransformer;
    /**
     * Built once in the constructor. The same instance heads the featured list of every model this
     * transformer returns.
     */
    @NonNull
    private final DetailAppRatingUiModel appRatingUiModel;
    /**
     * Not used by transform. It is only exposed through getLocalizationService.
     */
    private final ILocalizationService mLocalizationService;

    @Override
    public ILocalizationService getLocalizationService() {
        return mLocalizationService;
    }

    /**
     * Parameters are declared as concrete Impl classes, so the injector can construct them
     * directly without interface bindings.
     */
    @Inject
    public VehicleDeepLinkDetailTransformerImpl(@NonNull final DetailGalleryTransformerImpl galleryTransformer,
                                                @NonNull final DetailSummaryTransformerImpl summaryTransformer,
                                                @NonNull final DetailPropertiesTransformerImpl propertiesTransformer,
                                                @NonNull final DetailExternalServiceTransformerImpl externalServiceTransformer,
                                                @NonNull final DetailCommentTransformerImpl commentTransformer,
                                                @NonNull final DetailQualiLogoTransformerImpl qualiLogoTransformer,
                                                @NonNull final DetailEquipmentTransformerImpl equipmentTransformer,
                                                @NonNull final DetailCashSentinelTransformerImpl cashSentinelTransformer,
                                                @NonNull final DetailDocumentTransformerImpl documentTransformer,
                                                @NonNull final DetailShareTransformerImpl shareTransformer,
                                                @NonNull final DetailSellerTransformerImpl sellerTransformer,
                                                @NonNull final DetailAlternativeTransformerImpl alternativeTransformer,
                                                @NonNull final DetailFooterTransformerImpl footerTransformer,
                                                @NonNull final DetailAppRatingTransformerImpl appRatingTransformer,
                                                @NonNull final ILocalizationService localizationService) {
        mLocalizationService = localizationService;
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
        // The app rating model does not depend on the vehicle, so it is computed once here instead
        // of on each transform.
        appRatingUiModel = appRatingTransformer.transform();
    }

    @Override
    public VehicleDetailUiModel transform(Vehicle vehicle) {
        // Passing null for sharing options, alternatives and leasing means no sharing or
        // alternatives section is added. Sections that take leasing receive null.
        return transform(vehicle, null, null, null);
    }

    /**
     * Appends sections in display order: gallery, summary, properties, external services, fuel
     * info, equipment, comment, quali logo, cash sentinel, documents, sharing, seller,
     * alternatives, footer. Moving a block changes where that section appears on screen.
     */
    @Override
    public VehicleDetailUiModel transform(@NonNull final Vehicle vehicle,
                                          @Nullable final Map<String, SharingOption> sharingOptions,
                                          @Nullable final List<AlternativeVehicle> alternatives,
                                          @Nullable final Leasing leasing) {
        // Both lists get the same item instances. The featured one also holds the app rating item
        // first and the native share item last.
        final List<VehicleDetailUiModel.Item> latestSearchItemsFeatured = new ArrayList<>();
        final List<VehicleDetailUiModel.Item> latestSearchItemsNotFeatured = new ArrayList<>();
        final List<VehicleDetailUiModel.Item> sellerItems = new ArrayList<>();

        // app rating item always comes first
        latestSearchItemsFeatured.add(appRatingUiModel);

        //Add Image Gallery
        final VehicleDetailUiModel.Item gallery = mGalleryTransformer.transform(vehicle);
        // Single-item sections follow the same rule: a null result means the section is left out
        // of both lists.
        if (gallery != null) {
            latestSearchItemsFeatured.add(gallery);
            latestSearchItemsNotFeatured.add(gallery);
        }

        //Add Summary
        final VehicleDetailUiModel.Item summary = mSummaryTransformer.transform(vehicle, leasing);
        if (summary != null) {
            latestSearchItemsFeatured.add(summary);
            latestSearchItemsNotFeatured.add(summary);
        }

        //Add Info Container
        final List<VehicleDetailUiModel.Item> info = mPropertiesTransformer.transform(vehicle);
        // The list is checked for emptiness but not for null, so the properties transformer must
        // return a non-null list.
        if (!info.isEmpty()) {
            latestSearchItemsFeatured.addAll(info);
            latestSearchItemsNotFeatured.addAll(info);
        }

        //ExternalServices
        final DetailExternalServiceUiModel externalServices = mExternalServiceTransformer.transform(vehicle, leasing);

        // These remain null when there is no external services item, and are passed to the result
        // that way.
        String insuranceTitle = null;
        String insuranceUrl = null;
        String leasingTitle = null;
        String leasingUrl = null;
        if (externalServices != null) {
            latestSearchItemsFeatured.add(externalServices);
            latestSearchItemsNotFeatured.add(externalServices);
            insuranceTitle = externalServices.insuranceTitle;
            insuranceUrl = externalServices.insuranceUrl;
            leasingTitle = externalServices.leasingTitle;
            leasingUrl = externalServices.leasingUrl;
        }
        //Add Fuel Info
        final List<VehicleDetailUiModel.Item> p75Info = mPropertiesTransformer.transformFuelInfo(vehicle);
        if (!p75Info.isEmpty()) {
            latestSearchItemsFeatured.addAll(p75Info);
            latestSearchItemsNotFeatured.addAll(p75Info);
        }

        //Equipment
        final VehicleDetailUiModel.Item equipment = mEquipmentTransformer.transform(vehicle);
        if (equipment != null) {
            latestSearchItemsFeatured.add(equipment);
            latestSearchItemsNotFeatured.add(equipment);
        }

        //Comment
        final VehicleDetailUiModel.Item comment = mCommentTransformer.transform(vehicle);
        if (comment != null) {
            latestSearchItemsFeatured.add(comment);
            latestSearchItemsNotFeatured.add(comment);
        }

        final VehicleDetailUiModel.Item qualiLogo = mQualiLogoTransformer.transform(vehicle);
        if (qualiLogo != null) {
            latestSearchItemsFeatured.add(qualiLogo);
            latestSearchItemsNotFeatured.add(qualiLogo);
        }

        final VehicleDetailUiModel.Item cashSentinel = mCashSentinelTransformer.transform(vehicle);
        if (cashSentinel != null) {
            latestSearchItemsFeatured.add(cashSentinel);
            latestSearchItemsNotFeatured.add(cashSentinel);
        }

        //Documents
        final List<VehicleDetailUiModel.Item> documents = (List) mDocumentTransformer.transform(vehicle);
        if (documents != null && !documents.isEmpty()) {
            latestSearchItemsFeatured.addAll(documents);
            latestSearchItemsNotFeatured.addAll(documents);
        }

        //Sharing
        if (sharingOptions != null && !sharingOptions.isEmpty()) {
            final VehicleDetailUiModel.Item sharing = mShareTransformer.transform(sharingOptions);
            if (sharing != null) {
                latestSearchItemsFeatured.add(sharing);
                latestSearchItemsNotFeatured.add(sharing);
            }
        }

        //Seller
        final List<VehicleDetailUiModel.Item> seller = (List) mSellerTransformer.transform(vehicle);
        if (seller != null && !seller.isEmpty()) {
            latestSearchItemsFeatured.addAll(seller);
            latestSearchItemsNotFeatured.addAll(seller);
            sellerItems.addAll(seller);
        }

        //Alternatives
        if (alternatives != null) {
            final List<VehicleDetailUiModel.Item> alternativeItems = mAlternativeTransformer.transform(alternatives);
            if (!alternativeItems.isEmpty()) {
                latestSearchItemsFeatured.addAll(alternativeItems);
                latestSearchItemsNotFeatured.addAll(alternativeItems);
            }
        }

        //Footer
        final VehicleDetailUiModel.Item footer = mFooterTransformer.transform(vehicle, leasing);
        if (footer != null) {
            latestSearchItemsFeatured.add(footer);
            latestSearchItemsNotFeatured.add(footer);
        }

        // share item, only in the featured list
        final DetailShareAndroidUiModel shareAndroid = mShareTransformer.transformShareAndroidUiModel(vehicle);
        if (shareAndroid != null) {
            latestSearchItemsFeatured.add(shareAndroid);
        }

        // The original vehicle, sharing options, leasing and alternatives go into the result.
        // updateFavorite reads vehicle and leasing back from it.
        return new VehicleDetailUiModel(latestSearchItemsFeatured,
                latestSearchItemsNotFeatured,
                sellerItems,
                insuranceTitle,
                insuranceUrl,
                leasingTitle,
                leasingUrl,
                vehicle,
                sharingOptions,
                leasing,
                alternatives);
    }

    @Override
    public VehicleDetailUiModel updateFavorite(VehicleDetailUiModel models) {
        // Rebuilds only the summary from the stored vehicle and leasing and swaps it in place,
        // then returns the same object. Without a summary item the model comes back unchanged. All
        // other items keep their existing instances.
        final DetailSummaryUiModel summary = models.first(DetailSummaryUiModel.class);
        if (summary != null) {
            models.update(summary, (DetailSummaryUiModel) mSummaryTransformer.transform(models.vehicle, models.leasing));
        }
        return models;
    }
}
