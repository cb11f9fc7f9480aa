/*
 * Gallery entry holding only a thumbnail, shown as a plain image page.
 */
package ch.scout24.components.gallery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GalleryImage(override val thumbnail: String) : GalleryContent(),
    Parcelable
