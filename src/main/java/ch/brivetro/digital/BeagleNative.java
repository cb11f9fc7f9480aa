/*
 * Static entry point of a tracking SDK: initialize stores the context, app id and configuration
 * urls, builds the shared helpers, and sets the initialized flag that nearly every other method
 * checks first. Event trackers are created lazily, one per endpoint id, and kept in one map that
 * OptInOutHelper also receives, so flush, opt-out and background flushing act on all of them. The
 * "initSdk" event is sent on a pool thread once the universal id fetch completes, and is retried
 * when the settings listener fires after a failed send. Settings and the location tracker are
 * built lazily behind synchronized guards, and the opt-in and opt-out calls forward to the
 * activity tracker, the location tracker and, for opt-in, the opt-in helper.
 */
package ch.brivetro.digital;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;

import ch.iagentur.ianalytics.IAnalyticsSdk;
import ch.brivetro.digital.audience.AudienceProvider;
import ch.brivetro.digital.managers.AsyncManager;
import ch.brivetro.digital.managers.BeagleNativePreferenceManager;
import ch.brivetro.digital.misc.BroadcastSender;
import ch.brivetro.digital.privacy.BeagleNativePrivacyCookiesUtils;
import ch.brivetro.digital.privacy.BeagleNativePrivacyWebViewDialogProvider;
import ch.brivetro.digital.settings.SettingsActivity;
import ch.brivetro.digital.tracking.ActivityTracker;
import ch.brivetro.digital.tracking.DeviceInfo;
import ch.brivetro.digital.tracking.EventTracker;
import ch.brivetro.digital.tracking.GsonConverterFactory;
import ch.brivetro.digital.tracking.JsonConverter;
import ch.brivetro.digital.tracking.LocationTracker;
import ch.brivetro.digital.tracking.ResourceTracker;
import ch.brivetro.digital.tracking.ResourceType;
import ch.brivetro.digital.tracking.SessionManager;
import ch.brivetro.digital.tracking.configuration.LocationConfiguration;
import ch.brivetro.digital.tracking.helpers.AuthHelper;
import ch.brivetro.digital.tracking.helpers.ConsentChecker;
import ch.brivetro.digital.tracking.helpers.OptInOutHelper;
import ch.brivetro.digital.tracking.helpers.SwitchSdkConfigurationHelper;
import ch.brivetro.digital.tracking.helpers.TrackInitSdkHelper;
import ch.brivetro.digital.utils.ApplicationStateUtils;
import ch.brivetro.digital.utils.BeagleNativeLoggerOverlay;
import ch.brivetro.digital.utils.ClientRefUtils;
import ch.brivetro.digital.utils.DeviceInfoUtil;
import ch.brivetro.digital.utils.IUniversalIdUtils;
import ch.brivetro.digital.utils.LogUtils;
import ch.brivetro.digital.utils.NeighboursManager;
import ch.brivetro.digital.utils.NeighboursManagerImpl;
import ch.brivetro.digital.utils.UniversalIdUtils;
import ch.brivetro.digital.utils.UrlUtils;
import ch.brivetro.digital.utils.Utils;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * All state is static, so there is one SDK configuration per process; most public methods throw
 * BrivetroException through sdkInitialized until initialize has run.
 */
public class BeagleNative {

	/**
	 * Default SharedPreferences key for the logged-in user id; initialize reads it back so the
	 * login survives restarts.
	 */
	private final static String LOGGED_IN_USER_ID = "ch.brivetro.digital.tracking.loggedInUserId";

	public static String TAG = BeagleNative.class.getSimpleName();

	/**
	 * Endpoint id of the default tracker returned by getEventTracker() and used for the initSdk,
	 * loggedIn and optOut events.
	 */
	public static final String SDK_DEFAULT_ENDPOINT = "default";

	private static Context context;
	private static volatile String appId;

	private static volatile String sdkBaseUrl;
	private static volatile String sdkDevBaseUrl;
	private static volatile BeagleNativeSettings connectSdkSettings;

	/**
	 * Starts empty and is replaced in initialize by ClientRefUtils, or later by setClientRef.
	 */
	private static String clientRef = "";

	private static String gaClientId;

	private static BeagleNativeLoggerOverlay loggerOverlay;

