/*
 * Turns a vehicle's media into entries for the detail screen gallery. It first decides whether the
 * vehicle has any media to show and publishes that flag. When there is none, it publishes only the
 * translated empty text. Otherwise it builds one list in a fixed order (regular images, videos, at
 * most one 360 entry, then the business image) and publishes it as a single value.
 */
package ch.welnezo.vehicledetailfeature.ui

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.vehicledetailfeature.utils.VehicleUtil
import ch.scout24.components.gallery.Gallery360
import ch.scout24.components.gallery.GalleryContent
import ch.scout24.components.gallery.GalleryImage
import ch.scout24.components.gallery.GalleryVideo
import java.util.Locale

/** Adds all the gallery images to a new MutableList and passes it to subscribed ui elements. */
internal fun VehicleDetailViewModel.manageGallery(vehicle: Vehicle) {
    // gather all images
    val imageUrls = vehicle.images?.relativePaths
    val videos = vehicle.videos
    val threeSixtyImages = vehicle.images?.threeSixtyImage
    val businessImages = vehicle.images?.businessImageRelativePath

    // A 360 set counts only when its image count is above zero. Videos count here whatever their
    // id or thumbnail, which are checked only further down.
    val isGalleryEmpty = imageUrls.isNullOrEmpty() &&
        videos.isNullOrEmpty() &&
        (threeSixtyImages == null || threeSixtyImages.numberOfImages == 0) &&
        businessImages.isNullOrEmpty()

    _isGalleryEmpty.value = isGalleryEmpty

    // In the empty case the gallery content value is not set, so observers keep whatever list they
    // held before.
    if (isGalleryEmpty) {
        _galleryEmptyValue.value = translation.imagesEmpty()
    } else {
        // only add images to gallery if the gallery is not empty
        val galleryItems = mutableListOf<GalleryContent>()

        // Each relative path becomes one image entry with the same size segment, and the host is
        // passed to buildImageUrl as it stands, even when null.
        imageUrls?.forEach { imageRelativePath ->
            galleryItems.add(
                GalleryImage(
                    thumbnail = VehicleUtil.buildImageUrl(
                        vehicle.images?.host,
                        "640x2048/3/90",
                        imageRelativePath,
                    ),
                ),
            )
        }

        videos?.forEach { video ->
            val videoId = video.videoId
            val thumbnail = video.thumbnail
            // A video that lacks either field is dropped, so the gallery can hold fewer videos
            // than the vehicle lists.
            if (videoId != null && thumbnail != null) {
                galleryItems.add(
                    GalleryVideo(
                        id = videoId,
                        thumbnail = thumbnail,
                    ),
                )
            }
        }

        if (threeSixtyImages?.relativePath != null &&
            threeSixtyImages.numberOfImages > 0 &&
            vehicle.images?.host != null
        ) {
            // The thumbnail is frame 1, and %03d pads it to three digits, so host h and path p/
            // give h/-/?640x2048/3/90/p/001.jpg. The count, host and path go to the component
            // along with the translated labels.
            galleryItems.add(
                Gallery360(
                    thumbnail = String.format(
                        Locale.US,
                        "%s/-/?%s/%s%03d.jpg",
                        vehicle.images.host,
                        "640x2048/3/90",
                        threeSixtyImages.relativePath,
                        1,
                    ),
                    textStart360View = translation.label360View(),
                    textLoading = translation.labelDownloading(),
                    imageCount = threeSixtyImages.numberOfImages,
                    imageSize = "640x2048/3/90",
                    host = vehicle.images.host.orEmpty(),
                    relativePath = threeSixtyImages.relativePath,
                    downloadFailMessage = translation.labelInternalError(),
                    downloadFailOkButton = translation.labelOk(),
                ),
            )
        }

        // if there are any images from the business gallery,
        // include them in the vehicle details gallery
        if (!businessImages.isNullOrEmpty()) {
            // The business path yields exactly one image, which is placed after every other entry.
            val imageUrl = VehicleUtil.buildImageUrl(
                vehicle.images?.host,
                "640x2048/3/90",
                businessImages,
            )
            galleryItems.add(
                GalleryImage(
                    thumbnail = imageUrl,
                ),
            )
        }

        // The list is published once it is complete, so observers never see a partly built
        // gallery.
        _setGalleryContent.value = galleryItems
    }
}
