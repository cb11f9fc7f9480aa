/*
 * Groups a vehicle's checkable items into four lists by kind: equipments, extras, properties and
 * Eurotax entries, each exposed only through a read-only List view.
 */
package ch.welnezo.feature.insertion.domain.common.model.vehicle

interface Equipment {
    val equipments: List<BitwiseEquipment>
    val extras: List<Extra>
    val properties: List<Property>
    val eurotaxEquipment: List<Eurotax>
}
