/*
 * Binds the favorite map activity's coordinator layout and marker info layout to its fields
 * through ButterKnife view lookups, and clears both fields again on unbind.
 */
package ch.welnezo.welnezo.vehiclefavorite.maps.controllers;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

public class VehicleFavoriteMapActivity_ViewBinding implements Unbinder {
  private VehicleFavoriteMapActivity target;

  public VehicleFavoriteMapActivity_ViewBinding(VehicleFavoriteMapActivity target) {
    // Using the window's decor view as the root lets the lookups search the whole activity view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public VehicleFavoriteMapActivity_ViewBinding(VehicleFavoriteMapActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, naming the
    // field in the message.
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mMakerInfoLayout = Utils.findRequiredViewAsType(source, R.id.markerInfoLayout, "field 'mMakerInfoLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    VehicleFavoriteMapActivity target = this.target;
    // A second unbind() call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoordinatorLayout = null;
    target.mMakerInfoLayout = null;
  }
}
