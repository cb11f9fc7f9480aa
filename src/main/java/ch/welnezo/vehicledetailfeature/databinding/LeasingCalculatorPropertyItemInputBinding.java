/*
 * Binds a property input row by inflating its layout straight into a caller's parent and using
 * that parent as the binding's root, so getRoot returns the container passed in rather than a new
 * view. bind then finds the edit text, info button and text input layout among the parent's
 * descendants, throwing with the name of the first missing id.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LeasingCalculatorPropertyItemInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText leasingPropertyEditText;

  @NonNull
  public final MaterialButton leasingPropertyInfoButton;

  @NonNull
  public final TextInputLayout leasingPropertyTextInputLayout;

  private LeasingCalculatorPropertyItemInputBinding(@NonNull View rootView,
      @NonNull TextInputEditText leasingPropertyEditText,
      @NonNull MaterialButton leasingPropertyInfoButton,
      @NonNull TextInputLayout leasingPropertyTextInputLayout) {
    this.rootView = rootView;
    this.leasingPropertyEditText = leasingPropertyEditText;
    this.leasingPropertyInfoButton = leasingPropertyInfoButton;
    this.leasingPropertyTextInputLayout = leasingPropertyTextInputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This single overload always inserts the views into parent, so a parent is required.
   */
  @NonNull
  public static LeasingCalculatorPropertyItemInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The runtime check still runs because @NonNull does not stop Java callers passing null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent itself, so bind receives parent;
    // calling this twice on one parent adds the views twice.
    inflater.inflate(R.layout.leasing_calculator_property_item_input, parent);
    return bind(parent);
  }

  @NonNull
  public static LeasingCalculatorPropertyItemInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The edit text is checked first, so if it and the info button are both missing, only
    // leasing_property_edit_text is named.
    missingId: {
      id = R.id.leasing_property_edit_text;
      TextInputEditText leasingPropertyEditText = ViewBindings.findChildViewById(rootView, id);
      if (leasingPropertyEditText == null) {
        break missingId;
      }

      id = R.id.leasing_property_info_button;
      MaterialButton leasingPropertyInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (leasingPropertyInfoButton == null) {
        break missingId;
      }

      id = R.id.leasing_property_text_input_layout;
      TextInputLayout leasingPropertyTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (leasingPropertyTextInputLayout == null) {
        break missingId;
      }

      // rootView is kept as the plain View given, without a cast, so any parent type is accepted.
      return new LeasingCalculatorPropertyItemInputBinding(rootView, leasingPropertyEditText,
          leasingPropertyInfoButton, leasingPropertyTextInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
