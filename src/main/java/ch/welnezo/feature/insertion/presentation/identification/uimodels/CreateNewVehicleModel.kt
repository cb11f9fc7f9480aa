/*
 * Bundles year, month, provider vehicle id, transmission type id and a nullable certification
 * number into one value.
 */
package ch.welnezo.feature.insertion.presentation.identification.uimodels

data class CreateNewVehicleModel(
        val year: Int,
        val month: Int,
        val providerVehicleId: Int,
        val certificationNumber: String?,
        val transmissionTypeId: Int
)
