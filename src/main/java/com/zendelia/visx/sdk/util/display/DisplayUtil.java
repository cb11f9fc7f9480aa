/*
 * Reads display, window and view geometry in pixels and converts between dp and px using the
 * resource density. Window and display queries use API 30+ window metrics or the older Display
 * calls, depending on the SDK level. It also locates views on screen, falling back to the
 * activity's root view when no view is given, and estimates the height of the system bar area
 * outside the app's usable display. The methods keep no state, and several that take a plain
 * Context cast it to Activity.
 */
package com.zendelia.visx.sdk.util.display;

import android.app.Activity;
import android.content.Context;
import android.graphics.Insets;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

@SuppressWarnings("deprecation")
public final class DisplayUtil {

    public static Display getDisplay(Activity context) {
        Display display;
        if (Build.VERSION.SDK_INT >= 30) {
            display = context.getDisplay();
        } else {
            display = context.getWindowManager().getDefaultDisplay();
        }
        return display;
    }

    public static DisplayMetrics getRealMetrics2(Activity context) {
        DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics include system decoration areas such as navigation bars, which getMetrics
        // leaves out.
        getDisplay(context).getRealMetrics(metrics);
        return metrics;
    }

    public static int getWindowHeight(Activity context) {
        int height;
        if (Build.VERSION.SDK_INT >= 30) {
            // On API 30+ the height is the full window bounds, insets included, while the width
            // below subtracts system-bar insets.
            height = context.getWindowManager().getCurrentWindowMetrics().getBounds().height();
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            height = metrics.heightPixels;
        }

        return height;
    }

    public static int getWindowWidth(Activity context) {
        int width;
        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics windowMetrics = context.getWindowManager().getCurrentWindowMetrics();
            Insets insets = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            // Example: bounds 1080 wide with a 0 left inset and a 126 right inset give 954 px.
            width = windowMetrics.getBounds().width() - insets.left - insets.right;

        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            width = metrics.widthPixels;
        }
        return width;
    }

    public static int pxToDp(int px, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Example: 300 px at density 2.75 is round(109.09), which gives 109 dp.
        return Math.round(px / density);
    }

    public static int dpToPx(int dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Example: 320 dp at density 2.75 gives 880 px.
        return Math.round(dp * density);
    }

    public static Rect getContentRect(Context context) {
        // The root view of the content view is the top-level window view, so the rect spans the
        // whole window on screen.
        return (getViewRectOnScreen(((Activity) context).findViewById(android.R.id.content).getRootView()));
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static Rect getGlobalVisibleRect(View view) {
        Rect visibleRect = new Rect();
        view.getGlobalVisibleRect(visibleRect);
        return visibleRect;
    }

    public static Size getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // getSize gives the area usable by the app, while getRealSize below gives the full
        // physical display.
        display.getSize(size);
        Size dimSize = new Size(size.x, size.y);

        WindowManager wm2 = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display2 = wm2.getDefaultDisplay();
        Point realSize = new Point();
        display2.getRealSize(realSize);
        Size realDimSize = new Size(realSize.x, realSize.y);

        int cutoutSizeInAppTop = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Root window insets exist only once the decor view is attached, so this branch needs
            // an attached activity window.
            WindowInsets rootWindowInsets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
            DisplayCutout cutout = rootWindowInsets.getDisplayCutout();
            if (cutout != null && cutout.getBoundingRectTop() != null) {
                cutoutSizeInAppTop = cutout.getBoundingRectTop().height();
            }
        }

        // If the usable height is below the real height, the result is the usable width paired
        // with the remaining height minus the top cutout; otherwise it is (0, 0). Example: real
        // 2400, usable 2190 and cutout 84 give a height of 126.
        if (dimSize.getHeight() < realDimSize.getHeight()) {
            return new Size(dimSize.getWidth(), realDimSize.getHeight() - dimSize.getHeight() - cutoutSizeInAppTop);
        }
        return new Size(0, 0);
    }

    public static Rect getViewRectOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect rect = new Rect();
        // Example: a 300x250 view at screen position (20, 400) gives Rect(20, 400, 320, 650).
        rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return rect;
    }

    public static Rect getViewOrContentRect(Context context, View view) {
        if (view != null) {
            return getViewRectOnScreen(view);
        } else {
            return getContentRect(context);
        }
    }
}
