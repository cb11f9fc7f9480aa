/*
 * Body of a batch-count reply, holding string keys mapped to integer counts.
 */
package ch.welnezo.welnezo.data.vehicles.remote.models

data class VehicleCountsResponse(val results: Map<String, Int>)
