/*
 * Extends the material text field with an inline clear icon, drawn as the right compound drawable,
 * and a background tint that switches to an error color. The constructors resolve the error color
 * resource and load the icon. init then sets the icon bounds, installs a touch listener that
 * clears the text when the icon area is tapped, and adds a watcher that shows the icon only while
 * there is text. Each setError overload reduces its argument to a boolean error state, and
 * updateEditTextBackground applies the error or default tint only when that state changes.
 */
package ch.welnezo.welnezo.shared.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.services.AndroidUtil;
import ch.welnezo.shared.exts.ContextExtsKt;

import com.google.android.material.textfield.TextInputEditText;

public class S24EditText extends TextInputEditText {

    /**
     * Shown at the right while text is present; its intrinsic width also sizes the tap area that
     * clears the text.
     */
    private final Drawable mCloseButtonDrawable;
    private final int mInset;
    private boolean mError = false;
    private int errorColorId;
    /**
     * Set to true in the constructor; handleClearButton shows the icon only when this is true and
     * the field has text.
     */
    private boolean mClearButtonEnabled;
    private ColorStateList defaultColorStateList;

    public S24EditText(Context context) {
        this(context, null, R.attr.editTextStyle);
    }

    public S24EditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);

        // Taken after the three-argument constructor has run; updateEditTextBackground restores
        // this tint when the error clears.
        defaultColorStateList = getBackgroundTintList();
    }

    public S24EditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Starts from the theme's errorColor result, falling back to colorTextError;
        // initProperties may replace it later.
        final Integer errorColor = ContextExtsKt.getColorFromTheme(context, R.attr.errorColor);
        errorColorId = errorColor != null ? errorColor : R.color.colorTextError;

        mInset = (int) getResources().getDimension(R.dimen.control_inset);
        mCloseButtonDrawable = AndroidUtil.getVectorDrawable(getContext(), R.drawable.ic_text_input_clear);
        mClearButtonEnabled = true;
        // init runs after the icon is loaded, because it sets the icon's bounds and may attach the
        // icon at once.
        init();

        initProperties(context);
    }

    public boolean isError() {
        return mError;
    }

    @Override
    public void setError(CharSequence errorText) {
        super.setError(errorText);
        // Keeps the framework error popup from super and also drives the tint; a null or empty
        // text clears the error state.
        setError(!TextUtils.isEmpty(errorText));
    }

    public void setError(boolean error) {
        if (mError != error) {
            mError = error;
            updateEditTextBackground();
        }
    }

    @Override
    public void setError(CharSequence errorText, Drawable icon) {
        super.setError(errorText, icon);
        setError(!TextUtils.isEmpty(errorText));
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    void init() {
        // setCompoundDrawables draws with the drawable's own bounds, so these are fixed to its
        // intrinsic size before first use.
        mCloseButtonDrawable.setBounds(0, 0, mCloseButtonDrawable.getIntrinsicWidth(), mCloseButtonDrawable.getIntrinsicHeight());
        handleClearButton();
        setCompoundDrawablePadding(mInset);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final S24EditText et = S24EditText.this;

                // if the text field is empty we don't have to handle eventual touches
                if (et.getCompoundDrawables()[2] == null)
                    return false;

                // Only a finger lift is checked; returning false lets the field also handle every
                // event in its normal way.
                if (event.getAction() != MotionEvent.ACTION_UP)
                    return false;

                // A tap counts as on the icon when its x lies to the right of the width minus
                // drawable padding, right padding and icon width. For example, width 400, padding
                // 8, right padding 16 and a 24 px icon give a threshold of 352.
                if (event.getX() > et.getWidth() - et.getCompoundDrawablePadding() - et.getPaddingRight() - mCloseButtonDrawable.getIntrinsicWidth()) {
                    et.setText("");
                }
                return false;
            }
        });
        addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-evaluated on every change, so the icon appears with the first character and
                // disappears when the text is emptied.
                handleClearButton();
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
    }

    void handleClearButton() {
        // Only the right slot changes; the left, top and bottom drawables are passed back
        // unchanged.
        if (!TextUtils.isEmpty(getText()) && mClearButtonEnabled)
            setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], mCloseButtonDrawable, getCompoundDrawables()[3]);
        else
            setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], null, getCompoundDrawables()[3]);
    }

    private void updateEditTextBackground() {
        if (mError) {
            setBackgroundTintList(ResourcesCompat.getColorStateList(getResources(), errorColorId, getContext().getTheme()));
        } else {
            setBackgroundTintList(defaultColorStateList);
            refreshDrawableState();
        }
    }

    private void initProperties(Context context) {
        // A theme's legacyErrorColor resource, when it resolves, overrides the error color chosen
        // in the constructor.
        Integer errorColor1 = ContextExtsKt.getResIdFromTheme(context, R.attr.legacyErrorColor);
        errorColorId = errorColor1 != null ? errorColor1 : errorColorId;
    }

}
