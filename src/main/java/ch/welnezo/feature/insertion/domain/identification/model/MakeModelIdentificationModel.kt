/*
 * Numeric type, make and model ids with a first-registration year; the month may be null.
 */
package ch.welnezo.feature.insertion.domain.identification.model

interface MakeModelIdentificationModel {

    val vehicleTypeId: Int

    val makeId: Int

    val modelId: Int

    val firstRegYear: Int

    val firstRegMonth: Int?
}
