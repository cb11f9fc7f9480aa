/*
 * Binding for vehicle_item_equipment_bullet_text, shaped like the bullet text binding: the root
 * TextView is also the content field, so no child lookup is done.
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

public final class VehicleItemEquipmentBulletTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView content;

  private VehicleItemEquipmentBulletTextBinding(@NonNull TextView rootView, @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemEquipmentBulletTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemEquipmentBulletTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches through LayoutInflater, so it returns the TextView itself for bind;
    // parent.addView follows only when attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_item_equipment_bullet_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemEquipmentBulletTextBinding bind(@NonNull View rootView) {
    // Null fails with a NullPointerException whose message is rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Root and content are one object; a root of any other type throws ClassCastException here.
    return new VehicleItemEquipmentBulletTextBinding((TextView) rootView, (TextView) rootView);
  }
}
