/*
 * Runs one HTTP GET on its own thread, which starts as soon as the object is constructed, and
 * reports the outcome to an RtbRequestCallback. run calls sendRequest, which arms a timeout timer,
 * builds the URL from the query map, reads the whole body on HTTP 200 and then either converts it
 * into a bid or reports the body's error field. abort is the failure path, used by sendRequest and
 * run. It shares the finished flag, the callback and the connection with the success path under
 * the object's lock, and each path clears the callback, so at most one result is delivered.
 */
package io.refiner

import android.net.Uri
import android.util.Log
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.HashMap
import java.util.Timer
import org.json.JSONException
import org.json.JSONObject

internal class RtbGetRequest(private val url: String,
                             private val params: HashMap<String, String>?,
                             private var callback: RtbRequestCallback?,
                             private val connectTimeout: Int = DEFAULT_CONNECT_TIMEOUT,
                             private val readTimeout: Int = DEFAULT_READ_TIMEOUT) : Thread(), OmidContext {

    companion object {
        private const val DEFAULT_CONNECT_TIMEOUT = 5_000
        private const val DEFAULT_READ_TIMEOUT = 10_000
    }

    override fun getTag(): String {
        return "RTBGetRequest"
    }

    /**
     * A cancelled java.util.Timer rejects new tasks, so each instance can send only one request.
     */
    private val timer = Timer()
    private var connection: HttpURLConnection? = null
    /**
     * Set only by abort, and checked by both delivery paths.
     */
    private var finished = false

    init {
        // Initializers and init blocks run in declaration order, so timer, connection and finished
        // are already set when the thread starts.
        start()
    }

    @Synchronized
    fun abort(message: String) {
        // Reports failure only if nothing was delivered yet; later calls just repeat the cleanup.
        if (!isInterrupted && !finished) {
            callback?.onResult(RequestFailure(ErrorReason(message)))
        }
        callback = null
        finished = true
        timer.cancel()
        try {
            // Interrupting and disconnecting unblocks a worker stuck in connect or read, which
            // then throws into run.
            interrupt()
            connection?.disconnect()
        } catch (e: Exception) {
            if (Logger.isLoggable(Log.ERROR)) {
                Logger.log(Log.ERROR, Logger.formatMessage(this, "Failed to cancel GetRequest, exception: ${e.message}"))
            }
        }
    }

    fun sendRequest(params: HashMap<String, String>?) {
        // With the defaults of 5000 and 10000, the timer fires after 10000 ms.
        val maxTimeout = connectTimeout.coerceAtLeast(readTimeout)
        timer.schedule(RequestTimeoutTask(this), maxTimeout.toLong())

        val builder = Uri.parse(url).buildUpon()
        if (params != null) {
            for (key in params.keys) {
                // HashMap order is unspecified, so the order of the query parameters is too.
                builder.appendQueryParameter(key, params[key])
            }
        }
        val u = URL(builder.build().toString())
        if (Logger.isLoggable(Log.VERBOSE)) {
            Logger.log(Log.VERBOSE, Logger.formatMessage(this, "Request: $u"))
        }
        val connection = u.openConnection() as HttpURLConnection
        connection.setRequestProperty("User-Agent", System.getProperty("http.agent"))
        connection.connectTimeout = connectTimeout
        connection.readTimeout = readTimeout
        this.connection = connection

        // Skips the network if the request was aborted before connecting; reading responseCode is
        // what actually opens the connection.
        val response: String? = if (!isInterrupted && !finished) {
            val responseCode = connection.responseCode
            if (responseCode == HttpURLConnection.HTTP_OK) {
                val inputStream = connection.inputStream
                val streamReader = InputStreamReader(inputStream)
                val bufferedReader = BufferedReader(streamReader)
                val sb = StringBuilder()
                var read: Int
                val buffer = CharArray(256)

                // while we can read something from response stream
                // let's read it and put to 'sb'
                while (bufferedReader.read(buffer, 0, buffer.size).also { read = it } != -1) {
                    sb.append(buffer, 0, read)
                }
                bufferedReader.close()
                sb.toString().also { response ->
                    if (Logger.isLoggable(Log.VERBOSE)) {
                        Logger.log(Log.VERBOSE, Logger.formatMessage(this, "Response: $response"))
                    }
                }
            } else {
                if (Logger.isLoggable(Log.VERBOSE)) {
                    Logger.log(Log.VERBOSE, Logger.formatMessage(this, "Get request failed, response code: $responseCode"))
                }
                null
            }
        } else {
            null
        }

        // Cancelled before reporting so the timeout cannot fire after a result.
        timer.cancel()
        connection.disconnect()

        if (response == null) {
            // Covers non-200 responses and requests aborted before connecting.
            abort("Get request failed")
        } else {
            // Same lock as the @Synchronized abort, so a concurrent abort cannot interleave with
            // delivery.
            synchronized(this) {
                if (!isInterrupted && !finished) {
                    callback?.let {
                        val error = try {
                            // A body that is not a JSON object or has no "error" key throws and is
                            // treated as a bid, while {"error":"x"} fails with "x".
                            JSONObject(response).getString("error")
                        } catch (ignore: JSONException) {
                            null
                        }
                        if (error != null) {
                            if (Logger.isLoggable(Log.ERROR)) {
                                Logger.log(Log.ERROR, Logger.formatMessage(it.owner, error))
                            }
                            it.onResult(RequestFailure(ErrorReason(error)))
                        } else {
                            val result = it.converter.convertBid(response)
                            it.onResult(RequestSuccess(result))
                        }
                    }
                }
                // Cleared so a later abort finds no callback to report to.
                callback = null
            }
        }
    }

    override fun run() {
        try {
            sendRequest(params)
        } catch (e: Exception) {
            // Exceptions caused by abort's disconnect arrive with finished set and are dropped
            // silently.
            if (!finished) {
                if (Logger.isLoggable(Log.ERROR)) {
                    Logger.log(Log.ERROR, Logger.formatMessage(this, "Error sending GET request"), e)
                }
                val message = e.message
                // A null exception message falls back to a fixed text.
                val reason = message ?: "Unknown error sending GET request"
                abort(reason)
            }
        }
    }
}
