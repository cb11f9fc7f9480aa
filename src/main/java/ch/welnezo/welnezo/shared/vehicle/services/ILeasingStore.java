/*
 * Keyed by vehicle id. LeasingService treats a null from get as a miss.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import ch.welnezo.welnezo.shared.vehicle.models.Leasing;

public interface ILeasingStore {
    Leasing get(int vehicleId);

    void put(int vehicleId, Leasing leasing);
}
