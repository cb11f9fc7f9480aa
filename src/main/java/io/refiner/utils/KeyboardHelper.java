/*
 * Tracks keyboard visibility by registering a global-layout listener on the root view's tree. On
 * each layout pass the listener compares the visible display frame with the height of the topmost
 * view and reports only changes in visibility. The helper keeps at most one listener registered,
 * so each call to setKeyboardVisibilityListener replaces the previous one.
 */
package io.refiner.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import io.refiner.Intrinsics;
import io.refiner.utils.keyboard.KeyboardVisibilityListener;

public final class KeyboardHelper {
    private final View rootView;
    private ViewTreeObserver.OnGlobalLayoutListener currentOnGlobalLayoutListener;

    public KeyboardHelper(View rootView) {
        Intrinsics.g(rootView, "rootView");
        this.rootView = rootView;
    }

    public final View getRootView() {
        return rootView;
    }

    /**
     * navigationBarHeight is subtracted from the measured gap so that the bar is not counted as
     * keyboard. The listener is returned so that the caller can unregister it.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener setKeyboardVisibilityListener(KeyboardVisibilityListener keyboardVisibilityListener, int navigationBarHeight) {
        Intrinsics.g(keyboardVisibilityListener, "keyboardVisibilityListener");
        final int barHeight = navigationBarHeight;
        final KeyboardVisibilityListener listenerToNotify = keyboardVisibilityListener;
        
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts false, so a first layout pass with the keyboard hidden sends no callback.
            private boolean wasKeyboardVisible;
            
            @Override
            public void onGlobalLayout() {
                Rect rootViewInset = new Rect();
                getRootView().getWindowVisibleDisplayFrame(rootViewInset);
                
                int rootViewHeight = getRootView().getRootView().getHeight();
                // Example: root height 2000, visible bottom 1200 and bar height 100 give 700,
                // which is above the threshold of 300, so the keyboard counts as visible.
                int keyboardHeight = rootViewHeight - rootViewInset.bottom - barHeight;
                
                // The keyboard counts as open when it covers more than 15% of the root view
                boolean isKeyboardVisible = keyboardHeight > rootViewHeight * 0.15;
                
                // The callback reports the insets-based height from ExtKt rather than
                // keyboardHeight, so the reported height can be 0 even when the keyboard counts as
                // visible.
                if (isKeyboardVisible != wasKeyboardVisible) {
                    wasKeyboardVisible = isKeyboardVisible;
                    listenerToNotify.onKeyboardVisibilityChanged(isKeyboardVisible, ExtKt.getKeyboardHeight(getRootView()));
                }
            }
        };
        
        ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
        // Removing the earlier listener first prevents two listeners from firing for the same
        // layout pass.
        if (currentOnGlobalLayoutListener != null) {
            viewTreeObserver.removeOnGlobalLayoutListener(currentOnGlobalLayoutListener);
        }
        viewTreeObserver.addOnGlobalLayoutListener(listener);
        currentOnGlobalLayoutListener = listener;
        
        return listener;
    }
}
