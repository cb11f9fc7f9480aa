/*
 * Connects ContactItemBusinessHourViewHolder's title and message fields to views in its layout,
 * and clears them again on unbind.
 */
package ch.welnezo.welnezo.shared.vehicle.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class ContactItemBusinessHourViewHolder_ViewBinding implements Unbinder {
  private ContactItemBusinessHourViewHolder target;

  @UiThread
  public ContactItemBusinessHourViewHolder_ViewBinding(ContactItemBusinessHourViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or does not belong to a TextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'mTitle'", TextView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'mMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactItemBusinessHourViewHolder target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mMessage = null;
  }
}
