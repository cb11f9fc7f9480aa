/*
 * Sends one HTTPS request per execute call and returns its status, body, content type and method
 * as an HttpResponse. Headers added through addHeader stay in the shared map and are sent with
 * every later request. readTimeout applies to each call, and the connect timeout is fixed at 10
 * seconds. Only POST writes a body. The response is read from the normal stream for 200 or 201 and
 * from the error stream otherwise, and the connection is disconnected even when reading throws.
 */
package com.zendelia.visx.sdk.connection

import android.util.Log
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL
import javax.net.ssl.HttpsURLConnection

class HttpClient2 {

    @JvmField
    var headers: HashMap<String, String>? = null
    @JvmField
    var readTimeout = 15000

    inner class HttpResponse ( 
       val statusCode: Int?,
       val body: String,
       val contentType: String?,
       val method: String
   )

    @Throws(IOException::class)
    fun execute(
        method: HttpConnection.HttpMethod,
        endpoint: String,
        data: String?
    ): HttpResponse {


        val url = URL(endpoint)
        /**
         * The cast means an endpoint that does not yield an HttpsURLConnection, such as a plain
         * http URL, fails with ClassCastException before any request is sent.
         */
        val conn: HttpsURLConnection = url.openConnection() as HttpsURLConnection

        headers?.forEach {
            conn.addRequestProperty(it.key, it.value)
        }

        conn.requestMethod = method.name
        conn.readTimeout = readTimeout
        conn.connectTimeout = 10000
		
        if (method == HttpConnection.HttpMethod.POST) {
            conn.doOutput = true
            // The body is encoded as UTF-8, and use closes the output stream once it has been
            // written.
            conn.outputStream.use { os ->
                val postData = data?.toByteArray(charset("utf-8"))
                os.write(postData, 0, postData?.size ?: 0)
            }
        }

        val statusCode: Int
        val response: String
        val contentType: String?

        try {
            statusCode = conn.responseCode
            contentType = conn.contentType
            // Only 200 and 201 count as success here; any other code, including other 2xx values,
            // is read from the error stream.
            val inputStream = if (conn.responseCode == 200 || conn.responseCode == 201) {
                Log.i("HttpClient", "HttpClient ResponseCode 20X OK")
                BufferedInputStream(conn.inputStream)
            } else {
                Log.i("HttpClient", "HttpClient ResponseCode NON-20X: ${conn.responseCode}")
                BufferedInputStream(conn.errorStream)
            }

            // Each line gets a trailing newline, so a body "a\r\nb" comes back as "a\nb\n".
            // Original line endings are normalized and a final newline is always added.
            response = StringBuilder().apply {
                val bf = BufferedReader(InputStreamReader(inputStream))
                var line: String? = bf.readLine()
                while (line != null) {
                    append(line)
                    append("\n")
                    line = bf.readLine()
                }
            }.toString()
        } finally {
            conn.disconnect()
        }
        return HttpResponse(statusCode, response, contentType, method.name)
    }

    fun addHeader(key: String, value: String) {
        // The header map is created on the first addHeader call, so it stays null until then.
        if (headers == null) {
            headers = HashMap()
        }
        headers!![key] = value
    }
}
