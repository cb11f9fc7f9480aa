package ch.welnezo.welnezo.shared.vehicle.detail.models;

import ch.welnezo.welnezo.shared.vehicle.models.IVehicleViewModel;
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle;

/**
 * View model for rendering a single vehicle item on the list.
 *
 */
public interface IVehicleAlternativeItemViewModel extends IVehicleViewModel {

    /**
     * @return image url
     */
    String getImageUrl();

    /**
     * @return the new vehicle label
     */
    String getNewVehicleLabel();

    /**
     * @return the underlying alternative vehicle
     */
    AlternativeVehicle getAlternativeVehicle();

    /**
     * @return a promotionType integer value of an alternative vehicle
     */
    int getPromotionType();

}
