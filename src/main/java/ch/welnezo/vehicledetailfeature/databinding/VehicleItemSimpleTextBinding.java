/*
 * Binds the vehicle_item_simple_text layout, whose root is a single TextView, so the binding's
 * only child field is that same view.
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

public final class VehicleItemSimpleTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView content;

  private VehicleItemSimpleTextBinding(@NonNull TextView rootView, @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand keeps root as the TextView; a true flag with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.vehicle_item_simple_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemSimpleTextBinding bind(@NonNull View rootView) {
    // @NonNull is only a hint, so a null root is caught here and named in the message rather than
    // failing in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content and getRoot refer to one object; a non-TextView root throws ClassCastException.
    TextView content = (TextView) rootView;

    return new VehicleItemSimpleTextBinding((TextView) rootView, content);
  }
}
