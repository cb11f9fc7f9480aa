/*
 * Each helper starts an animation on the view's own ViewPropertyAnimator, which is reused across
 * calls on that view. The fixed-duration helpers pass a null listener to clear any listener an
 * earlier call may have left on it.
 */
package ch.welnezo.welnezo.shared.services;

import android.animation.Animator;
import android.view.View;

/** Small view animations: fade a view in or out, and the pop-in of a new list row. */
public final class AnimationUtil {

    private static final long DURATION = 200;

    private AnimationUtil() {
    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
        // Alpha isn't reset here, so a view hidden by hideView fades in from 0, while a fully
        // opaque one just appears.
        view.animate().alpha(1f).setDuration(DURATION).setListener(null);
    }

    public static void hideView(View view) {
        view.animate().alpha(0f).setDuration(DURATION).setListener(null).withEndAction(() -> view.setVisibility(View.GONE));
    }

    public static void playFadeInAnimate(View view, long delay, long duration, Animator.AnimatorListener listener) {
        // Alpha is zeroed before VISIBLE so the view doesn't flash opaque during the start delay.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setStartDelay(delay).setDuration(duration).setListener(listener);
    }

    public static void playFadeOutAnimate(View view, long delay, long duration, Animator.AnimatorListener listener) {
        view.animate().alpha(0f).setStartDelay(delay).setDuration(duration).setListener(listener);
    }

    public static void playListPopularAnimation(View view, Animator toCancel) {
        if (toCancel != null) {
            toCancel.cancel();
        }
        view.setScaleX(0.9f);
        view.setScaleY(0.9f);
        view.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).setListener(null);
    }
}
