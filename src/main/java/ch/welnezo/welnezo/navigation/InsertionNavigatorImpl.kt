/*
 * Implements the insertion feature's navigation contract by building explicit intents for the
 * app's own screens and launching them. Methods that take an ActivityResultLauncher hand the
 * intent to that launcher, so the outcome goes back to whichever caller registered it. The other
 * methods call startActivity and receive no result. Target screens get their arguments under
 * string extra keys such as "extra.vehicleId", so those keys must match what the receiving
 * activities read. The class holds no state.
 */
package ch.welnezo.welnezo.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import ch.welnezo.welnezo.account.AuthenticationMessageArgs
import ch.welnezo.welnezo.account.login.controllers.LoginActivity
import ch.welnezo.welnezo.main.MainActivity
import ch.welnezo.welnezo.presentation.imagepicker.ImagePickerActivity
import ch.welnezo.welnezo.presentation.insertion.editing.EditListingActivity
import ch.welnezo.welnezo.presentation.insertion.editlisting.renew.RenewListingActivity
import ch.welnezo.welnezo.shared.services.AppUtil
import ch.welnezo.feature.insertion.InsertionFeatureNavigator
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstRequestLoginUiModel
import ch.welnezo.vehicledetailfeature.ui.gallery.GalleryDetailActivity
import ch.scout24.components.gallery.GalleryImage

import javax.inject.Inject

class InsertionNavigatorImpl @Inject constructor() : InsertionFeatureNavigator {

    override fun navigateEditListing(
        context: Context,
        vehicleId: Int,
        isDeleteAble: Boolean,
        startForResultEditListing: ActivityResultLauncher<Intent>
    ) {
        // Unlike the two startActivity overloads further down, this one also carries the deletable
        // flag and reports back through the supplied launcher.
        startForResultEditListing.launch(
            Intent(context, EditListingActivity::class.java)
                .putExtra("extra.vehicleId", vehicleId)
                .putExtra("extra.deletable", isDeleteAble)
        )
    }

    override fun navigateToLogin(
        context: Context,
        requestLoginUiModel: PriceEstRequestLoginUiModel,
        startForResultLogin: ActivityResultLauncher<Intent>
    ) {
        val loginIntent = Intent(context, LoginActivity::class.java)
        // The four login and registration texts from the price-estimation model are copied into a
        // bundle that is merged into the intent extras.
        loginIntent.putExtras(
            AuthenticationMessageArgs(
                loginTitle = requestLoginUiModel.loginTitle,
                loginMessage = requestLoginUiModel.loginMessage,
                registrationTitle = requestLoginUiModel.registrationTitle,
                registrationMessage = requestLoginUiModel.registrationMessage
            ).toBundle()
        )
        startForResultLogin.launch(loginIntent)
    }

    override fun navigateRenewListing(
        context: Context,
        vehicleId: Int,
        startForResultRenewListing: ActivityResultLauncher<Intent>
    ) {
        startForResultRenewListing.launch(
            Intent(context, RenewListingActivity::class.java)
                .putExtra("extra.vehicleId", vehicleId)
        )
    }

    override fun navigateLandingPage(context: Context) {
        // Inside MainActivity the landing page is reached by navigating in place, which avoids
        // starting a second MainActivity. Any other context starts MainActivity through its
        // landing-page intent factory.
        if (context is MainActivity) {
            context.navigate(6)
        } else {
            context.startActivity(MainActivity.createInsertionLandingPageIntent(context))
        }
    }

    override fun navigateImagePicker(
        context: Context,
        startForResultImagePicker: ActivityResultLauncher<Intent>
    ) {
        startForResultImagePicker.launch(Intent(context, ImagePickerActivity::class.java))
    }

    override fun navigateGalleryDetail(
        context: Context,
        position: Int,
        images: ArrayList<String>?,
        startForResultGalleryDetail: ActivityResultLauncher<Intent>
    ) {
        // A null list is treated as empty, so the gallery always receives a list. Each string is
        // wrapped in a GalleryImage and collected back into an ArrayList, because map returns a
        // plain List.
        val mappedImages = ArrayList(images.orEmpty().map { GalleryImage(it) })
        startForResultGalleryDetail.launch(
            Intent(context, GalleryDetailActivity::class.java)
                .putExtra("extra.imagePosition", position)
                .putExtra("extra.images", mappedImages)
        )
    }

    override fun navigateEditListing(context: Context, vehicleId: Int) {
        val editListingIntent = Intent(context, EditListingActivity::class.java)
        editListingIntent.putExtra("extra.vehicleId", vehicleId)
        context.startActivity(editListingIntent)
    }

    /**
     * Same as the overload above, plus the km value under "extra.vehicle.km". Neither overload
     * waits for a result.
     */
    override fun navigateEditListing(context: Context, vehicleId: Int, km: Int) {
        val editListingIntent = Intent(context, EditListingActivity::class.java)
        editListingIntent.putExtra("extra.vehicleId", vehicleId)
        editListingIntent.putExtra("extra.vehicle.km", km)
        context.startActivity(editListingIntent)
    }

    override fun openUrl(activity: Activity, url: String, title: String?) {
        // Delegates to AppUtil and passes the optional title through unchanged.
        AppUtil.openWebView(activity, url, title)
    }
}
