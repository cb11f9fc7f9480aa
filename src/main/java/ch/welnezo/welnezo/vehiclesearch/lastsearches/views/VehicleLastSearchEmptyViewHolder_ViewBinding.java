/*
 * Looks up the empty-state holder's two text views in the inflated row and assigns them to its
 * fields, then clears them again on unbind.
 */
package ch.welnezo.welnezo.vehiclesearch.lastsearches.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class VehicleLastSearchEmptyViewHolder_ViewBinding implements Unbinder {
  private VehicleLastSearchEmptyViewHolder target;

  @UiThread
  public VehicleLastSearchEmptyViewHolder_ViewBinding(VehicleLastSearchEmptyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks the view or it has
    // another type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'mTitle'", TextView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'mMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleLastSearchEmptyViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mMessage = null;
  }
}
