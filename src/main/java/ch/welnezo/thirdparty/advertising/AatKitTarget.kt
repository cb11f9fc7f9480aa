/*
 * Builds the key-value targeting map for AatKit ads from the screen size, an app identifier, a
 * search query string, the shown vehicle and a comma-separated segment string. For most keys a
 * query-string value wins and the vehicle's own field is the fallback. Make and model are first
 * mapped to master-data labels in lowercase ASCII. The map is an instance field and the same
 * object is returned on every call, so a missing display metric leaves the previous call's screen
 * size in place.
 */
package ch.welnezo.thirdparty.advertising

import android.app.Application
import android.text.TextUtils
import android.util.DisplayMetrics
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.core.util.QueryStringUtil
import ch.welnezo.welnezo.shared.services.StringUtil
import java.util.Locale
import kotlin.math.roundToInt

class AatKitTarget(private val masterDataUsecase: MasterDataUsecase) {

    /**
     * Shared by all calls on this instance; every key except the two screen keys is rewritten on
     * each createTarget call.
     */
    private val targets = mutableMapOf<String, MutableList<String>>()

    fun createTarget(
        queryString: String,
        vehicle: Vehicle,
        kruxSegments: String,
        application: Application,
        appguid: String
    ): Map<String, List<String>> {

        val displayMetrics: DisplayMetrics? = application.resources.displayMetrics
        if (displayMetrics != null) {
            targets["screen_width"] = mutableListOf("${displayMetrics.widthPixels}")
            targets["screen_height"] = mutableListOf("${displayMetrics.heightPixels}")
        }
        targets["appguid"] = mutableListOf(appguid)

        // A query value vehtyp=10 gives "vehicletype_10"; without it the vehicle's vehicleTypeId
        // is used.
        targets["vehicletype"] = mutableListOf("vehicletype_${getVehicleType(queryString, vehicle)}")
        targets["make"] = mutableListOf(getMake(queryString, vehicle))
        targets["model"] = mutableListOf(getModel(queryString, vehicle))
        targets["bodytype"] = mutableListOf(getBodyType(queryString, vehicle))
        targets["fuel"] = mutableListOf(getFuelType(queryString, vehicle))
        targets["ziprange"] = setZipRange(vehicle)
        targets["adpricecat"] = mutableListOf(getPrice(queryString, vehicle))
        targets["vehicleSegment"] = mutableListOf(getVehicleSegment(queryString, vehicle))
        targets["kvkwfrom"] = setKwFrom(queryString)
        targets["kvkwto"] = setKwTo(queryString)
        // Rounded to the nearest integer, so a kw of 110.6 becomes "111".
        targets["kvkw"] = mutableListOf(vehicle.kw.roundToInt().toString())
        targets["ksg"] = kruxSegmentList(kruxSegments)

        return targets
    }

    private fun kruxSegmentList(kruxSegments: String): MutableList<String> {
        val ksgList: MutableList<String> = mutableListOf()
        // TextUtils.split returns an empty array for an empty string, so no segments yields an
        // empty list rather than one blank entry.
        val ksgStringArray = TextUtils.split(kruxSegments, ",")
        ksgStringArray.forEach {
            ksgList.add(it)
        }
        return ksgList
    }

    /**
     * Returns "" when the key is absent from the query or when the option or its German label is
     * missing.
     */
    private fun getLabelFromQueryString(queryString: String, key: String): String {
        val value = QueryStringUtil.extractValue(queryString, key)
        return value?.let {
            val option = masterDataUsecase.getOption(key, value)
            val umlaute = option?.labels?.de
            removeSpecialCharacters(umlaute)
        } ?: ""
    }

    private fun setZipRange(vehicle: Vehicle): MutableList<String> =
        vehicle.seller?.zip?.let {
            // Only zips longer than two characters give a prefix, e.g. "8004" becomes "80";
            // shorter zips, a missing seller or a missing zip all yield a single empty string.
            if (it.length > 2) {
                mutableListOf(it.substring(0, 2))
            } else {
                mutableListOf("")
            }
        } ?: mutableListOf("")

    private fun setKwFrom(queryString: String) =
        mutableListOf(QueryStringUtil.extractValue(queryString, "kwfrom") ?: "")

    private fun setKwTo(queryString: String) =
        mutableListOf(QueryStringUtil.extractValue(queryString, "kwto") ?: "")

    private fun getBodyType(queryString: String, vehicle: Vehicle): String {
        return "adbody_${QueryStringUtil.extractValue(queryString, "body") ?: vehicle.bodyTypeId}"
    }

    private fun getVehicleType(queryString: String, vehicle: Vehicle): String =
        QueryStringUtil.extractValue(queryString, "vehtyp") ?: vehicle.vehicleTypeId.toString()

    private fun getMake(queryString: String, vehicle: Vehicle): String {
        val make = getLabelFromQueryString(queryString, "make")
        // An empty label falls back to the vehicle's make.
        return if (make.isNotEmpty()) make else vehicle.make ?: ""
    }

    private fun getModel(queryString: String, vehicle: Vehicle): String {
        val model = getLabelFromQueryString(queryString, "model")
        return if (model.isNotEmpty()) model else vehicle.model ?: ""
    }

    private fun getVehicleSegment(queryString: String, vehicle: Vehicle): String {
        return "segment_${QueryStringUtil.extractValue(queryString, "seg") ?: vehicle.segmentationTypeId}"
    }

    private fun getFuelType(queryString: String, vehicle: Vehicle): String {
        return "fuel_${QueryStringUtil.extractValue(queryString, "fuel") ?: vehicle.fuelTypeId}"
    }

    private fun getPrice(queryString: String, vehicle: Vehicle): String {
        // A numeric priceto decides the category, e.g. priceto=15000 gives "adpricecat_3". If
        // priceto is absent or non-numeric but pricefrom is present, Double.MAX_VALUE forces
        // category 7. Otherwise the vehicle's price is used.
        val price = QueryStringUtil.extractValue(queryString, "priceto")?.toDoubleOrNull()
            ?: if (QueryStringUtil.extractValue(queryString, "pricefrom") != null) Double.MAX_VALUE else vehicle.price
        return "adpricecat_" + getPriceCategory(price)
    }

    private fun removeSpecialCharacters(s: String?) =
        if (s != null) {
            // Lowercases with the device locale and strips accents, then drops every character
            // outside a-z and 0-9, so spaces and hyphens disappear.
            StringUtil.removeAccent(s.lowercase(Locale.getDefault()))?.replace("[^a-z0-9]".toRegex(), "") ?: ""
        } else {
            ""
        }

    /**
     * Upper bounds are exclusive: 4999 maps to 1, 5000 to 2, and 100000 or more to 7.
     */
    private fun getPriceCategory(price: Double) = when {
        price < 5000 -> 1
        price < 10000 -> 2
        price < 20000 -> 3
        price < 30000 -> 4
        price < 50000 -> 5
        price < 100000 -> 6
        else -> 7
    }
}
