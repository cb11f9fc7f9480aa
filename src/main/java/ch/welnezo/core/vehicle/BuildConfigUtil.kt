/*
 * Answers fixed build checks and returns a channel id; each check compares constant literals, so
 * its result never changes at run time.
 */
package ch.welnezo.core.vehicle

import android.text.TextUtils

object BuildConfigUtil {
    fun isAS24(): Boolean = TextUtils.equals("as24", "as24")
    fun isMS24(): Boolean = TextUtils.equals("ms24", "as24")
    fun isLive(): Boolean = TextUtils.equals("live", "live")
    fun isDev(): Boolean = Integer.compare(-1, 1) == 0
    fun channelId(): Int = 4
}
