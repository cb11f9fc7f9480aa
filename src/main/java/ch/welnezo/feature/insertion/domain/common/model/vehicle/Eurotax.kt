/*
 * Describes a checkable item with text, group and a standard flag; unlike its siblings it has no
 * value field and its id is mutable.
 */
package ch.welnezo.feature.insertion.domain.common.model.vehicle

interface Eurotax {
    var id: Int
    var checked: Boolean
    var text: String
    var isStandard: Boolean
    var groupId: Int
}
