/*
 * Fills ExternalFlatButton's message TextView from a source view and clears it on unbind. unbind
 * works only once: it nulls the target, and a second call throws IllegalStateException.
 */
package ch.welnezo.welnezo.shared.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class ExternalFlatButton_ViewBinding implements Unbinder {
  private ExternalFlatButton target;

  public ExternalFlatButton_ViewBinding(ExternalFlatButton target) {
    // The button serves as its own source, so the lookup searches the button's own view hierarchy.
    this(target, target);
  }

  public ExternalFlatButton_ViewBinding(ExternalFlatButton target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.externalFlatButtonMessage, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ExternalFlatButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
