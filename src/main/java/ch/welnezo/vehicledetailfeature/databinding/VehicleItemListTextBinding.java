/*
 * Maps the vehicle_item_list_text layout, rooted at a single ListItemTextView, onto a binding
 * whose listItem field is that root. The two-argument inflate supplies no parent. The
 * three-argument one inflates, optionally attaches, and ends in bind.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;
import ch.scout24.components.ListItemTextView;

public final class VehicleItemListTextBinding implements ViewBinding {
  @NonNull
  private final ListItemTextView rootView;

  @NonNull
  public final ListItemTextView listItem;

  private VehicleItemListTextBinding(@NonNull ListItemTextView rootView,
      @NonNull ListItemTextView listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public ListItemTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemListTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemListTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params here. addView below attaches the view, and
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_item_list_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemListTextBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since the @NonNull annotation is not enforced at run time and a
    // null would otherwise pass the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ListItemTextView listItem = (ListItemTextView) rootView;

    return new VehicleItemListTextBinding((ListItemTextView) rootView, listItem);
  }
}
