/*
 * Holds the details page: a title and its rows. Checkable rows carry an id, a title, the loaded
 * state and the current state. Only isChecked changes after construction. Because isChanged
 * compares against the loaded state, toggling a row twice makes it unchanged again.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.uimodels;

import java.util.List;

/**
 * The details page: a title, the vehicle's yes/no properties and its extras.
 */
public class EditingVehicleDataDetailUiModel {
    public final int vehicleId;
    public final String title;
    public final List<Item> items;

    public EditingVehicleDataDetailUiModel(int vehicleId, String title, List<Item> items) {
        this.vehicleId = vehicleId;
        this.title = title;
        this.items = items;
    }

    /**
     * Marks page rows; only Checkable rows are read when changes are detected or saved.
     */
    public interface Item {
    }

    /** A checkable row; original is the state loaded. */
    public abstract static class Checkable implements Item {
        public final int id;
        public final String title;
        public final boolean original;
        public boolean isChecked;

        protected Checkable(int id, String title, boolean isChecked) {
            this.id = id;
            this.title = title;
            this.original = isChecked;
            this.isChecked = isChecked;
        }

        public boolean isChanged() {
            return isChecked != original;
        }
    }
}
