/*
 * Assigns the opening-day holder's title, morning and afternoon fields from views found in source,
 * and sets them back to null on unbind.
 */
package ch.welnezo.welnezo.shared.vehicle.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class ContactItemOpeningDayViewHolder_ViewBinding implements Unbinder {
  private ContactItemOpeningDayViewHolder target;

  @UiThread
  public ContactItemOpeningDayViewHolder_ViewBinding(ContactItemOpeningDayViewHolder target,
      View source) {
    this.target = target;

    // All three ids must exist in source as TextViews, otherwise binding throws.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'mTitle'", TextView.class);
    target.mMorning = Utils.findRequiredViewAsType(source, R.id.txtMorning, "field 'mMorning'", TextView.class);
    target.mAfternoon = Utils.findRequiredViewAsType(source, R.id.txtAfternoon, "field 'mAfternoon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactItemOpeningDayViewHolder target = this.target;
    // unbind may run only once; a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mMorning = null;
    target.mAfternoon = null;
  }
}
