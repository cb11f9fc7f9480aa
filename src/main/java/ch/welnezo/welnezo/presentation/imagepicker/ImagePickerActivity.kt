/*
 * Shows a bottom sheet offering camera or gallery, obtains the media read permissions, launches
 * the chosen intent, copies the results into local files and returns their absolute paths under
 * RESULT_IMAGE_URL, or RESULT_CANCELED when nothing usable came back. When a permission is
 * missing, startCameraIntent or startGalleryIntent requests it and stores the action in
 * mPendingAction. onResume then retries that action once the permission is granted.
 * onRequestPermissionsResult and the settings dialog steer what onResume does on a refusal. Camera
 * and gallery require the same permission set.
 */
package ch.welnezo.welnezo.presentation.imagepicker

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.BuildConfig
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.injection.imagepicker.DaggerImagePickerComponent
import ch.welnezo.welnezo.presentation.imagepicker.viewmodels.ImagePickerViewModel
import ch.welnezo.welnezo.presentation.shared.util.safetyDismiss
import ch.welnezo.welnezo.shared.controllers.BaseActivity
import ch.welnezo.welnezo.shared.services.AndroidUtil
import ch.welnezo.welnezo.shared.services.FileUtil
import ch.welnezo.welnezo.shared.views.AS24BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File
import java.io.IOException
import timber.log.Timber

class ImagePickerActivity : BaseActivity<ImagePickerViewModel>(0) {

    /**
     * Created lazily by createCameraOutputFile and read back in onActivityResult. It is reused, so
     * a second capture writes into the same file.
     */
    private var mOutput: File? = null
    private var mBottomSheetDialog: AS24BottomSheetDialog? = null

    /**
     * Holds -1 when nothing is pending, otherwise the request code of the action waiting for
     * permission.
     */
    private var mPendingAction = -1
    /**
     * True if any missing permission would have shown a rationale before the request was made.
     */
    private var mShowRationale = false
    /**
     * Set when the user is sent to app settings. If the permission is still missing on return,
     * onResume cancels.
     */
    private var mPendingManuallyRequest = false
    /**
     * Set when a refusal looks permanent, so that onResume offers the settings dialog.
     */
    private var mNeverShowAgain = false

    private lateinit var imageCacheDir: File

