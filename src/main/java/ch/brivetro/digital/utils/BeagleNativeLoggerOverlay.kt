/*
 * Shows analytics diagnostics in an on-screen logger overlay. When the overlay library class is
 * present, the constructor creates an overlay of type "TDA", initialises the overlay library and
 * registers the overlay with the analytics SDK. Event payloads and timer starts and stops are
 * formatted as text on one background thread, then handed to the overlay on the main thread
 * through a Handler. When the dependency check fails, the overlay stays null and both logging
 * methods do nothing.
 */
package ch.brivetro.digital.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import ch.iagentur.ianalytics.IAnalyticsSdk
import ch.iagentur.loggeroverlay.LoggerOverlay
import ch.iagentur.loggeroverlay.internal.AlviOptions
import ch.iagentur.loggeroverlay.internal.ILoggerOverlay
import ch.brivetro.digital.BeagleNative
import com.google.gson.Gson
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class BeagleNativeLoggerOverlay(private val context: Context) {
    /**
     * One worker thread, so formatting tasks run in the order they were submitted, and the
     * main-looper handler then delivers the messages to the overlay in that same order.
     */
    private val executor: Executor = Executors.newFixedThreadPool(1)
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val gson = Gson()

    private var loggerOverlay: ILoggerOverlay? = null

    init {
        if (Utils.isDependencyPresent(ANALYTICS_DEPENDENCY)) {
            loggerOverlay = object : ILoggerOverlay() {
                override fun getType(): String {
                    return "TDA"
                }
            }

            val iAnalyticsSdk = IAnalyticsSdk.getInstance(BeagleNative.getContext().applicationContext) as IAnalyticsSdk

            loggerOverlay?.let { helper ->
                val options: AlviOptions = AlviOptions.Builder().build()
                // The overlay library is initialised before the overlay is added to the SDK.
                LoggerOverlay.init(context, LoggerOverlay.Config(false, options))
                iAnalyticsSdk.addLoggerOverlay(helper)
            }
        }
    }

    fun logeEvent(eventName: String?, isRegistered: Boolean, payload: Map<String, Any?>) {
        if (Utils.isDependencyPresent(ANALYTICS_DEPENDENCY)) {
            executor.execute {
                val eventStateText = if (isRegistered) "Registered" else "Sent"
                val stringBuilder = StringBuilder()
                    .append("***TDA SDK payload for \"")
                    .append(eventName ?: "")
                    .append("\" event is ").append(eventStateText).append("***\n")

                // Gson turns the map into JSON text, which org.json parses back only so it can be
                // printed again with 4-space indentation.
                val builder: JSONObject = JSONObject(gson.toJson(payload))
                val jsonPrettyPrintString = builder.toString(SPACES_TO_INDENT_EACH_LEVEL)
                // Strips every backslash, so escapes such as the "\/" that org.json writes for
                // slashes show as plain characters.
                val fixedPayload: String = jsonPrettyPrintString.replace("\\", "")

                stringBuilder.append(fixedPayload)

                handler.post {
                    loggerOverlay?.logMessage(stringBuilder.toString())
                }
            }
        }
    }

    fun logTimer(time: Long, isStarted: Boolean) {
        if (Utils.isDependencyPresent(ANALYTICS_DEPENDENCY)) {
            executor.execute {
                val simpleDateFormat = SimpleDateFormat("HH:mm:ss")
                val date = Date(time)

                val log: String = if (isStarted) {
                    "Timer started: timestamp = ${simpleDateFormat.format(date)}."
                } else {
                    // Here time is read as a duration, not a timestamp: 3,723,000 ms gives hours
                    // 1, minutes 62 % 60 = 2 and seconds 3723 % 60 = 3, printed as "01:02:03".
                    val text = String.format(
                        "%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(time),
                        TimeUnit.MILLISECONDS.toMinutes(time) % TimeUnit.HOURS.toMinutes(1),
                        TimeUnit.MILLISECONDS.toSeconds(time) % TimeUnit.MINUTES.toSeconds(1)
                    )
                    "Timer stopped: timestamp = ${simpleDateFormat.format(System.currentTimeMillis())}.\n" +
                            "Time spent in background = $text."
                }

                handler.post {
                    loggerOverlay?.logMessage(log)
                }
            }
        }
    }

    companion object {
        const val ANALYTICS_DEPENDENCY = "ch.iagentur.loggeroverlay.internal.ILoggerOverlay"
        private const val SPACES_TO_INDENT_EACH_LEVEL = 4
    }
}
