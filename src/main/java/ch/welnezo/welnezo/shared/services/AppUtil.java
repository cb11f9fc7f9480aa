package ch.welnezo.welnezo.shared.services;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import ch.welnezo.welnezo.BuildConfigUtil;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.webview.WebViewActivity;
import ch.welnezo.welnezo.presentation.webview.services.CustomTabActivityHelper;
import ch.welnezo.shared.exts.ContextExtsKt;

/**
 * Static helpers only; the constructor is private so nothing creates an instance.
 */
public final class AppUtil {

    private AppUtil() {
    }

    public static void openWebView(Activity activity, String url, String title) {
        final CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
        // Theme colours are optional; when one is missing the custom tab keeps its default toolbar
        // colour.
        final Integer primaryColor = ContextExtsKt.getColorFromTheme(activity, R.attr.colorPrimary);
        if (primaryColor != null) {
            intentBuilder.setToolbarColor(primaryColor);
        }
        final Integer secondaryColor = ContextExtsKt.getColorFromTheme(activity, R.attr.colorPrimaryDark);
        if (secondaryColor != null) {
            intentBuilder.setSecondaryToolbarColor(secondaryColor);
        }
        intentBuilder.setCloseButtonIcon(
            getBitmap(activity, R.drawable.ic_action_bar_back));

        intentBuilder.setShowTitle(true);
        intentBuilder.setStartAnimations(activity, R.anim.activity_open_enter, R.anim.activity_open_exit);
        intentBuilder.setExitAnimations(activity, R.anim.activity_close_enter, R.anim.activity_close_exit);
        CustomTabActivityHelper.INSTANCE
            .openCustomTab(activity, intentBuilder.build(), Uri.parse(url), (customTabActivity, uri) -> {
                WebViewActivity.Companion.startWebView(customTabActivity, title, url);
            });
    }

    /**
     * Determines if big images are enabled.
     *
     * @param app application instance.
     * @return true if Wifi is available and the maximum heap exceeds 48 MB, false otherwise.
     */
    public static boolean isBigImageSize(Application app) {
        // The heap is converted to MB, so a 64 MB heap on Wi-Fi gives true and exactly 48 MB gives
        // false.
        return AndroidUtil.isWifiNetworkAvailable(app) && ((long) Runtime.getRuntime().maxMemory()) / (1024 * 1024) > 48;
    }

    /**
     * Checks if the App package names and whether debugging is enabled at RC (Live BuildFlavor).
     *
     * @param context Context object
     * @return true if the App is modified or debugging is enabled at live, false otherwise.
     */
    public static boolean isAppBeingTampered(Context context) {
        // Any package name other than the expected one counts as tampering.
        return context.getPackageName().compareTo("ch.welnezo.welnezo") != 0
            || isDebuggableOnLive(context);
    }

    /**
     * Checks if debugging is enabled on a release candidate.
     *
     * @param context Context object
     * @return true if the app is debuggable and the live build flavor is used.
     */
    private static boolean isDebuggableOnLive(Context context) {
        return (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE))
            && BuildConfigUtil.isLive();
    }

    /**
     * Only bitmap and vector drawables are supported; any other type, or a null drawable, throws.
     */
    private static Bitmap getBitmap(Context context, int drawableResId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableResId);

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof VectorDrawable) {
            return getBitmap((VectorDrawable) drawable);
        } else {
            throw new IllegalArgumentException("unsupported drawable type");
        }
    }

    private static Bitmap getBitmap(VectorDrawable vectorDrawable) {
        // Renders the vector at its intrinsic pixel size, so it needs positive intrinsic
        // dimensions.
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
            vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return bitmap;
    }
}
