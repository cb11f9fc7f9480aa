package ch.welnezo.welnezo.vehiclefavorite.maps.uimodels;

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import java.util.ArrayList;
import java.util.List;

/**
 * One map marker: the favourite vehicles at one location, placed at the first one's position.
 */
public class VehicleFavoriteMapUiModel {
    private final double mLatitude;
    private final double mLongitude;
    private final List<Integer> mIds = new ArrayList<>();

    public VehicleFavoriteMapUiModel(Vehicle vehicle) {
        mLatitude = vehicle.latitude;
        mLongitude = vehicle.longitude;
        mIds.add(vehicle.id);
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void add(Vehicle vehicle) {
        mIds.add(vehicle.id);
    }

    public void remove(Integer vehicleId) {
        mIds.remove(vehicleId);
    }

    public int getCount() {
        return mIds.size();
    }

    /** A copy, so callers may remove ids while going through it. */
    public List<Integer> getIds() {
        return new ArrayList<>(mIds);
    }

    public List<Integer> getVehicleIds() {
        return getIds();
    }
}
