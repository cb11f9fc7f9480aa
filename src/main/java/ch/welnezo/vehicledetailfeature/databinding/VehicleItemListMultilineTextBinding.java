/*
 * Exposes the vehicle_item_list_multiline_text layout, whose whole content is one TextView serving
 * as both root and multilineText. inflate produces the view and passes it to bind, which just
 * verifies and casts it.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;

public final class VehicleItemListMultilineTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView multilineText;

  private VehicleItemListMultilineTextBinding(@NonNull TextView rootView,
      @NonNull TextView multilineText) {
    this.rootView = rootView;
    this.multilineText = multilineText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemListMultilineTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemListMultilineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attachment is handled below; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.vehicle_item_list_multiline_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemListMultilineTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a TextView fails here with a ClassCastException. The same object then
    // fills both fields.
    TextView multilineText = (TextView) rootView;

    return new VehicleItemListMultilineTextBinding((TextView) rootView, multilineText);
  }
}
