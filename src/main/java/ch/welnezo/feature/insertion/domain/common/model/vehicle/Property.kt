/*
 * Describes a checkable item shaped like BitwiseEquipment: an immutable id plus a mutable checked
 * state, text, value and group.
 */
package ch.welnezo.feature.insertion.domain.common.model.vehicle

interface Property {
    val id: Int
    var checked: Boolean
    var text: String
    var value: Long
    var groupId: Int
}
