/*
 * Receives JSON strings from page scripts through a single postMessage method and dispatches on
 * each message's name field to optional callbacks supplied by the host. Each branch reads its own
 * fields, and a callback runs only when it is set and its required fields are present; unknown
 * names are ignored.
 */
package io.refiner.ui

import android.webkit.JavascriptInterface

import io.refiner.NavigationFunction

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Every callback defaults to null, so a host can subscribe to only the messages it needs.
 */
class RefinerSurveyJavaScriptInterface(
    private val updateDimensions: ((width: Int, height: Int) -> Unit)? = null,
    private val movingStarted: ((newHeight: Int) -> Unit)? = null,
    private val closingStarted: (() -> Unit)? = null,
    private val closingFinished: (() -> Unit)? = null,
    private val addToQueue: ((requestObject: JsonArray) -> Unit)? = null,
    private val navigatedTo: NavigationFunction<String, Any, Any, Unit>? = null
) {
    /**
     * The annotation exposes this method to page JavaScript through the object name given to
     * addJavascriptInterface.
     */
    @JavascriptInterface
    fun postMessage(props: String?) {
        // A null props becomes the text null, which parses to a JSON null and then fails the
        // jsonObject cast; malformed or non-object input throws as well.
        val payload = Json.parseToJsonElement(props.toString())
        val value = payload.jsonObject
        when (value["name"]?.jsonPrimitive?.contentOrNull) {
            "updateDimensions" -> {
                val dim = value["dimensions"]?.jsonObject;
                // Numbers are read as primitive content and converted with toInt, so 320 and "320"
                // both give 320, while 320.5 throws.
                val width = dim?.get("width")?.jsonPrimitive?.content?.toInt();
                val height = dim?.get("height")?.jsonPrimitive?.content?.toInt();
                if (width != null && height != null) updateDimensions?.invoke(width, height)
            }
            "movingStarted" -> {
                val newHeight = value["newHeight"]?.jsonPrimitive?.content?.toInt()
                if (newHeight != null) movingStarted?.invoke(newHeight)
            }
            "closingStarted" -> {
                closingStarted?.invoke()
            }
            "closingFinished" -> {
                closingFinished?.invoke()
            }
            "addToQueue" -> {
                val queueThis = value["queueThis"]?.jsonArray;
                if (queueThis != null) addToQueue?.invoke(queueThis)
            }

            "navigatedTo" -> {
                val navigation = value["navigatedTo"]?.jsonObject
                val formUuid = navigation?.get("formUuid")?.jsonPrimitive?.content;
                val element = navigation?.get("element")?.jsonObject;
                val progress = navigation?.get("progress")?.jsonObject;
                // Navigation is reported only when formUuid, element and progress are all present,
                // and element and progress must be JSON objects.
                if (formUuid!= null && element != null && progress!= null) navigatedTo?.invoke(formUuid, element, progress)
            }

        }
    }
}
