/*
 * Finds the three views of the vehicle detail screen by id and stores them in the activity's
 * fields, then sets them back to null on unbind. Each lookup uses Butter Knife's required-view
 * helper, which fails when a view id is absent or the view has a different type, so the layout
 * must contain all three views.
 */
package ch.welnezo.welnezo.shared.vehicle.detail.controllers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class VehicleDetailActivity_ViewBinding implements Unbinder {
  private VehicleDetailActivity target;

  @UiThread
  public VehicleDetailActivity_ViewBinding(VehicleDetailActivity activity) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set when this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public VehicleDetailActivity_ViewBinding(VehicleDetailActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.snackBar = Utils.findRequiredViewAsType(source, R.id.vgSnackBar, "field 'snackBar'", ViewGroup.class);
    target.transitionImage = Utils.findRequiredViewAsType(source, R.id.imgTransition, "field 'transitionImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleDetailActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.snackBar = null;
    target.transitionImage = null;
  }
}
