/*
 * Shows a bottom sheet with a title and a list of entries, both taken from a
 * VehicleDetailInformation passed in the fragment arguments. newInstance stores the model as a
 * Serializable under a private key. onViewCreated inflates the layout, sets up the RecyclerView,
 * reads the model back, then hands the title to the header and a copy of the content to the
 * adapter. Create the fragment through newInstance, because onViewCreated casts the argument
 * without a null check.
 */
package ch.welnezo.vehicledetailfeature.ui.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import ch.welnezo.vehicledetailfeature.data.models.VehicleDetailInformation
import ch.welnezo.vehicledetailfeature.databinding.BottomSheetVehicleInformationBinding
import ch.welnezo.vehicledetailfeature.ui.SimpleItemDecoration
import ch.welnezo.vehicledetailfeature.ui.adapter.VehicleDetailExpandRecyclerAdapter

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class VehicleDetailInformationBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * One adapter per fragment instance, built with all four constructor arguments null and reused
     * if the view is recreated.
     */
    private val recyclerAdapter: VehicleDetailExpandRecyclerAdapter by lazy { VehicleDetailExpandRecyclerAdapter(null, null, null, null) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BottomSheetVehicleInformationBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = BottomSheetVehicleInformationBinding.bind(view)

        binding.recycler.apply {
            adapter = recyclerAdapter
            layoutManager = LinearLayoutManager(context)
            // Drops an existing decoration before adding the spacing decoration, so running this
            // setup again does not stack spacing.
            if (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            addItemDecoration(SimpleItemDecoration(context, 12))
        }

        // A non-null cast: if the arguments or the key are missing, this throws instead of showing
        // an empty sheet.
        val vehicleDetailInformation =
            arguments?.getSerializable(VEHICLE_DETAIL_INFORMATION)
                as VehicleDetailInformation

        binding.title.text = vehicleDetailInformation.title
        // Copying into a new ArrayList gives the adapter its own list, separate from the model's
        // content collection.
        recyclerAdapter.items = ArrayList(vehicleDetailInformation.content)
    }

    companion object {
        private const val VEHICLE_DETAIL_INFORMATION = "VEHICLE_DETAIL_INFORMATION"

        fun newInstance(vehicleDetailInformation: VehicleDetailInformation): VehicleDetailInformationBottomSheetFragment {
            return VehicleDetailInformationBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(VEHICLE_DETAIL_INFORMATION, vehicleDetailInformation)
                }
            }
        }
    }
}
