/*
 * Binds the editing_vehicledata_detail_title layout, which is a single TextView, exposing it only
 * through getRoot(); there are no child fields and no id lookups.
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

public final class EditingVehicledataDetailTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private EditingVehicledataDetailTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditingVehicledataDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditingVehicledataDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the TextView itself rather than the parent, which
    // the cast in bind requires.
    View root = inflater.inflate(R.layout.editing_vehicledata_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditingVehicledataDetailTitleBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView"; any other view that is not a TextView
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EditingVehicledataDetailTitleBinding((TextView) rootView);
  }
}