	private static boolean initialized;
	/**
	 * Boxed so that null means "never set": isLoggingEnabled reports true while null, and
	 * initialize turns a null into false but keeps a value set earlier by enableLogging.
	 */
	private static Boolean loggingEnabled;

	private static ApplicationStateUtils applicationStateUtils;
	private static BroadcastSender broadcastSender;
	private static SwitchSdkConfigurationHelper switchSdkConfigurationHelper;
	// Event Tracker
	private static Map<String, EventTracker> eventTrackerMap;
	private static JsonConverter.Factory jsonConverterFactory;

	private static ConsentChecker consentChecker;

	private static AudienceProvider audienceProvider;

	// location tracking
	private static LocationTracker locationTracker;

	// resource tracker
	private static ResourceTracker resourceTracker;

	private static OptInOutHelper optInOutHelper;

	private static AuthHelper authHelper;

	private static BeagleNativePrivacyWebViewDialogProvider beagleNativePrivacyWebViewDialogProvider;

	/**
	 * Delegates to the SessionManager singleton, so it works without the initialized check.
	 */
	public static long getAppSessionTimeout() {
		return SessionManager.getInstance().getAppSessionTimeout();
	}

	public static void setAppSessionTimeout(final long appSessionTimeout) {
		SessionManager.getInstance().setAppSessionTimeout(appSessionTimeout);
	}

	static {
		// Runs at class load, so the tracker map and JSON converter factory exist even before
		// initialize.
		applicationStateUtils = ApplicationStateUtils.getInstance();
		switchSdkConfigurationHelper = SwitchSdkConfigurationHelper.INSTANCE;
		eventTrackerMap = new HashMap<>();
		jsonConverterFactory = new GsonConverterFactory();
	}

	/**
	 * Initializes the BeagleNative SDK with the default configuration urls
	 * The BeagleNative SDK must be initialized before anything else or it won't work
	 *
	 * @param context The application context
	 * @param appId   The application id for the application, usually a human readable name.
	 *                Your client email or id is not valid and should not be used here.
	 */
	public static synchronized void initialize(final Context context, final String appId) {
		// Sets the dev url before delegating, so switchConfigurationSettings, which throws when
		// the dev url is null, works after this overload.
		String baseUrl = "https://sdk-endpoint.prod.example/v2";
		setSdkDevBaseUrl("https://sdk-endpoint.dev.example/v3");
		initialize(context, appId, baseUrl);
	}

