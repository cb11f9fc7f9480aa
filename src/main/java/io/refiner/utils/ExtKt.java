/*
 * Helpers built on the compat window-insets API. One installs a decor-view listener that swaps
 * each incoming insets set for a new one. The other two read a view's root window insets to report
 * a height or a visibility flag, and give 0 or false when no root insets are available.
 */
package io.refiner.utils;

import android.os.Build;
import android.view.View;
import android.view.Window;

import io.refiner.Intrinsics;
import io.refiner.Insets;
import io.refiner.WindowCompat;
import io.refiner.WindowInsetsCompat;
import io.refiner.ViewCompat;

public final class ExtKt {
    public static final void fitSystemWindowsWithAdjustResize(Window window) {
        Intrinsics.g(window, "<this>");
        // Below API level 30 nothing is changed on the window and no listener is installed.
        if (Build.VERSION.SDK_INT >= 30) {
            window.setFlags(512, 512);
            WindowCompat.setDecorFitsSystemWindows(window, true);
            ViewCompat.setOnApplyWindowInsetsListener(
                window.getDecorView(),
                (view, windowInsetsCompat) -> {
                    Intrinsics.g(view, "view");
                    Intrinsics.g(windowInsetsCompat, "insets");
                    int imeInsets = windowInsetsCompat.f(WindowInsetsCompat.Type.b()).d;
                    int navigationBottom = windowInsetsCompat.f(WindowInsetsCompat.Type.e()).d;
                    // Only the bottom inset is kept, reduced by the second bottom inset
                    WindowInsetsCompat updated = new WindowInsetsCompat.Builder().b(
                        WindowInsetsCompat.Type.f(),
                        Insets.of(0, 0, 0, imeInsets - navigationBottom)
                    ).build();
                    // Example: imeInsets 900 and navigationBottom 120 give a set whose only
                    // nonzero value is 780. The value goes negative when navigationBottom is
                    // larger. The view receives this set, not the original one.
                    ViewCompat.b0(view, updated);
                    return updated;
                }
            );
        }
    }

    public static final int getKeyboardHeight(View view) {
        Intrinsics.g(view, "<this>");
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        // When there are no root insets, the method returns 0 instead of failing.
        if (insets != null) {
            Insets keyboardInsets = insets.f(WindowInsetsCompat.Type.b());
            if (keyboardInsets != null) {
                return keyboardInsets.d;
            }
        }
        return 0;
    }

    public static final boolean isKeyboardVisible(View view) {
        Intrinsics.g(view, "<this>");
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        if (insets != null) {
            return insets.isVisible(WindowInsetsCompat.Type.b());
        }
        return false;
    }
}
