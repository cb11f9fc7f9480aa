/*
 * Holds one shared server-minus-client clock offset, which starts at zero, is set from a
 * response's Date header and is read back through getCurrentTimeDiff.
 */
package ch.welnezo.core.api

import java.util.Date

import okhttp3.Response

object ClientServerTimeDiffer {

    private var timeDiff = 0L

    fun getCurrentTimeDiff(): Long {
        return timeDiff
    }

    @JvmStatic
    fun syncTimeDiffFromResponse(clientTime: Long, response: Response) {
        val serverTime: Date? = response.headers().getDate("Date")
        // If the header is missing or cannot be parsed, the previous offset stays.
        serverTime?.let {
            // For example, server 1000 ms and client 400 ms give 600.
            timeDiff = serverTime.time - clientTime
        }
    }
}
