/*
 * Callback carrying the video id of a tapped YouTube gallery entry.
 */
package ch.welnezo.vehicledetailfeature.ui.listeners

interface OnGalleryVideoListener {
    fun onGalleryYoutubeClicked(videoId: String)
}
