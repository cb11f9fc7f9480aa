/*
 * Declares the contract for turning a list of domain top vehicles into UI models for the vehicle
 * result list, never returning null.
 */
package ch.welnezo.welnezo.vehicleresult.list.transformers;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.domain.topvehicles.TopVehicle;
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleUiModel;

import java.util.List;

public interface VehicleResultListTransformer {

    @NonNull
    List<TopVehicleUiModel> transformTopVehicle(@NonNull final List<TopVehicle> topVehicles);

}
