/*
 * Describes one checkable equipment item whose id is fixed while its checked state, text, value
 * and group can be reassigned.
 */
package ch.welnezo.feature.insertion.domain.common.model.vehicle

interface BitwiseEquipment {
    val id: Int
    var checked: Boolean
    var text: String
    var value: Long
    var groupId: Int
}
