/*
 * Wraps the vehicle_detail_item_tag_item layout, which is a single TextView with no children. bind
 * therefore does no ID lookup and uses the root as both getRoot and tvTagItem.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class VehicleDetailItemTagItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTagItem;

  private VehicleDetailItemTagItemBinding(@NonNull TextView rootView, @NonNull TextView tvTagItem) {
    this.rootView = rootView;
    this.tvTagItem = tvTagItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleDetailItemTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleDetailItemTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root. Attaching happens only when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.vehicle_detail_item_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleDetailItemTagItemBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is rejected directly with a NullPointerException
    // that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvTagItem = (TextView) rootView;

    return new VehicleDetailItemTagItemBinding((TextView) rootView, tvTagItem);
  }
}
