package com.taltator.addapptr.internal

import android.app.Activity
import android.text.format.DateUtils
import android.util.Log
import com.taltator.addapptr.AdType
import com.taltator.addapptr.internal.ad.Ad
import com.taltator.addapptr.internal.config.PlacementConfig
import com.taltator.addapptr.internal.module.Logger
import com.taltator.addapptr.internal.module.SharedPreferencesHelper
import java.util.Calendar
import java.util.Date
import org.json.JSONArray
import org.json.JSONException

internal abstract class ImpressionCappingPlacement(
    name: String, adType: AdType, useSingleAdLoader: Boolean,
    useCaching: Boolean,
) : PlacementImplementation(name, adType, null, useSingleAdLoader, useCaching) {

    /**
     * The type of frequency cap.
     */
    enum class FrequencyCapType {
        /**
         * Corresponds to no frequency cap.
         */
        NONE,

        /**
         * Session frequency cap type.
         */
        SESSION,

        /**
         * Hourly frequency cap type.
         */
        HOURLY,

        /**
         * Daily frequency cap type.
         */
        DAILY,

        /**
         * Minimum time between impressions frequency cap type.
         */
        TIME_BETWEEN_IMPRESSIONS
    }

    /**
     * Maximum number of impressions per session.
     */
    private var maxImpressionsPerSession = 0

    /**
     * Maximum number of impressions per day.
     */
    private var maxImpressionsPerDay = 0

    /**
     * Maximum number of impressions per hour.
     */
    private var maxImpressionsPerHour = 0

    /**
     * Minimum time between two ad impressions.
     */
    private var minTimeBetweenImpressions = 0
    /**
     * Session counters are reset on resume after more than an hour paused.
     */
    private var impressionsDuringSession = 0
    private var adspacesDuringSession = 0
    private var timeWhenPaused: Date? = null

    /**
     * Keeps the time of the displayed ad timestamps. This is required to compute the
     * frequency cap limitations. Moreover, this list is persisted in [android.content.SharedPreferences] and read
     * from them when the class is initialized.
     */
    private val displays: MutableList<Long> = ArrayList()
    /**
     * Timestamps of reported adspaces, capped by the same limits as displays.
     */
    private val adspaces: MutableList<Long> = ArrayList()

    init {
        // Only entries from the last day are restored, which is all the hourly and daily checks
        // look at.
        initListFromSharedPreferences(displays, SHARED_PREFERENCES_PREFIX_DISPLAYS)
        initListFromSharedPreferences(adspaces, SHARED_PREFERENCES_PREFIX_ADSPACES)
    }

    /**
     * Adspaces share the impression limits but are counted separately from displays.
     */
    private val isAdspaceFrequencyCapReached: Boolean
        get() = checkTypeOfFrequencyCapReached(adspacesDuringSession, adspaces) != FrequencyCapType.NONE

    private fun onNewImpressionDuringSession() {
        impressionsDuringSession++
    }

    private fun onNewAdspaceDuringSession() {
        adspacesDuringSession++
    }

    private fun onNewDisplay() {
        val now = Date()
        // Appended in time order; the counting loops rely on the newest entry being last.
        displays.add(now.time)
    }

    private fun onNewAdspace() {
        val now = Date()
        adspaces.add(now.time)
    }

    override fun handleAdShown(ad: Ad) {
        super.handleAdShown(ad)

        onNewImpressionDuringSession()
        onNewDisplay()
    }

    override fun reportAdSpace(): Boolean {
        if (isAdspaceFrequencyCapReached) {
            if (Logger.isLoggable(Log.VERBOSE)) Logger.v(
                this,
                "Adspace will not be reported- cap reached"
            )
            return false
        }

        // Counters move only when the superclass actually reported the adspace.
        return if (super.reportAdSpace()) {
            onNewAdspaceDuringSession()
            onNewAdspace()
            true
        } else {
            false
        }
    }

    override fun onResume(activity: Activity) {
        super.onResume(activity)
        val now = Date()

        // A pause longer than an hour starts a new session for capping; shorter pauses keep the
        // counts.
        if (timeWhenPaused != null && now.time - timeWhenPaused!!.time > ONE_HOUR) {
            impressionsDuringSession = 0
            adspacesDuringSession = 0
        }
    }

    override fun onPause() {
        super.onPause()
        timeWhenPaused = Date()

        // Keep displays and adspaces in shared preferences
        val jsonArray = JSONArray(displays)
        val adspacesArray = JSONArray(adspaces)

        SharedPreferencesHelper.write(
            SHARED_PREFERENCES_PREFIX_DISPLAYS + realName,
            jsonArray.toString()
        )
        SharedPreferencesHelper.write(
            SHARED_PREFERENCES_PREFIX_ADSPACES + realName,
            adspacesArray.toString()
        )
    }

    /**
     * Returns if the frequency cap is reached or not.
     *
     * @return true if the frequency cap is reached, otherwise false.
     */
    fun isFrequencyCapReached(): Boolean {
        val value = typeOfImpressionCapReached != FrequencyCapType.NONE
        if (Logger.isLoggable(Log.VERBOSE)) Logger.v(
            this,
            "isFrequencyCapReached called for placement " + getRealName() + "(reporting name: " + reportingName + "), result: " + value
                    + "."
        )
        return value
    }

    /**
     * Returns the type of the frequency cap reached or [FrequencyCapType.NONE] if none.
     *
     * @return the type of frequency cap reached or [FrequencyCapType.NONE] if none.
     */
    val typeOfImpressionCapReached: FrequencyCapType
        get() = checkTypeOfFrequencyCapReached(impressionsDuringSession, displays)

    /**
     * Returns the type of the frequency cap reached or [FrequencyCapType.NONE] if none.
     *
     * @return the type of frequency cap reached or FrequencyCap.NONE if none
     */
    private fun checkTypeOfFrequencyCapReached(
        thisSessionCount: Int,
        timeStampsList: List<Long>
    ): FrequencyCapType {
        // Checks run session, hourly, daily, then spacing; the first cap hit is returned. A limit
        // of 0 disables that check.
        when (0 == maxImpressionsPerSession || thisSessionCount < maxImpressionsPerSession) {
            false -> {
                return FrequencyCapType.SESSION
            }

            true -> {
            }
        }
        when (0 == maxImpressionsPerHour || countTimestampsYoungerThan(
                DateUtils.HOUR_IN_MILLIS.toInt(),
                timeStampsList
            ) < maxImpressionsPerHour
        ) {
            false -> {
                return FrequencyCapType.HOURLY
            }

            true -> {
            }
        }
        when (0 == maxImpressionsPerDay || countTimestampsFromToday(timeStampsList) < maxImpressionsPerDay) {
            false -> {
                return FrequencyCapType.DAILY
            }

            true -> {
            }
        }
        // Any entry newer than minTimeBetweenImpressions seconds blocks, e.g. 30 gives a 30000 ms
        // window.
        when (0 == minTimeBetweenImpressions || countTimestampsYoungerThan(
                minTimeBetweenImpressions * 1000,
                timeStampsList
            ) <= 0
        ) {
            false -> {
                return FrequencyCapType.TIME_BETWEEN_IMPRESSIONS
            }

            true -> {
            }
        }
        return FrequencyCapType.NONE
    }

    override fun applyPlacementConfig(placementConfig: PlacementConfig?) {
        super.applyPlacementConfig(placementConfig)

        if (placementConfig != null) {
            this.maxImpressionsPerSession = placementConfig.maxImpressionsPerSession
            this.maxImpressionsPerDay = placementConfig.maxImpressionsPerDay
            this.maxImpressionsPerHour = placementConfig.maxImpressionsPerHour
            this.minTimeBetweenImpressions = placementConfig.minTimeBetweenImpressions
        } else {
            maxImpressionsPerSession = 0
            maxImpressionsPerDay = 0
            maxImpressionsPerHour = 0
            minTimeBetweenImpressions = 0
        }
    }

    /**
     * Returns the total count of impressions in the given list, considering only ads displayed today.
     *
     * @return the total count of impressions in the given list, considering only ads displayed today.
     */
    private fun countTimestampsFromToday(list: List<Long>): Int {
        // Walks from the newest entry and stops at the first one not from today, relying on
        // ascending order.
        var i = list.size - 1
        var result = 0
        var stillInRange = true
        while (i >= 0 && stillInRange) {
            if (DateUtils.isToday(list[i])) {
                result++
            } else {
                stillInRange = false
            }
            i--
        }
        return result
    }

    /**
     * Counts the number of impressions in the list which were displayed up to N millis ago.
     *
     * @param milliseconds The number of millis during which we want to count impressions.
     * @return The number of impressions during the time specified.
     */
    private fun countTimestampsYoungerThan(milliseconds: Int, list: List<Long>): Int {
        val now = Date().time
        var i = list.size - 1
        var result = 0
        var stillInRange = true
        while (i >= 0 && stillInRange) {
            // Stops at the first older entry; an out-of-order older timestamp would hide newer
            // ones before it.
            if (list[i] >= now - milliseconds) {
                result++
            } else {
                stillInRange = false
            }
            i--
        }
        return result
    }

    /**
     * Calculates how much time is left to the frequency cap of the specified type to be reset.
     *
     * @param type the type of frequency cap.
     * @return how much time is left to the frequency cap of the specified type to be reset in milliseconds.
     */
    fun calculateTimeTillReloadAfterFrequencyCap(type: FrequencyCapType): Long {
        val now = Date()
        val timeLimit: Int
        when (type) {
            FrequencyCapType.HOURLY -> {
                // impressions within the last hour are counted
                timeLimit = DateUtils.HOUR_IN_MILLIS.toInt()
            }

            FrequencyCapType.DAILY -> {
                // how much time is left until next day midnight

                // Get next day midnight
                val nextDayMidnight = Calendar.getInstance()
                nextDayMidnight.time = now

                // add one day
                nextDayMidnight.add(Calendar.DATE, 1)
                // Milliseconds are not cleared, so the result can be short of midnight by up to a
                // second; the margin covers part of that.
                nextDayMidnight[Calendar.HOUR_OF_DAY] = 0
                nextDayMidnight[Calendar.MINUTE] = 0
                nextDayMidnight[Calendar.SECOND] = 0

                // add extra margin so the reload does not happen slightly before the cap is reset
                return nextDayMidnight.time.time - now.time + RELOAD_DELAY_EXTRA_MARGIN
            }

            FrequencyCapType.TIME_BETWEEN_IMPRESSIONS -> {
                // how much time left since last impression
                timeLimit = minTimeBetweenImpressions * 1000
            }

            else -> {
                if (Logger.isLoggable(Log.ERROR)) Logger.e(
                    this,
                    "Cannot calculate time for reload after reaching frequency cap, unhandled cap type: $type"
                )
                // SESSION and NONE have no time-based reset, so 0 is returned.
                return 0
            }
        }
        var timestamp: Long
        val earliestNotCountedTimestamp = now.time - timeLimit

        // Last added timestamps are the youngest, therefore iterate backward (start with last element)
        var timeTillCapReached: Long = 0
        var noLongerLimiting = false
        var i = displays.size - 1
        while (i >= 0 && !noLongerLimiting) {
            timestamp = displays[i]
            // Keeps overwriting while walking back, so the result comes from the oldest entry
            // still inside the window, e.g. 40 minutes ago in an hourly window gives 20 min plus
            // 500 ms.
            if (timestamp >= earliestNotCountedTimestamp) {
                // If the timestamp is later to earliest not counted timestamp it means it's still limiting.
                timeTillCapReached =
                    timestamp - earliestNotCountedTimestamp + RELOAD_DELAY_EXTRA_MARGIN
            } else {
                noLongerLimiting = true
            }
            i--
        }
        // 0 when no display falls inside the window.
        return timeTillCapReached
    }

    /**
     * Initializes the list with contents from SharedPreferences.
     */
    private fun initListFromSharedPreferences(timestamps: MutableList<Long>, sharedPrefsKey: String) {
        val encodedArray = SharedPreferencesHelper.read(sharedPrefsKey + realName, null)
        var jsonArray: JSONArray? = null
        try {
            if (encodedArray != null) {
                jsonArray = JSONArray(encodedArray)
            }
        } catch (e: JSONException) {
            // Corrupt stored data is logged and treated as an empty history.
            if (Logger.isLoggable(Log.ERROR)) Logger.e(this, "Error reading JSON array: " + e.message)
        }

        if (null != jsonArray) {
            // Move back one day
            val oneDayAgo = Date().time - DateUtils.DAY_IN_MILLIS

            // Copy all from jsonArray, skipping elements older than one day
            for (i in 0 until jsonArray.length()) {
                // optLong would turn null into 0, which the age filter drops anyway; skipping
                // keeps that explicit.
                if (jsonArray.isNull(i)) continue
                val timestamp = jsonArray.optLong(i)
                if (timestamp > oneDayAgo) {
                    timestamps.add(timestamp)
                }
            }
        }
    }

    companion object {
        private const val ONE_HOUR = DateUtils.HOUR_IN_MILLIS.toInt()
        private const val ONE_DAY = DateUtils.DAY_IN_MILLIS.toInt()
        private const val RELOAD_DELAY_EXTRA_MARGIN = 500 // in milliseconds

        private const val SHARED_PREFERENCES_PREFIX_DISPLAYS = "aatkit_placement_"
        private const val SHARED_PREFERENCES_PREFIX_ADSPACES = "aatkit_adspaces_placement_"
    }
}
