/*
 * Binds the vehicle_search_makemodel_result_item row, a LinearLayout root with an option label and
 * a check-mark image. Inflation ends in bind, which finds the label and then the check mark by ID.
 * It throws with the resource name of the first missing one.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.welnezo.welnezo.R;

public final class VehicleSearchMakemodelResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optionLabel;

  @NonNull
  public final ImageView selectedCheckMark;

  private VehicleSearchMakemodelResultItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView optionLabel, @NonNull ImageView selectedCheckMark) {
    this.rootView = rootView;
    this.optionLabel = optionLabel;
    this.selectedCheckMark = selectedCheckMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleSearchMakemodelResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleSearchMakemodelResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind gets this row's root, not the parent. A
    // non-null parent only lends layout parameters unless attachToParent adds the row to it below.
    View root = inflater.inflate(R.layout.vehicle_search_makemodel_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleSearchMakemodelResultItemBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its ID for the error below.
    int id;
    missingId: {
      // optionLabel is tested first, so a row missing both children reports optionLabel.
      TextView optionLabel = ViewBindings.findChildViewById(rootView, R.id.optionLabel);
      if (optionLabel == null) {
        id = R.id.optionLabel;
        break missingId;
      }
      ImageView selectedCheckMark = ViewBindings.findChildViewById(rootView, R.id.selectedCheckMark);
      if (selectedCheckMark == null) {
        id = R.id.selectedCheckMark;
        break missingId;
      }
      // The cast runs after both lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once both children exist.
      return new VehicleSearchMakemodelResultItemBinding((LinearLayout) rootView, optionLabel,
          selectedCheckMark);
    }
    // getResourceName gives a string such as package:id/selectedCheckMark, so the thrown message
    // names the view rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
