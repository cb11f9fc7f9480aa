/*
 * Formats a date as a GMT timestamp with English day and month names, building a new formatter
 * each call.
 */
package ch.welnezo.core.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Synchronized
fun Date.toGmtDateTime(): String {
    val formatter = SimpleDateFormat("EEE',' dd MMM yyyy HH':'mm':'ss 'GMT'", Locale.US)
    formatter.timeZone = TimeZone.getTimeZone("GMT")
    return formatter.format(this)
}
