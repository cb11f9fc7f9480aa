package ch.welnezo.vehicledetailfeature.data.models

/** A row of the vehicle detail list. */
interface VehicleDetailItem
