/*
 * Turns the video-call contact form into a VideoCallBooking for the vehicle given at construction
 * and sends it through the API service. The public request unwraps the nullable messenger flags
 * and delegates to the protected overload. That overload folds the "H:mm" time into the chosen
 * date, sets the calendar to GMT and formats it as a timestamp string. The description and
 * screenshot tracking rely only on constructor values.
 */
package ch.welnezo.welnezo.shared.videocallcontact.viewmodels

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.shared.emailcontact.services.IEmailContactStore
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.services.ITrackingService
import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.welnezo.shared.videocallcontact.models.VideoCallBooking
import ch.welnezo.welnezo.shared.videocallcontact.services.IVideoCallContactApiService

import io.reactivex.Single

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class FormVideoCallContactViewModel(private val mVehicleId: Int,
                                    private val mDescription: String,
                                    private val mApiService: IVideoCallContactApiService,
                                    store: IEmailContactStore,
                                    userService: IUserService,
                                    mLocalizationService: ILocalizationService,
                                    private val mTrackingService: ITrackingService) : VideoCallContactViewModel(store, userService, mLocalizationService), IVideoCallContactViewModel {
    override fun request(name: String, email: String, phone: String, isSkype: Boolean?, isWhatsApp: Boolean?, isFaceTime: Boolean?, isFacebookMessenger: Boolean?, otherService: String, date: Calendar, time: String): Single<Int> {
        // Each !! throws NullPointerException when its flag is null, so callers must pass all four
        // flags.
        return request(name, email, phone, isSkype!!, isWhatsApp!!, isFaceTime!!, isFacebookMessenger!!, otherService, date, time)
    }

    override fun getDescription(): String {
        return mDescription
    }

    protected fun request(name: String, email: String, phone: String, isSkype: Boolean, isWhatsApp: Boolean, isFaceTime: Boolean, isFacebookMessenger: Boolean, otherService: String, date: Calendar, time: String): Single<Int> {
        // time must hold a colon: "14:30" sets hour 14 and minute 30, while "1430" or a non-number
        // throws. The caller's Calendar is changed in place, and seconds and milliseconds keep
        // their earlier values.
        date.set(Calendar.HOUR_OF_DAY, time.split(":").get(0).toInt())
        date.set(Calendar.MINUTE, time.split(":").get(1).toInt())
        date.timeZone = TimeZone.getTimeZone("GMT")

        // Output looks like yyyy-MM-ddTHH:mm:ss.SSS plus an offset such as +0000; SimpleDateFormat
        // formats in its own default time zone, not the one set on the Calendar.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", (Locale.getDefault()))
        val videoCallBooking = VideoCallBooking(mVehicleId,
                name, email, phone,
                isSkype, isWhatsApp, isFaceTime, isFacebookMessenger, otherService,
                sdf.format(date.getTime()))
        // The Int emitted comes straight from the API service; nothing is mapped or retried here.
        return mApiService.requestVideoCallContact(videoCallBooking)
    }

    override fun onScreenshotTaken(path: String) {
        // Reports the screenshot against the video-call contact screen's string resource.
        mTrackingService.trackScreenshotTaken(R.string.screen_detail_contact_videocall)
    }
}
