/*
 * Binds the vehicle_item_list_multiline layout: a RelativeLayout root with a plain View, a
 * TextView and a RecyclerView among its descendants. inflate creates the tree and passes it to
 * bind. bind resolves the three children in a fixed order and builds the binding only when all are
 * found; otherwise it throws with the name of the first absent id.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.vehicledetailfeature.R;

public final class VehicleItemListMultilineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dummyCenter;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView recycler;

  private VehicleItemListMultilineBinding(@NonNull RelativeLayout rootView,
      @NonNull View dummyCenter, @NonNull TextView label, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.dummyCenter = dummyCenter;
    this.label = label;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemListMultilineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemListMultilineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params, but attachment is done by hand below. With
    // attachToParent true and parent null, addView throws.
    View root = inflater.inflate(R.layout.vehicle_item_list_multiline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemListMultilineBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.dummyCenter;
      // dummyCenter is requested as a plain View, so a view of any type under that id satisfies
      // this lookup.
      View dummyCenter = ViewBindings.findChildViewById(rootView, id);
      if (dummyCenter == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all lookups pass. A root of another type
      // therefore surfaces as a ClassCastException here, not as a missing-view error.
      return new VehicleItemListMultilineBinding((RelativeLayout) rootView, dummyCenter, label,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
