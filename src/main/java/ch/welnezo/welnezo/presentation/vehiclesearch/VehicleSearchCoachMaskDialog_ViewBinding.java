/*
 * Connects a dialog to its layout: the coach-mark container and message text are looked up under a
 * root view and stored in the dialog's fields, and debounced clicks on the container are forwarded
 * to the dialog's onClick. Calling unbind later drops those references and the listener.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class VehicleSearchCoachMaskDialog_ViewBinding implements Unbinder {
  private VehicleSearchCoachMaskDialog target;

  /**
   * Held separately from the dialog's field so that unbind can still remove the click listener
   * after that field has been nulled.
   */
  private View coachMarkLayoutView;

  public VehicleSearchCoachMaskDialog_ViewBinding(VehicleSearchCoachMaskDialog target) {
    // Uses the window's decor view as the root, so the dialog's window must already hold its
    // content views when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VehicleSearchCoachMaskDialog_ViewBinding(final VehicleSearchCoachMaskDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.vgCoachMark, "field 'mCoachMarkLayout' and method 'onClick'");
    target.mCoachMarkLayout = view;
    coachMarkLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mCoachMarkMessage = Utils.findRequiredViewAsType(source, R.id.txtCoachMaskMessage, "field 'mCoachMarkMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    VehicleSearchCoachMaskDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoachMarkLayout = null;
    target.mCoachMarkMessage = null;

    coachMarkLayoutView.setOnClickListener(null);
    coachMarkLayoutView = null;
  }
}
