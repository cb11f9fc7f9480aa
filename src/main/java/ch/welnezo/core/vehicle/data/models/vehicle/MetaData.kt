/*
 * Holds response metadata (duration text, HTTP status code and a list of errors) and renders it as
 * one readable line.
 */
package ch.welnezo.core.vehicle.data.models.vehicle

import android.text.TextUtils
import java.util.Locale

class MetaData {
    var duration: String? = null
    var httpStatusCode: Int = 0
    var errors: List<Error>? = null

    /**
     * Joins each Error's toString with commas, e.g. code 404 with one error gives "ErrorCode: 404
     * (k: m (h))"; null errors leave the brackets empty.
     */
    override fun toString(): String {
        return String.format(Locale.getDefault(), "ErrorCode: %d (%s)", httpStatusCode,
            if (null != errors) TextUtils.join(",", errors!!) else "")
    }
}
