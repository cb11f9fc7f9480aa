/*
 * One choice of a parameter, with labels, optional filters and group, and a deletion flag.
 */
package ch.welnezo.core.masterdata.entities

interface Option {
    val parameterName: String
    val id: String?
    val value: String
    val labels: Label
    val filters: List<Filter>?
    val groupId: String?
    val isDeleted: Boolean
}