	/**
	 * Initializes the BeagleNative SDK
	 * The BeagleNative SDK must be initialized before anything else or it won't work
	 *
	 * @param context  The application context
	 * @param appId    The application id for the application, usually a human readable name.
	 *                 Your client email or id is not valid and should not be used here.
	 * @param sdkBaseUrl The url of the publisher's config
	 */
	public static synchronized void initialize(final Context context, final String appId, final String sdkBaseUrl) {
		// Validated before any state is written, so a rejected url leaves the SDK uninitialized.
		UrlUtils.checkConfigurationUrl(sdkBaseUrl);
		if (loggingEnabled == null) {
			loggingEnabled = false;
		}
		// One ConsentChecker instance is shared by hasConsent, OptInOutHelper and the location
		// tracker built later.
		ConsentChecker consentChecker = new ConsentChecker(context.getApplicationContext());
		audienceProvider = new AudienceProvider(context.getApplicationContext());
		BeagleNative.consentChecker = consentChecker;

		// Receives the same map instance that getEventTracker fills, so trackers created later are
		// visible to the helper.
		BeagleNative.optInOutHelper = new OptInOutHelper(eventTrackerMap, consentChecker);

		BeagleNative.context = context;
		BeagleNative.appId = appId;
		BeagleNative.sdkBaseUrl = sdkBaseUrl;
		// The cast needs getApplicationContext() to return an Application; otherwise a
		// ClassCastException is thrown here.
		BeagleNative.broadcastSender = new BroadcastSender((Application) context.getApplicationContext());

		// Registers the listener that flushes every tracker when the app goes to the background.
		applicationStateUtils.addListener(applicationStateListener);
		clientRef = ClientRefUtils.getClientRefNew(context);
		authHelper = new AuthHelper(context.getApplicationContext());

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		// Restores a user id stored by setLoggedInUserId; null when none was saved or logout
		// removed it.
		userId = sp.getString(LOGGED_IN_USER_ID, null);
		authHelper = new AuthHelper(context.getApplicationContext());
		// gaClientId is fetched only when no value was set earlier through setGaClientId and
		// Utils.isDependencyPresent reports the named class.
		if (gaClientId == null && Utils.isDependencyPresent("ch.iagentur.loggeroverlay.internal.ILoggerOverlay")) {
			IAnalyticsSdk instance = IAnalyticsSdk.Companion.getInstance(context);
			gaClientId = instance.getGaClientId();
		}
		// Must be set before the next steps: getEventTracker, initSdkSettingsIfNeeded and
		// initLocationTrackerIfNeeded all call sdkInitialized and would throw otherwise.
		initialized = true;
		loggerOverlay = new BeagleNativeLoggerOverlay(context);
		resourceTracker = new ResourceTracker(applicationStateUtils, getEventTracker(), BeagleNativePreferenceManager.getInstance(), AsyncManager.getInstance(), loggerOverlay);
		beagleNativePrivacyWebViewDialogProvider = new BeagleNativePrivacyWebViewDialogProvider();
		TrackInitSdkHelper helper = TrackInitSdkHelper.INSTANCE;
		// The initSdk event is not sent here; fetchCompletedListener sends it when this fetch
		// reports completion.
		ch.brivetro.digital.utils.UniversalIdUtils.getInstance().fetchUniversalId();
		ch.brivetro.digital.utils.UniversalIdUtils.getInstance().addListener(fetchCompletedListener);
		ch.brivetro.digital.utils.NeighboursManagerImpl.getInstance().addListener(fetchNeighboursListener);
		// Replaces the context stored above with the Application, so getContext returns the
		// application context afterwards.
		startActivityTracking((Application) context.getApplicationContext());
		initSdkSettingsIfNeeded();
		initLocationTrackerIfNeeded();

		// Checked last, so when this throws, the static state above, including the initialized
		// flag, has already been set.
		if (TextUtils.isEmpty(BeagleNative.appId)) {
			throw new BrivetroException(
				"Application id is null or empty: please set it on in the initialize call.\n");
		}
	}

	/**
	 * Set when the background initSdk send throws; the settings listener resets it and sends again
	 * on the next settings notification.
	 */
	private static boolean isLogInitCallFailed = false;

	/**
	 * Work runs on AsyncTask's shared thread pool inside a FutureTask whose result is never read,
	 * so failures surface only through the catch block below.
	 */
	public static void logInitSdk() {
		AsyncTask.THREAD_POOL_EXECUTOR.execute(
			new FutureTask<>(() -> {
				try {
					final EventTracker tracker = getEventTracker(SDK_DEFAULT_ENDPOINT);
					final Map<String, Object> params = DeviceInfo.getDeviceInfoParams(
						ch.brivetro.digital.utils.DeviceInfoUtil.getDeviceInfo(BeagleNative.getContext()), null);

					final Map<String, String> neighboursApplicationsMap =
						ch.brivetro.digital.utils.NeighboursManagerImpl.getInstance().getNeighboursApplication();
					final Map<String, String> newNeighboursApplicationsMap =
						ch.brivetro.digital.utils.NeighboursManagerImpl.getInstance().getNewNeighboursApplication();
					final Map<String, String> removedNeighboursApplicationsMap =
						ch.brivetro.digital.utils.NeighboursManagerImpl.getInstance().getRemovedNeighboursApplication();
					final boolean devSettingsActivated = BeagleNativePreferenceManager.getInstance().isDevConfigurationActivated();
					// Reports the dev url when the dev configuration preference is on, otherwise
					// the production url, matching sdkMode below.
					final String baseUrl = devSettingsActivated ? sdkDevBaseUrl : sdkBaseUrl;

					params.put("ConfigUrl", baseUrl);
					params.put("sdkMode", devSettingsActivated ? "debug" : "production");
					// Each neighbour map is added only when it has entries, so empty maps never
					// appear in the event.
					if (!neighboursApplicationsMap.isEmpty()) {
						params.put("neighbourApps", neighboursApplicationsMap);
					}
					if (!newNeighboursApplicationsMap.isEmpty()) {
						params.put("newNeighbours", newNeighboursApplicationsMap);
					}
					if (!removedNeighboursApplicationsMap.isEmpty()) {
						params.put("removedNeighbours", removedNeighboursApplicationsMap);
					}

					// Names passed as the third trackEvent argument, the same kind of set
					// shouldParameterBeAdded accepts as its extra allowed keys; LinkedHashSet
					// keeps their order.
					final Set<String> trackParams = new LinkedHashSet<>();
					trackParams.add("appVersion");
					trackParams.add("gaCid");
					tracker.trackEvent("initSdk", params, trackParams);
					// Flushed right away so the event is sent without waiting for the app to go to
					// the background.
					tracker.flush();

					final String endpointUrl = getEndpointUrl(SDK_DEFAULT_ENDPOINT, "initSdk");
					// getEndpointUrl may return null; the literal "null" keeps the log message
					// readable.
					final String endpointUrlString = endpointUrl == null? "null" : endpointUrl;

					LogUtils.info(TAG,
						"Great! You successfully integrated BeagleNative SDK version " +
							"1.6.1" + " for the app " + BeagleNative.appId +
							" and just sent your first event \"initSdk\" to \""+ endpointUrlString +
							" config endpoint = " + baseUrl);
				} catch (Exception e) {
					// Any exception, including one from getEventTracker before initialization,
					// marks the send as failed for the retry in initSdkSettingsIfNeeded.
					isLogInitCallFailed = true;
					LogUtils.error(TAG, "Error log initSdk event", e);
				}
				return null;
			}));
	}
	/**
	 * One-shot listener: it removes itself before sending initSdk, so later universal id fetches
	 * do not send the event again.
	 */
	private static IUniversalIdUtils.OnFetchCompletedListener fetchCompletedListener =
		new IUniversalIdUtils.OnFetchCompletedListener() {
			@Override
			public void onFetchCompleted(@Nullable String universalId) {
				UniversalIdUtils.getInstance().removeListener(fetchCompletedListener);
				logInitSdk();
			}
		};

