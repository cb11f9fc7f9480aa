/*
 * Watches the external images MediaStore collection and passes entries that look like screenshots
 * to a Listener. After subscribe registers the observer, each change notification is cut to its
 * URI without the query part. Directories and URIs already seen are dropped. The rest is either
 * checked by a query for file path and age or, without read access, passed on as the raw URI path.
 * dispose unregisters the observer.
 */
package ch.welnezo.shared

import android.content.ContentResolver
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import timber.log.Timber
import java.util.HashSet

class ScreenshotDetector(private val contentResolver: ContentResolver,
                         private val screenshotDetector: Listener,
                         private val canReadExternal: Boolean) {

    interface Listener {
        fun onScreenShotTaken(path: String?)
    }

    companion object {
        private val PROJECTION = arrayOf(MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED)
        private val SORT_ORDER = MediaStore.Images.Media.DATE_ADDED + " DESC"
        private val DEFAULT_DETECT_WINDOW_SECONDS = 2L
        private val EXTERNAL_CONTENT_URI_MATCHER = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()

        private fun matchPath(path: String): Boolean {
            return path.contains("screenshot", ignoreCase = true)
        }

        /**
         * Both values are epoch seconds: with currentTime 1000, a dateAdded of 998 matches and 997
         * does not; because of the absolute value, a timestamp in the future is treated the same
         * way.
         */
        private fun matchTime(currentTime: Long, dateAdded: Long): Boolean {
            return Math.abs(currentTime - dateAdded) <= DEFAULT_DETECT_WINDOW_SECONDS
        }
    }

    /**
     * Holds the query-stripped URIs already handled and is never cleared, so each URI is acted on
     * at most once while this detector exists.
     */
    private val registeredUrls: MutableSet<String> = HashSet()

    private val contentObserver: ContentObserver = object : ContentObserver(null) {

        override fun onChange(selfChange: Boolean, uri: Uri?) {
            if(!selfChange) { // ignore own changes
                if(uri?.toString()?.startsWith(EXTERNAL_CONTENT_URI_MATCHER) == true) {
                    uri.toString().split("\\?".toRegex()).toTypedArray()[0].let { mediaStoreUri ->
                        if(mediaStoreUri.endsWith("/") || registeredUrls.contains(mediaStoreUri)) { // ignore directories and already reported uris
                            // This return leaves onChange itself, so super.onChange is skipped for
                            // ignored URIs.
                            return
                        }
                        // The URI is recorded before the path check, so an item that fails the
                        // screenshot test is never checked again.
                        registeredUrls.add(mediaStoreUri)
                        if (canReadExternal) {
                            getPath(uri)?.let {
                                screenshotDetector.onScreenShotTaken(it)
                            }
                        } else {
                            // Without read access there is no query and no name or time check, so
                            // the listener gets the URI path as is, which may be null.
                            screenshotDetector.onScreenShotTaken(uri.path)
                        }
                    }
                }
            }
            super.onChange(selfChange, uri)
        }
    }

    // Returns the file path only if it looks like a screenshot added just now
    private fun getPath(uri: Uri): String? {
        var cursor: Cursor? = null
        try {
            // Rows come newest first, so moveToFirst picks the most recently added row when the
            // URI matches several.
            cursor = contentResolver.query(uri, PROJECTION, null, null, SORT_ORDER)

            if (cursor != null && cursor.moveToFirst()) {
                val indexData = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                val indexDateAdded = cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)

                if (indexData >= 0 && indexDateAdded >= 0) {
                    val path = cursor.getString(indexData)
                    val dateAdded = cursor.getLong(indexDateAdded)
                    val currentTime = System.currentTimeMillis() / 1000

                    if (matchPath(path) && matchTime(currentTime, dateAdded)) {
                        return path
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e, e.localizedMessage)
        } finally {
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }
        return null
    }

    fun subscribe() {
        contentResolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                true, contentObserver)
    }

    fun dispose() {
        contentResolver.unregisterContentObserver(contentObserver)
    }
}
