/*
 * Stateless singleton with no supertype; all references share one instance.
 */
package ch.welnezo.vehicledetailfeature.data.models

object VehicleDivider
