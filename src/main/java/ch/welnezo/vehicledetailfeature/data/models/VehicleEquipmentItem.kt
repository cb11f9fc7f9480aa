package ch.welnezo.vehicledetailfeature.data.models

/** A row of the equipment list. */
interface VehicleEquipmentItem
