/*
 * Binds a bottom sheet layout whose root is a ScrollView to two MaterialTextView children, a title
 * and a text. inflate produces a detached view, attaches it only on request, and hands it to bind.
 * bind looks up both ids and throws NullPointerException naming the first one missing.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.vehicledetailfeature.R;

import com.google.android.material.textview.MaterialTextView;

public final class LeasingCalculatorPropertyInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialTextView leasingPropertyInfoText;

  @NonNull
  public final MaterialTextView leasingPropertyInfoTitle;

  private LeasingCalculatorPropertyInfoBottomSheetBinding(@NonNull ScrollView rootView,
      @NonNull MaterialTextView leasingPropertyInfoText,
      @NonNull MaterialTextView leasingPropertyInfoTitle) {
    this.rootView = rootView;
    this.leasingPropertyInfoText = leasingPropertyInfoText;
    this.leasingPropertyInfoTitle = leasingPropertyInfoTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeasingCalculatorPropertyInfoBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeasingCalculatorPropertyInfoBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation against the parent supplies layout params for it; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.leasing_calculator_property_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeasingCalculatorPropertyInfoBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Text is looked up before title, so with both missing the error names
    // leasing_property_info_text.
    missingId: {
      id = R.id.leasing_property_info_text;
      MaterialTextView leasingPropertyInfoText = ViewBindings.findChildViewById(rootView, id);
      if (leasingPropertyInfoText == null) {
        break missingId;
      }

      id = R.id.leasing_property_info_title;
      MaterialTextView leasingPropertyInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (leasingPropertyInfoTitle == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException for any other root type; since only
      // descendants were searched, the root itself cannot count as either text view.
      return new LeasingCalculatorPropertyInfoBottomSheetBinding((ScrollView) rootView,
          leasingPropertyInfoText, leasingPropertyInfoTitle);
    }
    // id is still the id whose lookup failed, because every break follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
