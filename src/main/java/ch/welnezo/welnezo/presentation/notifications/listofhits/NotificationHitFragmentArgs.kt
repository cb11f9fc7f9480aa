/*
 * Holds one navigation flag under the key extra.fromMessage. toBundle and fromBundle must use the
 * same key, and a missing key reads as false, the same as the constructor default.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class NotificationHitFragmentArgs(
    val extraNotificationFromMessage: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("extra.fromMessage", this.extraNotificationFromMessage)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationHitFragmentArgs {
            // Set before the read, so the bundle unparcels with this class's loader.
            bundle.setClassLoader(NotificationHitFragmentArgs::class.java.classLoader)
            return NotificationHitFragmentArgs(bundle.getBoolean("extra.fromMessage", false))
        }
    }
}
