package ch.welnezo.welnezo.domain.notifications.model;

/**
 * A vehicle that a search job delivered to this device.
 */
public class VehicleHit {
    public int id;
    public boolean watched;
}
