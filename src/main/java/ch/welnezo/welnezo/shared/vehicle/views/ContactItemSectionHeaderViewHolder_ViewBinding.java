/*
 * Wires the section-header holder's title and message fields to views found in source, and clears
 * them on unbind.
 */
package ch.welnezo.welnezo.shared.vehicle.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class ContactItemSectionHeaderViewHolder_ViewBinding implements Unbinder {
  private ContactItemSectionHeaderViewHolder target;

  @UiThread
  public ContactItemSectionHeaderViewHolder_ViewBinding(ContactItemSectionHeaderViewHolder target,
      View source) {
    this.target = target;

    // Binding throws if either id is absent from source or does not belong to a TextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'mTitle'", TextView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'mMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactItemSectionHeaderViewHolder target = this.target;
    // Calling unbind twice throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mMessage = null;
  }
}
