/*
 * Maps each top vehicle to one card model and keeps the input order. A card copies the vehicle's
 * display fields, formats its price and keeps the vehicle itself.
 */
package ch.welnezo.welnezo.presentation.shared.topvehicles;

import ch.welnezo.welnezo.domain.topvehicles.TopVehicle;
import ch.welnezo.welnezo.shared.services.S24Formatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Top vehicles to cards, in their order.
 */
public class TopVehicleTransformer {

    public List<TopVehicleUiModel> transform(List<TopVehicle> topVehicles) {
        List<TopVehicleUiModel> result = new ArrayList<>();
        // An indexed loop lets each card record its position; an empty input gives an empty list.
        for (int i = 0; i < topVehicles.size(); i++) {
            TopVehicle vehicle = topVehicles.get(i);
            TopVehicleUiModel uiModel = new TopVehicleUiModel();
            uiModel.id = vehicle.id;
            // The index equals the position in the input, so the third vehicle gets 2.
            uiModel.index = i;
            uiModel.logoUrl = vehicle.logo;
            uiModel.thumbnail = vehicle.thumbnail;
            uiModel.priceText = S24Formatter.formatPrice(vehicle.price);
            uiModel.model = vehicle;
            result.add(uiModel);
        }
        return result;
    }
}
