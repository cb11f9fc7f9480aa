/*
 * Binds the vehicle_item_list_text_strike layout, whose root is a ListItemTextStrikeView. The
 * binding holds that one view twice: privately as rootView for getRoot, and publicly as listItem.
 * Creation goes through inflate into bind, or straight to bind for a view inflated elsewhere.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;
import ch.scout24.components.ListItemTextStrikeView;

public final class VehicleItemListTextStrikeBinding implements ViewBinding {
  @NonNull
  private final ListItemTextStrikeView rootView;

  @NonNull
  public final ListItemTextStrikeView listItem;

  private VehicleItemListTextStrikeBinding(@NonNull ListItemTextStrikeView rootView,
      @NonNull ListItemTextStrikeView listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public ListItemTextStrikeView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemListTextStrikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemListTextStrikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The view is added by hand below, so parent
    // must exist when the flag is true.
    View root = inflater.inflate(R.layout.vehicle_item_list_text_strike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemListTextStrikeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws a ClassCastException here.
    ListItemTextStrikeView listItem = (ListItemTextStrikeView) rootView;

    return new VehicleItemListTextStrikeBinding((ListItemTextStrikeView) rootView, listItem);
  }
}
