/*
 * Marks one stateless ads slot as a kind of vehicle detail item.
 */
package ch.welnezo.vehicledetailfeature.data.models

object AdsContainerItem : VehicleDetailItem
