/*
 * Row for typed input, assembled in code rather than inflated: a vertical LinearLayout with a
 * TextView title and a single-line EditText. The TextWatcher is attached once in the constructor
 * and reads mListener at each change. A listener set later therefore still receives edits, and a
 * null listener silences them.
 */
package ch.welnezo.welnezo.vehiclesearch.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A search mask row with free text: title above, an input field below that reports every change.
 */
public class SearchParameterInputView extends LinearLayout implements ISearchParameterView {
    private final TextView mTitle;
    private final EditText mInput;
    private OnValueChangeListener mListener;

    public SearchParameterInputView(Context context) {
        this(context, null);
    }

    public SearchParameterInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTitle = new TextView(context);
        mInput = new EditText(context);
        mInput.setSingleLine(true);
        addView(mTitle);
        addView(mInput);
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged also fires for programmatic setText, so setValue reaches the
                // listener as well whenever the text actually differs.
                if (mListener != null) {
                    mListener.onValueChange(s.toString());
                }
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    @Override
    public void setHint(CharSequence hint) {
        mInput.setHint(hint);
    }

    /** Sets the text without echoing it back to the listener when it is already shown. */
    @Override
    public void setValue(CharSequence value) {
        // A null value is compared as the empty string, so passing null to an already empty field
        // changes nothing and makes no listener call. TextUtils.equals compares content, so an
        // Editable holding "12" equals the String "12".
        if (!TextUtils.equals(mInput.getText(), value == null ? "" : value)) {
            mInput.setText(value);
        }
    }

    @Override
    public void setOnValueChangeListener(OnValueChangeListener listener) {
        mListener = listener;
    }
}
