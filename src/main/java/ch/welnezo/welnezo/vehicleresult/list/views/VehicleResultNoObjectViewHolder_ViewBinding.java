/*
 * Looks up the no-results row's title and message views in a given root view and stores them in
 * the holder's fields. Unbinding clears those fields again.
 */
package ch.welnezo.welnezo.vehicleresult.list.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class VehicleResultNoObjectViewHolder_ViewBinding implements Unbinder {
  private VehicleResultNoObjectViewHolder target;

  @UiThread
  public VehicleResultNoObjectViewHolder_ViewBinding(VehicleResultNoObjectViewHolder target,
      View source) {
    this.target = target;

    // Throws if no view with this id exists or it is not a TextView. The quoted text names the
    // field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.vehicle_result_no_object_title, "field 'mTitle'", TextView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.vehicle_result_no_object_message, "field 'mMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleResultNoObjectViewHolder target = this.target;
    // A second unbind throws, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mMessage = null;
  }
}
