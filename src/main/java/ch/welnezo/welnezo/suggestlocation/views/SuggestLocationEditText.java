/*
 * Lets a screen handle the Back key while this field has focus, before the soft keyboard does, by
 * passing it to an optional listener; with no listener set, Back behaves as usual.
 */
package ch.welnezo.welnezo.suggestlocation.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class SuggestLocationEditText extends EditText {

    public interface OnBackPressListener {
        void onBackPressed();
    }
    /**
     * Null until set, and setting it back to null restores normal Back handling.
     */
    private OnBackPressListener mOnBackPressListener;

    public SuggestLocationEditText(Context context) {
        super(context);
    }

    public SuggestLocationEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuggestLocationEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SuggestLocationEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    public void setOnBackPressListener(OnBackPressListener onBackPressListener) {
        mOnBackPressListener = onBackPressListener;
    }

    @Override
    public boolean onKeyPreIme(final int keyCode, final KeyEvent event) {
        // The key action is not checked, so the down and the up event of one press each call the
        // listener; returning true keeps the keyboard from seeing either event.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (mOnBackPressListener != null) {
                mOnBackPressListener.onBackPressed();
                return true;
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
