/*
 * Serializable set of image references made of a host, relative paths, a business image path and
 * an optional ThreeSixtyImage, with equality and hashing over all four fields.
 */
package ch.welnezo.core.vehicle.data.models.vehicle

import java.io.Serializable
import java.util.Objects

class Image : Serializable {
    var host: String? = null
    var relativePaths: List<String>? = null
    var businessImageRelativePath: String? = null
    var threeSixtyImage: ThreeSixtyImage? = null

    override fun hashCode(): Int {
        return Objects.hash(host, businessImageRelativePath, threeSixtyImage, relativePaths)
    }

    /**
     * Lists compare element by element in order, and ThreeSixtyImage uses its own value equality,
     * so equal instances also hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Image) return false
        return relativePaths == other.relativePaths &&
            host == other.host &&
            businessImageRelativePath == other.businessImageRelativePath &&
            threeSixtyImage == other.threeSixtyImage
    }
}
