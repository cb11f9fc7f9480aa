/*
 * Builds the detail-screen model for a favourite vehicle. It asks a fixed set of section
 * transformers, one after another, for their items and appends them in display order. transform
 * fills three lists: the full list, a second list that leaves out the app-rating item and the
 * Android share item, and a third list holding only seller items. It also copies the insurance and
 * leasing titles and URLs out of the external-service section so they sit directly on the model.
 * updateFavorite later rebuilds only the summary section from the vehicle and leasing stored on a
 * model that transform already produced.
 */
package ch.welnezo.welnezo.vehiclefavorite.detail.transformers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailAlternativeTransformer;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailAlternativeTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailAppRatingTransformer;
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

/**
 * Holds one transformer per detail section. Each is injected as its concrete Impl type but stored
 * behind its interface, and none is replaced after construction, so every transform call uses the
 * same instances.
 */
public class DetailTransformerFavoriteImpl implements VehicleDetailTransformer {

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
    private final DetailAppRatingTransformer mDetailAppRatingTransformer;
    /**
     * Consulted on every transform call, so switching app rating on or off takes effect on the
     * next build without recreating this object.
     */
    private final AppRatingUseCase mAppRatingUseCase;
    /**
     * Kept only so getLocalizationService can return it; neither transform nor updateFavorite
     * reads it.
     */
    private final ILocalizationService mLocalizationService;

    @Override
    public ILocalizationService getLocalizationService() {
        return mLocalizationService;
    }

    /**
     * The parameters list comment and quali-logo before equipment, which differs from the field
     * order, so anything constructing this class must follow the parameter order. The assignments
     * are independent of each other, so their order does not matter.
     */
    @Inject
    public DetailTransformerFavoriteImpl(final DetailGalleryTransformerImpl galleryTransformer,
                                            final DetailSummaryTransformerImpl summaryTransformer,
                                            final DetailPropertiesTransformerImpl propertiesTransformer,
                                            final DetailExternalServiceTransformerImpl detailExternalServiceTransformer,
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
                                            final AppRatingUseCase appRatingUseCase,
                                            final ILocalizationService localizationService) {
        mLocalizationService = localizationService;
        mGalleryTransformer = galleryTransformer;
        mSummaryTransformer = summaryTransformer;
        mPropertiesTransformer = propertiesTransformer;
        mExternalServiceTransformer = detailExternalServiceTransformer;
        mEquipmentTransformer = equipmentTransformer;
        mCommentTransformer = commentTransformer;
        mQualiLogoTransformer = qualiLogoTransformer;
        mCashSentinelTransformer = cashSentinelTransformer;
        mDocumentTransformer = documentTransformer;
        mShareTransformer = shareTransformer;
        mSellerTransformer = sellerTransformer;
        mAlternativeTransformer = alternativeTransformer;
        mFooterTransformer = footerTransformer;
        mDetailAppRatingTransformer = appRatingTransformer;
        mAppRatingUseCase = appRatingUseCase;
    }

    /**
     * Overload for callers with no sharing options, alternatives or leasing. With all three null,
     * the share and alternative sections are skipped, and the summary, external-service and footer
     * transformers receive a null leasing.
     */
    @Override
    public VehicleDetailUiModel transform(final Vehicle vehicle) {
        return transform(vehicle, null, null, null);
    }

