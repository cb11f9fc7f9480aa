/*
 * Connects InsertionActivity's labels, input layouts, text fields and next button to their views
 * in the layout, and wires the mobile web link's click to goToMobileWeb. unbind undoes all of it,
 * and may run only once. A required view that is missing or of another type makes the lookup fail
 * with an exception.
 */
package ch.welnezo.welnezo.insertion.controllers;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

import com.google.android.material.textfield.TextInputLayout;

public class InsertionActivity_ViewBinding implements Unbinder {
  private InsertionActivity target;

  /**
   * Keeps the link view so that unbind can remove its click listener.
   */
  private View view2131231158;

  @UiThread
  public InsertionActivity_ViewBinding(InsertionActivity target) {
    // Without an explicit root, the lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsertionActivity_ViewBinding(final InsertionActivity target, View source) {
    this.target = target;

    View view;
    target.mTypeLayout = Utils.findRequiredViewAsType(source, R.id.type_layout, "field 'mTypeLayout'", TextInputLayout.class);
    target.mDateTitle = Utils.findRequiredViewAsType(source, R.id.date_title, "field 'mDateTitle'", TextView.class);
    target.mMonthLayout = Utils.findRequiredViewAsType(source, R.id.month_layout, "field 'mMonthLayout'", TextInputLayout.class);
    target.mYearLayout = Utils.findRequiredViewAsType(source, R.id.year_layout, "field 'mYearLayout'", TextInputLayout.class);
    target.mTypeInput = Utils.findRequiredViewAsType(source, R.id.type_input, "field 'mTypeInput'", EditText.class);
    target.mMonthInput = Utils.findRequiredViewAsType(source, R.id.month_input, "field 'mMonthInput'", EditText.class);
    target.mYearInput = Utils.findRequiredViewAsType(source, R.id.year_input, "field 'mYearInput'", EditText.class);
    target.mWithDocView = Utils.findRequiredViewAsType(source, R.id.with_document, "field 'mWithDocView'", TextView.class);
    target.mAdviceView = Utils.findRequiredViewAsType(source, R.id.no_doc_advice, "field 'mAdviceView'", TextView.class);
    // One lookup serves both the field and the click handler, so the failure description names
    // both.
    view = Utils.findRequiredView(source, R.id.mobile_web_link, "field 'mMobileWebLink' and method 'goToMobileWeb'");
    target.mMobileWebLink = Utils.castView(view, R.id.mobile_web_link, "field 'mMobileWebLink'", TextView.class);
    view2131231158 = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after one it handled, so a
    // fast double tap calls goToMobileWeb once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToMobileWeb();
      }
    });
    target.mNextButton = Utils.findRequiredViewAsType(source, R.id.next, "field 'mNextButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsertionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call hit the exception above.
    this.target = null;

    target.mTypeLayout = null;
    target.mDateTitle = null;
    target.mMonthLayout = null;
    target.mYearLayout = null;
    target.mTypeInput = null;
    target.mMonthInput = null;
    target.mYearInput = null;
    target.mWithDocView = null;
    target.mAdviceView = null;
    target.mMobileWebLink = null;
    target.mNextButton = null;

    // Removing the listener drops its reference to the activity.
    view2131231158.setOnClickListener(null);
    view2131231158 = null;
  }
}
