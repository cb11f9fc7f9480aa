/*
 * Bundles a vehicle with its display items, kept in one full list and two sub-lists, plus mutable
 * related data. Type lookups read only the full list. Update swaps an item in place across all
 * three lists. Derived fields are fixed at construction.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

import ch.welnezo.welnezo.shared.vehicle.models.Leasing
import ch.welnezo.welnezo.shared.vehicle.models.SharingOption
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle

data class VehicleDetailUiModel(
    private val allItems: List<Item>,
    @JvmField val detailItems: List<Item>,
    @JvmField val contactCardItems: List<Item>,
    @JvmField val insuranceTitle: String?,
    @JvmField val insuranceUrl: String?,
    @JvmField var leasingTitle: String?,
    @JvmField var leasingUrl: String?,
    @JvmField val vehicle: Vehicle,
    @JvmField var sharingOptions: Map<String, SharingOption>?,
    @JvmField var leasing: Leasing?,
    @JvmField var alternatives: List<AlternativeVehicle>?
) {

    /**
     * The list changes only when it is an ArrayList at runtime. Otherwise, or when old is absent,
     * nothing happens. Matching uses equals, so any equal data-class copy is found.
     */
    private fun internalReplaceIfPossible(list: List<Item>, old: Item, new: Item) {
        // Only the first element equal to the old item is replaced.
        (list as? ArrayList)?.apply {
            val index = indexOf(old)
            if (index >= 0) {
                // Removing and then inserting at the same index keeps the new item in the old
                // item's position.
                removeAt(index)
                add(index, new)
            }
        }
    }

    interface Item

    @JvmField
    val id = vehicle.id

    /**
     * Computed once at construction, so a later update that replaces the equipment item does not
     * refresh it. It is false when no such item exists.
     */
    @JvmField
    val hasExtraEquipments: Boolean = first(DetailEquipmentUiModel::class.java)?.hasExtra == true

    /**
     * Returns the first item in allItems that is an instance of clazz, subclasses included, or
     * null if none matches.
     */
    fun <T : Item> first(clazz: Class<T>): T? =
        allItems.firstOrNull { clazz.isInstance(it) }?.let { clazz.cast(it) }

    fun update(oldItem: Item, newItem: Item) {
        // Each list is handled separately, so a list that holds no item equal to oldItem stays
        // unchanged.
        internalReplaceIfPossible(allItems, oldItem, newItem)
        internalReplaceIfPossible(detailItems, oldItem, newItem)
        internalReplaceIfPossible(contactCardItems, oldItem, newItem)
    }

    @JvmField
    val isOnline = vehicle.isOnline
}
