/*
 * Wraps the vehicle_item_list_image layout, whose root is itself a ListItemImageView, so the
 * single public field and getRoot both refer to that same view. inflate builds the view and
 * forwards it to bind, which only checks and casts it.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;
import ch.scout24.components.ListItemImageView;

public final class VehicleItemListImageBinding implements ViewBinding {
  @NonNull
  private final ListItemImageView rootView;

  @NonNull
  public final ListItemImageView listItem;

  private VehicleItemListImageBinding(@NonNull ListItemImageView rootView,
      @NonNull ListItemImageView listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public ListItemImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemListImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. Adding the view to it happens below, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_item_list_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemListImageBinding bind(@NonNull View rootView) {
    // Guards the annotated parameter at run time, so a null input fails with a message naming
    // rootView instead of passing through the cast and being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ListItemImageView listItem = (ListItemImageView) rootView;

    return new VehicleItemListImageBinding((ListItemImageView) rootView, listItem);
  }
}
