/*
 * Latitude and longitude edges of a map area; the map activity builds its camera bounds from the
 * min pair and the max pair.
 */
package ch.welnezo.welnezo.vehiclefavorite.maps.uimodels;

/**
 * Map area given by its latitude and longitude edges.
 */
public class BoundaryUiModel {
    public double maxLat;
    public double minLat;
    public double maxLng;
    public double minLng;

    public BoundaryUiModel() {
    }

    public BoundaryUiModel(double maxLat, double minLat, double maxLng, double minLng) {
        this.maxLat = maxLat;
        this.minLat = minLat;
        this.maxLng = maxLng;
        this.minLng = minLng;
    }
}
