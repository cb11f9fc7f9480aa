/*
 * Sealed set of navigation destinations for the insertion flow, each exposing the Activity class
 * to start through targetClass. The two filter targets are stateless singletons, also reachable
 * through companion aliases, while EditListingTarget carries a vehicleId alongside its class.
 */
package ch.welnezo.welnezo.insertion.uimodel

import ch.welnezo.welnezo.insertion.controllers.FilterLandingActivity
import ch.welnezo.welnezo.insertion.controllers.FilterListActivity
import ch.welnezo.welnezo.presentation.insertion.editing.EditListingActivity

sealed class InsertionNavigationTarget {

    companion object {
        val filterLandingTarget = FilterLandingTarget
        val filterListTarget = FilterListTarget
    }

    abstract val targetClass: Class<*>

    object FilterLandingTarget : InsertionNavigationTarget() {
        override val targetClass: Class<FilterLandingActivity>
            get() = FilterLandingActivity::class.java
    }

    object FilterListTarget : InsertionNavigationTarget() {
        override val targetClass: Class<FilterListActivity>
            get() = FilterListActivity::class.java
    }

    /**
     * Being a data class, two targets with the same vehicleId compare equal.
     */
    data class EditListingTarget(val vehicleId: Int) : InsertionNavigationTarget() {
        override val targetClass: Class<EditListingActivity>
            get() = EditListingActivity::class.java
    }
}
