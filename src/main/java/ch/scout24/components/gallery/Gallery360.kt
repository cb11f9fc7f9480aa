/*
 * Parcelable gallery entry for a 360 view, carrying the thumbnail, display and error texts, an
 * image count defaulting to 0, image size, host and relative path.
 */
package ch.scout24.components.gallery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Gallery360(
  override val thumbnail: String,
  val textStart360View: String,
  val textLoading: String,
  val imageCount: Int = 0,
  val imageSize: String,
  val host: String,
  val relativePath: String,
  val downloadFailMessage: String,
  val downloadFailOkButton: String
) : GalleryContent(), Parcelable
