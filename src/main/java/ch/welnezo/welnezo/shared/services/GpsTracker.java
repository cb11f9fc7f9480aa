/*
 * Adapts the shared GpsTrackerImpl to the shared GpsTracker interface so it can be injected. The
 * constructor builds one GpsTrackerImpl from the injected Context, and each of the three methods
 * forwards to it and returns its result unchanged.
 */
package ch.welnezo.welnezo.shared.services;

import android.content.Context;
import android.location.Location;

import ch.welnezo.shared.services.GpsTrackerImpl;

import javax.inject.Inject;

/**
 * The device location for the legacy screens (see ch.welnezo.shared.services.GpsTrackerImpl).
 */
public class GpsTracker implements ch.welnezo.shared.services.GpsTracker {
    private final GpsTrackerImpl mTracker;

    @Inject
    public GpsTracker(Context context) {
        mTracker = new GpsTrackerImpl(context);
    }

    @Override
    public boolean isGPSEnabled() {
        return mTracker.isGPSEnabled();
    }

    @Override
    public boolean isNetworkEnable() {
        return mTracker.isNetworkEnable();
    }

    @Override
    public Location getLastKnownLocation() {
        return mTracker.getLastKnownLocation();
    }
}
