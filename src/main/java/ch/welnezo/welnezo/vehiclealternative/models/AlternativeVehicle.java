package ch.welnezo.welnezo.vehiclealternative.models;

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

/**
 * A vehicle offered as an alternative to (similar to) another one; its promotionType marks top
 * listings.
 */
public class AlternativeVehicle extends Vehicle {
}
