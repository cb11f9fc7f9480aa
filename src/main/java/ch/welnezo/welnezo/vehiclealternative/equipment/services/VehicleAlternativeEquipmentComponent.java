/*
 * Fills the equipment activity's injected fields for one alternative of a vehicle.
 */
package ch.welnezo.welnezo.vehiclealternative.equipment.services;

import ch.welnezo.welnezo.vehiclealternative.equipment.controllers.VehicleAlternativeEquipmentActivity;

public interface VehicleAlternativeEquipmentComponent {
    void inject(VehicleAlternativeEquipmentActivity activity);
}
