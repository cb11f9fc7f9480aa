/*
 * Supplies the title and message shown when a search finds nothing.
 */
package ch.welnezo.welnezo.vehicleresult.list.models;

public interface IVehicleResultNoObjectViewModel {
    String getTitle();

    String getMessage();
}
