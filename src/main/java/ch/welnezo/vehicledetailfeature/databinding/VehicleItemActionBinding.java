/*
 * Typed view references for the vehicle_item_action layout: a LinearLayout root holding the action
 * TextView and the frameAction FrameLayout. Both inflate paths end in bind, which resolves every
 * child by id once.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.welnezo.vehicledetailfeature.R;

public final class VehicleItemActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final FrameLayout frameAction;

  private VehicleItemActionBinding(@NonNull LinearLayout rootView, @NonNull TextView action, @NonNull FrameLayout frameAction) {
    this.rootView = rootView;
    this.action = action;
    this.frameAction = frameAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent, which bind expects; attaching is done by hand after.
    View root = inflater.inflate(R.layout.vehicle_item_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemActionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so on break it names the first missing child; action
    // is checked before frameAction.
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.frameAction;
      FrameLayout frameAction = ViewBindings.findChildViewById(rootView, id);
      if (frameAction == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new VehicleItemActionBinding((LinearLayout) rootView, action, frameAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
