/*
 * Reacts to system broadcasts by starting the proximity service or recording an install referrer.
 * On boot, power and user-present actions it gets a config from y.a(), lets readAutoStartConfig
 * override it, and starts ProximityService with a bootstrap command only when config.e() is true.
 * On an install-referrer broadcast it reads the same config, then runs InstallReferrerRunnable on
 * a new thread.
 */
package com.rennetec.library;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Debug;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;

public class ProximityServiceManager extends BroadcastReceiver {

	private Context context;

	/**
	 * Looks up, by reflection, a class named after the app package plus .ProximityConfiguration.
	 * For example, package com.example.app is searched for com.example.app.ProximityConfiguration.
	 * A public SERVICE_AUTO_START value goes to config.d, while a missing class or field leaves
	 * the config unchanged.
	 */
	private void readAutoStartConfig(Context context, y config) {

		try {
			String configClassName = context.getPackageName()
					+ ".ProximityConfiguration";

			Log.i("ProximitySDK",
					"Reading Proximity Configuration class " + configClassName);
			// check to see if a proximityConfiguration class exists.
			Class proximityConfig = Class.forName(configClassName);

			try {
				boolean autoStart = (Boolean) proximityConfig
						.getField("SERVICE_AUTO_START")
						.get(proximityConfig);
				config.d(Boolean.valueOf(autoStart));

				if (y.b) {
					Log.i("ProximitySDK",
							"Set ProximityConfiguration Class value SERVICE_AUTO_START to "
									+ autoStart);
				}

			} catch (NoSuchFieldException ex) {
				if (y.b) {
					Log.i("ProximitySDK",
							"No ProximityConfiguration Class value SERVICE_AUTO_START");
				}
				// field does not exist... just use default value.
			} catch (IllegalAccessException illegal) {
				if (y.b) {
					Log.i("ProximitySDK",
							"No ProximityConfiguration illegal access.");
				}
				illegal.printStackTrace();
			}

		} catch (ClassNotFoundException clazz) {
			// user does not have a Proximity Configuration Class.
			if (y.b) {
				Log.i("ProximitySDK", "No ProximityConfiguration Class found.");
			}
		} catch (IllegalArgumentException illegal) {
			if (y.b) {
				Log.i("ProximitySDK",
						"No ProximityConfiguration illegal argument.");
			}
			illegal.printStackTrace();
		}

		// copy any properties read from the context
		HashMap<String, String> properties = as.a(context);
		// This runs even when no configuration class was found, so the map from as.a is passed to
		// k.a().a whenever it is not null.
		if (properties != null) {
			k.a().a(properties);
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (y.d) {
			Debug.waitForDebugger();
		}
		// All the broadcast receivers will want to see if proximity should be
		// bootstrapped.
		String action = intent.getAction();
		if (y.b) {
			Log.i("ProximitySDK",
					"ProximityServiceManager received action to start service "
							+ action);
		}
		// Kept in the field so InstallReferrerRunnable can still reach it from its own thread
		// after onReceive returns.
		this.context = context;
		// Bootstrap on boot, power and user-present events.
		if ("android.intent.action.BOOT_COMPLETED".equals(action)
				|| "android.intent.action.ACTION_POWER_CONNECTED".equals(action)
				|| "android.intent.action.ACTION_POWER_DISCONNECTED"
						.equals(action)
				|| "android.intent.action.USER_PRESENT".equals(action)) {
			y config = y.a();
			readAutoStartConfig(this.context, config);

			String message;
			if (config.e()) {
				Intent proximityServiceIntent = new Intent(context,
						ProximityService.class);
				proximityServiceIntent
						.setAction("com.smartwhere.proximity.servicecommand");
				proximityServiceIntent.putExtra("command", "bootstrap");
				context.startService(proximityServiceIntent);
				message = "starting service via ProximityServiceManager";
			} else {
				message = "ProximityServiceManager - SERVICE_AUTO_START disabled";
			}
			Log.i("ProximitySDK", message);
		} else if ("com.android.vending.INSTALL_REFERRER".equals(action)) {
			// Using this to try and detect install referral codes.
			y config = y.a();
			readAutoStartConfig(this.context, config);

			try {
				String referrerString = intent.getStringExtra("referrer");
				if (y.b) {
					Log.d("REFERRER", "ReferrerReceiver. " + referrerString);
				}
				// The referrer work runs off the broadcast thread. getStringExtra returns null
				// when the extra is absent, and that value is passed on as is.
				Runnable runnable = new InstallReferrerRunnable(referrerString);
				Thread mythread = new Thread(runnable);
				mythread.start();
			} catch (Exception e) {
				Log.d("REFERRER", "ReferrerReceiver. Exception "
						+ e.getMessage());
				e.printStackTrace();
			}
		}
	}

	public class InstallReferrerRunnable implements Runnable {

		private final String referrer;

		InstallReferrerRunnable(String ref) {
			referrer = ref;
		}

		/**
		 * Looper.prepare gives this new thread its own Looper, which Android needs before a
		 * Handler can be created on it. The referrer is then handed to a new bc built from the
		 * saved context.
		 */
		@Override
		public void run() {
			// prepare a Looper for this worker thread
			Looper.prepare();
			if (y.b) {
				Log.i("ProximitySDK", "InstallTracking - starting.");
			}

			bc installTracking = new bc(context);
			installTracking.b(referrer);

		}
	}
}