    override fun createViewModel() {
        DaggerImagePickerComponent.builder()
            .autoScout24Component((this.application as App).getAS24Component())
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A recreated activity finishes at once, and its result stays RESULT_CANCELED unless set
        // elsewhere.
        if (savedInstanceState != null) {
            finish()
        }

        // Gallery picks are copied here. The mkdirs result is ignored; a failed copy shows up as a
        // missing file in downloadImageUri.
        imageCacheDir = File(this.cacheDir, IMAGE_CACHE_DIR).apply {
            mkdirs()
            deleteOnExit()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Each attach shows a new sheet, and onDetachedFromWindow dismisses and drops it.
        showPickImageBottomSheet()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        safetyDismiss(mBottomSheetDialog)
        mBottomSheetDialog = null
    }

    private fun showPickImageBottomSheet() {
        val dialog = AS24BottomSheetDialog(this)
        dialog.setContentView(R.layout.select_images_bottom_sheet)
        dialog.setOnCancelListener {
            // While a permission request is in flight (mPendingAction is a positive code),
            // cancelling the sheet leaves the activity open for onResume to continue.
            if (mPendingAction <= 0) {
                cancel()
            }
        }
        val title: TextView? = dialog.findViewById(R.id.title)
        title?.text = mViewModel.title

        val imageFromCameraTitle: TextView? = dialog.findViewById(R.id.imageFromCameraTitle)
        imageFromCameraTitle?.text = mViewModel.cameraButtonTitle
        dialog.findViewById<ViewGroup>(R.id.imageFromCameraLayout)?.setOnClickListener {
            startCameraIntent()
        }

        val imageFromGalleryTitle: TextView? = dialog.findViewById(R.id.imageFromGalleryTitle)
        imageFromGalleryTitle?.text = mViewModel.galleryButtonTitle
        dialog.findViewById<ViewGroup>(R.id.imageFromGalleryLayout)?.setOnClickListener {
            startGalleryIntent()
        }

        dialog.show()
        mBottomSheetDialog = dialog
    }

    private fun cancel() {
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Keeps only the requested permissions that are still not granted.
        val pendingPermissions = getPendingPermissions(*permissions)
        if (pendingPermissions.isNotEmpty()) {
            for (pendingPer in pendingPermissions) {
                // No rationale either before or after the request means the system refused without
                // asking. The method then returns without finishing, so onResume shows the
                // settings dialog.
                if (!mShowRationale && !ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        pendingPer
                    )
                ) {
                    mNeverShowAgain = true
                    return
                }
            }
            // This is an ordinary refusal, so the picker closes.
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        overridePendingTransition(0, 0)
        // With mPendingAction at -1, checkPendingPermissions returns an empty array, the when
        // matches nothing, and only the flags are reset.
        val notPermission = checkPendingPermissions(mPendingAction)
        if (notPermission.isEmpty()) {
            when (mPendingAction) {
                CAMERA_REQUEST_CODE -> {
                    startCameraIntent()
                }
                GALLERY_REQUEST_CODE -> {
                    startGalleryIntent()
                }
            }
            mPendingAction = -1
            mPendingManuallyRequest = false
            mNeverShowAgain = false
        } else {
            // Permission is still missing. Returning from settings cancels, a permanent refusal
            // offers settings, and anything else drops the pending action.
            if (mPendingManuallyRequest) {
                cancel()
            } else if (mNeverShowAgain) {
                requestManuallyGrant()
            } else {
                mPendingAction = -1
            }
        }
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(0, 0)
    }

    private fun requestManuallyGrant() {
        MaterialAlertDialogBuilder(this)
            .setTitle(mViewModel.localize("mylistings.noCameraPermissionErrorTitle"))
            .setMessage(mViewModel.localize("mylistings.noCameraPermissionErrorMessage"))
            .setPositiveButton(mViewModel.localize("general.response.allow.location")) { _, _ ->
                mPendingManuallyRequest = true
                // When the user comes back from settings, onResume checks again and cancels if the
                // permission is still missing.
                AndroidUtil.openAppDetailSettings(this)
            }
            .setNegativeButton(mViewModel.localize("general.response.deny.location")) { _, _ ->
                finish()
            }
            .setCancelable(false)
            .show()
    }

    private fun startCameraIntent() {
        val notPermission = checkPendingPermissions(CAMERA_REQUEST_CODE)
        if (notPermission.isNotEmpty()) {
            // The rationale state is recorded before the request. After a permanent refusal the
            // rationale check is false both before and after, which is how
            // onRequestPermissionsResult detects it.
            mShowRationale = false
            notPermission.forEach { mShowRationale =
                mShowRationale or ActivityCompat.shouldShowRequestPermissionRationale(this, it)
            }
            ActivityCompat.requestPermissions(this, notPermission, RC_PERMISSION)
            mPendingAction = CAMERA_REQUEST_CODE
        } else {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                // The camera app writes into this content URI, and the read and write grant flags
                // let it access the FileProvider-backed file.
                putExtra(MediaStore.EXTRA_OUTPUT, createCameraOutputFile())
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }

            startActivityForResult(intent, CAMERA_REQUEST_CODE)
        }
    }

    @kotlin.jvm.Throws(IOException::class, IllegalAccessException::class)
    private fun createCameraOutputFile(): Uri {
        val tempFile = mOutput ?: AndroidFileProvider.createSharedImageFile(this).also {
            mOutput = it
        }
        // The authority must match a FileProvider declared for this app, or getUriForFile throws.
        return FileProvider.getUriForFile(this, BuildConfig.APPLICATION_ID + ".provider", tempFile)
    }

    override fun getPendingPermissions(vararg permissions: String): Array<String> {
        // The HashSet drops duplicate names; the order of the returned array is not kept.
        val result = HashSet<String>()
        for (per in permissions) {
            if (ActivityCompat.checkSelfPermission(this, per) != PackageManager.PERMISSION_GRANTED) {
                result.add(per)
            }
        }
        return result.toTypedArray()
    }

