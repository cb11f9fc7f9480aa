package ch.brivetro.digital.tracking.helpers

import ch.brivetro.digital.BeagleNative
import ch.brivetro.digital.BeagleNative.Environment.DEV
import ch.brivetro.digital.BeagleNative.Environment.PROD

/**
 * Holds the current SDK environment and tells listeners when it changes.
 */
object SwitchSdkConfigurationHelper {

    /**
     * Table for registered listeners to observe changes in the dev configuration
     * and define their behaviour
     */
    private val listeners = mutableSetOf<OnDevConfigurationChangedListener>()

    /**
     * Environment variable determines if dev configuration is active or not
     */
    var environment: BeagleNative.Environment = PROD
        set(value) {
            // Notify Listeners only if new environment is set
            var shouldNotifyListener = false
            // Setting the same environment again triggers no listener call.
            if (field != value) {
                shouldNotifyListener = true
            }
            // The field is assigned before notifying, so listeners reading the environment see the
            // new value.
            field = value
            if (shouldNotifyListener) {
                // Listeners are called on a copy so one may add or remove a listener during the
                // callback.
                val ts = LinkedHashSet<OnDevConfigurationChangedListener>()
                synchronized(this) {
                    ts.addAll(listeners)
                }
                for (t in ts) {
                    t.onDevConfigurationChanged()
                }
            }
        }

    interface OnDevConfigurationChangedListener {
        fun onDevConfigurationChanged()
    }

    @JvmStatic
    fun addListener(listener: OnDevConfigurationChangedListener) {
        listeners.add(listener)
    }

    @JvmStatic
    fun removeListener(listener: OnDevConfigurationChangedListener) {
        listeners.remove(listener)
    }

    fun isDevConfigurationActivated() = environment == DEV
}
