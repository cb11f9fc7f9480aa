/*
 * Gives typed access to the vehicle_item_property layout, which consists of one PropertyTileView
 * used as both root and property. Either inflate the layout, which forwards to bind, or hand an
 * existing view to bind.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;
import ch.scout24.components.PropertyTileView;

public final class VehicleItemPropertyBinding implements ViewBinding {
  @NonNull
  private final PropertyTileView rootView;

  @NonNull
  public final PropertyTileView property;

  private VehicleItemPropertyBinding(@NonNull PropertyTileView rootView,
      @NonNull PropertyTileView property) {
    this.rootView = rootView;
    this.property = property;
  }

  @Override
  @NonNull
  public PropertyTileView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params at this step. The later addView does the attaching, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_item_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemPropertyBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass the cast and end up stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PropertyTileView property = (PropertyTileView) rootView;

    return new VehicleItemPropertyBinding((PropertyTileView) rootView, property);
  }
}
