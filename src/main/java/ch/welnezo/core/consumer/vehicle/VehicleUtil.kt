/*
 * Builds image URLs by formatting a host, a size segment and a relative path, and supplies
 * ready-made size segments.
 */
package ch.welnezo.core.consumer.vehicle

class VehicleUtil {

    companion object {
        private const val IMAGE_URL_PATTERN = "%s/-/?%s/%s"
        const val BIGGEST_IMAGE_SIZE = "1024x2048/3/90"
        const val BIG_IMAGE_SIZE = "640x2048/3/90"
        const val MEDIUM_IMAGE_SIZE = "300x2048/3/90"

        /**
         * Size is placed before the path, e.g. host img.host, path a/b.jpg and MEDIUM_IMAGE_SIZE
         * give img.host/-/?300x2048/3/90/a/b.jpg.
         */
        fun buildImageUrl(imageHost: String, imageRelativePath: String, size: String): String {
            return String.format(
                IMAGE_URL_PATTERN,
                imageHost,
                size,
                imageRelativePath
            )
        }

    }

}
