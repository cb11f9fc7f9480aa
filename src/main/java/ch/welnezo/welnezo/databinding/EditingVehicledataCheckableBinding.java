/*
 * Binds the editing_vehicledata_checkable layout, whose root is itself the AppCompatCheckBox.
 * There are no children to look up, so bind only checks for null and casts.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

public final class EditingVehicledataCheckableBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckBox rootView;

  /**
   * The same object as rootView, so getRoot() and checkableView are interchangeable.
   */
  @NonNull
  public final AppCompatCheckBox checkableView;

  private EditingVehicledataCheckableBinding(@NonNull AppCompatCheckBox rootView,
      @NonNull AppCompatCheckBox checkableView) {
    this.rootView = rootView;
    this.checkableView = checkableView;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static EditingVehicledataCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditingVehicledataCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.editing_vehicledata_checkable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditingVehicledataCheckableBinding bind(@NonNull View rootView) {
    // No id lookup can fail here, so the only error paths are this null check and a
    // ClassCastException when the view is not an AppCompatCheckBox.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because this casts rather than searches, the checkbox must be the layout's root view.
    AppCompatCheckBox checkableView = (AppCompatCheckBox) rootView;

    return new EditingVehicledataCheckableBinding((AppCompatCheckBox) rootView, checkableView);
  }
}
