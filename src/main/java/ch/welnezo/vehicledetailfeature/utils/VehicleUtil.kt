package ch.welnezo.vehicledetailfeature.utils

object VehicleUtil {
    /** host/-/?size/path, the image server's form, e.g. host/-/?640x2048/3/90/1001/1.jpg. */
    @JvmStatic
    fun buildImageUrl(host: String?, size: String, relativePath: String?): String =
        String.format("%s/-/?%s/%s", host, size, relativePath)
}
