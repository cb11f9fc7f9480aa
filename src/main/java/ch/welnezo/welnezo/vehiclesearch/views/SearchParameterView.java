/*
 * Row that shows a chosen value rather than editing it, built in code as a vertical LinearLayout
 * of two TextViews. An empty value shows the hint through TextView's own hint display. The only
 * user-driven change is a long press that clears the value.
 */
package ch.welnezo.welnezo.vehiclesearch.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A search mask row: title above, the chosen value (or the hint when none) below.
 */
public class SearchParameterView extends LinearLayout implements ISearchParameterView {
    private final TextView mTitle;
    private final TextView mValue;
    /**
     * This flag is read only when setTitle runs, so setRequire must come before setTitle for the
     * asterisk to appear or disappear.
     */
    private boolean mRequire;

    public SearchParameterView(Context context) {
        this(context, null);
    }

    public SearchParameterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTitle = new TextView(context);
        mValue = new TextView(context);
        addView(mTitle);
        addView(mValue);
    }

    @Override
    public void setTitle(CharSequence title) {
        // A required row titled Price shows "Price *"; an empty or null title gets no marker.
        mTitle.setText(mRequire && !TextUtils.isEmpty(title) ? title + " *" : title);
    }

    @Override
    public void setHint(CharSequence hint) {
        mValue.setHint(hint);
    }

    @Override
    public void setValue(CharSequence value) {
        mValue.setText(value);
    }

    /** Reports a cleared value (null) when the shown value is long-pressed away. */
    @Override
    public void setOnValueChangeListener(OnValueChangeListener listener) {
        mValue.setOnLongClickListener(listener == null ? null : v -> {
            setValue(null);
            listener.onValueChange(null);
            return true;
        });
    }

    public void setRequire(boolean require) {
        mRequire = require;
    }
}
