/*
 * Supplies the settings screen with its rows and handles its actions, reading state from SDK
 * singletons such as BeagleNative, BeagleNativeSettings, UniversalIdUtils and SessionManager.
 * attachView has to come first: it stores the view and pushes the first list, and onCheckedChanged
 * and shareInfo report back through that stored view. detachView clears the reference when the
 * screen goes away. In both the list and the shared text, the configuration URL shown is the dev
 * one when the dev configuration preference is set, otherwise the regular one.
 */
package ch.brivetro.digital.settings;

import android.os.Build;
import android.text.TextUtils;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.BeagleNativeSettings;
import ch.brivetro.digital.managers.BeagleNativePreferenceManager;
import ch.brivetro.digital.tracking.ActivityTracker;
import ch.brivetro.digital.tracking.SessionManager;
import ch.brivetro.digital.utils.UniversalIdUtils;

import java.util.ArrayList;
import java.util.List;

public class SettingsPresenter {
	private final BeagleNativePreferenceManager preferenceManager;

	private SettingsView view;

	/**
	 * Row type codes given to the models; only TYPE_SWITCH_SERVER_CONFIGURATION triggers behavior
	 * in onCheckedChanged.
	 */
	public static final int TYPE_NOT_SELECTABLE = 0;
	public static final int TYPE_SWITCH_SERVER_CONFIGURATION = 1;

	public SettingsPresenter() {
		preferenceManager = BeagleNativePreferenceManager.getInstance();
	}

	public void attachView(SettingsView view) {
		this.view = view;
		view.init(provideSettings());
	}

	public void detachView() {
		this.view = null;
	}

	/**
	 * The model already holds the new switch state; returning false tells the row to revert it.
	 */
	public boolean onCheckedChanged(SwitchSettingsModel model) {
		boolean isActivated = model.isEnabled();
		if (model.getType() == TYPE_SWITCH_SERVER_CONFIGURATION) {
			// the dev configuration URL is only required when activating, not when deactivating
			if (TextUtils.isEmpty(getDevConfigurationUrl()) && isActivated) {
				view.showError("Please setup dev configuration URL first. This endpoint is provided by Acme and contains the configuration of the TDA Sdk" +
						"\nConfigure it in the manifest with the key \"ch.brivetro.digital.app.devSdkConfigurationUrl\"" +
						"\n        example: <meta-data android:name=\"ch.brivetro.digital.app.devSdkConfigurationUrl\" android:value=\"https://sdk-endpoint.dev.example/v1/mobile/settings/sdk.json\" />\n");
				return false;
			}

			// After an accepted toggle the audience cache is cleared and the list is rebuilt from
			// current values, which replaces the adapter in the view.
			BeagleNative.clearAudienceCache();
			view.init(provideSettings());
		}

		// Switches of any other type are accepted with no side effects.
		return true;
	}

	public void shareInfo(String appName, String appVersion, String language) {
		String clientRef = BeagleNative.getClientRef();
		String universalId = UniversalIdUtils.getInstance().getUniversalId();
		String sdkVersion = "1.6.1";

		// Uses the same choice of URL as provideSettings, so the shared text names the
		// configuration the list shows.
		String config = BeagleNativePreferenceManager.getInstance().isDevConfigurationActivated()
				? getDevConfigurationUrl() : getConfigurationUrl();

		// A null client reference is written as the text "null", and a missing user id becomes an
		// empty string through getUserId.
		String shareinfo = "App Name: " + appName +
				"\nApp Version Number: " + appVersion +
				"\nDevice: " + (Build.MANUFACTURER + " " + Build.DEVICE) +
				"\nAndroid: " + Build.VERSION.RELEASE +
				"\nLanguage: " + language +
				"\nClientRef: " + (clientRef == null ? "null" : clientRef) +
				"\nAdId (AAID/IDFA): " + universalId +
				"\nAdId (AAID/IDFA): disabled by user = " + UniversalIdUtils.getInstance().isLimitAdTrackingEnabled() +
				"\nBID (userId): " + getUserId() +
				"\nSession ID: " + getSessionId() +
				"\nSDK Config: " + config +
				"\nSDK Version: " + sdkVersion +
				"\nApp Id: " + BeagleNative.getApplicationIdAndroid() +
				"\nIs Logs Enabled: " + BeagleNative.isLoggingEnabled() +
				"\nOpt-out from SDK: " + BeagleNative.isOptedOut() +
				"\nIs Activity tracking enabled: " + ActivityTracker.getInstance().isTracking() + "\n";

		view.showShareInfoDialog(shareinfo);
	}

	private String getUserId() {
		// A null logged-in user id becomes "", so the labels built from it never contain the text
		// "null".
		String userId = BeagleNative.getLoggedInUserId() == null ? "" : BeagleNative.getLoggedInUserId();
		return userId;
	}

	private String getSessionId() {
		return SessionManager.getInstance().getCurrentSession().getSessionId().toString();
	}

	/**
	 * Builds the rows in display order: first the dev configuration switch, initialised from the
	 * stored preference, then read-only info rows of type TYPE_NOT_SELECTABLE.
	 */
	private List<SettingsModel> provideSettings() {
		List<SettingsModel> result = new ArrayList<>();

		result.add(new SwitchSettingsModel(TYPE_SWITCH_SERVER_CONFIGURATION,
				"Dev configuration",
				BeagleNativePreferenceManager.getInstance().isDevConfigurationActivated()));

		String config = BeagleNativePreferenceManager.getInstance().isDevConfigurationActivated()
				? getDevConfigurationUrl() : getConfigurationUrl();

		result.add(new SettingsModel(TYPE_NOT_SELECTABLE, "SDK config: " + config));

		String clientRef = BeagleNative.getClientRef();
		result.add(new SettingsModel(TYPE_NOT_SELECTABLE, "ClientRef: " + (clientRef == null ? "null" : clientRef)));

		String sdkVersion = "1.6.1";
		result.add(new SettingsModel(TYPE_NOT_SELECTABLE, "Sdk version: " + sdkVersion));

		result.add(new SettingsModel(TYPE_NOT_SELECTABLE, "App id: " + BeagleNative.getApplicationIdAndroid()));

		String adId = UniversalIdUtils.getInstance().getUniversalId();
		result.add(new SettingsModel(TYPE_NOT_SELECTABLE, "AAID/IDFA: " + adId));

		result.add(new SettingsModel(TYPE_NOT_SELECTABLE, "BID (userId): " + getUserId()));

		result.add(new SettingsModel(TYPE_NOT_SELECTABLE, "Session ID: " + getSessionId()));

		result.add(new SettingsModel(TYPE_NOT_SELECTABLE, "AAID/IDFA: disabled by user = " +
				UniversalIdUtils.getInstance().isLimitAdTrackingEnabled())) ;

		return result;
	}

	private String getDevConfigurationUrl() {
		return BeagleNativeSettings.getDevConfigurationUrl();
	}

	private String getConfigurationUrl() {
		return BeagleNativeSettings.getConfigurationUrl();
	}
}
