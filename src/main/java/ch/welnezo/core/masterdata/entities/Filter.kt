/*
 * A non-null name and value pair attached to an option.
 */
package ch.welnezo.core.masterdata.entities

interface Filter {
    val name: String
    val value: String
}
