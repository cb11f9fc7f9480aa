/*
 * Wraps an inflated text field with a clear button, a caption line and an animated error message
 * into one compound input widget, and forwards a small API to the inner field. The constructor
 * inflates the layout, builds a text watcher and then runs initialize, which reads the styled
 * attributes, wires the clear button and captures the normal and error background tints. As text
 * changes, the watcher clears any error, sets the caption to match the content and toggles the
 * clear button, widening the field's end padding while the button is visible.
 * changeCaptionVisibility treats caption and hint as alternatives, blanking the hint whenever it
 * shows the caption.
 */
package ch.welnezo.welnezo.shared.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.LayoutInputViewBinding;
import ch.welnezo.welnezo.shared.services.AnimationUtil;
import ch.welnezo.shared.exts.ContextExtsKt;

public class InputView extends RelativeLayout {

    private final TextWatcher mTextWatcher;

    private final LayoutInputViewBinding viewBinding;

    /**
     * Widest measured width of the clear button seen so far; it only grows, and it is added to the
     * end padding while the button is visible.
     */
    private int mClearButtonWidth;
    /**
     * Whether an error is currently shown; setError does its work only when this flag would
     * change.
     */
    private boolean mError;
    /**
     * When true, the caption starts hidden and is shown only while the field has focus or text,
     * rather than following the content passed to setCaption.
     */
    private boolean showCaptionOnFocusChanged = false;
    /**
     * Kept here because changeCaptionVisibility blanks the field's hint while the caption is
     * visible and needs this value to put it back.
     */
    private CharSequence hint = "";

    /**
     * Background tint captured at the end of initialize and restored by setError when the error
     * clears.
     */
    private ColorStateList defaultColorStateList;
    private ColorStateList errorColorStateList;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates the layout and attaches it to this view, so viewBinding is ready before
        // initialize uses it.
        viewBinding = LayoutInputViewBinding.inflate(LayoutInflater.from(context), this, true);

        mTextWatcher = new TextWatcher() {

            // Every edit clears the error and shows the caption only when text is present. The
            // button and padding change only when the button's shown state disagrees with the
            // text. For example, the first typed character shows the button and sets end padding
            // to the start padding plus mClearButtonWidth. Deleting the last character hides the
            // button and resets end padding to the start padding.
            public void afterTextChanged(Editable s) {
                setError(null);
                changeCaptionVisibility(!TextUtils.isEmpty(s));
                if (viewBinding.textInputClear.isShown() != s.length() > 0) {
                    viewBinding.textInputClear.setVisibility(
                            (s.length() > 0) ? VISIBLE : GONE);
                    if (viewBinding.textInputClear.isShown()) {
                        viewBinding.textInput.setPadding(viewBinding.textInput.getPaddingStart(), viewBinding.textInput.getPaddingTop(),
                                viewBinding.textInput.getPaddingStart() + mClearButtonWidth, viewBinding.textInput.getPaddingBottom());
                    } else {
                        viewBinding.textInput.setPadding(viewBinding.textInput.getPaddingStart(), viewBinding.textInput.getPaddingTop(),
                                viewBinding.textInput.getPaddingStart(), viewBinding.textInput.getPaddingBottom());
                    }
                }
            }

            public void beforeTextChanged(
                    CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

        };

        // Runs after mTextWatcher is assigned because initialize registers that watcher on the
        // inner field.
        initialize(context, attrs);
    }

    public Editable getText() {
        return viewBinding.textInput.getText();
    }

    public void setText(CharSequence s) {
        viewBinding.textInput.setText(s);
        // Places the cursor after the new text.
        viewBinding.textInput.setSelection(viewBinding.textInput.length());
    }

    public boolean isError() {
        return mError;
    }

    /**
     * A null or empty message counts as no error. Only a change of state shows or hides the
     * animated message and swaps the background tint between the error and default lists.
     * refreshDrawableState then redraws the field with the new tint.
     */
    public void setError(CharSequence s) {
        final boolean isError = !TextUtils.isEmpty(s);
        if (isError != mError) {
            mError = isError;
            if (isError) {
                viewBinding.textInputErrorMessage.setText(s);
                AnimationUtil.showView(viewBinding.textInputErrorMessage);
                ViewCompat.setBackgroundTintList(viewBinding.textInput, errorColorStateList);
            } else {
                AnimationUtil.hideView(viewBinding.textInputErrorMessage);
                ViewCompat.setBackgroundTintList(viewBinding.textInput, defaultColorStateList);
            }
            viewBinding.textInput.refreshDrawableState();
        }
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        viewBinding.textInput.setHint(hint);
    }

    public void setCaption(CharSequence caption) {
        // In focus mode the focus listener owns caption visibility, so only the text is updated
        // here.
        if (!showCaptionOnFocusChanged) {
            viewBinding.textInputCaption.setVisibility(TextUtils.isEmpty(caption) ? GONE : VISIBLE);
        }
        viewBinding.textInputCaption.setText(caption);
    }

    public void addTextChangedListener(TextWatcher listener) {
        viewBinding.textInput.addTextChangedListener(listener);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener l) {
        viewBinding.textInput.setOnEditorActionListener(l);
    }

