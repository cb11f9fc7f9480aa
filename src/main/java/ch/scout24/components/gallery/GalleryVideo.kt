/*
 * Gallery entry pairing an id with a thumbnail, shown as a video page.
 */
package ch.scout24.components.gallery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GalleryVideo(val id: String, override val thumbnail: String) : GalleryContent(),
    Parcelable
