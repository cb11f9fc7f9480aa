/*
 * Serializable value of a relative path and an image count, compared and hashed by both fields.
 */
package ch.welnezo.core.vehicle.data.models.vehicle

import android.text.TextUtils
import java.io.Serializable
import java.util.Objects

class ThreeSixtyImage : Serializable {
    var relativePath: String? = null
    var numberOfImages: Int = 0

    override fun equals(other: Any?): Boolean {
        if (other !is ThreeSixtyImage) return false

        // TextUtils.equals treats two null paths as equal, so two fresh instances with count 0 are
        // equal.
        return TextUtils.equals(relativePath, other.relativePath) &&
            numberOfImages == other.numberOfImages
    }

    override fun hashCode(): Int {
        return Objects.hash(relativePath, numberOfImages)
    }
}
