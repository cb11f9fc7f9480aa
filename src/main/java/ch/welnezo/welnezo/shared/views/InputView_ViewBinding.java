/*
 * Fills an InputView's caption, edit text, clear button and error message fields from views under
 * a source view. Clicks on the clear button reach the view's clear method through a debouncing
 * listener. unbind nulls the fields and detaches that listener; a second unbind throws
 * IllegalStateException.
 */
package ch.welnezo.welnezo.shared.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class InputView_ViewBinding implements Unbinder {
  private InputView target;

  private View view7f0a0416;

  public InputView_ViewBinding(InputView target) {
    this(target, target);
  }

  public InputView_ViewBinding(final InputView target, View source) {
    this.target = target;

    View view;
    target.mCaption = Utils.findRequiredViewAsType(source, R.id.textInputCaption, "field 'mCaption'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.textInput, "field 'mEditText'", EditText.class);
    // The clear button is found once as a plain View and then cast, so the same reference serves
    // both as the field and as the click target kept in view7f0a0416.
    view = Utils.findRequiredView(source, R.id.textInputClear, "field 'mClearButton' and method 'clear'");
    target.mClearButton = Utils.castView(view, R.id.textInputClear, "field 'mClearButton'", ImageView.class);
    view7f0a0416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clear();
      }
    });
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.textInputErrorMessage, "field 'mErrorMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    InputView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCaption = null;
    target.mEditText = null;
    target.mClearButton = null;
    target.mErrorMessage = null;

    // The listener is removed through the kept reference because the target's mClearButton field
    // was already nulled above.
    view7f0a0416.setOnClickListener(null);
    view7f0a0416 = null;
  }
}
