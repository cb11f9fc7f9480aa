/*
 * Gives typed access to the item_insurance_hub_headers row, a LinearLayout with a title and a
 * description text. bind looks up both children, description first, and returns a binding only
 * when both are present; otherwise it throws with the name of the missing id.
 */
package ch.welnezo.utilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.utilities.R;

import com.google.android.material.textview.MaterialTextView;

public final class ItemInsuranceHubHeadersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textInsuranceDescription;

  @NonNull
  public final MaterialTextView textInsuranceTitle;

  private ItemInsuranceHubHeadersBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView textInsuranceDescription,
      @NonNull MaterialTextView textInsuranceTitle) {
    this.rootView = rootView;
    this.textInsuranceDescription = textInsuranceDescription;
    this.textInsuranceTitle = textInsuranceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceHubHeadersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is called with false so it returns the row root instead of the parent; parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemInsuranceHubHeadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_insurance_hub_headers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceHubHeadersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If text_insurance_description is missing, the title lookup is skipped and only the
    // description id is reported.
    missingId: {
      id = R.id.text_insurance_description;
      MaterialTextView textInsuranceDescription = ViewBindings.findChildViewById(rootView, id);
      if (textInsuranceDescription == null) {
        break missingId;
      }

      id = R.id.text_insurance_title;
      MaterialTextView textInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInsuranceTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other type.
      return new ItemInsuranceHubHeadersBinding((LinearLayout) rootView, textInsuranceDescription,
          textInsuranceTitle);
    }
    // Converts the id to a package:id/name string, e.g. ending in :id/text_insurance_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
