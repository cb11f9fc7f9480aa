/*
 * Shows one dealer on a Google map from a geo Uri passed in the launching Intent. onCreate asks
 * for the map and hands the Uri to the view model, and onResume subscribes to its location,
 * boundary and title streams. Values that arrive before the map is ready are kept in mBoundary and
 * mLocation, and onMapReady applies them. Marker taps swap icons to show one selected pin, and
 * tapping an info window, or failing to initialize, opens the external Maps app.
 */
package ch.welnezo.welnezo.presentation.dealermap

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.domain.maps.models.Boundary
import ch.welnezo.welnezo.domain.maps.models.Location
import ch.welnezo.welnezo.injection.dealermap.DaggerDealerMapComponent
import ch.welnezo.welnezo.presentation.base.setupHomeAsUpToolbar
import ch.welnezo.welnezo.shared.controllers.BaseActivity
import ch.welnezo.welnezo.shared.services.IImageLoader
import ch.welnezo.welnezo.shared.services.RxUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Every view model call runs on the io scheduler, and every UI update is posted to the main
 * thread.
 */
class DealerMapActivity : BaseActivity<DealerMapViewModel>(4), OnMapReadyCallback {

    /**
     * Holds only the initWith subscription and is disposed and nulled in onDestroy.
     */
    private var mDisposables: CompositeDisposable? = null
    /**
     * Last boundary and location handled, kept even while the map is null. onMapReady replays
     * them, and the stream filters use them to skip repeats.
     */
    private var mBoundary: Boundary? = null
    private var mLocation: Location? = null
    private var mGoogleMap: GoogleMap? = null
    private lateinit var geoData: Uri
    /**
     * Lazy so that the bitmap is built only on first use, after mImageLoader has been injected.
     */
    private val mPinNormal: BitmapDescriptor by lazy {
        BitmapDescriptorFactory.fromBitmap(
                mImageLoader.loadFromVectorDrawable(this, R.drawable.ic_maps_place_normal)
        )
    }
    private val mPinSelected: BitmapDescriptor by lazy {
        BitmapDescriptorFactory.fromBitmap(
                mImageLoader.loadFromVectorDrawable(this, R.drawable.ic_maps_place_selected)
        )
    }

    /**
     * The single dealer marker. Later locations move it instead of adding a new one.
     */
    private var mDealerMaker: Marker? = null
    /**
     * The pin currently drawn with the selected icon, or null when none is selected.
     */
    private var mCurrentMarker: Marker? = null

    @Inject
    internal lateinit var mImageLoader: IImageLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dealer_map_activity)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupHomeAsUpToolbar(toolbar)

        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // The launching Intent must carry a Uri; without one the activity crashes during creation.
        geoData = intent.data ?: throw IllegalArgumentException("geoData is NULL")

        // On failure, fall back to the external maps app
        this.mDisposables = RxUtil.addDisposable(this.mDisposables, mViewModel.initWith(geoData.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action { Timber.i("successfully") },
                        Consumer {
                            openGoogleMap()
                            finish()
                        }))
    }


    override fun onResume() {
        super.onResume()

        // A location equal to the one already shown is filtered out, so resuming with an unchanged
        // value does not redraw the marker.
        addDisposable(mViewModel.dealerLocation
                .filter { it != mLocation }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { this.setDealerLocation(it) })

        addDisposable(mViewModel.boundary
                .filter { it != mBoundary }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { this.moveCamera(it) })

        addDisposable(mViewModel.actionBarTitle
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { setTitle(it) })
    }

    /**
     * Clearing and nulling the map stops any late callbacks from drawing on it.
     */
    override fun onDestroy() {
        super.onDestroy()
        mGoogleMap?.clear()
        mGoogleMap = null

        RxUtil.safetyDispose(this.mDisposables)
        this.mDisposables = null
    }

    override fun createViewModel() {
        DaggerDealerMapComponent.builder()
                .autoScout24Component((application as App).getAS24Component())
                .build()
                .inject(this)
    }

    /**
     * Stream values can arrive before the map exists, so the cached boundary and location are
     * applied here once it does.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap

        try {
            // Throws SecurityException when location permission is missing; the map still works,
            // only without the my-location layer.
            googleMap.isMyLocationEnabled = true
        } catch (e: SecurityException) {
            Timber.e(e, e.localizedMessage)
        }

        this.mBoundary?.let { moveCamera(it) }
        this.mLocation?.let { setDealerLocation(it) }

        // Resets the old pin and highlights the tapped one. Returning false keeps the default
        // behaviour of centring the camera and opening the info window.
        googleMap.setOnMarkerClickListener {
            mCurrentMarker?.setIcon(mPinNormal)
            it.setIcon(mPinSelected)
            mCurrentMarker = it
            false
        }
        // A tap on empty map clears the selection.
        googleMap.setOnMapClickListener {
            mCurrentMarker?.setIcon(mPinNormal)
            mCurrentMarker = null
        }

        googleMap.setOnInfoWindowClickListener { openGoogleMap() }
    }

    /**
     * Both bounds corners are the same point, so the bounds have zero size. For example, a
     * boundary at 47.37, 8.54 gives a camera centred there on a full-screen viewport with no
     * padding.
     */
    private fun moveCamera(boundary: Boundary) {
        this.mBoundary = boundary
        mGoogleMap?.apply {
            resources.displayMetrics.let { dm ->
                animateCamera(
                        CameraUpdateFactory.newLatLngBounds(
                                LatLngBounds(
                                        LatLng(boundary.latitude, boundary.longitude),
                                        LatLng(boundary.latitude, boundary.longitude)
                                ),
                                dm.widthPixels,
                                dm.heightPixels,
                                0
                        )
                )
            }
        }
    }

    private fun setDealerLocation(location: Location) {
        this.mLocation = location
        mGoogleMap?.apply {

            val latLng = LatLng(location.latitude, location.longitude)

            // An existing marker is updated in place, and the return leaves setDealerLocation,
            // because apply is inline, so no second marker is added.
            if (this@DealerMapActivity.mDealerMaker != null) {
                mDealerMaker?.apply {
                    setPosition(latLng)
                    title = location.title
                }
                return
            }

            mDealerMaker = addMarker(
                    MarkerOptions()
                            .position(latLng)
                            .icon(mPinNormal)
                            .title(location.title)
            )
        }
    }


    /**
     * Only an exact location is turned into a view-model map Uri. Otherwise the original geo Uri
     * is reused, as when initWith fails before any location is known.
     */
    private fun openGoogleMap() {
        val uri = mLocation?.takeIf { it.isLocationExact }?.let {
            Uri.parse(mViewModel.toGoogleMapUriString(it))
        } ?: geoData

        // The Intent is limited to the Maps package. If that app is not installed, resolveActivity
        // returns null and nothing is opened.
        val intent = Intent(Intent.ACTION_VIEW, uri)
                .setPackage("com.google.android.apps.maps")
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

}
