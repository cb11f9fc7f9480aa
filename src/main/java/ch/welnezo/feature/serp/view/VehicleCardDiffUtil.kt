/*
 * Tells RecyclerView's list differ how search result rows changed. Vehicle cards are matched by
 * vehicleId alone, so a card whose fields change is updated in place rather than removed and
 * reinserted, and their contents are then compared field by field. Top-vehicle list rows get an
 * element-by-element comparison, and every other pairing falls back to equals.
 */
package ch.welnezo.feature.serp.view

import androidx.recyclerview.widget.DiffUtil
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem

class VehicleCardDiffUtil : DiffUtil.ItemCallback<SearchResultItem>() {

    /**
     * Two vehicle cards are the same item when their ids match; any other pairing, including a
     * card against a different item type, is decided by equals.
     */
    override fun areItemsTheSame(oldItem: SearchResultItem, newItem: SearchResultItem) =
        when {
            oldItem is SearchResultItem.VehicleResultCardItem &&
                newItem is SearchResultItem.VehicleResultCardItem -> {
                compareVehicleCardItemId(oldItem, newItem)
            }
            else -> oldItem == newItem
        }

    /**
     * DiffUtil only asks this after areItemsTheSame returned true, and a false result makes it
     * rebind that row.
     */
    override fun areContentsTheSame(oldItem: SearchResultItem, newItem: SearchResultItem) =
        when {
            oldItem is SearchResultItem.VehicleResultCardItem &&
                newItem is SearchResultItem.VehicleResultCardItem -> {
                compareVehicleCardItem(oldItem, newItem)
            }
            oldItem is SearchResultItem.TopVehicleListItem &&
                newItem is SearchResultItem.TopVehicleListItem -> {
                compareTopVehicleListItem(oldItem, newItem)
            }
            else -> oldItem == newItem
        }

    private fun compareVehicleCardItemId(
        oldItemResult: SearchResultItem.VehicleResultCardItem,
        newItemResult: SearchResultItem.VehicleResultCardItem
    ): Boolean {
        return (
            oldItemResult.vehicleId == newItemResult.vehicleId
            )
    }

    /**
     * Compares only the fields listed here, so a VehicleResultCardItem field left out would not
     * trigger a rebind when only it changes. insuranceUiModel is compared by label and URL through
     * safe calls: null on both sides counts as equal, while null against a model with a non-null
     * label counts as changed.
     */
    private fun compareVehicleCardItem(
        oldItemResult: SearchResultItem.VehicleResultCardItem,
        newItemResult: SearchResultItem.VehicleResultCardItem
    ): Boolean {
        return (
            oldItemResult.isFavorite == newItemResult.isFavorite &&
                oldItemResult.vehicleId == newItemResult.vehicleId &&
                oldItemResult.typeNameFull == newItemResult.typeNameFull &&
                oldItemResult.imageList == newItemResult.imageList &&
                oldItemResult.noImageLabel == newItemResult.noImageLabel &&
                oldItemResult.formattedPrice == newItemResult.formattedPrice &&
                oldItemResult.formattedPriceOriginal == newItemResult.formattedPriceOriginal &&
                oldItemResult.hasOriginalPrice == newItemResult.hasOriginalPrice &&
                oldItemResult.hasBatteryPrice == newItemResult.hasBatteryPrice &&
                oldItemResult.formattedBatteryPrice == newItemResult.formattedBatteryPrice &&
                oldItemResult.qualiLogoImageUrl == newItemResult.qualiLogoImageUrl &&
                oldItemResult.hasQualiLogo == newItemResult.hasQualiLogo &&
                oldItemResult.formattedRegDate == newItemResult.formattedRegDate &&
                oldItemResult.formattedKilometers == newItemResult.formattedKilometers &&
                oldItemResult.hasKilometers == newItemResult.hasKilometers &&
                oldItemResult.isTopListing == newItemResult.isTopListing &&
                oldItemResult.insuranceUiModel?.label ==
                newItemResult.insuranceUiModel?.label &&
                oldItemResult.insuranceUiModel?.insuranceUrl ==
                newItemResult.insuranceUiModel?.insuranceUrl &&
                oldItemResult.isVisited == newItemResult.isVisited
            )
    }

    /**
     * Lists of different length differ at once, and two empty lists count as equal. Equal-length
     * lists are walked index by index, so the same cards in another order count as changed. Only
     * vehicleId, logo, thumbnail and formattedPrice are checked per card; for example, a new price
     * on the second card makes this return false.
     */
    private fun compareTopVehicleListItem(
        oldItemResult: SearchResultItem.TopVehicleListItem,
        newItemResult: SearchResultItem.TopVehicleListItem
    ): Boolean {
        if (oldItemResult.topVehicleCardList.size == newItemResult.topVehicleCardList.size) {
            for (i in 0 until oldItemResult.topVehicleCardList.size) {
                val oldTopVehicleItem = oldItemResult.topVehicleCardList[i]
                val newTopVehicleItem = newItemResult.topVehicleCardList[i]
                if (oldTopVehicleItem.vehicleId != newTopVehicleItem.vehicleId ||
                    oldTopVehicleItem.logo != newTopVehicleItem.logo ||
                    oldTopVehicleItem.thumbnail != newTopVehicleItem.thumbnail ||
                    oldTopVehicleItem.formattedPrice != newTopVehicleItem.formattedPrice
                ) {
                    return false
                }
            }
            return true
        } else {
            return false
        }
    }
}