    /**
     * A non-null listener makes the field unfocusable, so taps reach the listener instead of
     * starting text entry; passing null makes it focusable again.
     */
    public void setOnInputClickListener(OnClickListener l) {
        viewBinding.textInput.setOnClickListener(l);
        viewBinding.textInput.setFocusable(l == null);
    }

    public void append(CharSequence text) {
        viewBinding.textInput.append(text);
    }

    public void setImeOptions(int imeOptions) {
        viewBinding.textInput.setImeOptions(imeOptions);
    }

    public void setInputType(int type) {
        viewBinding.textInput.setInputType(type);
    }

    public int length() {
        return viewBinding.textInput.length();
    }

    /**
     * This is used to initialize this view
     *
     * @param context The context of this view
     * @param attrs   the attribute set for the view
     */
    private void initialize(final Context context, AttributeSet attrs) {
        // Whenever a layout pass measures the clear button wider than before, this records the new
        // width and reapplies the end padding for the button's current visibility. That way the
        // padding uses the real button width.
        viewBinding.textInputClear.addOnLayoutChangeListener((view, i, i1, i2, i3, i4, i5, i6, i7) -> {
            if (viewBinding.textInputClear.getMeasuredWidth() > mClearButtonWidth) {
                mClearButtonWidth = viewBinding.textInputClear.getMeasuredWidth();
                if (viewBinding.textInputClear.isShown()) {
                    viewBinding.textInput.setPadding(viewBinding.textInput.getPaddingStart(), viewBinding.textInput.getPaddingTop(),
                            viewBinding.textInput.getPaddingStart() + mClearButtonWidth, viewBinding.textInput.getPaddingBottom());
                } else {
                    viewBinding.textInput.setPadding(viewBinding.textInput.getPaddingStart(), viewBinding.textInput.getPaddingTop(),
                            viewBinding.textInput.getPaddingStart(), viewBinding.textInput.getPaddingBottom());
                }
            }
        });

        viewBinding.textInput.addTextChangedListener(mTextWatcher);

        // Defaults when no attributes are given: the caption follows its content and the error
        // tint comes from colorTextError.
        showCaptionOnFocusChanged = false;
        int errorColorId = R.color.colorTextError;

        if (attrs != null) {
            final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.InputView);
            if (typedArray != null) {
                // styleable indices: 0 hint color, 1 lines, 2 input type, 4 error color, 5 caption on focus
                viewBinding.textInput.setInputType(typedArray.getInt(2, 0));
                // Integer.MIN_VALUE marks an unset value. The hint color falls back to the theme's
                // textColorHint, and if that is also unresolved the field keeps its own hint
                // color.
                int color = typedArray.getColor(0, Integer.MIN_VALUE);
                if (color == Integer.MIN_VALUE) {
                    color = ContextExtsKt.getColorFromTheme(context, android.R.attr.textColorHint, Integer.MIN_VALUE);
                }
                if (color != Integer.MIN_VALUE) {
                    viewBinding.textInput.setHintTextColor(color);
                }
                // Error color resolution order: the explicit attribute resource, then the theme's
                // errorColor attribute, then colorTextError.
                errorColorId = typedArray.getResourceId(4, Integer.MIN_VALUE);
                if (errorColorId == Integer.MIN_VALUE) {
                    errorColorId = ContextExtsKt.getResIdFromTheme(context, R.attr.errorColor, R.color.colorTextError);
                }

                final int lines = typedArray.getInt(1, 0);
                // A zero or negative line count leaves the field's own line setting in place.
                if (lines > 0) {
                    viewBinding.textInput.setLines(lines);
                }
                showCaptionOnFocusChanged = typedArray.getBoolean(5, false);
                // Recycled once all attributes are read; the array must not be used after this.
                typedArray.recycle();
            }
        }

        // Emptying the text runs the watcher, which hides the caption and the button and restores
        // the hint. The caption is then shown again at once, blanking the hint, and focus returns
        // to the field.
        viewBinding.textInputClear.setOnClickListener(v -> {
            viewBinding.textInput.setText("");
            viewBinding.textInput.requestFocus();
            changeCaptionVisibility(true);
        });

        viewBinding.textInputCaption.setVisibility(showCaptionOnFocusChanged ? GONE : VISIBLE);
        if (showCaptionOnFocusChanged) {
            // The caption shows while the field is focused or holds text, and is hidden with the
            // hint restored when an empty field loses focus.
            viewBinding.textInput.setOnFocusChangeListener((v, hasFocus) -> changeCaptionVisibility(hasFocus || !TextUtils.isEmpty(viewBinding.textInput.getText())));
        }

        defaultColorStateList = viewBinding.textInput.getBackgroundTintList();
        // errorColorId here is whichever of the attribute, theme or default resources was chosen
        // above.
        errorColorStateList = ResourcesCompat.getColorStateList(context.getResources(), errorColorId, context.getTheme());
    }

    /**
     * A visible caption blanks the field's hint, and a hidden caption restores the stored hint.
     */
    private void changeCaptionVisibility(boolean isVisible) {
        viewBinding.textInputCaption.setVisibility(isVisible ? VISIBLE : GONE);
        viewBinding.textInput.setHint(isVisible ? "" : hint);
    }
}