	/**
	 * Only unregisters itself after the first neighbours fetch; logInitSdk reads the neighbour
	 * maps directly from NeighboursManagerImpl.
	 */
	private static NeighboursManager.OnFetchNeighboursListener fetchNeighboursListener =
		new NeighboursManager.OnFetchNeighboursListener() {
			@Override
			public void onFetchNeighboursCompleted(Map<String, String> neighbours) {
				NeighboursManagerImpl.getInstance().removeListener(fetchNeighboursListener);
			}
		};

	public static @Nullable
	String getGaClientId() {
		return gaClientId;
	}

	public static void setGaClientId(@Nullable final String gaClientId) {
		BeagleNative.gaClientId = gaClientId;
	}

	/**
	 * Returns the single instance of the BeagleNative LoggerOverlay.
	 *
	 * @return BeagleNativeLoggerOverlay instance
	 */
	public static BeagleNativeLoggerOverlay getLoggerOverlay() {
		sdkInitialized();
		return loggerOverlay;
	}

	/**
	 * Returns the EventTracker that tracks events to BeagleNative
	 *
	 * @return a tracker
	 */
	public static EventTracker getEventTracker() {
		// Same instance as getEventTracker(SDK_DEFAULT_ENDPOINT).
		return getEventTracker(SDK_DEFAULT_ENDPOINT);
	}

	/**
	 * Each settings accessor first builds the settings if needed, so all of them throw before
	 * initialize.
	 */
	public static String getEndpointUrl(final String endpoint, final String event) {
		initSdkSettingsIfNeeded();
		return connectSdkSettings.getEndpointUrl(endpoint, event);
	}

	public static boolean isWhitelisted(final String param) {
		initSdkSettingsIfNeeded();
		return connectSdkSettings.isWhitelisted(param);
	}

	public static String getEndpointUrl(final String endpoint) {
		initSdkSettingsIfNeeded();
		return connectSdkSettings.getEndpointUrl(endpoint);
	}

	public static String getRpcsEndpointUrl(final String endpoint) {
		initSdkSettingsIfNeeded();
		return connectSdkSettings.getRpcEndpointUrl(endpoint);
	}

	/**
	 * Synchronized so concurrent first callers create one settings listener; the listener is added
	 * before initSettings so it can see the first notification.
	 */
	private static synchronized void initSdkSettingsIfNeeded() {
		sdkInitialized();
		if (connectSdkSettings == null) {
			connectSdkSettings = BeagleNativeSettings.getInstance();
			connectSdkSettings.addListener(() -> {
				// Only a failed initSdk send is retried; after a success this listener does
				// nothing.
				if (isLogInitCallFailed) {
					isLogInitCallFailed = false;
					logInitSdk();
				}
			});
			connectSdkSettings.initSettings();
		}
	}

