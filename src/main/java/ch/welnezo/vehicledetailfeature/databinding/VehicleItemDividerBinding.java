/*
 * Binding for vehicle_item_divider that exposes only its root View and binds no children, so bind
 * is a null check and a wrap.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ch.welnezo.vehicledetailfeature.R;

public final class VehicleItemDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private VehicleItemDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the divider itself, which bind wraps; adding
    // it to parent happens separately when asked.
    View root = inflater.inflate(R.layout.vehicle_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemDividerBinding bind(@NonNull View rootView) {
    // Guards callers that pass null despite @NonNull, throwing NullPointerException with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new VehicleItemDividerBinding((View) rootView);
  }
}
