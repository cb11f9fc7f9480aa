package ch.welnezo.welnezo.presentation.insertion.editing.views;

import android.text.Editable;
import android.widget.EditText;

import ch.welnezo.welnezo.shared.misc.SimpleTextWatcher;

/**
 * Reports the field's text as a number after each edit; empty or unparsable text gives 0.
 */
public abstract class IntegerTextWatcher extends SimpleTextWatcher {
    protected final EditText mEditText;

    public IntegerTextWatcher(EditText editText) {
        mEditText = editText;
    }

    @Override
    public void afterTextChanged(Editable s) {
        int value;
        try {
            value = Integer.parseInt(s.toString().replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            value = 0;
        }
        onChanged(value);
    }

    public abstract void onChanged(int value);
}
