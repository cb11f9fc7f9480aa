/*
 * Inflates the external button layout into this RelativeLayout and binds its message TextView. On
 * the first setText call where the application object is an App, it applies that App's medium
 * typeface before setting the text.
 */
package ch.welnezo.welnezo.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;

public class ExternalFlatButton extends RelativeLayout {
    @BindView(R.id.externalFlatButtonMessage)
    TextView mTextView;

    private boolean mInitialized = false;

    public ExternalFlatButton(Context context) {
        this(context, null, 0);
    }

    public ExternalFlatButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExternalFlatButton(
            Context context,
            AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);

        // Passing true for attachToRoot makes the inflated children descendants of this view, so
        // the bind call on the next line can find externalFlatButtonMessage inside this view.
        LayoutInflater.from(context).inflate(R.layout.layout_external_button, this, true);
        ButterKnife.bind(this, this);
    }

    public void setText(CharSequence text) {
        // The flag is set only when the App check passes, so under any other application class
        // this test runs on every call and the text keeps its default typeface.
        if (!mInitialized && getContext().getApplicationContext() instanceof App) {
            mInitialized = true;
            mTextView.setTypeface(((App) getContext().getApplicationContext()).typefaces.medium);
        }
        mTextView.setText(text);
    }
}