    private fun checkPendingPermissions(action: Int): Array<String> {
        return when (action) {
            CAMERA_REQUEST_CODE, GALLERY_REQUEST_CODE -> {
                // API 33 and above uses the granular image and video permissions, and older
                // versions use READ_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getPendingPermissions(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                } else {
                    getPendingPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }
            }
            else -> {
                // Any other code, including -1, needs no permission.
                return arrayOf()
            }
        }
    }

    private fun startGalleryIntent() {
        val notPermission = checkPendingPermissions(GALLERY_REQUEST_CODE)
        if (notPermission.isNotEmpty()) {
            mShowRationale = false
            notPermission.forEach {
                Timber.d(">>>requestPermissions per = $it")
                mShowRationale =
                    mShowRationale or ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        it
                    )
            }
            Timber.d(">>>requestPermissions ${notPermission.size}")
            ActivityCompat.requestPermissions(this, notPermission, RC_PERMISSION)
            mPendingAction = GALLERY_REQUEST_CODE
        } else {
            try {
                // This asks for a multi-select content pick, sent to Google Photos when it is
                // installed. If nothing handles it, a single-select ACTION_PICK is used instead.
                val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    type = "image/*"
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    if (AndroidUtil.isAppInstalled(
                            this@ImagePickerActivity,
                            GOOGLE_PHOTOS_NAMESPACE
                        )
                    ) {
                        setPackage(GOOGLE_PHOTOS_NAMESPACE)
                    }
                }
                startActivityForResult(intent, GALLERY_REQUEST_CODE)
            } catch (ex: ActivityNotFoundException) {
                val intent = Intent(Intent.ACTION_PICK).apply { type = "image/*" }
                startActivityForResult(intent, GALLERY_REQUEST_CODE)
            }
        }
    }

    // Collects the captured or picked images and returns them to the caller
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK leaves this list empty and ends in cancel().
        val images = arrayListOf<File>()
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                CAMERA_REQUEST_CODE -> {
                    mOutput?.let {
                        // createTempFile leaves an empty file, so a length above zero shows that
                        // the camera actually wrote an image.
                        if (it.length() > 0) {
                            // add to camera gallery
                            AndroidUtil.addImageToGallery(this, it)
                            images.add(it)
                        }
                    }
                }
                GALLERY_REQUEST_CODE -> {
                    when {
                        // Multiple selections arrive in clipData, while a single pick may come
                        // only in data.data.
                        data?.clipData != null -> {
                            val clipData = data.clipData!!
                            for (i in 0 until clipData.itemCount) {
                                clipData.getItemAt(i)?.uri?.let {
                                    // URIs that yield no bytes are skipped without notice.
                                    val downloadImage = downloadImageUri(it)
                                    if (downloadImage != null) {
                                        images.add(downloadImage)
                                    }
                                }
                            }
                        }
                        data != null -> {
                            val uri = data.data
                            if (uri != null) {
                                val downloadImage = downloadImageUri(uri)
                                if (downloadImage != null) {
                                    images.add(downloadImage)
                                }
                            }
                        }
                    }
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)

        if (images.isEmpty()) {
            cancel()
        } else {
            okWithImages(images)
        }
    }

    private fun downloadImageUri(uri: Uri): File? {
        // The name is taken from the resolved path, so "/x/IMG_1.jpg" gives "IMG_1.jpg", or else
        // from the nanoTime. Two picks with the same name overwrite each other in the cache
        // directory.
        val fileName = FileUtil.getPath(this, uri)?.let { File(it).name } ?: "image-${System.nanoTime()}"
        val outFile = File(imageCacheDir, fileName)
        AndroidFileProvider.loadImageFileFromUri(this, uri, outFile)
        // loadImageFileFromUri writes nothing for empty content, so a missing or empty file means
        // the copy failed.
        return if (outFile.exists() && outFile.length() > 0) {
            outFile
        } else {
            null
        }
    }

    private fun okWithImages(images: List<File>) {
        val urls = ArrayList<String>()
        images.forEach {
            urls.add(it.absolutePath)
        }
        val retIntent = Intent().apply {
            // Callers read the absolute paths back from RESULT_IMAGE_URL as a list of strings.
            putExtra(RESULT_IMAGE_URL, urls)
        }
        setResult(RESULT_OK, retIntent)
        finish()
    }

    companion object {
        /**
         * These codes also serve as mPendingAction values. They are positive, so the `<= 0` check
         * in the cancel listener tells them apart from -1.
         */
        const val CAMERA_REQUEST_CODE = 17
        const val GALLERY_REQUEST_CODE = 18
        const val RESULT_IMAGE_URL = "result.imageUrl"
        const val RC_PERMISSION = 160
        private const val IMAGE_CACHE_DIR = "image-picker"
        private const val GOOGLE_PHOTOS_NAMESPACE = "com.google.android.apps.photos"
    }
}
