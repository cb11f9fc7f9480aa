/*
 * Links the consent state to opt-in and opt-out handling for a map of event trackers. The
 * constructor takes the consent checker's consent-changed slot, so that losing consent discards
 * events in every tracker, opts the activity tracker out and notifies listeners of optOut. optIn
 * and optOut do nothing while consent is missing.
 */
package ch.brivetro.digital.tracking.helpers

import ch.brivetro.digital.BeagleNative
import ch.brivetro.digital.managers.BeagleNativePreferenceManager
import ch.brivetro.digital.tracking.ActivityTracker
import ch.brivetro.digital.tracking.EventTracker
import ch.brivetro.digital.tracking.helpers.ConsentChecker.OnConsentChangedListener

class OptInOutHelper(private val trackers: Map<String, EventTracker>, private val consentChecker: ConsentChecker) {
    private val listeners: MutableSet<Listener>
    private val consentChangeListener: OnConsentChangedListener


    init {
        listeners = LinkedHashSet()
        consentChangeListener = OnConsentChangedListener { hasConsent: Boolean ->
            if (!hasConsent) {
                discardAllEvents()
            }
        }
        consentChecker.onConsentChangedListener = consentChangeListener
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun optIn() {
        if (!consentChecker.hasConsent) {
            return
        }
        BeagleNativePreferenceManager.getInstance().setIsOptedOut(false)
        ActivityTracker.getInstance().optIn()
        // Listeners are notified only after the persisted flag and the activity tracker have been
        // updated.
        notify { obj: Listener -> obj.optIn() }
    }

    fun optOut() {
        if (!consentChecker.hasConsent) {
            return
        }
        // A "optOut" event is tracked as reference of the state at the time of the opt-out
        discardAllEvents()
        BeagleNative.getEventTracker().trackEvent("optOut", null, null)
        BeagleNative.getEventTracker().flush()
        BeagleNativePreferenceManager.getInstance().setIsOptedOut(true)
    }

    val isOptedOut: Boolean
        get() = BeagleNativePreferenceManager.getInstance().isOptedOut

    private fun discardAllEvents() {
        // Map lookups may return null, hence the safe call.
        for (key in trackers.keys) {
            val tracker = trackers[key]
            tracker?.discardAllEvents()
        }
        ActivityTracker.getInstance().optOut()
        notify { obj: Listener -> obj.optOut() }
    }

    /**
     * The listener set is copied under the lock, so the callbacks run outside the lock on a
     * snapshot.
     */
    private fun notify(block: (Listener) -> Unit) {
        val copy: MutableSet<Listener> = LinkedHashSet()
        synchronized(this) {
            copy.addAll(listeners)
        }
        for (listener in copy) {
            block(listener)
        }
    }

    interface Listener {
        fun optIn()
        fun optOut()
    }
}