    /**
     * The order of the blocks below is the display order: app rating, gallery, summary,
     * properties, external services, fuel info, equipment, comment, quali logo, cash sentinel,
     * documents, share, seller, alternatives, footer, Android share. A section is appended only
     * when its transformer returns non-null, and for lists only when the list is non-empty, so
     * absent sections collapse. Example: with app rating on, two seller items and an Android share
     * model, items is [rating, …, seller1, seller2, …, androidShare]. itemsWithoutAppRating drops
     * the first and last of these, and sellerOnlyItems is [seller1, seller2].
     */
    @Override
    public VehicleDetailUiModel transform(@NonNull final Vehicle vehicle,
                                          @Nullable final Map<String, SharingOption> sharingOptions,
                                          @Nullable final List<AlternativeVehicle> alternatives,
                                          @Nullable final Leasing leasing) {
        final List<VehicleDetailUiModel.Item> items = new ArrayList<>();
        final List<VehicleDetailUiModel.Item> itemsWithoutAppRating = new ArrayList<>();
        final List<VehicleDetailUiModel.Item> sellerOnlyItems = new ArrayList<>();

        // The rating item goes into the full list only, which is one of the two ways items and
        // itemsWithoutAppRating differ.
        if (mAppRatingUseCase.isAppRatingEnabled()) {
            items.add(mDetailAppRatingTransformer.transform());
        }

        final VehicleDetailUiModel.Item imageItem = mGalleryTransformer.transform(vehicle);
        if (imageItem != null) {
            items.add(imageItem);
            itemsWithoutAppRating.add(imageItem);
        }

        final VehicleDetailUiModel.Item summaryItem = mSummaryTransformer.transform(vehicle, leasing);
        if (summaryItem != null) {
            items.add(summaryItem);
            itemsWithoutAppRating.add(summaryItem);
        }

        // This result is dereferenced without a null check, so the properties transformer must
        // return a list, possibly empty, never null.
        final List<VehicleDetailUiModel.Item> propertyItems = mPropertiesTransformer.transform(vehicle);
        if (!propertyItems.isEmpty()) {
            items.addAll(propertyItems);
            itemsWithoutAppRating.addAll(propertyItems);
        }

        // Besides adding the section item, four strings are lifted out of it. When the transformer
        // returns null, all four stay null and reach the model as null.
        final DetailExternalServiceUiModel detailExternalServiceUiModel = mExternalServiceTransformer.transform(vehicle, leasing);
        String insuranceTitle = null;
        String insuranceUrl = null;
        String leasingTitle = null;
        String leasingUrl = null;
        if (detailExternalServiceUiModel != null) {
            insuranceTitle = detailExternalServiceUiModel.insuranceTitle;
            insuranceUrl = detailExternalServiceUiModel.insuranceUrl;
            leasingTitle = detailExternalServiceUiModel.leasingTitle;
            leasingUrl = detailExternalServiceUiModel.leasingUrl;

            items.add(detailExternalServiceUiModel);
            itemsWithoutAppRating.add(detailExternalServiceUiModel);
        }

        // Fuel info comes from a second call on the properties transformer. It is placed after the
        // external-service section, not next to the other property items.
        final List<VehicleDetailUiModel.Item> fuelConsumptionItems = mPropertiesTransformer.transformFuelInfo(vehicle);
        if (!fuelConsumptionItems.isEmpty()) {
            items.addAll(fuelConsumptionItems);
            itemsWithoutAppRating.addAll(fuelConsumptionItems);
        }

        final VehicleDetailUiModel.Item equipmentItem = mEquipmentTransformer.transform(vehicle);
        if (equipmentItem != null) {
            items.add(equipmentItem);
            itemsWithoutAppRating.add(equipmentItem);
        }

        final VehicleDetailUiModel.Item commentItem = mCommentTransformer.transform(vehicle);
        if (commentItem != null) {
            items.add(commentItem);
            itemsWithoutAppRating.add(commentItem);
        }

        final VehicleDetailUiModel.Item qualiLogoItem = mQualiLogoTransformer.transform(vehicle);
        if (qualiLogoItem != null) {
            items.add(qualiLogoItem);
            itemsWithoutAppRating.add(qualiLogoItem);
        }

        final VehicleDetailUiModel.Item cashSentinelItem = mCashSentinelTransformer.transform(vehicle);
        if (cashSentinelItem != null) {
            items.add(cashSentinelItem);
            itemsWithoutAppRating.add(cashSentinelItem);
        }

        // Null and empty results are both skipped here, unlike the properties and alternatives
        // lists, which are only checked for emptiness.
        final List<VehicleDetailUiModel.Item> documentItems = (List) mDocumentTransformer.transform(vehicle);
        if (documentItems != null && !documentItems.isEmpty()) {
            items.addAll(documentItems);
            itemsWithoutAppRating.addAll(documentItems);
        }

        // The share transformer is called only with a non-null, non-empty map, so the share
        // section needs at least one sharing option.
        if (sharingOptions != null && !sharingOptions.isEmpty()) {
            final VehicleDetailUiModel.Item shareItem = mShareTransformer.transform(sharingOptions);
            if (shareItem != null) {
                items.add(shareItem);
                itemsWithoutAppRating.add(shareItem);
            }
        }

        // Seller items are the only items copied into all three lists. sellerOnlyItems stays empty
        // when the seller transformer returns null or an empty list.
        final List<VehicleDetailUiModel.Item> sellerItems = (List) mSellerTransformer.transform(vehicle);
        if (sellerItems != null && !sellerItems.isEmpty()) {
            items.addAll(sellerItems);
            itemsWithoutAppRating.addAll(sellerItems);
            sellerOnlyItems.addAll(sellerItems);
        }

        // A null alternatives list skips the section. An empty list still reaches the transformer,
        // whose result must then be non-null because isEmpty is called on it.
        if (alternatives != null) {
            final List<VehicleDetailUiModel.Item> alternativeItems = mAlternativeTransformer.transform(alternatives);
            if (!alternativeItems.isEmpty()) {
                items.addAll(alternativeItems);
                itemsWithoutAppRating.addAll(alternativeItems);
            }
        }

        // The footer is passed the same possibly-null leasing as the summary and external-service
        // sections.
        final VehicleDetailUiModel.Item footerItem = mFooterTransformer.transform(vehicle, leasing);
        if (footerItem != null) {
            items.add(footerItem);

            itemsWithoutAppRating.add(footerItem);
        }

        // The Android share model is appended to the full list only, after the footer. It is
        // therefore the last item of items when present and never appears in
        // itemsWithoutAppRating.
        final DetailShareAndroidUiModel detailShareAndroidUiModel
                = mShareTransformer.transformShareAndroidUiModel(vehicle);
        if (detailShareAndroidUiModel != null) {
            items.add(detailShareAndroidUiModel);
        }

        // The raw inputs (vehicle, sharing options, leasing and alternatives) are stored on the
        // model alongside the lists, which lets updateFavorite rebuild a section later without the
        // caller passing them again.
        return new VehicleDetailUiModel(items,
                itemsWithoutAppRating,
                sellerOnlyItems,
                insuranceTitle,
                insuranceUrl,
                leasingTitle,
                leasingUrl,
                vehicle,
                sharingOptions,
                leasing,
                alternatives);
    }

    /**
     * Rebuilds only the summary section from the vehicle and leasing stored on the model, swaps it
     * in place, and returns the same instance. All other sections keep what transform produced.
     */
    @Override
    public VehicleDetailUiModel updateFavorite(final VehicleDetailUiModel model) {
        final DetailSummaryUiModel summary = model.first(DetailSummaryUiModel.class);
        // When model.first finds no summary item, the model is returned unchanged and the summary
        // transformer is not called.
        if (summary != null) {
            // The cast relies on the summary transformer producing a DetailSummaryUiModel, the
            // same type that model.first just looked up.
            final DetailSummaryUiModel updated = (DetailSummaryUiModel) mSummaryTransformer.transform(model.vehicle, model.leasing);
            model.update(summary, updated);
        }
        return model;
    }
}
