/*
 * Input to a price estimate: make and model IDs, vehicle attributes, mileage, a registration date
 * as text and an email.
 */
package ch.welnezo.feature.insertion.domain.priceestimation.model

interface PriceEstimateModel {
    val makeId: Int
    val modelId: Int
    val email: String
    /**
     * Doors and seats are the only nullable values.
     */
    val doors: Int?
    val seats: Int?
    val type: String
    val powerHP: Int
    val fuelTypeId: Int
    val bodyTypeId: Int
    val driveTypeId: Int
    val transmissionId: Int
    val mileage: Int
    val registrationDate: String
}
