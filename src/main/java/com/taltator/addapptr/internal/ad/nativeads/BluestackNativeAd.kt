/*
 * Loads and shows one native ad from the Bluestack (MNG) SDK through the shared NativeAd contract.
 * loadInternal parses the ad id, initializes the SDK through BluestackHelper and starts an
 * asynchronous request on an MNGAdsFactory. On success, the native listener stores the
 * MNGNativeObject and its badge logo, which the text getters, isReady and getBrandingLogo then
 * read. attachToLayout registers the caller's views with that object, and unloadInternal releases
 * the factory and the object and clears the logo.
 */
package com.taltator.addapptr.internal.ad.nativeads

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.taltator.addapptr.internal.ad.NativeAd
import com.taltator.addapptr.internal.ad.networkhelpers.BluestackHelper
import com.taltator.addapptr.internal.module.Logger
import com.mngads.MNGAdsFactory
import com.mngads.MNGNativeObject
import com.mngads.listener.MNGClickListener
import com.mngads.listener.MNGNativeListener
import com.mngads.views.MAdvertiseNativeContainer

class BluestackNativeAd : NativeAd() {

    /**
     * Set only by the native listener on success and cleared on unload; every text getter returns
     * null while it is null.
     */
    private var mngNativeObject: MNGNativeObject? = null
    private var mngAdsNativeAdsFactory: MNGAdsFactory? = null
    private var bluestackBrandingLogo: ImageView? = null

    override fun getTitle(): String? = mngNativeObject?.title

    override fun getDescription(): String? = mngNativeObject?.body

    override fun getIconUrl(): String? = null

    override fun getImageUrl(): String? = null

    override fun getCallToAction(): String? = mngNativeObject?.callToAction

    override fun getAdvertiser(): String? = mngNativeObject?.socialContext

    /**
     * Returning true only means the request was started; the load result arrives later through the
     * listener callbacks.
     */
    override fun loadInternal(activity: Activity, adId: String): Boolean {
        try {
            // The ad id is "appId:placementId", so "123:456" gives appId 123 and placementId 456;
            // any further parts are ignored.
            val placementIdParts = adId.split(":".toRegex())
            if (placementIdParts.size < 2) {
                if (Logger.isLoggable(Log.WARN)) {
                    Logger.w(
                        BluestackNativeAd::class.java,
                        "Not enough arguments for Bluestack config! " +
                                "Check your network key configuration."
                    )
                }
                notifyListenerThatAdFailedToLoad("AdId does not have two required parts")
                return false
            }
            //Init SDK
            val appId = placementIdParts[0]
            val placementId = placementIdParts[1]
            if (!BluestackHelper.initialize(activity, appId)) {
                notifyListenerThatAdFailedToLoad("Failed to initialise Bluestack SDK")
                return false
            }
            // Continuing the example, the SDK placement becomes "/123/456".
            val placementIdMNG = String.format("/%s/%s", appId, placementId)
            mngAdsNativeAdsFactory =
                MNGAdsFactory(activity).apply {
                    setPlacementId(placementIdMNG)
                    setNativeListener(createMngNativeListener())
                    setClickListener(createMngClickListener())
                    loadNative(BluestackHelper.createMngPreference(activity, targetingInformation))
                }
        } catch (e: Exception) {
            // Any exception from parsing, initialization or factory setup is reported as a load
            // failure instead of being thrown.
            notifyListenerThatAdFailedToLoad(e.message)
            return false
        }
        return true
    }

    /**
     * Both SDK objects are released before their references are dropped, and isReady returns false
     * afterwards.
     */
    override fun unloadInternal() {
        super.unloadInternal()
        mngAdsNativeAdsFactory?.releaseMemory()
        mngAdsNativeAdsFactory = null
        mngNativeObject?.destroy()
        mngNativeObject = null
        bluestackBrandingLogo = null
    }

    override fun getBrandingLogo(): View? = bluestackBrandingLogo

    override fun isReady(): Boolean {
        return mngNativeObject != null
    }

    override fun isExpired(): Boolean {
        return false
    }

    override fun attachToLayout(
        layout: ViewGroup,
        mainImageView: View?,
        iconView: View?,
        ctaView: View?
    ) {
        super.attachToLayout(layout, mainImageView, iconView, ctaView)
        // The SDK's interaction handling is wired only when the container is an
        // MAdvertiseNativeContainer, the main image view is a ViewGroup and the icon is an
        // ImageView; otherwise an error is logged and nothing is registered.
        if (layout is MAdvertiseNativeContainer &&
            mainImageView is ViewGroup &&
            iconView is ImageView
        ) {
            mngNativeObject?.registerViewForInteraction(layout, mainImageView, iconView, ctaView)
        } else {
            if (Logger.isLoggable(Log.ERROR)) {
                Logger.e(
                    this,
                    "Failed to attach Bluestack Native Ad to layout. " +
                            "Passed views do not match Bluestack requirements."
                )
            }
        }
    }

    private fun createMngNativeListener() = object : MNGNativeListener {
        override fun nativeObjectDidLoad(mngNativeObject: MNGNativeObject) {
            // The badge bitmap becomes the branding logo, and the object is stored before the
            // loaded notification, so isReady is already true when listeners react.
            bluestackBrandingLogo = ImageView(activity)
            bluestackBrandingLogo!!.setImageBitmap(mngNativeObject.badge)
            this@BluestackNativeAd.mngNativeObject = mngNativeObject
            notifyListenerThatAdWasLoaded()
        }

        override fun nativeObjectDidFail(e: Exception) {
            notifyListenerThatAdFailedToLoad(e.localizedMessage)
        }
    }

    /**
     * The pause notification is sent before the click notification.
     */
    private fun createMngClickListener() = MNGClickListener {
        notifyListenerPauseForAd()
        notifyListenerThatAdWasClicked()
    }
}
