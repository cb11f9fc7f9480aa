/*
 * Row for one hit that holds only the vehicle id and its group. Two rows are equal when both
 * fields match, and the hash uses the same two fields, so it agrees with equals.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels;

import java.util.Objects;

/**
 * One hit, by vehicle id; the vehicle itself is loaded when its row is bound.
 */
public class NotificationVehicleItemUiModel extends NotificationItemUiModel {
    public final int vehicleId;
    public final NotificationVehicleGroupHeaderItem.GroupType groupType;

    public NotificationVehicleItemUiModel(int vehicleId, NotificationVehicleGroupHeaderItem.GroupType groupType) {
        this.vehicleId = vehicleId;
        this.groupType = groupType;
    }

    @Override
    public boolean equals(Object obj) {
        // Example: id 12 in TODAY equals another id 12 in TODAY but not id 12 in OLDER.
        return obj instanceof NotificationVehicleItemUiModel && vehicleId == ((NotificationVehicleItemUiModel) obj).vehicleId
            && groupType == ((NotificationVehicleItemUiModel) obj).groupType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(vehicleId, groupType);
    }
}
