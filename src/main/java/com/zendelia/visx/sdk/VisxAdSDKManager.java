/*
 * Runs one ad placement from finding a user identifier to showing the ad in a web view and tearing
 * it down again. requestAd picks an identifier source: the Play services advertising id task, a
 * version 5 UUID derived from a stored shared user id, or the app set id task. initAdView then
 * builds the JavaScript bridge, web view and sizes, and posts a ServerRequestTask on the main
 * handler. sendAdRequest gathers device, consent, location and targeting values into a GET query,
 * and setupAdView injects the OM SDK script into htmlContent and loads it. The instance fields are
 * shared state for the bridge, trackers and effect handlers that receive this manager, and stop
 * releases what the setup steps created. UI work goes through runOnUiThread, which requires the
 * context to be an Activity.
 */
package com.zendelia.visx.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.ContentObserver;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.iab.omid.library.yoc.adsession.AdSession;
import com.iab.omid.library.yoc.d.a_2;
import com.quanorel.sdk.HtmlScriptInjector;
import com.zendelia.visx.sdk.adview.container.VisxAdViewContainer;
import com.zendelia.visx.sdk.adview.container.VisxAdViewContainerCallbackImpl;
import com.zendelia.visx.sdk.adview.container.VisxContainerWrapperView;
import com.zendelia.visx.sdk.adview.effect.ManualUnderstitialHandler;
import com.zendelia.visx.sdk.adview.effect.ManualUnderstitialHandlerCrossPlatform;
import com.zendelia.visx.sdk.adview.effect.UnderstitialHandler;
import com.zendelia.visx.sdk.adview.modal.VisxInterstitialActivity;
import com.zendelia.visx.sdk.adview.tracker.ActionTracker;
import com.zendelia.visx.sdk.adview.tracker.InternalActionTrackerImpl;
import com.zendelia.visx.sdk.adview.webview.CustomWebChromeClient;
import com.zendelia.visx.sdk.adview.webview.CustomWebViewClient;
import com.zendelia.visx.sdk.adview.webview.VisxAdView;
import com.zendelia.visx.sdk.connection.BaseNetworkManager;
import com.zendelia.visx.sdk.connection.HttpConnection;
import com.zendelia.visx.sdk.connection.ServerRequestTask;
import com.zendelia.visx.sdk.header_bidding.HeaderBiddingHandler;
import com.zendelia.visx.sdk.javascriptbridge.JavaScriptBridge;
import com.zendelia.visx.sdk.logger.LogType;
import com.zendelia.visx.sdk.logger.VISXLog;
import com.zendelia.visx.sdk.logger.VisxLogLevel;
import com.zendelia.visx.sdk.logger.VisxRemoteLogger;
import com.zendelia.visx.sdk.mediation.adapter.VisxMediationAdapter;
import com.zendelia.visx.sdk.mediation.backfilling.BackfillingMediationHandler;
import com.zendelia.visx.sdk.mraid.UnloadHandler;
import com.zendelia.visx.sdk.mraid.close.CloseEventRegion;
import com.zendelia.visx.sdk.mraid.close.CloseHandler;
import com.zendelia.visx.sdk.mraid.orientation.OrientationPropertyHandler;
import com.zendelia.visx.sdk.mraid.properties.EnhancedMraidProperties;
import com.zendelia.visx.sdk.mraid.properties.MraidProperties;
import com.zendelia.visx.sdk.remote_config.RemoteConfigHandler;
import com.zendelia.visx.sdk.remote_config.model.ParametersItem;
import com.zendelia.visx.sdk.util.ExpirationTimeoutUtil;
import com.zendelia.visx.sdk.util.LocationHelper;
import com.zendelia.visx.sdk.util.UUIDType5;
import com.zendelia.visx.sdk.util.display.DisplayUtil;
import com.zendelia.visx.sdk.util.display.SizeManager;
import com.zendelia.visx.sdk.util.id.AdvertisingIDTask;
import com.zendelia.visx.sdk.util.id.AppSetIDTask;
import com.zendelia.visx.sdk.util.media.AudioFocusHandler;
import com.zendelia.visx.sdk.util.media.MediaVolumeHelper;
import com.zendelia.visx.sdk.util.targeting.VISXAdTargeting;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public class VisxAdSDKManager extends VisxAdManager {
    /**
     * Static, so shared by every manager instance; showModalInterstitial stores this placement's
     * container here under its ad unit id, the same id it puts into the interstitial intent, so
     * two placements using one id overwrite each other's entry.
     */
    public static final HashMap<String, VisxAdViewContainer> adViewContainers = new HashMap<>();
    public static final HashMap<String, VisxAdViewContainer> pendingAdViewContainers =
            new HashMap<>();
    public static final HashMap<String, Context> contexts = new HashMap<>();
    public Context context;
    public VisxAdViewContainer adViewContainer;

    public View anchorView;
    public VisxContainerWrapperView containerWrapperView;
    public VisxAdView visxAdView;
    /**
     * Gate for scheduleServerRequest: while false, initAdView still builds the bridge and web view
     * but no ServerRequestTask is posted, so no ad is fetched.
     */
    public boolean adRequestEnabled = false;
    public boolean isInterstitial = false;
    public boolean doNotTrack = false;
    public boolean limitAdTracking = false;
    public boolean unloaded = false;
    public int frameIndex = 0;
    public int spareIndex = 0;
    public Integer adWidth = null;
    public Integer adHeight = null;
    public String appDomain = "";
    public String adUnitId = "";
    public Size adSize = new Size(0, 0);
    public ActionTracker actionTracker = null;
    public HashMap<String, String> extraParams = new HashMap<>();
    public EnhancedMraidProperties.AdPosition adPosition = EnhancedMraidProperties.AdPosition.TOP;
    public VisxRemoteLogger remoteLogger;
    /**
     * Reset to 1 by every scheduleServerRequest; volatile because it can be read and written from
     * threads other than the main one.
     */
    public volatile int placementState = 1;
    public String htmlContent;
    public JavaScriptBridge javaScriptBridge;
    public String fallbackId = "";
    public String advertiserId;
    public String firstPartyUserId = "";
    public String externalAdLabel = "";

    public MraidProperties.State mraidState = MraidProperties.State.LOADING;

    public AdSession adSession;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final InternalActionTrackerImpl internalActionTracker =
            new InternalActionTrackerImpl(this);
    public HeaderBiddingHandler headerBiddingHandler;

    /**
     * Holds only the most recently posted request task, so removeCallbacks in stop and in the next
     * scheduleServerRequest can cancel exactly the pending one; volatile so the main thread sees
     * the latest reference.
     */
    public volatile Runnable serverRequestTask;
    public boolean adLabelOverridden = false;
    public boolean externalLabelEnabled = false;
    public OrientationPropertyHandler orientationHandler;

    public CloseEventRegion closeEventRegion;
    public boolean overlayShown = false;
    public AudioFocusHandler audioFocusHandler;
    public BackfillingMediationHandler backfillingHandler;

    public ManualUnderstitialHandler manualUnderstitialHandler;


    public ManualUnderstitialHandlerCrossPlatform crossPlatformUnderstitialHandler;

    // media volume observer
    public ContentObserver volumeObserver = null;
    /**
     * Set first in stop and checked inside the synchronized registerVolumeObserver, so a volume
     * observer cannot be registered once teardown has started.
     */
    public boolean isStopped = false;

    public boolean understitialEnabled = false;
    public String adType = "";
    public String understitialType = "";
    /**
     * Stays -1 until setMaxSizeHeight is called; -1 marks that no maximum was given.
     */
    public int maxSizeHeight = -1;
    public boolean autoSize = true;
    /**
     * Consumed by the first scheduleServerRequest, so the first request after init keeps the
     * current ad type and width instead of being reset to a banner.
     */
    public boolean skipFirstRemoteLoad = true;
    public int modalCloseType = -1;
    public MraidProperties.ExpandProperties expandProperties;

    /**
     * Reads the current media volume through MediaVolumeHelper and pushes it into the creative as
     * mraid.audioVolumeChange(volume); it does nothing before the web view exists or after stop
     * has nulled it, which matters because the volume observer can still fire during teardown.
     */
    private void updateAudioVolume() {
        if (visxAdView == null || context == null) {
            return;
        }
        double volume = MediaVolumeHelper.getVolume(context, this);

        visxAdView.runScript("mraid.audioVolumeChange(" + volume + ");");
    }

    @Override
    public void loadAd() {
        requestAd();
    }

    /**
     * A null argument changes nothing, and any non-null value marks the label as overridden even
     * if the UI update never runs; setupAdView then skips the externally configured label.
     */
    public void setAdLabel(String enabled) {
        if (enabled != null) {
            adLabelOverridden = true;
            runOnUiThread(() -> {
                if (containerWrapperView != null) {
                    containerWrapperView.displayAdvertisingLabel(enabled);
                }
            });
        }
    }

    public void setContainerLabel(String label) {
        runOnUiThread(() -> {
            if (containerWrapperView != null) {
                containerWrapperView.displayBrandingMarkup(label);
            }
        });
    }

    public ActionTracker getActionTracker() {
        return actionTracker;
    }

    public InternalActionTrackerImpl getInternalActionTracker() {
        return internalActionTracker;
    }

    @Override
    public View getAdContainer() {
        return containerWrapperView;
    }

    //Header Bidding
    @Override
    public String getCurrency() {
        // headerBiddingHandler is only created in initAdView, so calling this before initAdView
        // fails; a null or empty currency falls back to "EUR".
        HeaderBiddingHandler headerBiddingHandler = this.headerBiddingHandler;
        if (!TextUtils.isEmpty(headerBiddingHandler.currency)) {
            return headerBiddingHandler.currency;
        }
        return "EUR";
    }

    @Override
    public double getPrice() {
        return headerBiddingHandler.price;
    }

    @Override
    public VisxAdViewContainer getVisxAdViewContainer() {
        return adViewContainer;
    }

    /**
     * Identifier priority: the advertising id wins, then the first party id derived in requestAd,
     * then fallbackId; an empty advertising id counts as missing, so the next source is used.
     */
    public String getAdIdentifier() {
        if (!TextUtils.isEmpty(advertiserId)) {
            return advertiserId;
        } else if (!TextUtils.isEmpty(firstPartyUserId)) {
            return firstPartyUserId;
        }
        return fallbackId;
    }

    public Context getContext() {
        return context;
    }

    public String getAdType() {
        if (adType != null && !adType.isEmpty()) {
            return adType;
        } else {
            return "banner";
        }
    }

    /**
     * Needs a non-null context; unlike most other accessors there is no null check here.
     */
    public float getDensity() {
        return context.getResources().getDisplayMetrics().density;
    }

    public VisxAdView getAdView() {
        return visxAdView;
    }

    public final void requestAd() {
        // Once unload has set unloaded, no identifier lookup and no further ad call start from
        // here.
        if (!unloaded) {
            int resultCode = GoogleApiAvailabilityLight
                    .getInstance()
                    .isGooglePlayServicesAvailable(context);
            if (ConnectionResult.SUCCESS == resultCode) {
                try {
                    // Any throwable from starting the advertising id task is caught and reported
                    // through reportAdRequestError, so a failure reaches the action tracker's
                    // loading-failed callback instead of propagating to the caller.
                    AdvertisingIDTask.start(this, 1111);
                } catch (RuntimeException e) {
                    reportAdRequestError("VIS.X AdRequest runtime exception: " + e.getMessage());
                } catch (Exception e) {
                    reportAdRequestError("VIS.X AdRequest exception: " + e.getMessage());
                } catch (Throwable e) {
                    reportAdRequestError("VIS.X AdRequest error: " + e.getMessage());
                }
            } else {
                VISXLog.log("GooglePlayServices not available on the device.", VisxLogLevel.INFO);
                // Without Play services, a non-empty "visxSharedUserId" in default shared
                // preferences is turned into a stable first party id; an empty or absent value
                // goes to the app set id task instead.
                if (!TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(context)
                        .getString("visxSharedUserId", ""))) {
                    // name-based (version 5) UUID of the shared user id
                    UUID namespace = UUIDType5.namespace;
                    // The stored id string is read a second time and encoded with
                    // UUIDType5.charset; these bytes are the "name" half of the name-based UUID.
                    byte[] nameBytes = Objects.requireNonNull(
                                    PreferenceManager.getDefaultSharedPreferences(context)
                                            .getString("visxSharedUserId", ""), "name == null")
                            .getBytes(UUIDType5.charset);
                    MessageDigest sha1;
                    try {
                        sha1 = MessageDigest.getInstance("SHA-1");
                    } catch (NoSuchAlgorithmException e) {
                        throw new InternalError("SHA-1 not supported");
                    }
                    UUID namespaceUuid = Objects.requireNonNull(namespace, "namespace is null");
                    // Writes the namespace UUID into 16 bytes, most significant byte first: byte 0
                    // is the top 8 bits of the most significant long and byte 15 the low 8 bits of
                    // the least significant long.
                    byte[] namespaceBytes = new byte[16];
                    long namespaceMsb = namespaceUuid.getMostSignificantBits();
                    long namespaceLsb = namespaceUuid.getLeastSignificantBits();
                    for (int i = 0; i < 8; i++) {
                        namespaceBytes[i] = (byte) (0xffL & namespaceMsb >> (7 - i) * 8);
                    }
                    for (int i = 8; i < 16; i++) {
                        namespaceBytes[i] = (byte) (namespaceLsb >> (15 - i) * 8 & 0xffL);
                    }
                    // The SHA-1 input is namespace bytes followed by name bytes, so the same
                    // stored id always yields the same UUID on every run and device.
                    sha1.update(namespaceBytes);
                    sha1.update(Objects.requireNonNull(nameBytes, "name is null"));
                    byte[] hash = sha1.digest();
                    // Forces the version nibble to 5: a hash byte 0xAB becomes (0xAB & 0x0F) |
                    // 0x50 = 0x5B, so the UUID string shows "5" as the first digit of its third
                    // group.
                    hash[6] = (byte) ((hash[6] & 0x0f) | 0x50);
                    // Sets the two top variant bits to binary 10: a byte 0xFF becomes (0xFF &
                    // 0x3F) | 0x80 = 0xBF; only the first 16 of the 20 digest bytes are used
                    // below.
                    hash[8] = (byte) ((hash[8] & 0x3f) | 0x80);
                    long hashMsb = 0L;
                    long hashLsb = 0L;
                    // Folds bytes 0 to 7 into the high long and 8 to 15 into the low long; the &
                    // 0xff stops sign extension of negative bytes from overwriting bits already
                    // shifted in.
                    for (int i = 0; i < 8; i++) {
                        hashMsb = hashMsb << 8 | hash[i] & 0xff;
                    }
                    for (int i = 8; i < 16; i++) {
                        hashLsb = hashLsb << 8 | hash[i] & 0xff;
                    }
                    firstPartyUserId = new UUID(hashMsb, hashLsb).toString();
                    if (TextUtils.isEmpty(firstPartyUserId)) {
                        VISXLog.log(LogType.CONSOLE_REMOTE_LOGGING, "FirstPartyID",
                                "First Party ID acquisition procedure fails - not using " +
                                        "firstPartyID.", VisxLogLevel.WARNING, "setFirstPartyID",
                                this);
                    }
                    // The identifier is now known, so the view is set up directly; the advertising
                    // id and app set id tasks are skipped on this path.
                    initAdView();
                } else {
                    AppSetIDTask.start(this);
                }
            }
        } else {
            VISXLog.log("VisxAd unloaded, will not init new Ad call", VisxLogLevel.INFO);
        }
    }

    public VisxContainerWrapperView getContainerWrapperView() {
        return containerWrapperView;
    }

    public void initAdView() {
        String adUnitId = this.adUnitId;

        hasDeliveryConfig();

        RemoteConfigHandler deliveryConfigHandler = RemoteConfigHandler.instance;
        if (deliveryConfigHandler != null) {
            List<ParametersItem> parametersItems =
                    deliveryConfigHandler.getParametersItems(adUnitId, "delivery");
            if (!parametersItems.isEmpty()) {
                for (ParametersItem parameterItem : parametersItems) {
                }
            }
        }

        RemoteConfigHandler remoteConfigHandler = RemoteConfigHandler.instance;

        if (remoteConfigHandler != null) {
            List<ParametersItem> parametersItems =
                    remoteConfigHandler.getParametersItems(adUnitId, "delivery");
            if (parametersItems != null && !parametersItems.isEmpty()) {
                for (ParametersItem parameterItem : parametersItems) {
                }
            }
        }


        // A new handler per init, so the price, currency and ready flag of an earlier load are not
        // reused by getPrice, getCurrency or renderAd.
        headerBiddingHandler = new HeaderBiddingHandler(this);

        // The previous bridge is destroyed before its reference is replaced, since nothing else
        // keeps a handle to it afterwards.
        if (javaScriptBridge != null) {
            javaScriptBridge.destroy();
        }

        // Must run before javaScriptBridge is reassigned, because it reaches the companion through
        // the current bridge; after the reassignment the old companion could no longer be hidden.
        releaseCompanion();

        javaScriptBridge = new JavaScriptBridge(this);

        // The bridge is created first because the web view takes it in its constructor.
        visxAdView = new VisxAdView(context, javaScriptBridge, this);

        final LinearLayout containerView = containerWrapperView;
        if (containerView != null) {
            // The child at index 0 is removed only when its id is 10001, then index 1 only when
            // its id is 10002; after the first removal later children shift down, so index 1 then
            // refers to what was originally the third child.
            View firstChild = containerView.getChildAt(0);
            if (firstChild != null) {
                if (firstChild.getId() == 10001) {
                    containerView.removeViewAt(0);
                }
            }
            View secondChild = containerView.getChildAt(1);
            if (secondChild != null) {
                if (secondChild.getId() == 10002) {
                    containerView.removeViewAt(1);
                }
            }
            View lastChild = containerView.getChildAt(containerView.getChildCount());
            if (lastChild != null) {
                if (lastChild.getId() == 10002) {
                    containerView.removeViewAt(containerView.getChildCount());
                }
            }
        }

        // Remote debugging of web view contents is switched on only when the host app is built
        // debuggable, read from FLAG_DEBUGGABLE in the application info.
        WebView.setWebContentsDebuggingEnabled(
                (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        visxAdView.setWebViewClient(new CustomWebViewClient(this));
        visxAdView.setWebChromeClient(new CustomWebChromeClient(this));
        var video = visxAdView.getSettings();
        // Lets creative audio and video start without a tap on the web view.
        video.setMediaPlaybackRequiresUserGesture(false);

        // The container gets a callback bound to this manager and is sized with -2 in both
        // directions before the web view is added to it.
        adViewContainer.setCallback(new VisxAdViewContainerCallbackImpl(this));
        SizeManager.applySize(adViewContainer, -2, -2);

        // The width in dp is taken from the anchor view's rect (or the content rect) unless this
        // is an interstitial with autoSize turned off; adHeight is not recalculated here and keeps
        // whatever was set before.
        if (autoSize || !isInterstitial) {
            adWidth = DisplayUtil.pxToDp(
                    DisplayUtil.getViewOrContentRect(context, anchorView).width(), context);
        }

        SizeManager.applySize(visxAdView,
                DisplayUtil.dpToPx(adWidth, context),
                DisplayUtil.dpToPx(adHeight, context));

        adViewContainer.addCustomView(visxAdView);

        VISXLog.log(LogType.CONSOLE_REMOTE_LOGGING, "VisxAdSDKManager",
                "AdViewAdded AdUnitID: " + adUnitId + " AdvertiserID: " + advertiserId,
                VisxLogLevel.DEBUG, "init", this);

        // Runs before orientationHandler is created below, so on the first init the orientation
        // reset at the end of scheduleServerRequest is skipped.
        scheduleServerRequest();

        orientationHandler = new OrientationPropertyHandler(this);
        audioFocusHandler = new AudioFocusHandler(context);
    }

    public final void showUnderstitial() {
        // adType is compared as stored; setAdType never leaves it null, and any value other than
        // the two understitial types detaches the effect.
        if (adType.equals("understitial")) {
            UnderstitialHandler.install(UnderstitialHandler.UnderstitialType.UNIVERSAL,
                    understitialEnabled, this);
        } else if (adType.equals("understitial-mini")) {
            // The container height follows the bridge's viewport height converted from dp to
            // pixels; this is posted to the UI thread, so it can take effect after the install
            // below has started.
            runOnUiThread(() -> {
                if (adViewContainer != null) {
                    SizeManager.applySize(adViewContainer, -1, DisplayUtil.dpToPx(
                            javaScriptBridge.getViewportHeight(),
                            context));
                }
            });

            // clearOnScrollListeners removes every listener added to that RecyclerView, including
            // ones the host app registered, before the mini effect installs its own handling.
            if (anchorView instanceof RecyclerView) {
                ((RecyclerView) anchorView).clearOnScrollListeners();
            }

            UnderstitialHandler.install(UnderstitialHandler.UnderstitialType.MINI,
                    understitialEnabled,
                    this);
        } else {
            UnderstitialHandler.detachAsync(this);
        }
    }

    public final boolean hasDeliveryConfig() {
        RemoteConfigHandler remoteConfigHandler = RemoteConfigHandler.instance;
        if (remoteConfigHandler != null) {
            List<ParametersItem> parametersItems = remoteConfigHandler.getParametersItems(
                    this.adUnitId, "delivery");
            if (!parametersItems.isEmpty()) {
                for (ParametersItem parameterItem : parametersItems) {
                }
            }
        }
        return false;
    }

    @Override
    public void pause() {
        if (visxAdView != null) {
            // Acts only on the first video element in the page; when it is already paused the
            // script calls play() and then pause(), so pause() runs in both cases.
            final String js = "var vid = document.querySelector('video');" +
                    "if(vid) {" +
                    "if(vid.paused) {" +
                    "vid.play();" +
                    "}" +
                    " vid.pause();" +
                    "}";
            visxAdView.runScript(js);
        }
    }

    @Override
    public void resume() {
    }

    public boolean isAutoSizeEnabled() {
        // Interstitials never auto size, whatever autoSize holds.
        return !isInterstitial && autoSize;
    }

    @Override
    public void renderAd() {
        // Only flips the header bidding ready flag; headerBiddingHandler must already exist, which
        // means initAdView has run.
        headerBiddingHandler.ready = true;
    }

    @Override
    public void setMaxSizeHeight(int maxSizeHeight) {
        this.maxSizeHeight = (maxSizeHeight);
    }

    @Override
    public void setUnderstitial(View anchor) {
        // Records the anchor and the "standard" type before install, so the handler can read both
        // from this manager.
        this.anchorView = anchor;
        this.understitialType = "standard";
        UnderstitialHandler.install(UnderstitialHandler.UnderstitialType.STANDARD,
                understitialEnabled, this);
    }

    @Override
    public void setUnderstitialMini(View anchor) {
        this.anchorView = anchor;
        this.understitialType = "mini";
        UnderstitialHandler.install(UnderstitialHandler.UnderstitialType.MINI,
                understitialEnabled, this);
    }

    @Override
    public void setViewValues(double exposureChange, double exposure, double streamTime,
            double duration, double percentage) {
        // Only the two understitial types react; the handler is created lazily on the first update
        // and reused, and of the five values only exposureChange and exposure are forwarded.
        if (adType.equals("understitial") || adType.equals("understitial-mini")) {
            if (crossPlatformUnderstitialHandler == null) {
                crossPlatformUnderstitialHandler = new
                        ManualUnderstitialHandlerCrossPlatform();
            }
            crossPlatformUnderstitialHandler.updateView(exposureChange, exposure, this);
        }
    }

    @Override
    public void showModalInterstitial() {
        // When a backfilling handler exists, the mediation adapter shows the ad and the VIS.X
        // interstitial activity is not started; with a handler but no adapter nothing is shown.
        if (backfillingHandler != null) {
            VisxMediationAdapter mediationAdapter = backfillingHandler.mediationAdapter;
            if (mediationAdapter != null) {
                mediationAdapter.show();
            }
        } else {
            // The container is published in the shared static map under the same ad unit id that
            // the intent carries.
            adViewContainers.put(this.adUnitId, adViewContainer);
            Intent intent = VisxInterstitialActivity.createIntent(context, this.adUnitId,
                    modalCloseType);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            try {
                // The cast requires an Activity context; a ClassCastException from a different
                // context type, like any exception from startActivity, is caught below and
                // reported through reportError.
                if (((Activity) context).isFinishing()) {
                    VisxInterstitialActivity.reportError(
                            "Visx Interstitial start failed. Activity context starting the " +
                                    "Modal Interstitial isFinishing", this);
                } else {
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                VisxInterstitialActivity.reportError(Log.getStackTraceString(e), this);
            }
        }
    }

    @Override
    public void stop() {
        // isStopped is set before taking the lock, so a registerVolumeObserver call waiting on the
        // lock sees it and returns instead of registering a new observer after this unregisters.
        isStopped = true;
        synchronized (this) {
            if (context != null && volumeObserver != null) {
                context.getApplicationContext().getContentResolver()
                        .unregisterContentObserver(volumeObserver);
            }
        }

        // Drops queued messages with what 0 and the pending server request task, so no new ad
        // request starts after stop.
        mainHandler.removeMessages(0);
        mainHandler.removeCallbacks(serverRequestTask);

        // The session is nulled after the call, so a second stop skips it and logs the OM session
        // stop only once.
        if (adSession != null) {
            adSession.a();
            adSession = null;
            VISXLog.log(LogType.CONSOLE_REMOTE_LOGGING, "VisxAdSDKManager",
                    "OMSessionStopped", VisxLogLevel.DEBUG,
                    "stopOMSDKSession", this);
        }
        if (audioFocusHandler != null) {
            audioFocusHandler.release();
            audioFocusHandler = null;
        }
        // The adapter is destroyed and cleared, but the backfilling handler itself is kept.
        if (backfillingHandler != null && backfillingHandler.mediationAdapter != null) {
            backfillingHandler.mediationAdapter.destroy();
            backfillingHandler.mediationAdapter = null;
        }
        // These lists are static fields of UnderstitialHandler, so clearing them here affects
        // every placement, not only this one.
        if (UnderstitialHandler.viewScrollListeners != null) {
            UnderstitialHandler.viewScrollListeners.clear();
        }
        if (UnderstitialHandler.recyclerListeners != null) {
            UnderstitialHandler.recyclerListeners.clear();
        }

        // Web view teardown runs on the UI thread: views are removed and hidden, the page is
        // replaced with about:blank to stop running content, and only then is the view destroyed
        // and nulled; the bridge is destroyed only when both container and view were present.
        runOnUiThread(() -> {
            if (adViewContainer != null && visxAdView != null) {
                adViewContainer.removeAllViews();
                adViewContainer.setVisibility(View.GONE);
                visxAdView.setVisibility(View.GONE);
                visxAdView.loadUrl("about:blank");
                visxAdView.destroy();
                visxAdView = null;
                if (javaScriptBridge != null) {
                    javaScriptBridge.destroy();
                }
            }
        });

        VISXLog.log(LogType.CONSOLE_REMOTE_LOGGING, "VisxAdSDKManager",
                "WebViewDidDeinit",
                VisxLogLevel.DEBUG, "stop", this);

        VISXLog.log(LogType.CONSOLE_REMOTE_LOGGING, "VisxAdSDKManager",
                "AdViewDeinit AdUnitID: " + adUnitId + " AdvertiserID: " + advertiserId,
                VisxLogLevel.DEBUG, "stop", this);
        // Both understitial handlers are dropped; the manual handler's timer is cancelled first so
        // it stops firing after teardown.
        if (crossPlatformUnderstitialHandler != null) {
            crossPlatformUnderstitialHandler = null;
        }
        if (manualUnderstitialHandler != null) {
            if (manualUnderstitialHandler.timer != null) {
                manualUnderstitialHandler.timer.cancel();
            }
            manualUnderstitialHandler = null;
        }
        // Restores the "no override" marker that sendAdRequest checks, so a later request falls
        // back to the targeting expiration value.
        ExpirationTimeoutUtil.expirationOverride = -1;
    }

    /**
     * Registers at most one observer: it returns when stopped, when there is no context, or when
     * an observer already exists; synchronized with the unregister block in stop.
     */
    public synchronized void registerVolumeObserver() {
        if (isStopped) {
            return;
        }
        if (context == null || volumeObserver != null) {
            return;
        }

        ((Activity) context).setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // The observer's callbacks run on the main looper and call updateAudioVolume on each
        // settings change.
        volumeObserver = new MediaVolumeHelper.SettingsContentObserver(
                new Handler(Looper.getMainLooper()), this::updateAudioVolume);

        // Observes Settings.System with notifyForDescendants set, so changes under any system
        // settings URI, including volume settings, reach the observer.
        context.getApplicationContext().getContentResolver()
                .registerContentObserver(Settings.System.CONTENT_URI, true,
                        volumeObserver);

        // Fires once right away so the creative gets the current volume without waiting for the
        // first change.
        volumeObserver.onChange(true);
    }

    @Override
    public void updateUnderstitialPosition() {
        // Does nothing when the container has no understitial handler; otherwise the effect is
        // re-applied with the type it was installed with.
        if (adViewContainer.getUnderstitialHandler() != null) {
            UnderstitialHandler understitialHandler = adViewContainer.getUnderstitialHandler();
            understitialHandler.applyEffect(understitialHandler.type);
        }
    }

    /**
     * Synchronized, so two request tasks on one manager cannot interleave while filling the shared
     * targeting params.
     */
    public synchronized void sendAdRequest()
            throws PackageManager.NameNotFoundException, IOException {
        HashMap<String, String> encodedExtraParams = new HashMap<>();

        // Entries with an empty key or value are dropped; keys are URL-encoded here (the raw key
        // is kept if encoding throws), while values stay raw and are encoded once when the URL is
        // built.
        for (Map.Entry<String, String> stringStringEntry : extraParams.entrySet()) {
            final String key = stringStringEntry.getKey();
            String value = stringStringEntry.getValue();

            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                String encodedKey = key;
                try {
                    encodedKey = URLEncoder.encode(key, "UTF-8");
                } catch (UnsupportedEncodingException ignored) {
                }

                encodedExtraParams.put(encodedKey, value);
            }

        }
        HashMap<String, String> paramMap = new HashMap<>();


        // The targeting object is a process-wide instance created on first use, and its keywords
        // are cleared on every request.
        if (VISXAdTargeting.instance == null) {
            VISXAdTargeting.instance = new VISXAdTargeting();
        }
        VISXAdTargeting.keywords = "";

        RemoteConfigHandler remoteConfigHandler = RemoteConfigHandler.instance;
        if (remoteConfigHandler != null) {
            List<ParametersItem> parametersItems =
                    remoteConfigHandler.getParametersItems(this.adUnitId, "delivery");
            if (!parametersItems.isEmpty()) {
                Iterator<ParametersItem> iterator = parametersItems.iterator();
                if (iterator.hasNext()) {
                    iterator.next();
                    // any delivery parameter item aborts the request
                    throw new NullPointerException();
                }
            }
        }

        VISXAdTargeting targeting = VISXAdTargeting.instance;

        // With ACCESS_FINE_LOCATION granted (0 is PERMISSION_GRANTED), the last known gps and
        // network fixes are read; nothing is requested fresh, so LocationHelper can keep an older
        // value when both are null.
        if (context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0) {
            LocationHelper.permissionGranted = true;
            LocationManager locationManager =
                    (LocationManager) context.getSystemService("location");
            if (locationManager != null) {
                Location gpsLocation = locationManager.getLastKnownLocation("gps");
                Location networkLocation = locationManager.getLastKnownLocation("network");
                if (gpsLocation != null && networkLocation != null) {
                    // When both fixes exist the newer one wins: a gps fix at time 1000 and a
                    // network fix at time 2000 stores the network fix.
                    if (gpsLocation.getTime() > networkLocation.getTime()) {
                        LocationHelper.setLocation(gpsLocation);
                    } else {
                        LocationHelper.setLocation(networkLocation);
                    }
                } else if (gpsLocation != null) {
                    LocationHelper.setLocation(gpsLocation);
                } else if (networkLocation != null) {
                    LocationHelper.setLocation(networkLocation);
                }
            }
        } else {
            LocationHelper.permissionGranted = false;
            Log.w("VISX_SDK --->", "Location Permission NOT Granted (SDK Check)");
        }

        // An empty identifier is sent as the all-zero UUID string rather than left out.
        String adIdentifier = getAdIdentifier();
        if (TextUtils.isEmpty(adIdentifier)) {
            targeting.ifa = "00000000-0000-0000-0000-000000000000";
        } else {
            targeting.ifa = adIdentifier;
        }
        if (doNotTrack) {
            targeting.dnTrackValue = "0";
        }
        // lmt is always sent, as "1" or "0"; dnTrackValue is only assigned when doNotTrack is set
        // and otherwise keeps its earlier value.
        if (limitAdTracking) {
            targeting.lmtValue = "1";
        } else {
            targeting.lmtValue = "0";
        }
        targeting.lat = String.valueOf(LocationHelper.latitude);
        targeting.lon = String.valueOf(LocationHelper.longitude);
        // Interstitial requests send exp "1800" and others "900", unless ExpirationTimeoutUtil
        // holds an override below.
        if (isInterstitial) {
            targeting.exp = "1800";
        } else {
            targeting.exp = "900";
        }

        String advertisingId;
        String userAgent;
        String bi;
        String asu;
        String an;
        String appVer;
        String gdpr;
        String consent;
        String evw;
        String evh;
        String pxRatio;
        String exp;
        String lmtValue;
        String dnt;
        String lat;
        String lon;
        String ltype;
        String edo;
        String supplyChain;

        advertisingId = targeting.ifa;
        // The user agent comes from a newly created WebView's settings.
        userAgent = new WebView(context).getSettings().getUserAgentString();
        bi = VISXAdTargeting.getBi(context);
        // Without a configured store URL, the Play Store details URL is built from getBi's value;
        // if that lookup throws NameNotFoundException, asu is sent empty.
        if (!targeting.asu.isEmpty()) {
            asu = targeting.asu;
        } else {
            try {
                asu = "https://play.google.com/store/apps/details?id=" +
                        VISXAdTargeting.getBi(context);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                asu = "";
            }
        }
        // Without a configured app name, the app label is used: the string resource when labelRes
        // is set, otherwise nonLocalizedLabel.
        if (!targeting.an.isEmpty()) {
            an = targeting.an;
        } else {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            int labelRes = applicationInfo.labelRes;
            an = labelRes == 0 ? applicationInfo.nonLocalizedLabel.toString()
                    : context.getString(labelRes);
        }
        appVer = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        // GDPR applicability and the consent string are read from the standard IAB TCF shared
        // preference keys, defaulting to 0 and "" when the app has not stored them.
        gdpr = String.valueOf(PreferenceManager.getDefaultSharedPreferences(context)
                .getInt("IABTCF_gdprApplies", 0));
        consent = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("IABTCF_TCString", "");
        // Screen width, height and density come from getRealMetrics2, which takes the context cast
        // to Activity.
        evw = String.valueOf(DisplayUtil.getRealMetrics2((Activity) context).widthPixels);
        evh = String.valueOf(DisplayUtil.getRealMetrics2((Activity) context).heightPixels);
        pxRatio =
                String.valueOf(DisplayUtil.getRealMetrics2((Activity) context).density);
        int expirationOverride = ExpirationTimeoutUtil.expirationOverride;
        // Any value other than -1 in ExpirationTimeoutUtil replaces targeting.exp; stop resets it
        // to -1.
        exp = expirationOverride != -1 ? String.valueOf(expirationOverride) : targeting.exp;
        lmtValue = targeting.lmtValue;
        dnt = targeting.dnTrackValue;
        lat = targeting.lat;
        lon = String.valueOf(targeting.lon);
        boolean locationEnabled = false;
        // ltype is "1" when both the latitude and longitude strings are non-empty, otherwise "2".
        if (!TextUtils.isEmpty(targeting.lat)
                && !TextUtils.isEmpty(targeting.lon)) {
            locationEnabled = true;
        }
        ltype = locationEnabled ? "1" : "2";

        // Configuration orientation 2 is ORIENTATION_LANDSCAPE and gives "l"; portrait and
        // undefined both give "p".
        edo = context.getResources().getConfiguration().orientation == 2 ? "l" : "p";

        supplyChain = "";


        // The values are written into the shared targeting params map, which then forms the base
        // of this request's parameters.
        final Map<String, String> adReqParams = targeting.params;
        if (adReqParams != null) {
            adReqParams.put("ifa", advertisingId);
            adReqParams.put("ua", userAgent);
            adReqParams.put("bi", bi);
            adReqParams.put("asu", asu);
            adReqParams.put("an", an);
            adReqParams.put("app_ver", appVer);
            adReqParams.put("gdpr_applies", gdpr);
            adReqParams.put("gdpr_consent", consent);
            adReqParams.put("wrapperType", "visx_sdk_android");
            adReqParams.put("wrapperVersion", "2.1.0");
            adReqParams.put("wrapper_variant", "AAR");
            adReqParams.put("ip", "");
            adReqParams.put("evw", evw);
            adReqParams.put("evh", evh);
            adReqParams.put("pxratio", pxRatio);
            adReqParams.put("exp", exp);
            adReqParams.put("lmt", lmtValue);
            adReqParams.put("dnt", dnt);
            adReqParams.put("omidpn", "Acme");
            adReqParams.put("omidpv", "1.3.23-Acme");
            adReqParams.put("lat", lat);
            adReqParams.put("lon", lon);
            adReqParams.put("ltype", ltype);
            adReqParams.put("edo", edo);
            adReqParams.put("schain", supplyChain);

        }

        // Merge order sets precedence: targeting params first, then auid and app_domain, then the
        // caller's extra params, so an extra param with the same key as a targeting field wins.
        paramMap.putAll(targeting.params);
        paramMap.put("auid", adUnitId);
        paramMap.put("app_domain", appDomain);
        paramMap.putAll(encodedExtraParams);

        VISXLog.log(LogType.REMOTE_LOGGING, "VisxAdSDKManager",
                "Ad Request Ready with paramMap: " + paramMap, VisxLogLevel.DEBUG,
                "sendAsync()", this);

        int orientation;
        // Only portrait (ORIENTATION_PORTRAIT is 1) leads to a request; in any other orientation
        // the method only logs and sends nothing.
        if (context.getResources().getConfiguration().orientation == 1) {
            orientation = 1;
        } else {
            Log.e("OrientationHandler", "VIS.X SDK Does not support Landscape mode");
            orientation = 0;
        }

        if (orientation == 1) {
            InternalActionTrackerImpl internalActionTracker = this.internalActionTracker;
            HttpConnection networkManager = new HttpConnection(
                    new BaseNetworkManager.VISXAdUnitIDResponseHandler(this));

            final String URL = "https://t.adserver.example/adj";

            StringBuilder adUrl;
            adUrl = new StringBuilder(URL);
            // Builds key=value pairs in HashMap iteration order: two entries a=1 and b=x y give
            // "?a=1&b=x+y" or "?b=x+y&a=1"; a null value leaves "key=" with nothing after it.
            if (!paramMap.isEmpty()) {
                adUrl.append("?");
                int i = 0;
                Set<String> keys = paramMap.keySet();
                for (String key : keys) {
                    String value = paramMap.get(key);

                    adUrl.append(key);
                    adUrl.append("=");
                    if (value != null) {
                        String encodedValue;
                        try {
                            encodedValue = URLEncoder.encode(value, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            encodedValue = value;
                        }
                        adUrl.append(encodedValue);
                    }
                    // The counter i tracks position in the key set, so "&" goes between pairs and
                    // never after the last one.
                    if (i != paramMap.size() - 1) {
                        adUrl.append("&");
                    }
                    i++;
                }
            }
            String url = adUrl.toString();


            // Caching is turned off for this connection, and the request-started event is sent
            // after the GET has been handed to the connection.
            networkManager.cacheEnabled = false;
            networkManager.send(HttpConnection.HttpMethod.GET, url, null);
            internalActionTracker.onAdRequestStarted(null);

        } else {
            Log.w("VISX_SDK --->",
                    "When orientation is locked and app is NOT in Portrait orientation, " +
                            "creative is not provided");
        }

    }

    /**
     * Tells the creative the current placement effect; getAdType maps an empty type to "banner",
     * and nothing is sent before both views exist.
     */
    public void sendPlacementEffect() {
        if (adViewContainer != null && visxAdView != null) {
            visxAdView.runScript(
                    "mraid.initPlacementEffect(\'" + getAdType() + "\');");
        }
    }

    public void setupAdView() {
        // For interstitials, a pending orientation change is flagged before the new content loads.
        if (isInterstitial) {
            orientationHandler.pendingChange = true;
        }
        String adUnitId = this.adUnitId;

        // The remote logger is rebuilt from the "logging" parameter items of this ad unit each
        // time content is set up.
        RemoteConfigHandler remoteConfigHandler = RemoteConfigHandler.instance;
        if (remoteConfigHandler != null) {
            List<ParametersItem> parametersItems =
                    remoteConfigHandler.getParametersItems(adUnitId, "logging");
            this.remoteLogger = new VisxRemoteLogger(parametersItems);
        }
        internalActionTracker.onAdLoadingStarted(this);
        // An existing web view is detached, reloaded and reused; a new one is only created when
        // none exists, for example after stop.
        if (visxAdView != null) {
            adViewContainer.removeView(visxAdView);
        }
        if (visxAdView != null) {
            visxAdView.reload();
        } else {
            visxAdView = new VisxAdView(context, javaScriptBridge, this);
        }
        visxAdView.setId(50);
        // The touch listener is a one-shot: onContainerTouch removes it on the first touch.
        visxAdView.setOnTouchListener(this::onContainerTouch);

        adViewContainer.addCustomView(visxAdView);

        if (javaScriptBridge != null) {
            javaScriptBridge.deactivateAlertData();
        }

        visxAdView.setClickable(true);

        String omidJsServiceContent;
        String htmlContent = this.htmlContent;
        AssetManager am = this.context.getAssets();
        final String assetName = "visx/omsdk-v1.js";
        // Reads the bundled OM SDK script from assets, sizing the buffer with available() and
        // using the byte count actually returned by the single read.
        try (InputStream omidJsServiceInputStream = am.open(assetName)) {
            int size = omidJsServiceInputStream.available();
            byte[] buffer = new byte[size];
            int count = omidJsServiceInputStream.read(buffer);
            omidJsServiceContent = new String(buffer, 0, count, "UTF-8");
        } catch (IOException e) {
            final String errorMessage = "Omid resource not found. Exception:" + Log.getStackTraceString(e);
            VISXLog.log(LogType.REMOTE_LOGGING, "OMSDKUtil", "OMSessionFailed : " + errorMessage, VisxLogLevel.INFO, "sendOMSDKImpression", this);
            throw new UnsupportedOperationException("Omid resource not found", e);
        }

        String scriptTag = "<script type=\"text/javascript\">" + omidJsServiceContent + "</script>";
        a_2.a(htmlContent, "HTML is null or empty");

        // start and end positions of the HTML comments, which are skipped when injecting
        ArrayList<int[]> commentRangeList = new ArrayList<>();
        int length = htmlContent.length();
        int index = 0;
        // Collects [start, end] pairs where end is the index of "-->", not the index after it: for
        // "<!--a-->b" the range is {0, 5} and scanning resumes at 8; the loop ends at the first
        // point where no further "<!--" is found.
        while (index < length) {
            int commentStart = htmlContent.indexOf("<!--", index);
            if (commentStart >= 0) {
                int commentEnd = htmlContent.indexOf("-->", commentStart);
                if (commentEnd >= 0) {
                    commentRangeList.add(new int[]{commentStart, commentEnd});
                    index = commentEnd + 3;
                    continue;
                }
                // An unterminated comment is treated as running to the end of the HTML, so no
                // injection point after it is used.
                commentRangeList.add(new int[]{commentStart, length});
            }
            index = length;
        }
        int[][] commentRanges = commentRangeList.toArray(new int[0][2]);
        StringBuilder injected =
                new StringBuilder(htmlContent.length() + scriptTag.length() + 16);
        // Tries injection points in order (after the head open tag, before head close, after html
        // open, before body open, after doctype, before body close, before html close); the first
        // success gives the injected text, and when none matches the script tag is simply
        // prepended.
        this.htmlContent = HtmlScriptInjector.insertAfterMatch(htmlContent, injected,
                HtmlScriptInjector.HEAD_START, scriptTag, commentRanges)
                || HtmlScriptInjector.insertBeforeMatch(htmlContent, injected,
                HtmlScriptInjector.HEAD_END, scriptTag, commentRanges)
                || HtmlScriptInjector.insertAfterMatch(htmlContent, injected,
                HtmlScriptInjector.HTML_START, scriptTag, commentRanges)
                || HtmlScriptInjector.insertBeforeMatch(htmlContent, injected,
                HtmlScriptInjector.BODY_START, scriptTag, commentRanges)
                || HtmlScriptInjector.insertAfterMatch(htmlContent, injected,
                HtmlScriptInjector.DOCTYPE, scriptTag, commentRanges)
                || HtmlScriptInjector.insertBeforeMatch(htmlContent, injected,
                HtmlScriptInjector.BODY_END, scriptTag, commentRanges)
                || HtmlScriptInjector.insertBeforeMatch(htmlContent, injected,
                HtmlScriptInjector.HTML_END, scriptTag, commentRanges)
                ? injected.toString() : scriptTag + htmlContent;

        String content = "";
        content += this.htmlContent;
        String userAgentString = new WebView(context).getSettings().getUserAgentString();

        // Content is loaded with this base URL, so relative references and the page origin resolve
        // against it instead of an empty origin.
        String urlAccess = "https://mobile-sdk-android.adserver.example";
        visxAdView.loadDataWithBaseURL(urlAccess, content, "text/html", "utf-8", null);

        VISXLog.log(LogType.CONSOLE_REMOTE_LOGGING, "VisxAdSDKManager",
                "WebViewDidInit URL: " + urlAccess +
                        " UserAgent: " + userAgentString, VisxLogLevel.DEBUG,
                "setupAdView", this);
        visxAdView.setWebViewClient(new CustomWebViewClient(this));
        visxAdView.setWebChromeClient(new CustomWebChromeClient(this));
        // The close region is created once per manager; its click clears the focused element type,
        // closes through the bridge and notifies the close listeners.
        if (closeEventRegion == null) {
            closeEventRegion = new CloseEventRegion(context);
            closeEventRegion.setOnClickListener(v -> {
                visxAdView.setFocusedElementType("");
                javaScriptBridge.close();
                notifyInterstitialClosed();
            });
        }
        // Added only when it has no parent, because adding a view that already has a parent throws
        // IllegalStateException on Android.
        if (closeEventRegion.getParent() == null) {
            adViewContainer.addCustomView(closeEventRegion);
        }
        // The close control is visible only for interstitials, placed top right, and explicitly
        // enabled only for interstitials.
        CloseHandler.setCloseVisible(isInterstitial, this);
        CloseHandler.setCloseButtonPosition(
                EnhancedMraidProperties.CloseButtonPosition.TOP_RIGHT, this);
        if (isInterstitial) {
            CloseHandler.setCloseButtonEnabled(true, this);
        }


        adViewContainer.setVisibility(View.VISIBLE);
        visxAdView.setVisibility(View.VISIBLE);
        SizeManager.applySize(containerWrapperView, -2, -2);

        // The external label is shown only when enabled, not overridden by setAdLabel, and
        // non-empty; each other case just logs a warning.
        if (externalLabelEnabled) {
            if (!adLabelOverridden) {
                if (!externalAdLabel.isEmpty()) {
                    containerWrapperView.displayAdvertisingLabel(externalAdLabel);
                } else {
                    Log.w("VISX_SDK --->",
                            "External Advertising Label is empty, will be ignored");
                }
            } else {
                Log.w("VISX_SDK --->",
                        "API or Creative is overriding Ad Label display");
            }
        }

        VISXLog.log(LogType.CONSOLE_REMOTE_LOGGING, "VisxAdSDKManager",
                "AdViewInit AdUnitID: " + adUnitId +
                        " AdvertiserID: " + advertiserId,
                VisxLogLevel.DEBUG, "setupAdView", this);
    }

    /**
     * Does nothing unless ad requests are enabled; each call cancels any pending request task and
     * posts a fresh one on the main handler.
     */
    public void scheduleServerRequest() {
        if (!adRequestEnabled) {
            return;
        }
        // With autoSize off, or on the very first call, only the skip flag is cleared; later
        // auto-size calls reset the ad to a banner, recompute the width from the anchor, detach
        // the understitial effect, cancel the manual timer and move the web view back to y 0.
        if (!autoSize || skipFirstRemoteLoad) {
            skipFirstRemoteLoad = false;
        } else {
            setAdType("banner");
            adWidth = DisplayUtil.pxToDp(
                    DisplayUtil.getViewOrContentRect(context, anchorView).width(), context);

            UnderstitialHandler.detachAsync(this);
            cancelManualTimer();
            if (visxAdView != null) {
                visxAdView.setY(0);
            }
        }
        // Removal comes before creating the new task, so at most one request task is queued at a
        // time.
        mainHandler.removeMessages(0);
        mainHandler.removeCallbacks(serverRequestTask);
        serverRequestTask = new ServerRequestTask(this);
        mainHandler.post(serverRequestTask);
        placementState = 1;
        // Orientation state is reset for the new ad: no forced orientation, changes allowed,
        // requested orientation -999, nothing pending.
        if (orientationHandler != null) {
            orientationHandler.forceOrientation = "none";
            orientationHandler.allowOrientationChange = true;
            orientationHandler.requestedOrientation = -999;
            orientationHandler.pendingChange = false;
        }
    }

    public void notifyInterstitialClosed() {
        // Only fires when a modal view callback is set; interstitials additionally report
        // onInterstitialClosed to both trackers before the generic onAdClosed and the callback's
        // onClosed.
        if (adViewContainer.getModalViewCallback() != null) {
            if (isInterstitial) {
                actionTracker.onInterstitialClosed();
                internalActionTracker.onInterstitialClosed();
            }
            actionTracker.onAdClosed();
            adViewContainer.getModalViewCallback().onClosed();
        }
    }

    public void setAdType(String adType) {
        // An empty or null type is stored as "banner".
        if (!TextUtils.isEmpty(adType)) {
            this.adType = adType;
        } else {
            this.adType = "banner";
        }
        // The tracker receives the argument as passed, so an empty value reaches it unchanged; the
        // creative is then told the stored type through sendPlacementEffect.
        internalActionTracker.onEffectChange(adType);
        sendPlacementEffect();
    }

    public void unload() {
        // The companion is hidden first, then the size is zeroed and reported to the action
        // tracker before UnloadHandler runs.
        releaseCompanion();

        this.adWidth = this.adHeight = 0;
        actionTracker.onAdSizeChanged(adWidth, adHeight);
        UnloadHandler.unload(this);
    }

    /**
     * Only cancels the timer; unlike stop it keeps the handler object.
     */
    public final void cancelManualTimer() {
        if (manualUnderstitialHandler != null) {
            if (manualUnderstitialHandler.timer != null) {
                manualUnderstitialHandler.timer.cancel();
            }
        }
    }

    /**
     * Hides the companion owned by the current bridge and detaches it, so a later call finds
     * nothing to hide.
     */
    public void releaseCompanion() {
        if (javaScriptBridge != null && javaScriptBridge.companionHandler != null) {
            javaScriptBridge.companionHandler.hide();
            javaScriptBridge.companionHandler = null;
        }
    }

    @Override
    public void setViewValues(double viewValue) {
        if (visxAdView != null) {
            setViewValues(visxAdView.getExposureChange(), viewValue, 0, 0, 0);
        }
    }

    public void refreshAdSize(boolean refreshWebView, boolean refreshContainer) {
        // Runs on the UI thread and needs both views, both dimensions and a context; the web view
        // takes the ad size while the container takes the bridge's viewport size, each converted
        // from dp to pixels.
        runOnUiThread(() -> {
            if (visxAdView != null && adViewContainer != null) {
                var width = adWidth;
                var height = adHeight;
                if (width != null && height != null && context != null) {
                    SizeManager.applySize(visxAdView, DisplayUtil.dpToPx(width, context),
                            DisplayUtil.dpToPx(height, context));
                    SizeManager.applySize(adViewContainer,
                            DisplayUtil.dpToPx(javaScriptBridge.getViewportWidth(), context),
                            DisplayUtil.dpToPx(javaScriptBridge.getViewportHeight(), context));
                    // refreshWebView only forces a redraw of both views; refreshContainer also
                    // detaches the understitial effect and cancels the manual timer.
                    if (refreshWebView) {
                        if (visxAdView != null) {
                            visxAdView.invalidate();
                        }
                        if (adViewContainer != null) {
                            adViewContainer.invalidate();
                        }
                    }
                    if (refreshContainer) {
                        UnderstitialHandler.detachAsync(this);
                        cancelManualTimer();
                    }
                }
            }
        });
    }

    /**
     * The listener always gets the same generic message with code 100 and the flag true; the
     * specific error text only goes to the console log.
     */
    public final void reportAdRequestError(String error) {
        actionTracker.onAdLoadingFailed(
                "VIS.X: Ad request has failed due to an exception. See stack trace for " +
                        "additional information.", 100, true);
        VISXLog.log(LogType.CONSOLE, "VisxAdSDKManager", error, VisxLogLevel.WARNING,
                "VisxAdSDKManager.adRequestFailed()", this);
    }

    /**
     * Removes itself on the first touch and stops the creative's duration timer if the page
     * defines one; returning false lets the touch continue to the web view.
     */
    private boolean onContainerTouch(View view, MotionEvent event) {
        visxAdView.setOnTouchListener(null);
        visxAdView.runScript(
                "if (non_mraid.stopDurationTimer) { non_mraid.stopDurationTimer(); }");
        return false;
    }

    /**
     * A null context or runnable is logged remotely and the runnable dropped; otherwise the
     * context must be an Activity, since it is cast to post to its UI thread.
     */
    public void runOnUiThread(Runnable runnable) {
        var context = this.context;
        if (context == null || runnable == null) {
            VISXLog.log(LogType.REMOTE_LOGGING, "VisxAdSDKManager",
                    "UIThreadNullException : Context and/or Runnable null",
                    VisxLogLevel.WARNING, "runOnUiThread", this);
            return;
        }
        ((Activity) context).runOnUiThread(runnable);
    }
}
