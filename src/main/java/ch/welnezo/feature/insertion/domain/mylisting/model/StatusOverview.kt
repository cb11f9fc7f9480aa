/*
 * Status label with its vehicle count and the filters it carries.
 */
package ch.welnezo.feature.insertion.domain.mylisting.model

interface StatusOverview {

    val label: String

    val numberOfVehicles: Int

    val filters: List<Filter>
}
