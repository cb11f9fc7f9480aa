/*
 * Caches audience lists as JSON files in a private folder under the app's files directory, naming
 * each file by save time, audience group and client reference joined by underscores. Saving and
 * reading run as tasks on AsyncManager's runAsync. A read first deletes files that are more than a
 * day old or whose name does not start with a parseable timestamp, then parses one matching file
 * and hands the result, or null, to a listener on the main thread. The file-name layout written by
 * saveToCache is what needDeleteFile and readFromCache split apart, so they must change together.
 */
package ch.brivetro.digital.audience

import android.content.Context
import android.os.Handler
import android.os.Looper
import ch.brivetro.digital.managers.AsyncManager
import ch.brivetro.digital.utils.LogUtils
import com.google.gson.Gson
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class AudienceCache(private val context: Context) {

    /**
     * Callback for readFromCache; onRead receives null when no file matches or when reading or
     * parsing fails.
     */
    interface ReadFromCacheListener {
        fun onRead(audiences: Audiences?)
    }

    companion object {
        private const val TAG = "AudienceCache"

        private const val CACHE_DIRECTORY = "beagle_native_sdk_audiences_cache"

        /**
         * The pattern contains no underscore, so the first underscore-separated part of a file
         * name is exactly the timestamp that needDeleteFile parses back.
         */
        private const val FILE_DATE_FORMAT = "yyyy.MM.dd HH:mm:ss"
        // files older than ONE_DAY_IN_MILLISECONDS will be deleted
        private const val ONE_DAY_IN_MILLISECONDS = 1000 * 60 * 60 * 24
    }

    private val asyncManager: AsyncManager = AsyncManager.getInstance()
    private val gson: Gson = Gson()

    /**
     * Built on first use, then shared by every save and read task.
     */
    private val dateFormat = lazy { SimpleDateFormat(FILE_DATE_FORMAT, Locale.US) }

    private val cacheFolder: String
        get() = context.filesDir.toString() + "/" + CACHE_DIRECTORY

    fun saveToCache(audienceGroup: String, clientRef: String, audiences: Audiences) {
        asyncManager.runAsync {
            try {
                val date = dateFormat.value.format(Date())
                // For group "g1" and client "c9" the name is "<timestamp>_g1_c9"; an underscore
                // inside either value would split it into extra parts when reading.
                val fileName = "${date}_${audienceGroup}_$clientRef"

                val directory = File(cacheFolder)
                if (!directory.exists()) {
                    directory.mkdirs()
                }
                val file = File(cacheFolder, fileName)
                // writeText replaces existing content, so two saves with the same keys in the same
                // second leave only the later one.
                if (!file.exists()) {
                    file.createNewFile()
                }
                val json = gson.toJson(audiences)
                file.writeText(json)
            } catch (e: Throwable) {
                LogUtils.log(TAG, "Error save to cache", e)
            }
        }
    }

    fun readFromCache(audienceGroup: String, clientRef: String, listener: ReadFromCacheListener) {
        asyncManager.runAsync {
            var audiences: Audiences? = null
            try {
                var saveFile: File? = null
                // The loop both prunes expired files and picks a match; when several files match,
                // the last one in listing order is kept.
                for (file in getCacheFiles()) {
                    if (needDeleteFile(file)) {
                        file.delete()
                    } else {
                        val fileComponents = file.name.split("_")
                        // Matching compares whole parts, so "g1" does not match a part "g10", but
                        // a value equal to any part, the timestamp included, counts.
                        if (fileComponents.contains(audienceGroup) && fileComponents.contains(
                                clientRef
                            )
                        ) {
                            saveFile = file
                        }
                    }
                }
                val json = saveFile?.readText()
                if (json != null) {
                    audiences = gson.fromJson<Audiences>(json, Audiences::class.java)
                }
            } catch (e: Throwable) {
                LogUtils.log(TAG, "Error read from cache", e)
            }
            // The listener is posted to the main thread on every path, with null if an exception
            // was caught above.
            Handler(Looper.getMainLooper()).post {
                listener.onRead(audiences)
            }
        }
    }

    /**
     * Unlike saving and reading, clearing runs on the caller's thread.
     */
    fun clearCache() {
        for (item in getCacheFiles()) {
            if (item.exists()) {
                item.delete()
            }
        }
    }

    /**
     * A file saved 25 hours ago gives a difference of 90,000,000 ms, above 86,400,000, so it is
     * deleted; an unparseable timestamp throws and also yields true.
     */
    private fun needDeleteFile(file: File): Boolean {
        try {
            val datePart = file.name.split("_").firstOrNull() ?: return true

            val date = dateFormat.value.parse(datePart)
            val timeDiff = System.currentTimeMillis() - date.time

            if (timeDiff > ONE_DAY_IN_MILLISECONDS) {
                return true
            }
            return false
        } catch (e: Throwable) {
            LogUtils.log(TAG, "Error check delete file condition", e)
            return true
        }
    }

    /**
     * Lists only the plain files directly inside the cache folder, or returns an empty list when
     * the folder is missing or cannot be listed.
     */
    private fun getCacheFiles(): List<File> {
        val fileList = mutableListOf<File>()
        val directory = File(cacheFolder)
        if (directory.exists() && directory.isDirectory) {
            directory.listFiles()?.let {
                for (item in it) {
                    if (!item.isDirectory) {
                        fileList.add(item)
                    }
                }
            }
        }
        return fileList
    }
}
