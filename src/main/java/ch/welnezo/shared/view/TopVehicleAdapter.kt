/*
 * Feeds a horizontal list of vehicle cards. updateList replaces the whole backing list and redraws
 * every row. Each row is a TopVehicleViewHolder filled from that list, and a tap on a row reports
 * the row's current item through onClicked.
 */
package ch.welnezo.shared.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.shared.uimodel.TopVehicleCardItem

class TopVehicleAdapter<T : TopVehicleCardItem>(
    private val imageLoader: ImageLoader,
    private val onClicked: (T) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val topVehicleList: MutableList<T> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val topVehicleViewHolder = TopVehicleViewHolder<T>(parent, imageLoader)

        topVehicleViewHolder.itemView.setOnClickListener {
            // The position is read at click time and may be NO_POSITION (-1) while the layout is
            // changing; getOrNull then returns null and the tap is ignored.
            topVehicleList.getOrNull(topVehicleViewHolder.adapterPosition)?.let { topVehicle ->
                onClicked(topVehicle)
            }
        }

        return topVehicleViewHolder
    }

    override fun getItemCount() = topVehicleList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TopVehicleViewHolder<T>).bindTo(topVehicleList[position])
    }

    fun updateList(topVehicles: List<T>) {
        topVehicleList.clear()
        topVehicleList.addAll(topVehicles)
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException for any position outside 0 until itemCount.
     */
    fun getTopVehicle(position: Int): T = topVehicleList[position]
}
