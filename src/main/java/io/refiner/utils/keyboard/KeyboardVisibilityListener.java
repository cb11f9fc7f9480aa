/*
 * Callback that receives the keyboard's visibility state and its height each time the state
 * changes.
 */
package io.refiner.utils.keyboard;

public interface KeyboardVisibilityListener {
    void onKeyboardVisibilityChanged(boolean isKeyboardVisible, int keyboardHeight);
}
