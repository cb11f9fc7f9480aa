/*
 * Optional maximum and minimum, kept as strings; either may be null.
 */
package ch.welnezo.core.masterdata.entities

interface CustomValuesBound {
    val maxValue: String?
    val minValue: String?
}
