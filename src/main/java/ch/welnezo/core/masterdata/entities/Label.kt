/*
 * One text under each of de, fr and it, each of them nullable.
 */
package ch.welnezo.core.masterdata.entities

interface Label {
    val de: String?
    val fr: String?
    val it: String?
}
