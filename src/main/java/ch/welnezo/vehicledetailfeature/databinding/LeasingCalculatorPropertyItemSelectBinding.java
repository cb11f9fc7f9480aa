/*
 * Binds a property select row, made of an info button, a MaterialAutoCompleteTextView and a
 * TextInputLayout, whose layout is inflated directly into a caller's parent. That parent becomes
 * the binding's root. bind looks up the three views among its descendants and throws
 * NullPointerException naming the first missing id.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class LeasingCalculatorPropertyItemSelectBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton leasingPropertyInfoButton;

  @NonNull
  public final MaterialAutoCompleteTextView leasingPropertyText;

  @NonNull
  public final TextInputLayout leasingPropertyTextInputLayout;

  private LeasingCalculatorPropertyItemSelectBinding(@NonNull View rootView,
      @NonNull MaterialButton leasingPropertyInfoButton,
      @NonNull MaterialAutoCompleteTextView leasingPropertyText,
      @NonNull TextInputLayout leasingPropertyTextInputLayout) {
    this.rootView = rootView;
    this.leasingPropertyInfoButton = leasingPropertyInfoButton;
    this.leasingPropertyText = leasingPropertyText;
    this.leasingPropertyTextInputLayout = leasingPropertyTextInputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LeasingCalculatorPropertyItemSelectBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Needed at runtime because @NonNull is only an annotation, and a Java caller can still pass
    // null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent directly, so the binding has no separate root and bind
    // is handed parent.
    inflater.inflate(R.layout.leasing_calculator_property_item_select, parent);
    return bind(parent);
  }

  @NonNull
  public static LeasingCalculatorPropertyItemSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The info button is tried before the text, so with both absent, id stops at
    // R.id.leasing_property_info_button.
    missingId: {
      id = R.id.leasing_property_info_button;
      MaterialButton leasingPropertyInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (leasingPropertyInfoButton == null) {
        break missingId;
      }

      id = R.id.leasing_property_text;
      // The generic lookup is cast to MaterialAutoCompleteTextView; a view with this id but
      // another class throws ClassCastException rather than breaking out.
      MaterialAutoCompleteTextView leasingPropertyText = ViewBindings.findChildViewById(rootView, id);
      if (leasingPropertyText == null) {
        break missingId;
      }

      id = R.id.leasing_property_text_input_layout;
      TextInputLayout leasingPropertyTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (leasingPropertyTextInputLayout == null) {
        break missingId;
      }

      // Reached only after all three views were found; rootView is stored uncast, so it is
      // whatever parent was passed to inflate or bind.
      return new LeasingCalculatorPropertyItemSelectBinding(rootView, leasingPropertyInfoButton,
          leasingPropertyText, leasingPropertyTextInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
