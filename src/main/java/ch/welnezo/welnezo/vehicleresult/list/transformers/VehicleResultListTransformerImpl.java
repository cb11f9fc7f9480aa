/*
 * Implements the result-list transformer by handing the whole list to a shared top-vehicle
 * transformer given at construction. It adds no filtering, ordering or mapping of its own, so the
 * output is whatever the shared transformer builds.
 */
package ch.welnezo.welnezo.vehicleresult.list.transformers;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.domain.topvehicles.TopVehicle;
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleTransformer;
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleUiModel;

import java.util.List;

public class VehicleResultListTransformerImpl implements VehicleResultListTransformer {

    @NonNull
    private final TopVehicleTransformer mTopVehicleTransformer;

    public VehicleResultListTransformerImpl(@NonNull final TopVehicleTransformer topVehicleTransformer) {
        this.mTopVehicleTransformer = topVehicleTransformer;
    }

    @NonNull
    @Override
    public List<TopVehicleUiModel> transformTopVehicle(@NonNull final List<TopVehicle> topVehicles) {
        // The input list is passed on unchanged, so an empty list and each item are handled only
        // by the shared transformer.
        return mTopVehicleTransformer.transform(topVehicles);
    }

}
