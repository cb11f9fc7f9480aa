/*
 * Body of a single-count reply, holding the server's matches value as an integer.
 */
package ch.welnezo.welnezo.data.vehicles.remote.models

data class VehicleCountResponse(val matches: Int)
