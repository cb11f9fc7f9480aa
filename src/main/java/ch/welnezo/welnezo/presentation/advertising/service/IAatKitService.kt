/*
 * Contract for the ad service: startup and language switching, activity lifecycle forwarding,
 * listener registration, targeting and reloading of two banner placements, and enable checks.
 */
package ch.welnezo.welnezo.presentation.advertising.service

import android.app.Activity
import android.app.Application

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

interface IAatKitService {
    fun initialize(application: Application, language: Int)
    fun reInit(language: Int)
    fun setListener(listener: AatKitService.AatKitListener?)
    fun onActivityPause(activity: Activity)
    fun onActivityResume(activity: Activity)
    fun preLoadAds()
    fun loadAds(queryString: String, vehicle: Vehicle)
    /**
     * Ids of the two banner placements; AatKitService keeps them at -1 until initialize creates
     * them.
     */
    val bannerPlacementId1: Int
    val bannerPlacementId2: Int
    fun isEnabled() : Boolean
    fun isAatKitEnabled() : Boolean
    fun notifyPermissionChanged()
}
