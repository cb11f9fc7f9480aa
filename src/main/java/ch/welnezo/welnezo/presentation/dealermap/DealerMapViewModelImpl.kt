/*
 * Loads a dealer location from a geo-data string and publishes it to the map screen, along with a
 * map boundary and an action-bar title, through behavior subjects the view subscribes to. It also
 * turns a location into a geo: URI string that an external map app can open. The location and
 * boundary streams emit nothing until the Completable from initWith has been subscribed and has
 * run.
 */
package ch.welnezo.welnezo.presentation.dealermap

import android.net.Uri
import android.text.TextUtils
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.domain.maps.MapService
import ch.welnezo.welnezo.domain.maps.models.Boundary
import ch.welnezo.welnezo.domain.maps.models.Location
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.BaseViewModel
import ch.welnezo.welnezo.shared.services.ITrackingService
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class DealerMapViewModelImpl(
    private val mMapService: MapService,
    localizationService: ILocalizationService,
    private val mTrackingService: ITrackingService
) : BaseViewModel(localizationService),
    DealerMapViewModel {

    /**
     * It starts as an empty string, so the title stream emits at once on subscription, even before
     * initWith has loaded anything.
     */
    private val mTitle: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    /**
     * There is no initial value, so subscribers get nothing until initWith pushes the loaded
     * location.
     */
    private val mLocation: BehaviorSubject<Location> = BehaviorSubject.create()
    private val mBoundary: BehaviorSubject<Boundary> = BehaviorSubject.create()

    override val actionBarTitle: Observable<String>
        get() = mTitle

    override val boundary: Observable<Boundary>
        get() = mBoundary

    override val dealerLocation: Observable<Location>
        get() = mLocation

    override fun onScreenshotTaken(path: String) {
        mTrackingService.trackScreenshotTaken(R.string.screen_detail_map)
    }

    /**
     * Nothing loads until the returned Completable is subscribed. Each loaded item pushes the
     * location, then a boundary built from its coordinates, then its title, which becomes an empty
     * string when it is null.
     */
    override fun initWith(geoData: String): Completable {
        return mMapService.loadFromGeoData(geoData)
            .flatMapCompletable { item -> Completable.fromAction { 
                        mLocation.onNext(item)
            mBoundary.onNext(Boundary(item.latitude, item.longitude))
            mTitle.onNext(item.title ?: "") } }
    }

    /**
     * Exact locations query by coordinates with the map centre set to 0,0, and add the URI-encoded
     * title as a label when it is non-empty; for a title "A B" the query ends in (A%20B). Inexact
     * locations centre on the coordinates and search by the encoded address instead.
     */
    override fun toGoogleMapUriString(location: Location): String {
        if (location.isLocationExact) {
            if (!TextUtils.isEmpty(location.title)) {
                return String.format(
                    "geo:0,0?q=%s,%s(%s)",
                    location.latitude,
                    location.longitude,
                    Uri.encode(location.title)
                )
            } else {
                return String.format("geo:0,0?q=%s,%s", location.latitude, location.longitude)
            }
        } else {
            return String.format(
                "geo:%s,%s?q=%s",
                location.latitude,
                location.longitude,
                Uri.encode(location.address)
            )
        }
    }
}
