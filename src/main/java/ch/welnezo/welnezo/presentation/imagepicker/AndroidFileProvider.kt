/*
 * Creates uniquely named JPEG files in app-specific external storage for camera output, and copies
 * the content behind a content URI into a given local file. createSharedImageFile picks the first
 * available external directory and a subfolder under it. loadImageFileFromUri reads the whole
 * stream into memory before writing it out.
 */
package ch.welnezo.welnezo.presentation.imagepicker

import android.content.Context
import android.net.Uri
import android.os.Environment
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.shared.services.Util
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AndroidFileProvider {
    @kotlin.jvm.Throws(IOException::class, IllegalAccessException::class)
    fun createSharedImageFile(context: Context): File {
        // The timestamp only has second resolution, but createTempFile appends its own random
        // digits, so two calls in the same second still get distinct names.
        val imageFileName = String.format(
            "JPEG_%s",
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        )

        // Only the first word is used below, so an app name of "My App" would give a subfolder
        // "My".
        val appDirectory = context
            .getString(R.string.app_name)
            .split(" ".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()

        // The first non-null wins, in this order: media dir, pictures dir, external cache.
        val parentStorageDir =
            context.externalMediaDirs?.firstOrNull()
                ?: context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?: context.externalCacheDir
                ?: throw IllegalAccessException("Could not find any public directories!!!")

        val storageDir = File(parentStorageDir, appDirectory[0])

        // If the subfolder cannot be made, the file goes directly into the parent directory
        // instead of failing.
        if (!storageDir.exists() && !storageDir.mkdirs()) {
            return File.createTempFile(imageFileName, ".jpg", parentStorageDir)
        }
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    fun loadImageFileFromUri(context: Context, uri: Uri, outFile: File) {
        val inputStream = context.contentResolver.openInputStream(uri)
        if (inputStream != null) {
            val data = inputStream.readBytes()
            // Empty content writes nothing, so outFile may not exist afterwards.
            if (data.isNotEmpty()) {
                Util.writeFully(outFile, data)
            }
            inputStream.close()
        }
    }
}
