/*
 * Connects the coach-mark dialog's fields and its click handler to views in its layout. The
 * constructor looks up both views by id, and a missing view throws. It also routes clicks on the
 * layout to the dialog's onClick(). unbind() reverses this exactly once.
 */
package ch.welnezo.welnezo.vehiclesearch.controllers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class VehicleSearchCoachMaskDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind is detected.
   */
  private VehicleSearchCoachMaskDialog target;

  /**
   * Kept so unbind() can detach the listener after the target's field is cleared.
   */
  private View vgCoachMarkView;

  @UiThread
  public VehicleSearchCoachMaskDialog_ViewBinding(VehicleSearchCoachMaskDialog target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleSearchCoachMaskDialog_ViewBinding(final VehicleSearchCoachMaskDialog target,
      View source) {
    this.target = target;

    View view;
    // The message names both the field and the method that depend on this id, so a missing view
    // reports both.
    view = Utils.findRequiredView(source, R.id.vgCoachMark, "field 'mCoachMarkLayout' and method 'onClick'");
    target.mCoachMarkLayout = view;
    vgCoachMarkView = view;
    // The debouncing listener drops a second click that arrives in quick succession, so a double
    // tap calls onClick() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mCoachMarkMessage = Utils.findRequiredViewAsType(source, R.id.txtCoachMaskMessage, "field 'mCoachMarkMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleSearchCoachMaskDialog target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoachMarkLayout = null;
    target.mCoachMarkMessage = null;

    // Removing the listener stops the view from holding a reference to the dialog.
    vgCoachMarkView.setOnClickListener(null);
    vgCoachMarkView = null;
  }
}