	public static String getSdkBaseUrl() {
		return sdkBaseUrl;
	}

	/**
	 * For every endpoint (mapped to <code>endpointId</code>) there is exactly one EventTracker
	 * instance.
	 */
	public static synchronized EventTracker getEventTracker(final String endpointId) {
		sdkInitialized();
		EventTracker eventTracker = eventTrackerMap.get(endpointId);
		if (eventTracker == null) {
			eventTracker = new EventTracker(endpointId);
			eventTrackerMap.put(endpointId, eventTracker);
		}
		return eventTracker;
	}

	/**
	 * @return The previously set application id
	 */
	public static String getApplicationId() {
		sdkInitialized();
		return appId;
	}

	/**
	 * @return The previously set application id with '-android' appended to it
	 */
	public static String getApplicationIdAndroid() {
		// With app id "news" this returns "news-android"; Locale.US keeps the formatting
		// independent of the device locale.
		return String.format(Locale.US, "%s-android", getApplicationId());
	}

	public static Context getContext() {
		sdkInitialized();
		return context;
	}

	public static boolean isLoggingEnabled() {
		// True before initialize unless enableLogging(false) was called; after initialize false
		// unless enableLogging(true) was called.
		return loggingEnabled == null || loggingEnabled;
	}

	public static void enableLogging(final boolean logBool) {
		loggingEnabled = logBool;
	}

	public static void setLogLvl(final int logLvl) {
		LogUtils.setLogLvl(logLvl);
	}

	/**
	 * Guard called at the start of most public methods; throws BrivetroException while the
	 * initialized flag is false.
	 */
	public static void sdkInitialized() {
		if (!initialized) {
			throw new BrivetroException("The SDK has not been initialized, make sure to call BeagleNative." +
				"sdkInitialize() first.");
		}
	}

	public static boolean isInitialized() {
		return initialized;
	}

	public static void startActivityTracking(Application app) {
		// Also overwrites the stored context with the Application passed in.
		context = app;
		EventTracker.enableActivityTracking(app);
	}

	public static void stopActivityTracking(Application app) {
		context = app;
		EventTracker.disableActivityTracking(app);
	}

	//------------- IDStore ----------------------------------------

	public static void getUniversalId(IUniversalIdUtils.OnFetchCompletedListener listener) {
		sdkInitialized();
		// Wraps the caller's listener in one that forwards a single result and then unregisters
		// itself.
		UniversalIdUtils.getInstance().addListener(new IUniversalIdUtils.OnFetchCompletedListener() {
			@Override
			public void onFetchCompleted(@Nullable String universalId) {
				listener.onFetchCompleted(universalId);
				UniversalIdUtils.getInstance().removeListener(this);
			}
		});
	}

	public static void setUniversalId(String universalId) {
		sdkInitialized();
		UniversalIdUtils.getInstance().setUniversalId(universalId);
	}

	public static void setJsonConverterFactory(JsonConverter.Factory jsonConverterFactory) {
		BeagleNative.jsonConverterFactory = jsonConverterFactory;
	}

	public static JsonConverter.Factory getJsonConverterFactory() {
		return jsonConverterFactory;
	}

	public static String getClientRef() {
		sdkInitialized();
		return clientRef;
	}

	/**
	 * If your apps supports referrals by your partners (not Google Play referrals, but
	 * direct referrals), you can pass that referrals' "client ref" here.
	 * <p>
	 * The "client ref" is basically a string identifying the partner that gave you the
	 * referral.
	 */
	public static void setClientRef(String cr) {
		sdkInitialized();
		clientRef = cr;
	}

	/**
	 * Start tracking location
	 */
	public static void enableLocationTracking() {
		initLocationTrackerIfNeeded();
		locationTracker.enableLocationTracking();
	}

	/**
	 * Stop tracking location
	 */
	public static void disableLocationTracking() {
		initLocationTrackerIfNeeded();
		locationTracker.disableLocationTracking();
	}

	public static boolean isLocationTrackingEnabled() {
		initLocationTrackerIfNeeded();
		return locationTracker.isLocationTrackingEnabled();
	}

