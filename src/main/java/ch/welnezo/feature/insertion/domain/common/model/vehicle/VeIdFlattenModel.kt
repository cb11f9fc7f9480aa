/*
 * Holds one flattened row of vehicle identification data, pairing make, model and type with a
 * single spec label, name, value and text. As a data class it compares by all eleven fields, so
 * rows that differ only in one spec are unequal.
 */
package ch.welnezo.feature.insertion.domain.common.model.vehicle

data class VeIdFlattenModel(
    val builtRange: String,
    val key: String,
    val title: String,
    val make: String,
    val model: String,
    val type: String,
    val specLabel: String,
    val specName: String,
    val specValue: String,
    val specValueText: String,
    val providerVehicleId: Int
)
