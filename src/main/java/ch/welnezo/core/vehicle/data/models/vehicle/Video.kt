/*
 * Holds a video id, title and thumbnail, compared and hashed by all three fields.
 */
package ch.welnezo.core.vehicle.data.models.vehicle

import android.text.TextUtils
import java.util.Objects

class Video {
    var videoId: String? = null
    var title: String? = null
    var thumbnail: String? = null

    /**
     * TextUtils.equals is null-safe, so fields unset on both sides count as equal and no null
     * check is needed before comparing.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Video) return false
        return TextUtils.equals(videoId, other.videoId)
            && TextUtils.equals(title, other.title)
            && TextUtils.equals(thumbnail, other.thumbnail)
    }

    override fun hashCode(): Int {
        return Objects.hash(videoId, title, thumbnail)
    }
}
