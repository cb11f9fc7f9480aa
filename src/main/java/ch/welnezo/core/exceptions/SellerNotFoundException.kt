/*
 * CoreException whose message includes the vehicle id, e.g. "seller not found for vehicle 7".
 */
package ch.welnezo.core.exceptions

class SellerNotFoundException(vehicleId: Int) : CoreException("seller not found for vehicle $vehicleId")
