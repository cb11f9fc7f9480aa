/*
 * Shows a full-screen hint with a message that fades in and then closes when tapped or after ten
 * seconds. show starts the fade-in and a delayed timer that runs on a background scheduler and
 * delivers its result on the main thread. dismiss plays a fade-out and closes the window only when
 * that animation ends. The shared mDismissing flag stops a tap and the timer from starting two
 * fade-outs at once.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.AnimationUtil;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class VehicleSearchCoachMaskDialog extends Dialog {

    /**
     * Delay in milliseconds before show closes the dialog on its own.
     */
    private static final int TIME_AUTO_HIDE = 10000;

    @BindView(R.id.txtCoachMaskMessage) TextView mCoachMarkMessage;
    @BindView(R.id.vgCoachMark) View mCoachMarkLayout;

    /**
     * True while a fade-out runs. dismiss sets it; it is cleared when the animation ends or is
     * cancelled.
     */
    private boolean mDismissing;

    public VehicleSearchCoachMaskDialog(Context context, String text) {
        super(context, R.style.AppTheme_Dialog_FullScreen);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.fragment_vehicle_search_coachmark);
        ButterKnife.bind(this);

        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0xFFFFFF));
        }
        mCoachMarkMessage.setText(text);
    }

    @Override
    public void show() {
        super.show();

        if (mCoachMarkLayout != null) {
            // Starts fully transparent so the fade-in has something to raise.
            mCoachMarkLayout.setAlpha(0);
            AnimationUtil.playFadeInAnimate(mCoachMarkLayout, 300, 300, null);
        }
        // Hide the Dialog after 10 seconds.
        mDismissing = false;
        // The timer still fires if the dialog was already closed. dismiss then returns at once
        // because the dialog is no longer showing.
        Observable.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                return System.currentTimeMillis();
            }
        })
            .delay(TIME_AUTO_HIDE, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new OnNextSubscriber<Long>(new Action1<Long>() {
            @Override
            public void call(Long value) {
                dismiss();
            }
        }));
    }

    @Override
    public void dismiss() {
        if (mDismissing || !isShowing()) {
            // If we are already dismissing or not even showing, skip it.
            return;
        }
        mDismissing = true;
        // The window closes only in onAnimationEnd, so the fade-out is seen before the dialog
        // goes.
        AnimationUtil.playFadeOutAnimate(mCoachMarkLayout, 0, 300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The window may be gone by the time the animation ends; such errors are logged
                // instead of thrown.
                try {
                    if (isShowing()) {
                        VehicleSearchCoachMaskDialog.super.dismiss();
                    }
                } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
                    Timber.e(e, e.getLocalizedMessage());
                }
                // Cleared after closing so the next show and dismiss work again.
                mDismissing = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // A cancelled fade-out leaves the dialog open and lets the next dismiss try again.
                mDismissing = false;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    /**
     * A tap anywhere on the hint closes it early.
     */
    @OnClick(R.id.vgCoachMark)
    void onClick() {
        dismiss();
    }
}
