/*
 * Displays a fixed list of seller contact buttons in a RecyclerView, inflating one button layout
 * per row and handing each holder the shared action listener so taps reach the caller. The list is
 * taken once through the constructor and never replaced here, so changes to it show up only if the
 * owner notifies the adapter.
 */
package ch.welnezo.vehicledetailfeature.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.vehicledetailfeature.data.models.VehicleDetailButton
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemSellerInformationButtonBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnActionClickListener
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailSellerInformationButtonViewHolder

class VehicleDetailSellerInformationContactButtonsAdapter(
    private val actionListener: OnActionClickListener?,
    private val items: ArrayList<VehicleDetailButton>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemSellerInformationButtonBinding =
            VehicleItemSellerInformationButtonBinding.inflate(inflater, parent, false)
        return VehicleDetailSellerInformationButtonViewHolder(itemSellerInformationButtonBinding, actionListener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever builds this holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderInfo = holder as VehicleDetailSellerInformationButtonViewHolder
        val button = items[position]
        holderInfo.bind(button)
    }
}
