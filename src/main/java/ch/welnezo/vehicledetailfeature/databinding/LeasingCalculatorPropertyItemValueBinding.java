/*
 * Binds a property value row with an info button and two MaterialTextViews, a label and a value.
 * Its layout goes directly into a caller's parent, which then serves as the binding's root. bind
 * finds the three views below that parent in order and throws NullPointerException naming the
 * first id it could not find.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.vehicledetailfeature.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class LeasingCalculatorPropertyItemValueBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton leasingPropertyInfoButton;

  @NonNull
  public final MaterialTextView leasingPropertyLabel;

  @NonNull
  public final MaterialTextView leasingPropertyValue;

  private LeasingCalculatorPropertyItemValueBinding(@NonNull View rootView,
      @NonNull MaterialButton leasingPropertyInfoButton,
      @NonNull MaterialTextView leasingPropertyLabel,
      @NonNull MaterialTextView leasingPropertyValue) {
    this.rootView = rootView;
    this.leasingPropertyInfoButton = leasingPropertyInfoButton;
    this.leasingPropertyLabel = leasingPropertyLabel;
    this.leasingPropertyValue = leasingPropertyValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LeasingCalculatorPropertyItemValueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Kept as a runtime check, since a Java caller can ignore @NonNull and pass null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This call adds the inflated views to parent, so bind(parent) searches for them there;
    // repeating it on the same parent would add a second set.
    inflater.inflate(R.layout.leasing_calculator_property_item_value, parent);
    return bind(parent);
  }

  @NonNull
  public static LeasingCalculatorPropertyItemValueBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Order matters for the message: if label and value are both missing, id stops at
    // R.id.leasing_property_label.
    missingId: {
      id = R.id.leasing_property_info_button;
      MaterialButton leasingPropertyInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (leasingPropertyInfoButton == null) {
        break missingId;
      }

      id = R.id.leasing_property_label;
      MaterialTextView leasingPropertyLabel = ViewBindings.findChildViewById(rootView, id);
      if (leasingPropertyLabel == null) {
        break missingId;
      }

      id = R.id.leasing_property_value;
      MaterialTextView leasingPropertyValue = ViewBindings.findChildViewById(rootView, id);
      if (leasingPropertyValue == null) {
        break missingId;
      }

      return new LeasingCalculatorPropertyItemValueBinding(rootView, leasingPropertyInfoButton,
          leasingPropertyLabel, leasingPropertyValue);
    }
    // Because each break comes right after its own id assignment, id names the missing view, and
    // getResourceName turns it into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
