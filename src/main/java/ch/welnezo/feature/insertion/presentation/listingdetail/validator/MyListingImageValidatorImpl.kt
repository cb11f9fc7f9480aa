/*
 * Prepares listing photos for upload: the count and size checks pick out files to reject, and
 * processImages writes each source as a smaller, upright JPEG into a shared "Pictures" folder in
 * the external cache. Each source is read twice. The first read gets its bounds only. The second
 * decodes it with a power-of-two sample size, then scales it down to a target whose longer side is
 * at most 2048, rotates it per EXIF and compresses it. clearCachedImages empties that same folder,
 * so call it only once the returned files are no longer needed.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.validator

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import ch.welnezo.welnezo.shared.services.IApplicationService
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import javax.inject.Inject
import timber.log.Timber

class MyListingImageValidatorImpl @Inject constructor(
    private val applicationService: IApplicationService
) : MyListingImageValidator {

    /**
     * Keeps the first (max minus existing) new files in order and returns the rest, and a null URL
     * list counts as zero. Example: max 10, 8 existing, 5 new; index 2 is removed three times, so
     * files 3 to 5 are returned.
     */
    override fun getImagesExceedNumberLimitation(
        currentImageUrls: List<String>?,
        imageFiles: List<File>,
        maxNumberOfImages: Int
    ): List<File> {
        val remainingImages = ArrayList(imageFiles)
        val existingImagesCount = currentImageUrls?.size ?: 0
        val excessFiles = mutableListOf<File>()

        while (remainingImages.isNotEmpty() &&
            (remainingImages.size + existingImagesCount) > maxNumberOfImages
        ) {
            val file = remainingImages.removeAt(maxNumberOfImages - existingImagesCount)
            excessFiles.add(file)
        }
        return excessFiles
    }

    /**
     * Creates the folder on first use. Both processImages and clearCachedImages get their folder
     * here, so they work on the same directory.
     */
    @Throws(IOException::class)
    fun getImageCacheDir(): File {
        val context = applicationService.application
        val imageDir = File(context.externalCacheDir, "Pictures")

        if (!imageDir.exists() && !imageDir.mkdirs()) {
            throw IOException(
                String.format(
                    "Couldn't create folder: %s",
                    imageDir.absolutePath
                )
            )
        }
        return imageDir
    }

    @Throws(IOException::class)
    override fun processImages(imageFiles: List<File>): List<File> {
        val cacheDir = getImageCacheDir()
        val resizedImageFiles: MutableList<File> = ArrayList()

        for (rawImageFile in imageFiles) {
            val timeStamp = System.currentTimeMillis()
            val resizedFileName = String.format(
                "img[%s].jpg",
                timeStamp
            )
            val resizedFile = File(cacheDir, resizedFileName)
            processImage(rawImageFile, resizedFile)
            resizedImageFiles.add(resizedFile)
        }

        return resizedImageFiles
    }

    /**
     * Throws IOException if the destination cannot be created or the source reports a zero width
     * or height. In the second case the empty destination file has already been created and stays
     * in place.
     */
    @Throws(IOException::class)
    private fun processImage(src: File, dest: File) {
        if (!dest.exists() && !dest.createNewFile()) {
            throw IOException(
                String.format(
                    "Couldn't create new file: %s",
                    dest.path
                )
            )
        }

        Timber.i("input: %s, %s", src.length(), src.path)

        // With inJustDecodeBounds only the dimensions are written into options and no pixels are
        // loaded. The recycle covers the case where a bitmap comes back anyway.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        var image = BitmapFactory.decodeFile(src.path, options)
        image?.recycle()

        val rawImageWidth = options.outWidth
        val rawImageHeight = options.outHeight

        // The short side is capped at 1536 and the long side at 2048, and the image is never
        // enlarged. Example 4000x3000: both ratios are 0.512, so the target is 2048x1536.
        val minSize = rawImageWidth.coerceAtMost(rawImageHeight)
        val maxSize = rawImageWidth.coerceAtLeast(rawImageHeight)
        val minScale = 1f.coerceAtMost(1536f / minSize)
        val maxScale = 1f.coerceAtMost(2048f / maxSize)
        val scale = minScale.coerceAtMost(maxScale)
        // Target length of the longer side
        val targetSize = if (minScale < maxScale) 1536 else 2048

        val targetWidth: Int
        val targetHeight: Int

        // A scale of 1 keeps the original size. Otherwise the longer side gets targetSize and the
        // shorter side is multiplied by scale. A square takes targetSize on both sides.
        if (scale == 1f) {
            targetWidth = rawImageWidth
            targetHeight = rawImageHeight
        } else {
            if (rawImageWidth < rawImageHeight) {
                targetWidth = (rawImageWidth * scale).toInt()
                targetHeight = targetSize
            } else {
                targetWidth = targetSize
                targetHeight =
                    if (rawImageHeight < rawImageWidth) (rawImageHeight * scale).toInt()
                    else targetSize
            }
        }

        Timber.i("need scale image: %sx%s -> %sx%s", rawImageWidth, rawImageHeight, targetWidth, targetHeight)

        if (rawImageWidth != 0 && rawImageHeight != 0) {
            val activityManager = applicationService.application
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            val decodeOptions = BitmapFactory.Options()
            decodeOptions.inJustDecodeBounds = false

            val heapSize = activityManager.memoryClass
            // memoryClass is the per-app heap in megabytes. Below 128, RGB_565 uses 2 bytes per
            // pixel instead of 4, halving bitmap memory at the cost of alpha and colour depth.
            decodeOptions.inPreferredConfig = if (heapSize < 128) {
                Bitmap.Config.RGB_565
            } else {
                Bitmap.Config.ARGB_8888
            }

            var realWidth = rawImageWidth
            var realHeight = rawImageHeight
            decodeOptions.inSampleSize = 1
            // Keeps halving while a side is at least twice its target, so the decoder skips pixels
            // cheaply. Example: 8000x6000 toward 2048x1536 gives inSampleSize 2 and a 4000x3000
            // decode, which the scaling below shrinks to the exact target.
            while (realWidth >= targetWidth * 2 || realHeight >= targetHeight * 2) {
                realWidth /= 2
                realHeight /= 2
                decodeOptions.inSampleSize = decodeOptions.inSampleSize * 2
            }

            image = BitmapFactory.decodeFile(src.path, decodeOptions)
            Timber.i("decodeBitmap: %sx%s -> %sx%s", rawImageWidth, rawImageHeight, image!!.width, image.height)
            // createScaledBitmap may return the same instance, so the old bitmap is recycled only
            // when a new one was made.
            if (image.width > targetWidth || image.height > targetHeight) {
                val tmp = Bitmap.createScaledBitmap(image, targetWidth, targetHeight, false)
                if (tmp != image && image != null) {
                    image.recycle()
                }
                image = tmp
            }

            // The EXIF orientation is applied to the pixels after scaling, so 90 or 270 swaps the
            // final width and height. Flipped or undefined tags give no rotation.
            val rotation = getImageOrientation(src)
            if (rotation > 0) {
                val matrix = Matrix()
                matrix.postRotate(rotation.toFloat())
                val tmp = Bitmap.createBitmap(
                    image,
                    0,
                    0,
                    image.width,
                    image.height,
                    matrix,
                    false
                )
                if (tmp != image) {
                    image.recycle()
                }
                image = tmp
            }

            val outputStream: OutputStream = FileOutputStream(dest, false)

            // Sources larger than 400 KB are written at JPEG quality 90, smaller ones at 100.
            val level =
                if (src.length() > MIN_IMAGE_SIZE_TO_COMPRESS_IN_BYTE) 90
                else 100

            image?.compress(Bitmap.CompressFormat.JPEG, level, outputStream)
            outputStream.flush()
            Timber.i(
                "Compressed and Resized: (%s x %s; %s KB)  --> (%s x %s; %s KB) %s%s",
                rawImageWidth,
                rawImageHeight,
                src.length() / 1024L,
                image?.width,
                image?.height,
                dest.length() / 1024L,
                level,
                "%"
            )

            outputStream.close()
            image?.recycle()
        } else {
            val error = String.format(
                "invalid image file: width=%s, height=%s",
                rawImageWidth,
                rawImageHeight
            )
            Timber.i("processImage() error =  %s", error)
            throw IOException(error)
        }
    }

    @Throws(IOException::class)
    private fun getImageOrientation(src: File): Int {
        val exif = ExifInterface(src.absolutePath)
        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        )

        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    }

    /**
     * Flags empty files and files over 12 MiB (12,582,912 bytes), judged by length alone.
     */
    override fun getImagesExceedSizeLimitation(imageFiles: List<File>): List<File> {
        val excessFiles = mutableListOf<File>()
        for (file in imageFiles) {
            if (file.length() == 0L ||
                file.length() > MAX_IMAGE_SIZE_IN_BYTE
            ) {
                excessFiles.add(file)
            }
        }
        return excessFiles
    }

    /**
     * Deletes the files directly inside the cache folder. Any file that cannot be removed now is
     * marked for deletion when the VM exits. A failure to get the folder is logged, not thrown.
     */
    override fun clearCachedImages() {
        try {
            val cacheDir = getImageCacheDir()
            if (cacheDir.exists() && cacheDir.isDirectory) {
                val cachedImages = cacheDir.listFiles()
                cachedImages?.let {
                    it.forEach { file ->
                        if (!file.delete()) {
                            file.deleteOnExit()
                        }
                    }
                }
            }
        } catch (ex: IOException) {
            Timber.e(ex, ex.localizedMessage)
        }
    }

    companion object {
        private const val MAX_IMAGE_SIZE_IN_BYTE = 1024 * 1024 * 12

        private const val MIN_IMAGE_SIZE_TO_COMPRESS_IN_BYTE = 1024 * 400
    }
}
