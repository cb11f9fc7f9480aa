package ch.welnezo.feature.insertion

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstRequestLoginUiModel

/**
 * Navigation contract for the insertion feature; implementations start the target screens, and
 * overloads taking a launcher return their result through that launcher instead of to the caller.
 */
interface InsertionFeatureNavigator {
    fun navigateLandingPage(context: Context)

    /**
     * The title is passed alongside the url so the opened page can show it; the url is used as
     * given.
     */
    fun openUrl(activity: Activity, url: String, title: String?)

    /***
     * This function handle navigate to Create/Edit Page in Offer Journey case.
     *
     * The result is delivered to `startForResultEditListing`.
     */
    fun navigateEditListing(
        context: Context,
        vehicleId: Int,
        isDeleteAble: Boolean,
        startForResultEditListing: ActivityResultLauncher<Intent>
    )

    /***
     * This function handle navigate to Edit page in Offer Journey case.
     * When you have a vehicleId.
     */
    fun navigateEditListing(
        context: Context,
        vehicleId: Int
    )

    /***
     * This function handle navigate to Edit page in Offer Journey case.
     * When you have a vehicleId and Km data.
     */
    fun navigateEditListing(
        context: Context,
        vehicleId: Int,
        km: Int
    )

    /***
     * This function handle navigate to renew listing page in Offer Journey case.
     */
    fun navigateRenewListing(
        context: Context,
        vehicleId: Int,
        startForResultRenewListing: ActivityResultLauncher<Intent>
    )

    /***
     * This function handle navigate to Image Picker page in Offer Journey case.
     *
     * The result is delivered to `startForResultImagePicker`.
     */
    fun navigateImagePicker(
        context: Context,
        startForResultImagePicker: ActivityResultLauncher<Intent>
    )

    /***
     * This function handle navigate to Offer Journey Gallery page in Offer Journey case.
     *
     * The result is delivered to `startForResultGalleryDetail`.
     */
    fun navigateGalleryDetail(
        context: Context,
        position: Int,
        images: ArrayList<String>?,
        startForResultGalleryDetail: ActivityResultLauncher<Intent>
    )

    /**
     * The result of the login flow is delivered to startForResultLogin; the ui model carries what
     * the login screen needs for the price estimation request.
     */
    fun navigateToLogin(
        context: Context,
        requestLoginUiModel: PriceEstRequestLoginUiModel,
        startForResultLogin: ActivityResultLauncher<Intent>
    )
}
