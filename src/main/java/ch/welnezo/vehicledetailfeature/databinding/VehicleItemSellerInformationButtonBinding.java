/*
 * Wraps the vehicle_item_seller_information_button layout, whose root is itself a MaterialButton,
 * so bind casts the root instead of searching for children.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;

import com.google.android.material.button.MaterialButton;

public final class VehicleItemSellerInformationButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton bSellerInformation;

  private VehicleItemSellerInformationButtonBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton bSellerInformation) {
    this.rootView = rootView;
    this.bSellerInformation = bSellerInformation;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemSellerInformationButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemSellerInformationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added manually, so root is always the button, not the parent.
    View root = inflater.inflate(R.layout.vehicle_item_seller_information_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemSellerInformationButtonBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check makes a null root fail here with the
    // message rootView instead of at a later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button is the root, so bSellerInformation and getRoot return the same object; a root of
    // another type throws ClassCastException here.
    MaterialButton bSellerInformation = (MaterialButton) rootView;

    return new VehicleItemSellerInformationButtonBinding((MaterialButton) rootView,
        bSellerInformation);
  }
}
