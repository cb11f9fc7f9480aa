/*
 * Binds the vehicle_result_no_object_item layout, a RelativeLayout root that includes another
 * layout under the ID emptyLayout. bind finds that included view and wraps it with
 * ComponentEmptyListBinding.bind. It then exposes the nested binding instead of the raw view.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

public final class VehicleResultNoObjectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding, so the included layout's children are reached through it rather than
   * through fields of this class.
   */
  @NonNull
  public final ComponentEmptyListBinding emptyLayout;

  private VehicleResultNoObjectItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ComponentEmptyListBinding emptyLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleResultNoObjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleResultNoObjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_result_no_object_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleResultNoObjectItemBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its ID for the error below.
    int id;
    missingId: {
      // Looked up as a plain View because its binding is built from it in the next step.
      View emptyLayout = ViewBindings.findChildViewById(rootView, R.id.emptyLayout);
      if (emptyLayout == null) {
        id = R.id.emptyLayout;
        break missingId;
      }
      // Only emptyLayout itself is checked here; its inner structure is left to
      // ComponentEmptyListBinding.bind.
      ComponentEmptyListBinding binding_emptyLayout = ComponentEmptyListBinding.bind(emptyLayout);

      return new VehicleResultNoObjectItemBinding((RelativeLayout) rootView, binding_emptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
