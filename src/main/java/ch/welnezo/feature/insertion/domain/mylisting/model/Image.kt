/*
 * Images of a listing: one host with relative paths, an optional ThreeSixtyImage and a business
 * image path.
 */
package ch.welnezo.feature.insertion.domain.mylisting.model

import ch.welnezo.welnezo.shared.vehicle.models.ThreeSixtyImage

interface Image {

    val host: String

    val relativePaths: List<String>

    val threeSixtyImage: ThreeSixtyImage?

    val businessImageRelativePath: String?
}
