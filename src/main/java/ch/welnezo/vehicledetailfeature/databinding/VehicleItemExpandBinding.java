/*
 * Typed references for vehicle_item_expand: a LinearLayout root containing an ExpandView named
 * expand and a RecyclerView named recycler. The inflate overloads end in bind, which resolves both
 * children and stops with a NullPointerException naming the first missing id.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.scout24.components.ExpandView;
import ch.welnezo.vehicledetailfeature.R;

public final class VehicleItemExpandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandView expand;

  @NonNull
  public final RecyclerView recycler;

  private VehicleItemExpandBinding(@NonNull LinearLayout rootView, @NonNull ExpandView expand, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.expand = expand;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false inflate returns the layout root, not parent, which is the view bind
    // must search; attaching follows by hand.
    View root = inflater.inflate(R.layout.vehicle_item_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemExpandBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one error path, with id still holding
    // the id that was not found; expand is tried before recycler.
    missingId: {
      id = R.id.expand;
      ExpandView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new VehicleItemExpandBinding((LinearLayout) rootView, expand, recycler);
    }
    // getResourceName gives a package:type/entry string, so the message ends like id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
