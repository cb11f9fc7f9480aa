// Stand-in for the AATKit ad SDK core's logger (not served): writes to logcat.
package com.taltator.addapptr.internal.module

import android.util.Log

object Logger {
    @JvmStatic
    fun isLoggable(level: Int): Boolean = Log.isLoggable("AATKit", level)

    fun log(level: Int, message: String) {
        Log.println(level, "AATKit", message)
    }

    fun formatMessage(caller: Any, message: String): String = "$caller: $message"

    fun w(caller: Any, message: String) = log(Log.WARN, formatMessage(caller, message))

    fun e(caller: Any, message: String, t: Throwable? = null) = log(Log.ERROR, formatMessage(caller, "$message $t"))
}
