package ch.welnezo.welnezo.presentation.shared.topvehicles.views;

import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleUiModel;

import java.util.List;

/** Told when a top vehicle is tapped: the vehicle, the ids of the whole strip and the tapped index. */
public interface TopVehicleListener {
    void onOpenDetail(TopVehicleUiModel uiModel, List<Integer> vehicleIdList, int pagePosition);
}
