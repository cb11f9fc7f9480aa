/*
 * Binds ContactViewHolder's three view fields to the views with the matching ids in the inflated
 * row, failing if any of them is missing or has the wrong type. unbind nulls those fields and the
 * target; it may run only once, and a second call throws IllegalStateException.
 */
package ch.welnezo.welnezo.shared.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class ContactViewHolder_ViewBinding implements Unbinder {
  private ContactViewHolder target;

  @UiThread
  public ContactViewHolder_ViewBinding(ContactViewHolder target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'mIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'mTitle'", TextView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'mMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mTitle = null;
    target.mMessage = null;
  }
}