	private static synchronized void initLocationTrackerIfNeeded() {
		sdkInitialized();
		if (locationTracker == null) {
			locationTracker = new LocationTracker(LocationConfiguration.getInstance().getLocationConfig(), consentChecker, optInOutHelper);
		}
	}

	//------------- AuthHelper ----------------------------------------

	private static String userId = null;

	/**
	 * Keeps the id in memory and in default SharedPreferences; apply() writes asynchronously.
	 * getContext throws before initialize.
	 */
	public static void setLoggedInUserId(String userId, boolean track) {
		BeagleNative.userId = userId;

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
		sp.edit().putString(LOGGED_IN_USER_ID, userId).apply();
		if (track) {
			final Set<String> params = new LinkedHashSet<>();
			params.add("userId");
			// No custom parameters; "userId" is passed as the only allowed parameter name.
			getEventTracker().trackEvent("loggedIn", null, params);
		}
	}

	/**
	 * Clears the stored and in-memory id without tracking any event.
	 */
	public static void logout() {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
		sp.edit().remove(LOGGED_IN_USER_ID).apply();
		userId = null;
	}

	/**
	 * @return The logged in UserId or null if the user is not logged in
	 */
	public static String getLoggedInUserId() {
		return userId;
	}

	public static void setSdkDevBaseUrl(String url) {
		// Same validation as the production url; a rejected url leaves the previous dev url in
		// place.
		UrlUtils.checkConfigurationUrl(url);
		sdkDevBaseUrl = url;
	}

	public static String getSdkDevBaseUrl() {
		return sdkDevBaseUrl;
	}

	/**
	 * Flushes the events of every EventTracker
	 */
	public static void flush() {
		sdkInitialized();
		// Iterates over a snapshot of nothing: trackers are read from the shared map and null
		// entries are skipped.
		for (String key : eventTrackerMap.keySet()) {
			final EventTracker tracker = eventTrackerMap.get(key);
			if (tracker != null) {
				tracker.flush();
			}
		}
	}

	/**
	 * Shows the debug settings UI
	 */

	public static void showDebugUi(Context context) {
		sdkInitialized();
		Intent intent = new Intent(context, SettingsActivity.class);
		context.startActivity(intent);
	}

	/**
	 * Switch between production and dev endpoints
	 *
	 * <p><b>This is for internal use only, do not use this in production code!</b></p>
	 */
	public static void switchConfigurationSettings() {
		sdkInitialized();
		// Toggling to dev needs a dev url; initialize(context, appId) sets one, the three-argument
		// overload does not.
		if (sdkDevBaseUrl == null) {
			throw new IllegalStateException("sdkDevBaseUrl must not be null");
		}
		// Flips the stored preference, then reloads settings so endpoints follow the new mode;
		// logInitSdk reads the same preference for ConfigUrl and sdkMode.
		BeagleNativePreferenceManager.getInstance().setIsDevConfigurationActivated(!BeagleNativePreferenceManager
			.getInstance().isDevConfigurationActivated());
		BeagleNativeSettings.getInstance().initSettings();
	}

	/**
	 * @return true if the SDK uses dev endpoints
	 */
	public static boolean isDevConfigurationSettingsActivated() {
		sdkInitialized();
		return BeagleNativePreferenceManager.getInstance().isDevConfigurationActivated();
	}

	/**
	 * @return true if the debug settings are activated
	 */
	public static boolean isDebugSettingsActivated() {
		sdkInitialized();
		return BeagleNativePreferenceManager.getInstance().isDebugSettingsActivated();
	}

	//-------------- Optin/Optout

	/**
	 * @return true if the user has opted out
	 */
	public static boolean isOptedOut() {
		return BeagleNativePreferenceManager.getInstance().isOptedOut();
	}

	/**
	 * Clears the opted-out preference and forwards to the activity tracker, location tracker and
	 * opt-in helper; the location tracker is created in initialize.
	 */
	public static void optIn() {
		BeagleNativePreferenceManager.getInstance().setIsOptedOut(false);
		ActivityTracker.getInstance().optIn();
		locationTracker.optIn();
		optInOutHelper.optIn();
	}

	public static boolean hasConsent() {
		return consentChecker.getHasConsent();
	}

