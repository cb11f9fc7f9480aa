/*
 * Immutable pair of texts, a title and a message, that the adapter's empty-state row displays.
 */
package ch.welnezo.welnezo.vehiclesearch.lastsearches.uimodels;

public class VehicleLastSearchEmptyUiModel {

    public final String title;
    public final String message;

    public VehicleLastSearchEmptyUiModel(String title, String message) {
        this.title = title;
        this.message = message;
    }

}
