/*
 * Master-data parameter: whether custom values are allowed and their bounds, filter names, bitwise
 * flag and optional option list.
 */
package ch.welnezo.core.masterdata.entities

interface Parameter {
    val name: String
    val acceptsCustomValues: Boolean
    val customValuesBounds: CustomValuesBound?
    val filterNames: List<String>?
    val hasOptionsBitwiseEncoded: Boolean
    val options: List<Option>?
}
