package ch.welnezo.welnezo.domain.editlisting.models;

/**
 * The attributes of the vehicle-data page; parameterName names the master-data parameter whose
 * options a single selection offers (null for the others).
 */
public enum EditingVehicleDataItem {
    CONDITION_TYPE("cond"), INTERIOR_COLOR("intcolor"), SEATS(null), PRICE_NEW(null),
    DATE_OF_LAST_INSPECTION(null), WARRANTY(null);

    public final String parameterName;

    EditingVehicleDataItem(String parameterName) {
        this.parameterName = parameterName;
    }
}
