/*
 * Wraps the search_vehicle_slots_item layout, whose root is a LinearLayout, and exposes its one
 * required button. Both inflate overloads create the layout and pass the root to bind. bind finds
 * the button by ID, so it is also the entry point when the view already exists.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

public final class SearchVehicleSlotsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddVehicleSlot;

  private SearchVehicleSlotsItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddVehicleSlot) {
    this.rootView = rootView;
    this.btnAddVehicleSlot = btnAddVehicleSlot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchVehicleSlotsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchVehicleSlotsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is this layout's root, not the
    // parent. The parent still supplies layout parameters, and the view is attached only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.search_vehicle_slots_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchVehicleSlotsItemBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its ID for the error below.
    int id;
    missingId: {
      Button btnAddVehicleSlot = ViewBindings.findChildViewById(rootView, R.id.btnAddVehicleSlot);
      if (btnAddVehicleSlot == null) {
        id = R.id.btnAddVehicleSlot;
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException after the button was found.
      return new SearchVehicleSlotsItemBinding((LinearLayout) rootView, btnAddVehicleSlot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
