/*
 * Stateless static helpers, each wrapping one Android framework call: they read display density,
 * SDK level, connectivity or installed packages, or fire intents at the settings screen, the
 * dialer and the media scanner. Each takes the Context it needs as an argument.
 */
package ch.welnezo.welnezo.shared.services;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.io.File;

/**
 * Android helpers of the legacy code.
 */
public final class AndroidUtil {

    private AndroidUtil() {
    }

    public static int dpToPx(int dp) {
        // Uses the system display metrics, not a given context's, and rounds to the nearest pixel:
        // 10 dp at density 2.625 is 26.25, which rounds to 26.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static boolean hasNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static Drawable getVectorDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both read as offline.
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public static boolean isWifiNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        // Looks only at the active network, so it returns false whenever that network is not
        // Wi-Fi.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openAppDetailSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // Started from the given context with no extra flags, so callers pass a context that can
        // start activities.
        context.startActivity(intent);
    }

    public static void dialAPhone(Context context, String telUri) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(telUri)));
        } catch (ActivityNotFoundException ignored) {
            // no phone app
        }
    }

    public static void addImageToGallery(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
    }
}
