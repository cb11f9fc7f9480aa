/*
 * Stateless singleton VehicleDetailItem; every use is the same instance.
 */
package ch.welnezo.vehicledetailfeature.data.models

object Space24 : VehicleDetailItem
