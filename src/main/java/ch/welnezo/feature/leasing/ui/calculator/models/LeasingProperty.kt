/*
 * Models each leasing calculator field as one of three sealed variants that share a type, a title,
 * a displayed value and optional info, so a `when` over them can be exhaustive.
 */
package ch.welnezo.feature.leasing.ui.calculator.models

sealed class LeasingProperty {

    abstract val propertyType: LeasingPropertyType
    abstract val title: String
    /**
     * The value is always held as text, even for integer input.
     */
    abstract val value: String
    abstract val info: LeasingPropertyInfo?

    data class IntegerInputProperty(
        val prefixText: String?,
        val errorMessage: String?,
        override val propertyType: LeasingPropertyType,
        override val title: String,
        override val value: String,
        override val info: LeasingPropertyInfo?,
    ) : LeasingProperty()

    data class FixedValueProperty(
        override val propertyType: LeasingPropertyType,
        override val title: String,
        override val value: String,
        override val info: LeasingPropertyInfo?,
    ) : LeasingProperty()

    /**
     * The value holds the current choice as text, and each entry in options carries its own
     * property type.
     */
    data class SingleSelectProperty(
        override val propertyType: LeasingPropertyType,
        override val title: String,
        override val value: String,
        override val info: LeasingPropertyInfo?,
        val options: List<LeasingPropertyOption>,
    ) : LeasingProperty()
}
