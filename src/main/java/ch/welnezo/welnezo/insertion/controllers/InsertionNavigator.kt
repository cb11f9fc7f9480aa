/*
 * Starts the activity class named by an insertion navigation target from the held context, adding
 * the target's vehicle id as an extra in the edit-listing case.
 */
package ch.welnezo.welnezo.insertion.controllers

import android.content.Context
import android.content.Intent

import ch.welnezo.welnezo.insertion.uimodel.InsertionNavigationTarget
import ch.welnezo.welnezo.presentation.insertion.editing.EditListingActivity

/**
 * Opens the screen of an insertion navigation target.
 */
class InsertionNavigator(private val context: Context) {

    fun navigateToTarget(target: InsertionNavigationTarget) {
        val intent = Intent(context, target.targetClass)
        // Other target kinds carry no extras.
        if (target is InsertionNavigationTarget.EditListingTarget) {
            intent.putExtra(EditListingActivity.EXTRA_VEHICLE_ID, target.vehicleId)
        }
        context.startActivity(intent)
    }
}
