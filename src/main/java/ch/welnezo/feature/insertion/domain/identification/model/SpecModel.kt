/*
 * A named, labelled spec carrying a list of values and a list of value texts.
 */
package ch.welnezo.feature.insertion.domain.identification.model

interface SpecModel {
    val name: String
    val label: String
    val value: List<String>
    val valueText: List<String>
}
