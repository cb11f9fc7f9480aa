/*
 * Callbacks through which the vehicle detail views report user actions and page events to their
 * host. In this code the contact card adapter calls the dealer ratings, seller website, contact,
 * alternative and dealer page methods. The pager adapter calls onDetailChanged, and the pager view
 * holder calls onBindDetail and onViewAlternatives.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.content.Intent;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailAlternativeUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailDocumentUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailPropertyWithInfoUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerContactUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.shared.vehicle.models.ShareType;

import java.util.List;

public interface VehicleDetailListener {

    void onOpenQualiLogo(@NonNull VehicleDetailUiModel uiModel);

    void onOpenEquipment(@NonNull VehicleDetailUiModel uiModel);

    void onOpenInsuranceLink(@NonNull VehicleDetailUiModel uiModel);

    void onOpenLeasing(@NonNull VehicleDetailUiModel uiModel);

    void onOpenCashSentinel(@NonNull VehicleDetailUiModel uiModel);

    void onOpenFraudReporting(@NonNull VehicleDetailUiModel uiModel);

    void onOpenContactCard(@NonNull VehicleDetailUiModel uiModel);

    void onOpenDealerRatings(@NonNull VehicleDetailUiModel uiModel);

    void onOpenSellerWebsite(@NonNull VehicleDetailUiModel uiModel, @NonNull DetailSellerUiModel sellerUiModel);

    void onOpenDailyCarInfo(DetailPropertyWithInfoUiModel fuelToInfo);

    void onShare(@NonNull VehicleDetailUiModel uiModel, @NonNull ShareType shareType, @NonNull Intent intent);

    void onToggleFavorite(@NonNull VehicleDetailUiModel uiModel);

    void onOpenFullGallery(@NonNull VehicleDetailUiModel uiModel, int position);

    /**
     * A focused holder calls this once its summary model is bound and again after the full detail
     * has loaded, so it can run twice for one page.
     */
    void onBindDetail(@NonNull VehicleDetailPagerViewHolder holder);

    /**
     * oldHolder is null when the first page becomes primary.
     */
    void onDetailChanged(VehicleDetailPagerViewHolder oldHolder, @NonNull VehicleDetailPagerViewHolder holder);

    /**
     * contactUiModel is the model of the contact row that was clicked.
     */
    void onContact(@NonNull VehicleDetailUiModel uiModel, DetailSellerContactUiModel contactUiModel);

    void onAppRatingViewMessage(int vehicleId);

    boolean onAppRatingAnswerYes(int detailId);

    boolean onAppRatingAnswerNo(int detailId);

    void onOpenDocument(@NonNull VehicleDetailUiModel uiModel, DetailDocumentUiModel documentUiModel);

    /**
     * Called only with a non-empty list of the alternatives whose rows are currently visible.
     */
    void onViewAlternatives(@NonNull List<DetailAlternativeUiModel> alternatives);

    /**
     * The contact card passes the fixed value "From_Detail" as from.
     */
    void onOpenDealerPage(@NonNull VehicleDetailUiModel uiModel, String from);

    /**
     * position receives the alternative's index field, not the row's adapter position.
     */
    void onOpenAlternative(@NonNull VehicleDetailUiModel uiModel, DetailAlternativeViewHolder holder, int position);
}
