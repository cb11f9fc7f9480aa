/*
 * Wraps the vehicle_item_properties_list layout, a lone RecyclerView that is both the root and the
 * recycler field. inflate yields the view and calls bind, which checks it for null and casts it
 * without searching for children.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;

public final class VehicleItemPropertiesListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycler;

  private VehicleItemPropertiesListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemPropertiesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemPropertiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. When attachToParent is true, the view is added below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.vehicle_item_properties_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemPropertiesListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with a ClassCastException if the given root is not a RecyclerView; both fields then
    // point at the same instance.
    RecyclerView recycler = (RecyclerView) rootView;

    return new VehicleItemPropertiesListBinding((RecyclerView) rootView, recycler);
  }
}
