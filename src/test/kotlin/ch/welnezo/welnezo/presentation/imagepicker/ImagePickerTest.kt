/*
 * Runs ImagePickerActivity with camera and storage permissions granted and picks the camera entry
 * in its source dialog. The test then plays the camera: it writes bytes into the JPEG_ file the
 * picker prepared and returns RESULT_OK. The picker must finish with RESULT_OK and hand back that
 * file's absolute path as its only result.
 */
package ch.welnezo.welnezo.presentation.imagepicker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import ch.welnezo.welnezo.AppTestBackend
import ch.welnezo.welnezo.R
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** P6 job 8: a photo taken with the camera through the app's file provider is handed back to the caller. */
@RunWith(RobolectricTestRunner::class)
class ImagePickerTest {

    @Test
    fun cameraPhotoIsReturned() {
        val controller = Robolectric.buildActivity(ImagePickerActivity::class.java)
        // Permissions are granted before setup, so the activity already holds them when it is
        // created. Both the media permissions and the older external-storage ones are granted.
        shadowOf(controller.get().application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // visible() attaches the activity's window, so its dialog can be shown.
        val picker = controller.setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The latest dialog is the picker's source chooser, and clicking its camera row fires the
        // capture intent.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.imageFromCameraLayout).performClick()

        // Taken from the queue of activities started for a result; receiveResult below needs this
        // intent.
        val camera = shadowOf(picker).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val output = camera.intent.getParcelableExtra<android.net.Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The output URI must belong to the app's file provider.
        assertEquals("ch.welnezo.welnezo.provider", output.authority)
        // the camera writes its picture into the file shared through the provider
        val photo = listOfNotNull(picker.getExternalFilesDir(Environment.DIRECTORY_PICTURES), picker.externalCacheDir)
            .flatMap { it.walk().filter { f -> f.name.startsWith("JPEG_") }.toList() }.single().apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The data intent is empty, so the picker has to rely on the file it prepared, not on
        // anything in the reply.
        shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_OK, Intent())

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // There must be exactly one path, equal to the file found above; single() already fails if
        // there are zero or several JPEG_ files.
        assertEquals(arrayListOf(photo.absolutePath), shadowOf(picker).resultIntent.getStringArrayListExtra(ImagePickerActivity.RESULT_IMAGE_URL))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = AppTestBackend()
    }
}
