package ch.welnezo.feature.insertion

import ch.welnezo.core.entities.vehicle.ConditionType

class VehicleUtil {
    companion object {
        const val BIGGEST_IMAGE_SIZE = "1024x2048/3/90"
        const val BIG_IMAGE_SIZE = "640x2048/3/90"
        const val MEDIUM_IMAGE_SIZE = "300x2048/3/90"
        private const val IMAGE_URL_PATTERN = "%s/-/?%s/%s"

        /**
         * Building the Image Url from the image host name, the image size and the relative path
         * in the form: <imageHost>/-/?<size>/<imageRelativePath>
         */
        fun buildImageUrl(
            imageHost: String,
            imageRelativePath: String,
            size: String
        ): String {
            // Arguments go in pattern order host, size, path; e.g. host "h", path "a.jpg", size
            // BIG_IMAGE_SIZE gives "h/-/?640x2048/3/90/a.jpg".
            return String.format(
                IMAGE_URL_PATTERN,
                imageHost,
                size,
                imageRelativePath
            )
        }

        /**
         * True only for the NewVehicle condition id; every other id, including unknown ones,
         * counts as not new.
         */
        fun isNewVehicle(conditionTypeId: Int): Boolean {
            return conditionTypeId == ConditionType.NewVehicle.id
        }
    }
}
