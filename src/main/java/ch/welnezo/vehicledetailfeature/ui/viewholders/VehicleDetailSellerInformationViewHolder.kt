/*
 * Binds the seller block: names, address, a rating summary with a horizontal list of recent
 * ratings, contact buttons and a map with one marker. The constructor sets up the map view and the
 * ratings list once, and bind fills them for each item. bind stores the marker title and
 * coordinates in fields, and onMapReady stores the GoogleMap. These two can arrive in either
 * order, and both call setMapLocation, which does nothing until the map exists. Clicks reach the
 * action listener as fixed integer codes.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.data.models.SellerInformation
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemSellerInformationBinding
import ch.welnezo.vehicledetailfeature.ui.adapter.VehicleDetailSellerInformationContactButtonsAdapter
import ch.welnezo.vehicledetailfeature.ui.adapter.VehicleDetailSellerRatingsAdapter
import ch.welnezo.vehicledetailfeature.ui.listeners.OnActionClickListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnRatingListener
import ch.scout24.components.extensions.isNotNull

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class VehicleDetailSellerInformationViewHolder(
    private val itemBinding: VehicleItemSellerInformationBinding,
    private val actionListener: OnActionClickListener?,
    val ratingListener: OnRatingListener?
) : RecyclerView.ViewHolder(itemBinding.root), OnMapReadyCallback {

    private val viewPool = RecyclerView.RecycledViewPool()
    private var mapMarkerTitle: String? = null
    /**
     * Both stay 0.0 until a bind supplies the two coordinates; a later bind with either one
     * missing leaves the earlier values in place.
     */
    private var carLocationLatitude: Double = 0.0
    private var carLocationLongitude: Double = 0.0
    private var map: GoogleMap? = null

    private val ratingsAdapter: VehicleDetailSellerRatingsAdapter by lazy {
        VehicleDetailSellerRatingsAdapter(ratingListener)
    }

    init {
        itemBinding.mvMapview.apply {
            // MapView needs onCreate forwarded before getMapAsync; passing null restores no saved
            // state.
            onCreate(null)
            getMapAsync(this@VehicleDetailSellerInformationViewHolder)
        }

        val decoration = DividerItemDecoration(itemView.context, DividerItemDecoration.HORIZONTAL).apply {
            ContextCompat.getDrawable(itemView.context, R.drawable.divider_horizontal)?.let {
                setDrawable(it)
            }
        }

        // Captured by the scroll listener below, so they last as long as this holder and bind
        // never resets them.
        var isFirstLoad = true
        var hasScrolled = false
        var lastMaxPositionVisible = 0

        val manager = LinearLayoutManager(itemBinding.root.context, RecyclerView.HORIZONTAL, false)

        itemBinding.rvLastRatings.apply {
            adapter = ratingsAdapter
            layoutManager = manager

            // Reports the first scroll through the ratings to the listener, only once
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val maxPositionVisible: Int = manager.findLastVisibleItemPosition()
                    // The first callback only records the last visible position. A later callback
                    // reports once, when the last visible position is at or below the recorded
                    // one. For example, with 1 recorded, another 1 reports, while 2 neither
                    // reports nor updates the record.
                    if (isFirstLoad) {
                        lastMaxPositionVisible = maxPositionVisible
                        isFirstLoad = false
                    } else if (lastMaxPositionVisible >= maxPositionVisible) {
                        lastMaxPositionVisible = maxPositionVisible
                        if (!hasScrolled) {
                            hasScrolled = true
                            ratingListener?.onRatingsScrolled()
                        }
                    }
                }
            })

            val pagerSnapHelper = object : PagerSnapHelper() {
                override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
                    // keep the last card in place once the end of the list is reached
                    return if (!canScrollHorizontally(1)) null else super.findSnapView(layoutManager)
                }
            }
            // attachToRecyclerView throws if an OnFlingListener is already set, so the existing
            // one is cleared first.
            onFlingListener = null
            pagerSnapHelper.attachToRecyclerView(this)

            if (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }

            addItemDecoration(decoration)
            setRecycledViewPool(viewPool)
        }
    }

    fun bind(sellerInformation: SellerInformation) {
        itemBinding.tvTitle.text = sellerInformation.title

        // Each of these three lines is made visible and filled only for a non-null, non-empty
        // string; otherwise the view is left as it is.
        if (!sellerInformation.dealerName.isNullOrEmpty()) {
            itemBinding.tvName.visibility = View.VISIBLE
            itemBinding.tvName.text = sellerInformation.dealerName
        }

        if (!sellerInformation.companyName.isNullOrEmpty()) {
            itemBinding.tvCompanyName.visibility = View.VISIBLE
            itemBinding.tvCompanyName.text = sellerInformation.companyName
        }

        if (!sellerInformation.additionalInfo.isNullOrEmpty()) {
            itemBinding.tvAdditionalInfo.visibility = View.VISIBLE
            itemBinding.tvAdditionalInfo.text = sellerInformation.additionalInfo
        }

        itemBinding.bRating.text = sellerInformation.ratingButtonText
        // The rating button is enabled exactly when enoughReviews holds, whether or not ratings
        // are activated.
        itemBinding.bRating.isEnabled = sellerInformation.enoughReviews

        // Needs an explicit true activation plus enoughReviews, and then the button click sends
        // code 10. A null flag takes the else branch, which hides the list and resets the stars to
        // 0.
        if (sellerInformation.isRatingActivated.isNotNull() && sellerInformation.isRatingActivated == true && sellerInformation.enoughReviews) {
            itemBinding.rvLastRatings.visibility = if (sellerInformation.ratings.isNullOrEmpty()) View.GONE else View.VISIBLE
            sellerInformation.ratings?.let { ratingsAdapter.items = it }
            sellerInformation.rating?.let { itemBinding.rbStarRating.rating = it }
            itemBinding.bRating.setOnClickListener { actionListener?.onActionClicked(10) }
        } else {
            itemBinding.rvLastRatings.visibility = View.GONE
            itemBinding.rbStarRating.rating = 0f
        }

        // Only an explicit true shows the listings button with its label and a click sending code
        // 7; false or null hides it.
        if (sellerInformation.hasActiveDealerPage.isNotNull() && sellerInformation.hasActiveDealerPage == true) {
            itemBinding.bOtherListing.text = sellerInformation.listingsLinkLabel
            itemBinding.bOtherListing.setOnClickListener { actionListener?.onActionClicked(7) }
        } else {
            itemBinding.bOtherListing.visibility = View.GONE
        }

        // Runs after the dealer page check and overrides it: an explicit false hides both the
        // listings button and the rating wrapper.
        if (sellerInformation.isDealer.isNotNull() && sellerInformation.isDealer == false) {
            itemBinding.bOtherListing.visibility = View.GONE
            itemBinding.llRatingWrapper.visibility = View.GONE
        }

        itemBinding.tvStreet.text = sellerInformation.locationStreet
        // A null zip yields only the city; otherwise e.g. "8000" and "Zurich" give "8000 Zurich".
        itemBinding.tvZipCity.text = sellerInformation.locationZip?.plus(" ").orEmpty() + sellerInformation.locationCity

        // A new adapter and layout manager are made on every bind; a null list hides the view,
        // while an empty one keeps it visible with no rows.
        sellerInformation.sellerContactButtons?.let {
            itemBinding.rvContactButtons.adapter = VehicleDetailSellerInformationContactButtonsAdapter(actionListener, it)
            itemBinding.rvContactButtons.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            itemBinding.rvContactButtons.visibility = View.VISIBLE
        } ?: run {
            itemBinding.rvContactButtons.visibility = View.GONE
        }

        sellerInformation.let {
            if (it.locationCoordinatesLatitude != null && it.locationCoordinatesLongitude != null) {
                carLocationLongitude = it.locationCoordinatesLongitude
                carLocationLatitude = it.locationCoordinatesLatitude
            }
            mapMarkerTitle = it.mapMarkerTitle
        }

        setMapLocation(mapMarkerTitle)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        MapsInitializer.initialize(itemView.context.applicationContext)
        map = googleMap
        setMapLocation(mapMarkerTitle)
    }

    /**
     * Removes all markers and sets the map type to none; the next setMapLocation adds the marker
     * again and restores the normal map type.
     */
    fun clearView() {
        map?.apply {
            clear()
            mapType = GoogleMap.MAP_TYPE_NONE
        }
    }

    private fun setMapLocation(markerTitle: String?) {
        map?.let {
            val lng = LatLng(carLocationLatitude, carLocationLongitude)
            // Centres the camera on the stored coordinates at zoom level 10 and adds one marker
            // there with the given title.
            it.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, 10f))
            it.addMarker(
                MarkerOptions()
                    .position(lng)
                    .title(markerTitle)
            )
            it.mapType = GoogleMap.MAP_TYPE_NORMAL

            // A tap anywhere on the map sends code 5, and each call replaces the previous map
            // click listener.
            it.setOnMapClickListener {
                actionListener?.onActionClicked(5)
            }
        }
    }
}
