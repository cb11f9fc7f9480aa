package ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels;

import java.util.List;

/**
 * The vehicle-data page: a title and one row per attribute.
 */
public class EditingVehicleDataUiModel {
    public final int vehicleId;
    public final String title;
    public final List<Item> items;

    public EditingVehicleDataUiModel(int vehicleId, String title, List<Item> items) {
        this.vehicleId = vehicleId;
        this.title = title;
        this.items = items;
    }

    /** A row of the page; header and footer rows never change and have no error. */
    public interface Item {
        default boolean isChanged() {
            return false;
        }

        default boolean isError() {
            return false;
        }
    }
}
