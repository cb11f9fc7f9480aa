/*
 * Collects app, creative, device, placement and user details into one nested JSON object. The
 * constructor creates an empty sub-object for each category except NONE. put2 writes a key into
 * the matching sub-object, or at the top level for NONE, and logs JSON errors instead of throwing
 * them. populate fills the categories from the manager, the context, Build and shared preferences.
 */
package com.zendelia.visx.sdk.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import io.refiner.Intrinsics;
import io.refiner.OrientationUtils;
import io.refiner.PositionCalculator;
import io.refiner.PrefsProvider;
import io.refiner.UrlRouter;
import io.refiner.VisxAdViewManager;
import io.refiner.VisxLogger;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class JSONEnv {

  /**
   * Each constant's value is the key of its sub-object in envJson; NONE has no sub-object and
   * stands for the top level.
   */
  public enum Category {
    NONE("none"),
    APP("app"),
    CREATIVE("creative"),
    DEVICE("device"),
    PLACEMENT("placement"),
    USER("user");

    public final String value;

    Category(String value) {
      this.value = value;
    }

    public final String getValue() {
      return value;
    }
  }

  /**
   * Top-level object; the category sub-objects exist from construction, so put2 can fetch them
   * with getJSONObject.
   */
  public JSONObject envJson = new JSONObject();

  /** Initializes the JSON environment dictionary */
  public JSONEnv() throws JSONException {
    envJson.put(Category.APP.getValue(), new JSONObject());
    envJson.put(Category.CREATIVE.getValue(), new JSONObject());
    envJson.put(Category.DEVICE.getValue(), new JSONObject());
    envJson.put(Category.PLACEMENT.getValue(), new JSONObject());
    envJson.put(Category.USER.getValue(), new JSONObject());
  }

  /**
   * Stores the value under the key and overwrites any existing entry; a JSONException, such as one
   * from a non-finite double, is logged and swallowed.
   */
  public final void put2(Category category, String key, Object value) {
    Intrinsics.g(category, "category");
    Intrinsics.g(key, "key");
    Intrinsics.g(value, "value");
    try {
      if (category == Category.NONE) {
        envJson.put(key, value);
      } else {
        JSONObject jsonObject = envJson.getJSONObject(category.getValue());
        jsonObject.put(key, value);
      }
    } catch (JSONException exception) {
      String msg = "JSON_ENV.put() exception: " + exception.getMessage();
      VisxLogger.d(msg);
    }
  }

  /**
   * A missing package in the minTarget lookup throws NameNotFoundException to the caller, while
   * the appVersion lookup catches it and stores an empty string.
   */
  public final void populate(VisxAdViewManager manager) throws PackageManager.NameNotFoundException, JSONException {
    Intrinsics.g(manager, "manager");
    Context ctx = manager.requireContext();
    Category category = Category.APP;
    String key = "platform";
    put2(category, key, manager.platform);
    key = "hasRemoteConfig";
    put2(category, key, hasStoredConfig(ctx));
    key = "appName";
    // A null app name is replaced by a readable placeholder message.
    String value = UrlRouter.getAppName(ctx);
    if (value == null) {
      value = "App name could not be acquired";
    }
    put2(category, key, value);

    key = "appVersion";
    String appVersion = "";
    try {
      appVersion = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName.toString();
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    put2(category, key, appVersion);

    category = Category.APP;
    key = "minTarget";
    // minSdkVersion can be read from ApplicationInfo only from API 24 onward, so older devices
    // report 1.
    long minTargetVersion = 1;
    PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
    if (Build.VERSION.SDK_INT >= 24) {
      minTargetVersion = packageInfo.applicationInfo.minSdkVersion;
    }
    put2(category, key, minTargetVersion);

    category = Category.CREATIVE;
    key = "placementType";
    put2(category, key, manager.placementType);

    category = Category.DEVICE;
    key = "os";
    put2(category, key, "Android");
    key = "osVersion";
    String systemVersion = Build.VERSION.RELEASE;
    Intrinsics.f(systemVersion, "RELEASE");
    put2(category, key, systemVersion);
    key = "orientation";
    put2(category, key, OrientationUtils.getOrientation(ctx));
    key = "screenSize";
    JSONObject size = new JSONObject();
    // Screen dimensions are stored as doubles.
    size.put("width", (double) PositionCalculator.getScreenSize(ctx).getWidth());
    size.put("height", (double) PositionCalculator.getScreenSize(ctx).getHeight());
    put2(category, key, size);
    key = "manufacturer";
    value = Build.MANUFACTURER;
    Intrinsics.f(value, "MANUFACTURER");
    put2(category, key, value);
    key = "model";
    value = Build.MODEL;
    Intrinsics.f(value, "MODEL");
    put2(category, key, value);
    key = "browserLanguage";
    value = Locale.getDefault().getLanguage();
    Intrinsics.f(value, "getDefault().language");
    put2(category, key, value);

    category = Category.PLACEMENT;
    key = "anchorViewType";
    View anchorView = manager.anchorView;
    // The simple class name of the anchor view, for example FrameLayout, or an empty string when
    // there is no anchor view.
    value = anchorView != null ? anchorView.getClass().getSimpleName() : null;
    if (value == null) {
      value = "";
    }
    put2(category, key, value);
    key = "publisherSize";
    size = new JSONObject();
    size.put("width", manager.contentWidth);
    size.put("height", manager.contentHeight);
    put2(category, key, size);
    key = "isMediation";
    // Always reported as false.
    put2(category, key, false);
    key = "auid";
    put2(category, key, manager.adUnitId);

    category = Category.USER;
    key = "idType";
    value = "aaid";
    put2(category, key, value);

    key = "consentString";

    String consent = "";

    // Reads the stored IAB TCF consent string, which defaults to an empty string when it is
    // absent.
    String savedConsent = PrefsProvider.getPreferences(ctx)
      .getString("IABTCF_TCString", "");

    // A null from preferences falls back to the empty consent string.
    put2(category, key, savedConsent != null ? savedConsent : consent);
  }

  /**
   * True only when the config preference is present, non-empty and not the not.stored default; for
   * example, a missing key yields not.stored and so returns false.
   */
  public static boolean hasStoredConfig(Context ctx) {
    String jsonConfig = PrefsProvider.getPreferences(ctx).getString("json.shared.pref.key", "not.stored");
    return jsonConfig != null && jsonConfig.length() > 0 && !"not.stored".equals(jsonConfig);
  }
}
