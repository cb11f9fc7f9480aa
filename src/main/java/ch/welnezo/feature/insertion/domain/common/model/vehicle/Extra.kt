/*
 * Describes a checkable item with value and group whose display text, unlike its other fields,
 * cannot be reassigned.
 */
package ch.welnezo.feature.insertion.domain.common.model.vehicle

interface Extra {
    var id: Int
    var checked: Boolean
    val text: String
    var value: Long
    var groupId: Int
}
