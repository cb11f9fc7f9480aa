package ch.scout24.components.gallery

import java.io.Serializable

/** One gallery entry; the gallery screens pass lists of these as a Serializable extra. */
abstract class GalleryContent : Serializable {
    abstract val thumbnail: String
}
