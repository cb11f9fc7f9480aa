/*
 * Builds the key-value targeting map passed along with ad requests from a vehicle, the current
 * query string, screen metrics, segment strings and an app id. createTarget fills the map through
 * small helpers that each return a list for one key, and it normalises free text into lowercase
 * alphanumeric tokens. It also buckets the price into categories 1 to 7.
 */
package ch.welnezo.welnezo.presentation.advertising

import android.app.Application
import android.text.TextUtils
import ch.welnezo.welnezo.shared.services.StrUtil
import ch.welnezo.welnezo.shared.services.StringUtil
import ch.welnezo.welnezo.shared.tracking.services.KruxService
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import timber.log.Timber
import java.util.Locale

/**
 * Object that represents an AatKit Target holding informations about the context of the app.
 * It is used for triggering the ads.
 */
class AatKitTarget {
    /**
     * Kept across calls and returned directly, so a later createTarget overwrites the same
     * instance; the screen keys are only refreshed when display metrics are present.
     */
    private val targets = mutableMapOf<String, List<String>>()

    @Suppress("LongParameterList")
    fun createTarget(
        queryString: String,
        vehicle: Vehicle,
        kruxService: KruxService,
        application: Application,
        appguid: String,
        geoSegment: Set<String>,
    ): Map<String, List<String>> {

        val displayMetrics = application.resources.displayMetrics
        // Values go in as strings because every target is a list of strings.
        displayMetrics?.run {
            targets["screen_width"] = mutableListOf(widthPixels.toString())
            targets["screen_height"] = mutableListOf(heightPixels.toString())
        }

        // Splits the comma-separated segment string into one entry per segment.
        targets["ksg"] = kruxSegmentList(kruxService)
        targets["apg_keywords"] = createGeoSegments(geoSegment)
        targets["appguid"] = mutableListOf(appguid)
        targets["bodytype"] = mutableListOf("adbody_" + vehicle.bodyTypeId)
        targets["fuel"] = mutableListOf("fuel_${vehicle.fuelTypeId}")
        // Keys with nothing to report still get a one-element list holding an empty string, so
        // they stay present in the map.
        targets["ziprange"] = setZipRange(vehicle)
        targets["make"] = mutableListOf(removeSpecialCharacters(vehicle.make))
        targets["model"] = mutableListOf(removeSpecialCharacters(vehicle.model))
        targets["adpricecat"] = mutableListOf("adpricecat_" + getPriceCategory(vehicle.price))
        targets["vehicletype"] = mutableListOf("vehicletype_${vehicle.vehicleTypeId}")
        targets["vehicleSegment"] = mutableListOf("segment_${vehicle.segmentationTypeId}")
        targets["kvkwfrom"] = setKwFrom(queryString)
        targets["kvkwto"] = setKwTo(queryString)
        targets["kvkw"] = mutableListOf(vehicle.kw.toString())

        Timber.i("AATKit targets: $targets")

        return targets
    }

    private fun createGeoSegments(geoSegment: Set<String>): List<String> {
        val geoSegmentList = mutableListOf<String>()
        for (segmentName in geoSegment) {
            geoSegmentList.add(segmentName)
        }
        return geoSegmentList
    }

    private fun kruxSegmentList(kruxService: KruxService): List<String> {
        val kruxSegmentList = mutableListOf<String>()
        for (segmentName in TextUtils.split(kruxService.getSegments(), ",")) {
            kruxSegmentList.add(segmentName)
        }
        return kruxSegmentList
    }

    private fun setZipRange(v: Vehicle): List<String> {
        val zipCode = v.seller?.zip
        // Takes the first two characters when the zip is longer than two, e.g. "8004" gives "80";
        // a null zip or one of two characters or fewer gives an empty entry.
        return if (zipCode != null && zipCode.length > 2) {
            val zipRange = zipCode.substring(0, 2)
            mutableListOf(zipRange)
        } else mutableListOf("")
    }

    /**
     * Uses the value extracted for "kwfrom" when the query string has one, otherwise an empty
     * entry; setKwTo does the same for "kwto".
     */
    private fun setKwFrom(queryString: String): List<String> =
        if (StringUtil.hasValue(queryString, "kwfrom")) {
            mutableListOf(StringUtil.extractValue(queryString, "kwfrom"))
        } else mutableListOf("")

    private fun setKwTo(queryString: String): List<String> =
        if (StringUtil.hasValue(queryString, "kwto")) {
            mutableListOf(StringUtil.extractValue(queryString, "kwto"))
        } else mutableListOf("")

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    private fun removeSpecialCharacters(str: String?): String {
        if (TextUtils.isEmpty(str)) {
            return ""
        }
        val result = str?.lowercase(Locale.getDefault())
        val replace = StrUtil.removeAccent(result).replace("[^a-z0-9]".toRegex(), "")
        return replace
    }

    @SuppressWarnings("NumberOfEqualityChecks", "MagicNumber")
    private fun getPriceCategory(price: Double): Int {
        // The bounds are exclusive upper limits checked in order: 4999 gives 1, 5000 gives 2,
        // 15000 gives 3, and 100000 or more gives 7.
        return when {
            price < 5000 -> 1
            price < 10000 -> 2
            price < 20000 -> 3
            price < 30000 -> 4
            price < 50000 -> 5
            price < 100000 -> 6
            else -> 7
        }
    }
}