	public static void optOut() {
		// Queued events are discarded before the optOut event is added, so this step does not
		// remove it.
		for (String key : eventTrackerMap.keySet()) {
			final EventTracker eventTracker = eventTrackerMap.get(key);
			if (eventTracker != null) {
				eventTracker.discardAllEvents();
			}
		}
		// The optOut event is tracked and flushed on the default tracker before the opted-out flag
		// is stored.
		getEventTracker().trackEvent("optOut", null, null);
		getEventTracker().flush();
		BeagleNativePreferenceManager.getInstance().setIsOptedOut(true);
		ActivityTracker.getInstance().optOut();
		locationTracker.optOut();
	}

	/**
	 * @return true if application is allowed to send data: not opted out and has consent
	 */
	public static boolean canTrack() {
		// Both conditions are needed: opting in without consent still returns false.
		return !isOptedOut() && hasConsent();
	}

	/**
	 * @return true if param should be included in the request and false if it needs to be cut out
	 */
	public static boolean shouldParameterBeAdded(final String key, Set<String> wl) {
		if (BeagleNative.isWhitelisted(key)) {
			return true;
		}
		return !isWhitelisted(key) && wl != null && wl.contains(key);
	}

	public static void clearAudienceCache() {
		sdkInitialized();
		audienceProvider.clearCache();
	}

	public static void getAudiences(String url, AudienceProvider.AudienceCallback callback) {
		sdkInitialized();
		audienceProvider.getAudiences(url, callback);
	}

	public static void startResourceTimeSpentTimer() {
		sdkInitialized();
		resourceTracker.startTimer();
	}

	public static void stopResourceTimeSpentTimer() {
		sdkInitialized();
		resourceTracker.stopTimer();
	}

	/**
	 * Always stores the new environment; settings are reloaded only after initialize and only on a
	 * change, so PROD to PROD does nothing more while PROD to DEV reloads.
	 */
	public static void setEnvironment(Environment environment) {
		Environment currentEnvironment = switchSdkConfigurationHelper.getEnvironment();
		switchSdkConfigurationHelper.setEnvironment(environment);
		if (initialized) {
			if (currentEnvironment != environment) {
				BeagleNativeSettings.getInstance().initSettings();
			}
		}
	}

	public static Environment getEnvironment() {
		return switchSdkConfigurationHelper.getEnvironment();
	}

	public static boolean isDevConfigurationActivated() {
		return switchSdkConfigurationHelper.isDevConfigurationActivated();
	}

	/**
	 * Delegates to the dialog provider created in initialize; onDismiss is passed through
	 * unchanged.
	 */
	public static void showPrivacyWebView(
		final FragmentManager supportFragmentManager,
		final String urlForOptInOutWebView,
		final String viewTitle,
		final Function0<Unit> onDismiss) {

		beagleNativePrivacyWebViewDialogProvider.showWebView(
			supportFragmentManager,
			urlForOptInOutWebView,
			viewTitle,
			onDismiss);
	}

	/**
	 * Sets the privacy cookie on the WebView using the given device id; the overload below lets
	 * BeagleNativePrivacyCookiesUtils supply the value.
	 */
	public static void updatedWebViewConfiguration(WebView webView, final String deviceId) {
		BeagleNativePrivacyCookiesUtils.INSTANCE.setCookie(webView, deviceId);
	}

	public static void updatedWebViewConfiguration(WebView webView) {
		BeagleNativePrivacyCookiesUtils.INSTANCE.setCookie(webView);
	}

	/**
	 * The enum and string overloads both require initialize, since the resource tracker is created
	 * there.
	 */
	public static void openResource(ResourceType resourceType, String resourceId, Map<String, Object> map) {
		sdkInitialized();
		resourceTracker.openResource(resourceType, resourceId, map);
	}

	public static void openResource(String resourceType, String resourceId, Map<String, Object> map) {
		sdkInitialized();
		resourceTracker.openResource(resourceType, resourceId, map);
	}

	private static final ApplicationStateUtils.ApplicationStateListener applicationStateListener =
		new ApplicationStateUtils.ApplicationStateListener() {
			@Override
			public void onMoveToForeground() {
				// not needed
			}

			// Going to the background flushes every tracker, so queued events are sent before the
			// app may be stopped.
			@Override
			public void onMoveToBackground() {
				flush();
			}
		};

	public enum Environment {
		PROD,
		DEV
	}
}
